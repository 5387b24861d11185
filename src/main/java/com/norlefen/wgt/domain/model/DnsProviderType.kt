/*
 * Maps each DNS provider label to a single string of resolver addresses separated by comma and
 * space, mixing IPv4 and IPv6, so callers must split it themselves.
 */
package com.norlefen.wgt.domain.model

enum class DnsProviderType(val displayName: String, val dnsServers: String) {
    CLOUDFLARE("Cloudflare", "1.1.1.1, 2606:4700:4700::1111, 1.0.0.1, 2606:4700:4700::1001"),
    DNS_MALW_LINK("dns.malw.link", "84.21.189.133, 2a12:bec4:1460:d5::2, 64.188.98.242, 2a01:ecc0:2c1:2::2"),
    XBOX_DNS("xbox-dns.ru", "111.88.96.50, 111.88.96.51, 2a00:ab00:1233:26::50, 2a00:ab00:1233:26::51"),
    /**
     * ASTRACAT and MAFIOZNIK list only IPv4 addresses, so they give no IPv6 resolver.
     */
    ASTRACAT("astracat", "77.239.113.0, 108.165.164.201"),
    MAFIOZNIK("mafioznik", "103.27.157.38, 103.27.157.100"),
    GEOHIDE("geohide", "95.182.120.241, 45.155.204.190, 2a0c:9300:0:54::1")
}
