package com.norlefen.wgt.domain.model

/** The local SOCKS5 / HTTP proxy settings: the proxy_settings row. */
data class ProxySettings(
    val id: Long = 0,
    val socks5ProxyEnabled: Boolean = false,
    val socks5ProxyBindAddress: String? = null,
    val httpProxyEnabled: Boolean = false,
    val httpProxyBindAddress: String? = null,
    val proxyUsername: String? = null,
    val proxyPassword: String? = null,
)
