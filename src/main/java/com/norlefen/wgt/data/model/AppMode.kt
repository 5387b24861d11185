package com.norlefen.wgt.data.model

/**
 * How the app routes traffic. Stored in general_settings.app_mode as [value]; the column default 0
 * is VPN.
 */
enum class AppMode(val value: Int) {
    /**
     * The numbers are what gets stored, so renumbering an entry changes what existing rows read
     * as.
     */
    VPN(0),
    PROXY(1),
    KERNEL(2);

    companion object {
        /** A stored number no entry has reads as VPN. */
        fun fromValue(value: Int): AppMode = entries.firstOrNull { it.value == value } ?: VPN
    }
}
