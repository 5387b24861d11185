/*
 * Handles the Tor switch. Turning it on marks the UI as connecting, then checks the notification
 * permission on Android 13 and later and the VPN consent before calling performStart. Turning it
 * off sets stopping, sends the stop request and clears stopping after 300 ms.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

import com.norlefen.wgt.portal.PortalTorIntents
import com.norlefen.wgt.viewmodel.SharedAppViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun toggleTor(
    wantOn: Boolean,
    context: Context,
    notifPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    vpnPermissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    connecting: MutableState<Boolean>,
    scope: CoroutineScope,
    sharedViewModel: SharedAppViewModel,
    stopping: MutableState<Boolean>,
) {
    if (wantOn) {
        setConnecting(connecting, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notifGranted = ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
            if (!notifGranted) {
                notifPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                // This returns before the VPN check with connecting still true, so nothing here
                // starts the tunnel on this path.
                return
            }
        }
        // VpnService.prepare returns null once this app already holds VPN consent, so the tunnel
        // starts directly. Otherwise its intent opens the system consent dialog.
        val vpnIntent = VpnService.prepare(context)
        if (vpnIntent != null) {
            vpnPermissionLauncher.launch(vpnIntent)
        } else {
            performStart(scope, sharedViewModel, context, connecting)
        }
    } else {
        setStopping(stopping, true)
        PortalTorIntents.stopVpn(context.applicationContext)
        // The pause only keeps the stopping state visible for a moment. It does not check that the
        // VPN has actually stopped.
        delay(300)
        setStopping(stopping, false)
    }
}
