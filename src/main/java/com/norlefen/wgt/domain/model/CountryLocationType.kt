/*
 * Fixed set of selectable locations, each pairing a display label with a host:port endpoint
 * string; every entry uses port 4500.
 */
package com.norlefen.wgt.domain.model

/**
 * Типы локаций для Cloudflare WARP
 */
enum class CountryLocationType(
    val displayName: String,
    val endpoint: String
) {
    /**
     * CURRENT is the only entry not on the relay.example host suffix.
     */
    CURRENT("Текущая страна", "engage.cloudflareclient.com:4500"),
    DE("⚡️🇩🇪 Германия", "de.relay.example:4500"),
    LT("⚡️🇱🇹 Литва", "lt.relay.example:4500"),
    NL3("⚡️🇳🇱 Нидерланды", "nl3.relay.example:4500"),
    FI("⚡️🇫🇮 Финляндия", "fi.relay.example:4500"),
    NL("🇳🇱 Нидерланды", "nl.relay.example:4500"),
    SE("🇸🇪 Швеция", "se.relay.example:4500")
}
