/*
 * Keeps the VPN split-tunnel mode and two package-name sets in a private preferences file shared
 * through one app-wide instance. Each read returns a fresh HashSet copy, and each write stores a
 * copy with apply().
 */
package com.welranex.network.vpn

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VpnSplitTunnelStore @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    var mode: VpnSplitTunnelMode
        get() {
            val v = prefs.getInt(KEY_MODE, 0)
            // Only a stored 1 selects the restricted mode, so a missing key (default 0) or any
            // unknown value falls back to ALL_EXCEPT_EXCLUDED.
            return if (v == 1) {
                VpnSplitTunnelMode.ONLY_SELECTED_THROUGH_VPN
            } else {
                VpnSplitTunnelMode.ALL_EXCEPT_EXCLUDED
            }
        }
        set(value) {
            // Stores the ordinal, so reordering the enum constants would change what saved values
            // mean.
            prefs.edit().putInt(KEY_MODE, value.ordinal).apply()
        }

    fun excludedPackages(): Set<String> =
        HashSet(prefs.getStringSet(KEY_EXCLUDED, emptySet()) ?: emptySet())

    fun setExcludedPackages(packages: Set<String>) {
        // Copying keeps later changes to the caller's set out of the saved value.
        prefs.edit().putStringSet(KEY_EXCLUDED, HashSet(packages)).apply()
    }

    fun includedPackages(): Set<String> =
        HashSet(prefs.getStringSet(KEY_INCLUDED, emptySet()) ?: emptySet())

    fun setIncludedPackages(packages: Set<String>) {
        prefs.edit().putStringSet(KEY_INCLUDED, HashSet(packages)).apply()
    }

    companion object {
        private const val PREFS = "vpn_split_tunnel"
        private const val KEY_MODE = "mode"
        private const val KEY_EXCLUDED = "excluded"
        private const val KEY_INCLUDED = "included"
    }
}
