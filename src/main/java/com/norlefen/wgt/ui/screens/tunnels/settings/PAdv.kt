/*
 * Holds the default proxy bind address, a default DNS strategy index, and a builder for the
 * default bootstrap resolver list.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings

internal object PAdv {
    const val DEFAULT_BIND: String = "127.0.0.1:1085"
    const val DEFAULT_DNS_STRATEGY_INDEX: Int = 1

    /**
     * Returns one comma-separated string with no trailing comma, so splitting on commas yields
     * eleven entries: ten https URLs and one tls URL with an explicit port 853.
     */
    fun getDEFAULT_BOOTSTRAP(): String = buildString {
        append("https://1.1.1.3/dns-query,")
        append("https://8.8.8.8/dns-query,")
        append("https://dns.google/dns-query,")
        append("tls://9.9.9.9:853,")
        append("https://security.cloudflare-dns.com/dns-query,")
        append("https://fidelity.vm-0.com/q,")
        append("https://wikimedia-dns.org/dns-query,")
        append("https://dns.adguard-dns.com/dns-query,")
        append("https://dns.quad9.net/dns-query,")
        append("https://dns.comss.one/dns-query,")
        append("https://router.comss.one/dns-query")
    }
}
