/*
 * Lists DNS choices by label; SYSTEM alone has a null dohEndpoint, while every other entry carries
 * a DNS-over-HTTPS URL ending in /dns-query.
 */
package com.norlefen.wgt.domain.model

/**
 * dohEndpoint defaults to null, so any code reading it must handle null before treating it as a
 * URL.
 */
enum class DnsProtocolType(val displayName: String, val dohEndpoint: String? = null) {
    SYSTEM("System", null),
    DOH_CLOUDFLARE_1("Cloudflare DoH (1.1.1.1)", "https://1.1.1.1/dns-query"),
    DOH_CLOUDFLARE_2("Cloudflare DoH (1.0.0.1)", "https://1.0.0.1/dns-query"),
    DOH_GOOGLE_1("Google DoH (8.8.8.8)", "https://8.8.8.8/dns-query"),
    DOH_GOOGLE_2("Google DoH (8.8.4.4)", "https://8.8.4.4/dns-query"),
    DOH_ADGUARD("AdGuard DoH", "https://dns.adguard-dns.com/dns-query"),
    DOH_QUAD9("Quad9 DoH", "https://9.9.9.10/dns-query"),
    DOH_CLOUDFLARE_GATEWAY("Cloudflare Gateway DoH", "https://YOUR_GATEWAY_ID.cloudflare-gateway.com/dns-query"),
    DOH_MALW_LINK("dns.malw.link DoH", "https://dns.malw.link/dns-query"),
    DOH_MAFIOZNIK("mafioznik DoH", "https://dns.mafioznik.xyz/dns-query"),
    /**
     * Only this URL names an explicit port, 444; the rest use the HTTPS default of 443.
     */
    DOH_GEOHIDE("geohide DoH", "https://dns.geohide.ru:444/dns-query"),
    DOH_COMSS("comss DoH", "https://dns.comss.one/dns-query"),
    DOH_XBOX_DNS("xbox-dns.ru DoH", "https://xbox-dns.ru/dns-query"),
    DOH_ASTRACAT("astracat DoH", "https://dns.astracat.ru/dns-query")
}
