/*
 * Pairs each quick VPN toggle mode with the integer used to store it.
 */
package com.norlefen.wgt.domain.model

enum class QuickVpnToggleMode(val storageValue: Int) {
    LAST_WIREGUARD(0),
    PORTAL_CONNECT(1),
    WIREGUARD_AND_PORTAL(2);

    companion object {
        /**
         * Any unrecognised stored integer falls back to LAST_WIREGUARD.
         */
        fun fromStorageValue(value: Int): QuickVpnToggleMode =
            entries.firstOrNull { it.storageValue == value } ?: LAST_WIREGUARD
    }
}
