package com.norlefen.wgt.ui.screens.tunnels.components

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.norlefen.wgt.portal.runPortalVpnStart
import com.norlefen.wgt.viewmodel.SharedAppViewModel

import kotlinx.coroutines.delay

/**
 * Stops active tunnels, then starts the portal VPN for the selected region; the callback stores
 * the chosen country code.
 */
internal suspend fun runNotifPermissionFlow(
    sharedViewModel: SharedAppViewModel,
    context: Context,
    vpnPermissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    selectedRegionId: MutableIntState,
    pendingCountryCode: MutableState<String?>,
    connecting: MutableState<Boolean>,
) {
    // Other tunnels are stopped before the portal VPN is started.
    sharedViewModel.awaitStopActiveTunnels()
    // Short pause after tunnels stop, before the portal start begins.
    delay(400)
    val awaitingPermission = runPortalVpnStart(
        context,
        selectedRegionId.intValue,
        vpnPermissionLauncher,
        { pendingCountryCode.value = it },
    )
    // A false result means the service was started without a permission prompt, so this waits for
    // the portal to run.
    if (!awaitingPermission) {
        awaitVpnPermissionConnecting(context, connecting)
    }
}
