/*
 * Runs the remembered start flow for the DPI service. It stops active tunnels, asks for
 * notification permission on Android 13+, and asks for VPN consent when the stored mode is VPN.
 * Then it starts the service and records that the last main tunnel was the portal DPI one. The two
 * permission launchers resume the flow from their callbacks: granted notifications re-enter the
 * post-notification step, and VPN consent starts the service directly. A shared connecting flag
 * tracks progress and is cleared on errors, denials and completion.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.norlefen.wgt.portal.PortalMainTunnelPrefs
import com.norlefen.wgt.portal.PortalVpnIntents
import com.norlefen.wgt.viewmodel.SharedAppViewModel
import io.github.ralretec.byedpi.data.Mode
import io.github.ralretec.byedpi.services.ServiceManager
import io.github.ralretec.byedpi.utility.getPreferences
import io.github.ralretec.byedpi.utility.mode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun rememberPortalDpiVpnStart(
    sharedViewModel: SharedAppViewModel,
): PortalDpiVpnStartHandles {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered so the flag survives recomposition; it is true while the flow runs, including
    // while the VPN consent dialog is open.
    val dpiConnecting = remember { mutableStateOf(false) }

    val vpnPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        dpiConnecting.value = false
        // This launcher is only used from the VPN-mode branch below, so a granted consent starts
        // the service in VPN mode without rereading the stored mode.
        if (result.resultCode == Activity.RESULT_OK) {
            ServiceManager.start(context.applicationContext, Mode.VPN)
            PortalMainTunnelPrefs.markLastWasPortalDpi(context)
        }
    }

    val notifPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (!granted) {
            // A denied notification permission ends the flow without starting anything.
            dpiConnecting.value = false
        } else {
            // The flag was cleared before the permission request, so it is set again while the
            // flow resumes.
            scope.launch {
                dpiConnecting.value = true
                beginStartDpiAfterNotif(sharedViewModel, context, vpnPermissionLauncher, dpiConnecting)
            }
        }
    }

    // The handles carry the flag's current value, so reading it during composition recomposes the
    // caller when it changes.
    return PortalDpiVpnStartHandles(
        beginStartFlow = {
            beginStartFlow(
                scope = scope,
                model = sharedViewModel,
                context = context,
                notifPermissionLauncher = notifPermissionLauncher,
                connecting = dpiConnecting,
                vpnPermissionLauncher = vpnPermissionLauncher,
            )
        },
        connecting = dpiConnecting.value,
    )
}

private fun beginStartFlow(
    scope: CoroutineScope,
    model: SharedAppViewModel,
    context: Context,
    notifPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    connecting: MutableState<Boolean>,
    vpnPermissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    scope.launch {
        connecting.value = true
        try {
            // Running tunnels are stopped before any permission prompt, then a fixed 400 ms pause
            // runs before continuing.
            model.awaitStopActiveTunnels()
            delay(400L)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val perm = Manifest.permission.POST_NOTIFICATIONS
                if (ContextCompat.checkSelfPermission(context, perm) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // The flag is cleared before the system dialog; the permission callback sets
                    // it again if the flow continues.
                    connecting.value = false
                    notifPermissionLauncher.launch(perm)
                    return@launch
                }
            }
            beginStartDpiAfterNotif(model, context, vpnPermissionLauncher, connecting)
        } catch (_: Exception) {
            connecting.value = false
        }
    }
}

/**
 * Reached both directly and after the notification dialog, so it stops tunnels again; on the
 * direct path they are stopped twice.
 */
private suspend fun beginStartDpiAfterNotif(
    model: SharedAppViewModel,
    context: Context,
    vpnPermissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    connecting: MutableState<Boolean>,
) {
    try {
        model.syncGlobalSplitTunnelToHostedVpns()
        PortalVpnIntents.stopProxyVpnIfRunning(context)
        model.awaitStopActiveTunnels()
        delay(400L)
        val mode = getPreferences(context).mode()
        if (mode == Mode.VPN) {
            // The method returns null when VPN consent is already held, and otherwise returns an
            // intent for the consent dialog.
            val intent = VpnService.prepare(context)
            if (intent != null) {
                try {
                    vpnPermissionLauncher.launch(intent)
                } catch (_: Exception) {
                    connecting.value = false
                }
                // The flag stays true here; the VPN launcher callback clears it once the dialog
                // returns.
                return
            }
            ServiceManager.start(context.applicationContext, mode)
            PortalMainTunnelPrefs.markLastWasPortalDpi(context)
            connecting.value = false
        } else {
            // Modes other than VPN need no consent and start immediately.
            ServiceManager.start(context.applicationContext, mode)
            PortalMainTunnelPrefs.markLastWasPortalDpi(context)
            connecting.value = false
        }
    } catch (_: Exception) {
        connecting.value = false
    }
}
