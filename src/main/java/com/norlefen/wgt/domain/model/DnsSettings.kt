/*
 * Holds one DNS configuration; every field has a default, so DnsSettings() builds without
 * arguments.
 */
package com.norlefen.wgt.domain.model

import com.norlefen.wgt.data.model.DnsProtocol

data class DnsSettings(
    val id: Int = 0,
    val dnsProtocol: DnsProtocol = DnsProtocol.fromValue(0),
    val dnsEndpoint: String? = null,
    val isGlobalTunnelDnsEnabled: Boolean = false
)
