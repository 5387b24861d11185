/*
 * Turns a tunnel config back into the enum choices the settings screen offers, by matching its
 * concrete values against each enum entry's values. It reads the first peer's endpoint, the
 * interface DNS servers, the junk packet sizes and the i1/i2 strings. Values that match no entry
 * fall back to fixed defaults. Any exception along the way returns one complete default set
 * instead of throwing.
 */
package com.norlefen.wgt.util

import com.norlefen.wgt.domain.model.DnsProtocolType
import com.norlefen.wgt.domain.model.DnsProviderType
import com.norlefen.wgt.domain.model.EndpointType
import com.norlefen.wgt.domain.model.I1PacketConfig
import com.norlefen.wgt.domain.model.JunkPacketConfig
import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.ui.state.InterfaceProxy
import timber.log.Timber

/**
 * Reads the current settings from a tunnel configuration
 */
object TunnelConfigReader {

    /**
     * Data class holding the current tunnel settings
     */
    data class CurrentTunnelSettings(
        val endpoint: EndpointType,
        val dnsProvider: DnsProviderType,
        val junkPacketConfig: JunkPacketConfig,
        val dnsProtocol: DnsProtocolType,
        val i1Config: I1PacketConfig
    )

    /**
     * Get current settings from a tunnel configuration
     */
    fun getCurrentSettings(tunnelConfig: TunnelConfig): CurrentTunnelSettings {
        /**
         * Conversion and all matching sit inside this try, so a malformed config yields the
         * defaults in the catch block rather than a crash.
         */
        return try {
            val config = tunnelConfig.toAmConfig()
            // Only the first peer is read; with no peer or no endpoint, the fallback string below
            // is used and then matched like any other.
            val peer = config.peers.firstOrNull()

            // Extract endpoint from peer
            val endpointStr = peer?.endpoint?.get()?.let { endpoint ->
                "${endpoint.host}:${endpoint.port}"
            } ?: "engage.cloudflareclient.com:4500"

            // Extract DNS servers from interface
            val dnsServers = config.`interface`.dnsServers.joinToString(", ") { it.hostAddress }

            // Extract junk packet settings
            val junkPacketCount = config.`interface`.junkPacketCount.orElse(5)
            // Absent junk values default to 5, 100 and 200, a triple that never equals the
            // CONFIG_1 pattern, so unset configs map to CONFIG_2.
            val junkPacketMinSize = config.`interface`.junkPacketMinSize.orElse(100)
            val junkPacketMaxSize = config.`interface`.junkPacketMaxSize.orElse(200)

            // Match endpoint with EndpointType
            val endpoint = EndpointType.entries.find { it.endpoint == endpointStr }
                ?: EndpointType.ENDPOINT_4500

            // Match DNS servers with DnsProviderType
            val dnsServersList = dnsServers.split(", ").map { it.trim() }.filter { it.isNotEmpty() }
            // Matching takes two passes. The first looks for an entry whose server set equals the
            // interface's, ignoring order and duplicates. The second takes the first entry sharing
            // any server. For example, servers [a, b] with providers X = "b, a" and Y = "a" picks
            // X in the first pass. An empty or unmatched list gives CLOUDFLARE.
            val dnsProvider = when {
                dnsServersList.isEmpty() -> DnsProviderType.CLOUDFLARE
                else -> {
                    DnsProviderType.entries.find { provider ->
                        val providerDnsArray = provider.dnsServers.split(", ").map { it.trim() }.filter { it.isNotEmpty() }
                        // Match exact set of DNS servers
                        dnsServersList.toSet() == providerDnsArray.toSet()
                    } ?: DnsProviderType.entries.find { provider ->
                        val providerDnsArray = provider.dnsServers.split(", ").map { it.trim() }.filter { it.isNotEmpty() }
                        // Match if any DNS server is in the provider's list
                        dnsServersList.any { it in providerDnsArray }
                    } ?: DnsProviderType.CLOUDFLARE
                }
            }

            // Match junk packet config
            val junkPacketConfig = when {
                // Only the exact triple 4/40/70 is CONFIG_1; every other combination is CONFIG_2.
                junkPacketCount == 4 && junkPacketMinSize == 40 && junkPacketMaxSize == 70 ->
                    JunkPacketConfig.CONFIG_1
                else -> JunkPacketConfig.CONFIG_2
            }

            val proxy = InterfaceProxy.from(config.`interface`)
            val i1 = proxy.i1
            val i2 = proxy.i2

            // A blank i1 means I1_NONE whatever i2 holds. With i1 set and i2 blank, the code looks
            // for an exact i1Value match, excluding I1_NONE and I1_4, and falls back to I1_1. Any
            // non-blank i2 gives I1_4 without checking i1.
            val i1Config = when {
                i1.isBlank() -> I1PacketConfig.I1_NONE
                i2.isBlank() -> I1PacketConfig.entries.find {
                    it != I1PacketConfig.I1_NONE && it != I1PacketConfig.I1_4 && it.i1Value == i1
                } ?: I1PacketConfig.I1_1
                else -> I1PacketConfig.I1_4
            }

            // dnsProtocol is always SYSTEM here; it is not read from the config.
            CurrentTunnelSettings(
                endpoint = endpoint,
                dnsProvider = dnsProvider,
                junkPacketConfig = junkPacketConfig,
                dnsProtocol = DnsProtocolType.SYSTEM,
                i1Config = i1Config
            )
        } catch (e: Exception) {
            Timber.e(e, "Failed to read current tunnel settings")
            // Return defaults on error
            CurrentTunnelSettings(
                endpoint = EndpointType.ENDPOINT_4500,
                dnsProvider = DnsProviderType.CLOUDFLARE,
                junkPacketConfig = JunkPacketConfig.CONFIG_2,
                dnsProtocol = DnsProtocolType.SYSTEM,
                i1Config = I1PacketConfig.I1_NONE
            )
        }
    }

}
