/*
 * Bundles tunnel troubleshooting options, and every field has a default, so construction with no
 * arguments works.
 */
package com.norlefen.wgt.domain.model

data class TunnelTroubleshootSettings(
    val endpoint: String = "engage.cloudflareclient.com:4500",
    val dnsProvider: DnsProviderType = DnsProviderType.CLOUDFLARE,
    val junkPacketConfig: JunkPacketConfig = JunkPacketConfig.CONFIG_1,
    val dnsProtocol: DnsProtocolType = DnsProtocolType.SYSTEM,
    val showTroubleshootButton: Boolean = true
)
