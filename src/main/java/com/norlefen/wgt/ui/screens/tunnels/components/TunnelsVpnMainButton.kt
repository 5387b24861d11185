/*
 * Renders the main VPN toggle on the tunnels screen and decides what a click starts or stops. The
 * running state combines active WireGuard tunnels with the portal, DPI and Tor VPN observers, so
 * any one of them running turns the button into a stop control. When nothing runs,
 * PortalMainTunnelPrefs picks the target to start. The portal path stops tunnels, may ask for
 * notification permission on Android 13 and later, then calls runPortalVpnStart, which can go
 * through the VPN consent launcher. The local portalConnecting flag disables the button from the
 * click until the portal is running or a permission is refused, and it also shows the connecting
 * hint.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.VpnKey
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.norlefen.wgt.R
import com.norlefen.wgt.WireGuardAutoTunnel
import com.norlefen.wgt.domain.model.GeneralSettings
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.portal.MainVpnTarget
import com.norlefen.wgt.portal.PortalDpiIntegration
import com.norlefen.wgt.portal.PortalMainTunnelPrefs
import com.norlefen.wgt.portal.PortalTorIntents
import com.norlefen.wgt.portal.PortalVpnIntents
import com.norlefen.wgt.portal.awaitPortalVpnRunning
import com.norlefen.wgt.portal.runPortalVpnStart
import com.norlefen.wgt.ui.state.TunnelsUiState
import com.norlefen.wgt.ui.theme.AppSpacing
import com.norlefen.wgt.viewmodel.SharedAppViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * With fullWidth the button fills the width and has a padded label; without it the button is
 * compact, with a small spacer and bodySmall text. In both layouts the label reads disable while
 * any VPN kind is running.
 */
@Composable
internal fun TunnelsVpnMainButton(
    sharedViewModel: SharedAppViewModel,
    tunnelRepository: TunnelRepository,
    uiState: TunnelsUiState,
    generalSettings: GeneralSettings,
    modifier: Modifier = Modifier,
    fullWidth: Boolean = true,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val portalRunning = rememberIsPortalVpnRunning()
    val portalUiReady = rememberIsPortalVpnUiReady()
    val portalDpiRunning = rememberIsPortalDpiRunning()
    val portalTorRunning = rememberIsPortalTorRunning()
    val dpiHandles = rememberPortalDpiVpnStart(sharedViewModel)
    // A tunnel already counts as running while it is still starting, so the label flips to disable
    // before the tunnel is fully up.
    val tunnelRunning = uiState.activeTunnels.any { it.value.status.isUpOrStarting() }
    val vpnRunning =
        tunnelRunning || portalRunning || portalDpiRunning || portalTorRunning
    // True only when no WireGuard, DPI or Tor VPN is running and the portal is either stopped or
    // its UI is not ready yet; a running portal whose UI is not ready still counts as pending, so
    // the hint stays visible.
    val portalVpnWiringPending =
        !tunnelRunning && !portalDpiRunning && !portalTorRunning &&
        (!portalRunning || !portalUiReady)
    // This flag lives only in this composition; it is set when the portal flow begins and cleared
    // by whichever path ends that flow.
    var portalConnecting by remember { mutableStateOf(false) }
    // Holds the region code that runPortalVpnStart stores while the consent dialog is open; the
    // launcher callback reads it and then clears it.
    var pendingConnectCode by remember { mutableStateOf<String?>(null) }

    val vpnPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val code = pendingConnectCode
        // Clearing the field right after reading it means each consent result uses at most one
        // stored code.
        pendingConnectCode = null
        // The service starts only when consent was given and a code was stored; a cancel or a
        // missing code just re-enables the button.
        if (result.resultCode == Activity.RESULT_OK && code != null) {
            PortalVpnIntents.startProxyService(context.applicationContext, code)
            coroutineScope.launch {
                awaitPortalVpnRunning(context)
                portalConnecting = false
            }
        } else {
            portalConnecting = false
        }
    }

    // Both callers, the direct start and the notification-grant path, stop tunnels and wait 400 ms
    // before calling this.
    suspend fun tryStartPortalAfterStopping() {
        val id = PortalVpnIntents.getCountryRadioId(context)
        val awaitingPermission = runPortalVpnStart(
            context = context,
            regionId = id,
            vpnLauncher = vpnPermissionLauncher,
            setPendingCountry = { pendingConnectCode = it },
        )
        // A false result means the start has begun here without a permission dialog, so the code
        // waits for the portal and then clears the connecting flag; when a permission flow is
        // pending, its launcher callback clears the flag instead.
        if (!awaitingPermission) {
            awaitPortalVpnRunning(context)
            portalConnecting = false
        }
    }

    val notifPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            portalConnecting = false
        } else {
            // On a grant, stopping the tunnels and the 400 ms wait run again before the start,
            // although beginPortalFromMainButton has already done both.
            coroutineScope.launch {
                sharedViewModel.awaitStopActiveTunnels()
                delay(400L)
                tryStartPortalAfterStopping()
            }
        }
    }

    fun beginPortalFromMainButton() {
        coroutineScope.launch {
            // The flag is set before the first suspension, so the button disables as soon as the
            // flow begins.
            portalConnecting = true
            sharedViewModel.awaitStopActiveTunnels()
            delay(400L)
            // Notification permission is a runtime permission only from API 33, so older versions
            // go straight to the start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                notifPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                // The permission result callback continues the start.
                return@launch
            }
            tryStartPortalAfterStopping()
        }
    }
    // Opened once per composition and read only for the upstream setting of the connecting hint.
    val portalPrefs = remember {
        context.applicationContext.getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE)
    }
    // Recounted only when uiState.tunnels changes, and the count feeds resolveMainVpnTarget. Every
    // tunnel whose name differs from the fixed identifier is counted, so three tunnels that
    // include it give 2.
    val userWgCount = remember(uiState.tunnels) {
        uiState.tunnels.count {
            it.name != "4675ab06-903a-438b-8485-6ea4187a9512"
        }
    }

    Column(
        modifier = if (fullWidth) modifier.fillMaxWidth() else modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Button(
            onClick = {
                coroutineScope.launch {
                    // The stop branch waits for WireGuard tunnels to stop, pauses 400 ms, then
                    // makes all three portal stop calls regardless of which kind was running.
                    if (vpnRunning) {
                        sharedViewModel.awaitStopActiveTunnels()
                        delay(400L)
                        PortalVpnIntents.stopProxyVpnIfRunning(context)
                        PortalDpiIntegration.stopIfRunning(context)
                        PortalTorIntents.stopVpn(context)
                        // Because of this return, a click while something runs only stops and
                        // never starts another target.
                        return@launch
                    }
                    when (
                        PortalMainTunnelPrefs.resolveMainVpnTarget(
                            context,
                            generalSettings.isPortalPrimaryTunnel,
                            generalSettings.isPortalDpiPrimaryTunnel,
                            userWgCount,
                        )
                    ) {
                        // beginPortalFromMainButton launches its own coroutine, so this click
                        // coroutine finishes right away.
                        MainVpnTarget.PORTAL_CONNECT -> beginPortalFromMainButton()
                        MainVpnTarget.PORTAL_DPI -> dpiHandles.beginStartFlow()
                        MainVpnTarget.PORTAL_TOR -> {
                            val appCtx = context.applicationContext
                            // The Boolean from startVpn decides between recording Tor as the last
                            // used target and opening the Tor app instead.
                            if (PortalTorIntents.startVpn(appCtx)) {
                                PortalMainTunnelPrefs.markLastWasPortalTor(context)
                            } else {
                                PortalTorIntents.openApp(context)
                            }
                        }
                        MainVpnTarget.WIREGUARD -> {
                            // The first of the last active tunnels is preferred, with the
                            // repository's start tunnel as the fallback; a null lookup starts
                            // nothing.
                            val lastActive = WireGuardAutoTunnel.lastActiveTunnels
                            val tunnel = if (lastActive.isNotEmpty()) {
                                tunnelRepository.getById(lastActive.first())
                            } else {
                                tunnelRepository.getStartTunnel()
                            }
                            tunnel?.let { sharedViewModel.startTunnel(it) }
                        }
                    }
                }
            },
            modifier = if (fullWidth) Modifier.fillMaxWidth() else Modifier,
            enabled = !portalConnecting && !dpiHandles.connecting
        ) {
            Icon(
                imageVector = Icons.Outlined.VpnKey,
                contentDescription = null
            )
            if (fullWidth) {
                Text(
                    text = stringResource(
                        if (vpnRunning) R.string.disable_vpn else R.string.enable_vpn
                    ),
                    modifier = Modifier.padding(start = AppSpacing.sm)
                )
            } else {
                Spacer(modifier = Modifier.width(AppSpacing.xs))
                Text(
                    text = stringResource(
                        if (vpnRunning) R.string.disable_vpn else R.string.enable_vpn
                    ),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // Show the connecting hint whenever we are in portalConnecting state AND the
        // VPN has not yet started.
        if (portalConnecting && portalVpnWiringPending) {
            // When the key is missing, automatic upstream is treated as true.
            val autoUpstream = portalPrefs.getBoolean("UPSTREAM_PROXY_AUTO", true)
            PortalConnectingHint(autoUpstream)
        }
    }
}
