/*
 * Handles each portal VPN prepare request once the app has loaded and the lock screen is gone. If
 * VPN consent is already granted, it starts the proxy service and refreshes the quick settings
 * tiles. Otherwise it marks a connect as pending and shows the system consent dialog.
 */
package com.norlefen.wgt

import android.content.Intent
import android.net.VpnService
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.norlefen.wgt.portal.PortalVpnIntents
import com.norlefen.wgt.portal.sync.QuickSettingsTilesSync
import com.norlefen.wgt.ui.navigation.Route
import kotlinx.coroutines.delay

/** [MainActivity.portalVpnPrepareRequests] — starts the portal proxy, asking for VPN permission first when needed. */
internal class PortalVpnPrepareListener(
    private val activity: MainActivity,
    private val backStack: NavBackStack<NavKey>,
    private val mainActivity: MainActivity,
    private val vpnPermissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val pendingPortalConnectAfterVpn: MutableState<Boolean>,
) {
    suspend fun collect() {
        activity.portalVpnPrepareRequests.collect {
            while (!activity.viewModel.container.stateFlow.value.isAppLoaded) {
                delay(50)
            }
            while (backStack.lastOrNull() is Route.Lock) {
                delay(50)
            }
            val intent = VpnService.prepare(mainActivity)
            // A null intent from prepare means consent is already granted, so the proxy starts at
            // once with the default country code.
            if (intent == null) {
                PortalVpnIntents.startProxyService(
                    mainActivity.applicationContext,
                    PortalVpnIntents.defaultCountryCodeForStart(mainActivity),
                )
                QuickSettingsTilesSync.requestUpdateAll(mainActivity)
            } else {
                // Set before launch so the flag is already true by the time the permission result
                // comes back through the shared launcher.
                pendingPortalConnectAfterVpn.value = true
                vpnPermissionLauncher.launch(intent)
            }
        }
    }
}
