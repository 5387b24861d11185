/*
 * Loads a tunnel, derives its split mode from the interface's app lists, and lists the installed
 * apps so the user can change that mode. splitConfig holds the mode and package set shown on
 * screen. Every change goes through save, which updates that state at once. Then, in a coroutine,
 * save rebuilds both quick configs from the held tunnel, stores the result and syncs the proxy
 * client's prefs.
 */
package com.norlefen.wgt.ui.screens.tunnels.splittunnel

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.norlefen.wgt.domain.model.InstalledPackage
import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.portal.PortalAppListSync
import com.norlefen.wgt.ui.screens.tunnels.splittunnel.components.SplitTunnelContent
import com.norlefen.wgt.ui.screens.tunnels.splittunnel.state.SplitOption
import com.norlefen.wgt.ui.state.ConfigProxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject

/**
 * Split tunneling of the tunnel [tunnelId] (the global tunnel for Route.SplitTunnelGlobal). Each change is saved
 * into the tunnel's included/excluded applications and handed to the proxy client's prefs.
 */
@Composable
fun SplitTunnelScreen(tunnelId: Int, tunnelRepository: TunnelRepository = koinInject()) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var tunnel by remember { mutableStateOf<TunnelConfig?>(null) }
    var splitConfig by remember { mutableStateOf(SplitOption.ALL to emptySet<String>()) }
    var installedPackages by remember { mutableStateOf(emptyList<InstalledPackage>()) }

    LaunchedEffect(tunnelId) {
        // With an unknown id, tunnel stays null and the app list stays empty, and later changes
        // only update the screen without being stored.
        val loaded = tunnelRepository.getById(tunnelId) ?: return@LaunchedEffect
        tunnel = loaded
        val iface = ConfigProxy.from(loaded.toAmConfig()).interfaceProxy
        // Included apps take precedence: if both lists are non-empty, the mode is INCLUDE and the
        // excluded list is not loaded.
        splitConfig = when {
            iface.includedApplications.isNotEmpty() -> SplitOption.INCLUDE to iface.includedApplications
            iface.excludedApplications.isNotEmpty() -> SplitOption.EXCLUDE to iface.excludedApplications
            else -> SplitOption.ALL to emptySet()
        }
        installedPackages = withContext(Dispatchers.IO) { installedPackages(context) }
    }

    // splitConfig is updated before the tunnel check, so the screen shows the tap even before the
    // tunnel has loaded.
    fun save(config: Pair<SplitOption, Set<String>>) {
        splitConfig = config
        val current = tunnel ?: return
        scope.launch {
            val (option, packages) = config
            val proxies = ConfigProxy.from(current.toAmConfig())
            // The mode not chosen gets an empty set. For example, switching to EXCLUDE with {a}
            // stores a as excluded and clears the included apps. tunnel is replaced with the saved
            // copy afterwards, so the next change starts from it.
            val iface = proxies.interfaceProxy.copy(
                includedApplications = if (option == SplitOption.INCLUDE) packages else emptySet(),
                excludedApplications = if (option == SplitOption.EXCLUDE) packages else emptySet(),
            )
            val (wg, awg) = proxies.copy(interfaceProxy = iface).buildConfigs()
            val saved = current.copy(wgQuick = wg.toWgQuickString(true), amQuick = awg.toAwgQuickString(true, false))
            tunnelRepository.save(saved)
            tunnel = saved
            // For ALL the prefs get an empty set, while splitConfig keeps the last package set, so
            // switching back to a mode restores it.
            PortalAppListSync.applySplitToOperaPrefs(context, option, if (option == SplitOption.ALL) emptySet() else packages)
        }
    }

    SplitTunnelContent(
        splitConfig = splitConfig,
        installedPackages = installedPackages,
        onSplitOptionChange = { save(it to splitConfig.second) },
        onAppSelectionToggle = { pkg, selected ->
            save(splitConfig.first to if (selected) splitConfig.second + pkg else splitConfig.second - pkg)
        },
    )
}

/**
 * Runs off the main thread from the effect above. It leaves out this app and sorts by lowercased
 * label.
 */
private fun installedPackages(context: Context): List<InstalledPackage> {
    val pm = context.packageManager
    return pm.getInstalledApplications(0)
        .filter { it.packageName != context.packageName }
        .map { InstalledPackage(it.packageName, it.loadLabel(pm).toString()) }
        .sortedBy { it.label.lowercase() }
}
