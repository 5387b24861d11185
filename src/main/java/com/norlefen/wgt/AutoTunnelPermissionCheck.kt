/*
 * Once the app has loaded, a coroutine tied to the activity's lifecycle reads the current tunnels
 * and auto-tunnel settings. It may ask for VPN permission through the Compose launcher and may
 * refresh the network monitor's permission state. If called before loading is done, check does
 * nothing, so it must be called again after isAppLoaded turns true.
 */
package com.norlefen.wgt

import android.content.Intent
import android.net.VpnService
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import com.norlefen.wgt.data.model.AppMode
import com.norlefen.wgt.ui.state.GlobalAppUiState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/** 应用加载完成后检查 VPN / Auto-Tunnel 权限（依赖 Compose 侧的 [vpnPermissionLauncher]）。 */
internal class AutoTunnelPermissionCheck(
    private val activity: MainActivity,
    private val uiState: State<GlobalAppUiState>,
    private val vpnPermissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    fun check() {
        if (uiState.value.isAppLoaded) {
            activity.lifecycleScope.launch {
                try {
                    // first() takes only the current value of each flow, so later changes to
                    // tunnels or settings do not re-run these checks.
                    val tunnels = activity.tunnelRepository.userTunnelsFlow.first()
                    val autoTunnelSettings = activity.autoTunnelRepository.flow.first()
                    if (tunnels.isNotEmpty() && autoTunnelSettings.isAutoTunnelEnabled &&
                        uiState.value.appMode == AppMode.VPN &&
                        !activity.serviceManager.hasVpnPermission()
                    ) {
                        val intent = VpnService.prepare(activity)
                        vpnPermissionLauncher.launch(intent)
                    }
                    // The network permission check runs only when a Wi-Fi-based rule exists; for
                    // example, auto-tunnel on with Wi-Fi tunnelling off, no trusted SSIDs and no
                    // tunnel networks skips it.
                    if (autoTunnelSettings.isAutoTunnelEnabled &&
                        (autoTunnelSettings.isTunnelOnWifiEnabled ||
                            autoTunnelSettings.trustedNetworkSSIDs.isNotEmpty() ||
                            tunnels.any { it.tunnelNetworks.isNotEmpty() })
                    ) {
                        activity.networkMonitor.checkPermissionsAndUpdateState()
                    }
                } catch (e: Exception) {
                    // Errors, such as a failing repository read, are logged at debug level and
                    // swallowed, so both checks are skipped without a crash.
                    Timber.d(e, "Error checking auto-tunnel permissions on first launch")
                }
            }
        }
    }
}
