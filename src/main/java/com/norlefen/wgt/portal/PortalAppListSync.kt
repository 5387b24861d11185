/*
 * Moves a split-tunnel app choice between the proxy preferences file and the global tunnel config.
 * applySplitToOperaPrefs writes the choice as a package set plus a numeric mode.
 * migrateLegacyPrefsToGlobalTunnelIfNeeded reads that same pair back and copies it into the global
 * tunnel, but only while the tunnel has no app lists. Both depend on the file name and the two
 * keys declared above, so changing a key or a mode number affects both directions.
 */
package com.norlefen.wgt.portal

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.ui.screens.tunnels.splittunnel.state.SplitOption
import com.norlefen.wgt.ui.state.ConfigProxy
import com.norlefen.wgt.ui.state.InterfaceProxy

import kotlinx.coroutines.flow.first

private const val PREFS = "OperaProxyPrefs"
private const val KEY_APPS = "APPS"
private const val KEY_PROXY_APP_MODE = "PROXY_APP_MODE"

object PortalAppListSync {

    /**
     * Uses commit, so the write is finished when the call returns. INCLUDE stores mode 0, EXCLUDE
     * stores mode 2, and ALL stores an empty set with mode 0, so INCLUDE with no packages stores
     * the same as ALL.
     */
    fun applySplitToOperaPrefs(context: Context, option: SplitOption, packages: Set<String>) {
        val sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        sp.edit(commit = true) {
            when (option) {
                SplitOption.INCLUDE -> {
                    putStringSet(KEY_APPS, HashSet(packages))
                    putInt(KEY_PROXY_APP_MODE, 0)
                }
                SplitOption.EXCLUDE -> {
                    putStringSet(KEY_APPS, HashSet(packages))
                    putInt(KEY_PROXY_APP_MODE, 2)
                }
                SplitOption.ALL -> {
                    putStringSet(KEY_APPS, HashSet<String>())
                    putInt(KEY_PROXY_APP_MODE, 0)
                }
            }
        }
    }

    /**
     * If the global tunnel has no included/excluded apps yet but the Opera proxy prefs
     * still hold a legacy app list, move that list onto the global tunnel config.
     */
    suspend fun migrateLegacyPrefsToGlobalTunnelIfNeeded(
        context: Context,
        tunnelRepository: TunnelRepository,
    ) {
        val existing = tunnelRepository.globalTunnelFlow.first() ?: return
        val am = existing.toAmConfig()
        val currentIface = InterfaceProxy.from(am.`interface`)
        // Existing included or excluded lists take precedence, and the legacy prefs are read only
        // when both are empty.
        if (currentIface.includedApplications.isNotEmpty() ||
            currentIface.excludedApplications.isNotEmpty()
        ) {
            return
        }
        val sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val legacyPkgs =
            sp.getStringSet(KEY_APPS, emptySet())
                ?.filter { it.isNotBlank() }
                ?.toSet()
                .orEmpty()
        if (legacyPkgs.isEmpty()) return
        // Mode 2 means the stored list is an exclude list
        val modeExclude = sp.getInt(KEY_PROXY_APP_MODE, 0) == 2
        val included: Set<String>
        val excluded: Set<String>
        // Example: mode 2 with {a, b} gives excluded {a, b}. A missing mode reads as 0, which
        // gives included {a, b}.
        if (modeExclude) {
            included = emptySet()
            excluded = legacyPkgs
        } else {
            included = legacyPkgs
            excluded = emptySet()
        }
        val proxies = ConfigProxy.from(am)
        val newIface =
            currentIface.copy(
                includedApplications = included,
                excludedApplications = excluded,
            )
        // Both quick-config strings come from one rebuilt pair and are saved together.
        val patched = proxies.copy(interfaceProxy = newIface).buildConfigs()
        val awg = patched.second.toAwgQuickString(true, false)
        val wg = patched.first.toWgQuickString(true)
        tunnelRepository.save(existing.copy(wgQuick = wg, amQuick = awg))
    }
}
