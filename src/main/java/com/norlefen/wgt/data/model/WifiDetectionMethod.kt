package com.norlefen.wgt.data.model

/**
 * How the current Wi-Fi network is read for auto-tunnel rules. Stored in
 * auto_tunnel_settings.wifi_detection_method as [value]; the column default 0 is DEFAULT.
 */
enum class WifiDetectionMethod(val value: Int) {
    /**
     * The numbers are stored, so renumbering an entry makes existing rows read differently.
     */
    DEFAULT(0),
    LEGACY(1),
    ROOT(2),
    SHIZUKU(3);

    companion object {
        /** A stored number no entry has reads as DEFAULT. */
        fun fromValue(value: Int): WifiDetectionMethod = entries.firstOrNull { it.value == value } ?: DEFAULT
    }
}
