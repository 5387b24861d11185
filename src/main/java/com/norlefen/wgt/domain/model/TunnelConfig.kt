package com.norlefen.wgt.domain.model

import org.amnezia.awg.config.Config

/**
 * A saved tunnel as the app uses it: the fields of the tunnel_config row, with the config held as
 * wg-quick text ([wgQuick]) and awg-quick text ([amQuick], the AmneziaWG form, blank when the tunnel
 * has none).
 */
data class TunnelConfig(
    val id: Int = 0,
    val name: String,
    val wgQuick: String,
    val tunnelNetworks: Set<String> = emptySet(),
    val isMobileDataTunnel: Boolean = false,
    val isPrimaryTunnel: Boolean = false,
    val amQuick: String = "",
    val isActive: Boolean = false,
    val restartOnPingFailure: Boolean = false,
    val pingTarget: String? = null,
    val isEthernetTunnel: Boolean = false,
    val isIpv4Preferred: Boolean = true,
    val position: Int = 0,
    val autoTunnelApps: Set<String> = emptySet(),
    val isMetered: Boolean = false,
    val isIpv6Enabled: Boolean = true,
    val hasCountryEndpoint: Boolean = false,
) {
    /** Parses the awg-quick text, or the wg-quick text when there is none; throws BadConfigException on bad text. */
    fun toAmConfig(): Config = Config.parse(amQuick.ifBlank { wgQuick }.byteInputStream())

    companion object {
        /** A tunnel named [name] from a generated WARP config text; throws BadConfigException on bad text. */
        fun tunnelConfFromWarpGenerated(configContent: String, name: String): TunnelConfig {
            // The text is parsed once and written out both ways, so wgQuick and amQuick describe
            // the same config.
            val config = Config.parse(configContent.byteInputStream())
            // The id stays 0, so saving inserts a new row, and the name must not already be taken.
            return TunnelConfig(
                name = name,
                wgQuick = config.toWgQuickString(true),
                amQuick = config.toAwgQuickString(true, false),
            )
        }
    }
}
