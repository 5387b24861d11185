/*
 * Keeps one integer under a preferences key that records which kind of main tunnel ran last, and
 * uses it to decide the main VPN target. The mark functions overwrite that integer.
 * resolveMainVpnTarget checks the three primary-tunnel flags first and falls back to the stored
 * kind only when none of them is set. readLastKind converts the boolean key into the integer form
 * whenever the integer key is absent.
 */
package com.norlefen.wgt.portal

import android.content.Context
import android.content.SharedPreferences

/**
 * Remembers which kind of main tunnel was used last, so the main VPN target can be
 * chosen when no primary tunnel is set.
 */
object PortalMainTunnelPrefs {
    private const val PREFS_NAME = "com.norlefen.wgt.main_tunnel_prefs"
    private const val KEY_LAST_WAS_PORTAL = "last_main_tunnel_was_portal"
    private const val KEY_LAST_MAIN_KIND = "last_main_tunnel_kind"
    private const val KIND_WIREGUARD = 0
    private const val KIND_PORTAL = 1
    private const val KIND_PORTAL_DPI = 2
    private const val KIND_PORTAL_TOR = 3

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun readLastKind(context: Context): Int {
        val p = prefs(context)
        // When the integer key is absent, the boolean key decides: true maps to KIND_PORTAL, and
        // false or missing maps to KIND_WIREGUARD. The result is stored so later reads take the
        // integer path.
        if (!p.contains(KEY_LAST_MAIN_KIND)) {
            val kind =
                if (p.getBoolean(KEY_LAST_WAS_PORTAL, false)) {
                    KIND_PORTAL
                } else {
                    KIND_WIREGUARD
                }
            p.edit().putInt(KEY_LAST_MAIN_KIND, kind).apply()
            return kind
        }
        return p.getInt(KEY_LAST_MAIN_KIND, KIND_WIREGUARD)
    }

    private fun writeLastKind(context: Context, kind: Int) {
        prefs(context).edit().putInt(KEY_LAST_MAIN_KIND, kind).apply()
    }

    fun markLastWasPortal(context: Context) {
        writeLastKind(context, KIND_PORTAL)
    }

    fun markLastWasWireGuard(context: Context) {
        writeLastKind(context, KIND_WIREGUARD)
    }

    fun markLastWasPortalDpi(context: Context) {
        writeLastKind(context, KIND_PORTAL_DPI)
    }

    fun markLastWasPortalTor(context: Context) {
        writeLastKind(context, KIND_PORTAL_TOR)
    }

    fun resolveMainVpnTarget(
        context: Context,
        isPortalPrimaryTunnel: Boolean,
        isPortalDpiPrimaryTunnel: Boolean,
        userTunnelCount: Int,
        isPortalTorPrimaryTunnel: Boolean = false,
    ): MainVpnTarget {
        // Flag order sets precedence: if several flags are true, portal beats DPI, which beats
        // Tor.
        if (isPortalPrimaryTunnel) {
            return MainVpnTarget.PORTAL_CONNECT
        }
        if (isPortalDpiPrimaryTunnel) {
            return MainVpnTarget.PORTAL_DPI
        }
        if (isPortalTorPrimaryTunnel) {
            return MainVpnTarget.PORTAL_TOR
        }
        // With zero user tunnels, the WireGuard kind and any unknown value resolve to
        // PORTAL_CONNECT instead of WIREGUARD; this is the only difference from the branch below.
        if (userTunnelCount == 0) {
            return when (readLastKind(context)) {
                KIND_PORTAL -> MainVpnTarget.PORTAL_CONNECT
                KIND_PORTAL_DPI -> MainVpnTarget.PORTAL_DPI
                KIND_PORTAL_TOR -> MainVpnTarget.PORTAL_TOR
                else -> MainVpnTarget.PORTAL_CONNECT
            }
        }
        return when (readLastKind(context)) {
            KIND_PORTAL -> MainVpnTarget.PORTAL_CONNECT
            KIND_PORTAL_DPI -> MainVpnTarget.PORTAL_DPI
            KIND_PORTAL_TOR -> MainVpnTarget.PORTAL_TOR
            else -> MainVpnTarget.WIREGUARD
        }
    }
}
