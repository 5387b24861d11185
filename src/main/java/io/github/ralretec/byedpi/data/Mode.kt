package io.github.ralretec.byedpi.data

/**
 * Any stored value other than "proxy", including an empty one, maps to VPN.
 */
enum class Mode {
    VPN,
    Proxy;

    companion object {
        /** The stored pref values are "vpn" and "proxy" (byedpi_modes_entries); "vpn" is the default. */
        fun fromString(name: String): Mode = if (name == "proxy") Proxy else VPN
    }
}
