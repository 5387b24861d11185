/*
 * Renders two home-screen cards, one for the DPI tunnel and one for the Tor tunnel. Each card has
 * a status dot, a live traffic summary while running, a tap target that pushes its settings route,
 * and a switch that starts or stops the tunnel. The DPI card keeps a local copy of appStatus,
 * refreshed by a one-second poll, by three broadcast actions and on every return to STARTED.
 * Starting DPI goes through the rememberPortalDpiVpnStart helper, and stopDpi stops it. The Tor
 * card goes through toggleTor, which asks for notification permission, then VPN consent, then
 * calls performStart, and both switches are disabled while a start or stop is in flight.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import android.text.format.Formatter
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.welranex.network.MainApplication
import com.norlefen.wgt.R
import com.norlefen.wgt.portal.PortalMainTunnelPrefs
import com.norlefen.wgt.portal.PortalTorIntents
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.button.SwitchWithDivider
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.viewmodel.SharedAppViewModel
import io.github.ralretec.byedpi.data.AppStatus
import io.github.ralretec.byedpi.services.ServiceManager
import io.github.ralretec.byedpi.services.appStatus
import io.github.ralretec.byedpi.utility.PortalDpiTrafficPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Карточка DPI-туннеля с переключателем ([ServiceManager] / [appStatus]).
 * VpnService — через [rememberPortalDpiVpnStart].
 */
@Composable
fun PortalDpiHomeSection(
    sharedViewModel: SharedAppViewModel,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val controller = LocalNavController.current
    val coroutineScope = rememberCoroutineScope()
    val vpnStart = rememberPortalDpiVpnStart(sharedViewModel)
    // Seeded from appStatus synchronously so the first frame already shows the real state; later
    // updates come from refreshRunning or from stopDpi.
    val dpiRunning = remember { mutableStateOf(appStatus.first == AppStatus.Running) }
    val stopping = remember { mutableStateOf(false) }
    val dpiSessionRxBytes = remember { mutableLongStateOf(0L) }
    val dpiSessionTxBytes = remember { mutableLongStateOf(0L) }

    // Только при включённом ByeDPI опрашиваем счётчики туннеля; при выкл — 0 сразу.
    LaunchedEffect(dpiRunning.value) {
        // Taking this branch also runs after the loop below exits, because the loop's last refresh
        // flips dpiRunning to false and restarts the effect.
        if (!dpiRunning.value) {
            dpiSessionRxBytes.longValue = 0L
            dpiSessionTxBytes.longValue = 0L
            return@LaunchedEffect
        }
        val appCtx = context.applicationContext
        // The loop tests the global appStatus rather than the captured key, so it ends by itself
        // once the service stops running; refreshRunning on the last pass then turns dpiRunning
        // false.
        while (appStatus.first == AppStatus.Running) {
            // The wait comes before the first read, so the counters show 0 for about one second
            // after the tunnel turns on.
            delay(1_000L)
            // The pair is destructured as received then sent bytes and shown unchanged, with no
            // deltas or smoothing here.
            val (rx, tx) = PortalDpiTrafficPrefs.read(appCtx)
            dpiSessionRxBytes.longValue = rx
            dpiSessionTxBytes.longValue = tx
            refreshRunning(dpiRunning)
        }
        dpiSessionRxBytes.longValue = 0L
        dpiSessionTxBytes.longValue = 0L
    }

    // Keyed on context so the receiver is registered against the current Context and always
    // unregistered in onDispose; any of the three actions only triggers a re-read of appStatus,
    // and the intent contents are ignored.
    DisposableEffect(context) {
        val filter = IntentFilter().apply {
            addAction("com.cyberportalx.STARTED")
            addAction("com.cyberportalx.STOPPED")
            addAction("com.cyberportalx.FAILED")
        }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                refreshRunning(dpiRunning)
            }
        }
        // From API 33 a runtime receiver must state whether it is exported; RECEIVER_NOT_EXPORTED
        // keeps other apps from delivering to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            context.registerReceiver(receiver, filter)
        }
        // Re-reads once right after registering, to catch a status change that happened between
        // the remember seeding and this point.
        refreshRunning(dpiRunning)
        onDispose {
            context.unregisterReceiver(receiver)
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner) {
        // The block runs each time the lifecycle reaches STARTED, so a change made while the
        // screen was in the background shows up on return.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            refreshRunning(dpiRunning)
        }
    }

    val statusDotColor = if (dpiRunning.value) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.outline
    }

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        SurfaceRow(
            title = stringResource(R.string.portal_dpi_home_section_title),
            modifier = Modifier.fillMaxWidth(),
            onClick = { controller.push(Route.PortalDpiSettings) },
            description = if (dpiRunning.value) {
                { TunnelTrafficSummaryRow(dpiSessionRxBytes.longValue, dpiSessionTxBytes.longValue, Modifier.padding(top = 16.dp)) }
            } else {
                // With no description the row collapses to its title, so traffic is only visible
                // while the tunnel runs.
                null
            },
            leading = {
                Icon(
                    imageVector = Icons.Rounded.Circle,
                    contentDescription = stringResource(R.string.portal_dpi_home_section_title),
                    modifier = Modifier.size(14.dp),
                    tint = statusDotColor,
                )
            },
            trailing = { mod ->
                SwitchWithDivider(
                    checked = dpiRunning.value,
                    enabled = !vpnStart.connecting && !stopping.value,
                    onClick = { on ->
                        if (on) {
                            // The helper owns the start sequence; its connecting flag keeps the
                            // switch disabled until the sequence ends.
                            vpnStart.beginStartFlow()
                        } else {
                            // Stopping is done here directly, and the local stopping flag disables
                            // the switch meanwhile.
                            stopDpi(coroutineScope, context, stopping, dpiRunning)
                        }
                    },
                    modifier = mod,
                )
            },
        )
    }
}

@Composable
fun PortalTorHomeSection(
    sharedViewModel: SharedAppViewModel,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val controller = LocalNavController.current
    val coroutineScope = rememberCoroutineScope()
    // A plain value read at composition rather than a State holder, so effects keyed on it restart
    // whenever it changes.
    val torRunning = rememberIsPortalTorRunning()
    val connecting = remember { mutableStateOf(false) }
    val stopping = remember { mutableStateOf(false) }

    // Состояние для отображения Rx/Tx трафика
    val torRxBytes = remember { mutableLongStateOf(0L) }
    val torTxBytes = remember { mutableLongStateOf(0L) }
    val torSessionDuration = remember { mutableStateOf("0s") }

    // Polling для обновления Tor Rx/Tx и длительности сессии
    LaunchedEffect(torRunning) {
        // The as? cast yields null for any other application type, and every read below then falls
        // back to 0.
        val application = context.applicationContext as? MainApplication
        // torRunning is captured for this effect run, so the loop only ends when a change of
        // torRunning cancels it; the restarted run with false skips the loop and reaches the
        // resets.
        while (torRunning) {
            // Обновляем Rx/Tx из device.stats
            val stats = application?.device?.stats
            torRxBytes.longValue = stats?.netRemoteReceiveByteCount ?: 0L
            torTxBytes.longValue = stats?.netRemoteSendByteCount ?: 0L
            
            // Обновляем длительность сессии
            val durationSeconds = application?.clientVpnSessionDurationSeconds() ?: 0L
            // Worked split: 3725 s gives 1 h, 2 m, 5 s and prints "1h 2m 5s"; 65 s prints "1m 5s";
            // 3605 s prints "1h 0m 5s", because minutes are kept whenever hours are shown.
            val hours = durationSeconds / 3600
            val minutes = (durationSeconds % 3600) / 60
            val seconds = durationSeconds % 60
            torSessionDuration.value = buildString {
                if (hours > 0) append("${hours}h ")
                if (minutes > 0 || hours > 0) append("${minutes}m ")
                append("${seconds}s")
            }
            
            // Unlike the DPI poll, the pause follows the read, so the first values appear at once.
            delay(1_000L)
        }
        // Когда VPN остановлен, сбрасываем счётчики
        torRxBytes.longValue = 0L
        torTxBytes.longValue = 0L
        torSessionDuration.value = "0s"
    }

    // Result of the system VPN-consent dialog: any result other than RESULT_OK clears connecting
    // so the switch re-enables; consent continues to performStart.
    val vpnLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            connecting.value = false
            return@rememberLauncherForActivityResult
        }
        performStart(coroutineScope, sharedViewModel, context, connecting)
    }
    // A denied notification permission aborts the start; a grant continues to VPN consent, the
    // same step toggleTor takes when the permission is already held.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { ok ->
        if (!ok) {
            connecting.value = false
            return@rememberLauncherForActivityResult
        }
        // VpnService.prepare returns null when this app already holds VPN consent, so the dialog
        // is skipped.
        val intent = VpnService.prepare(context)
        if (intent != null) vpnLauncher.launch(intent) else {
            performStart(coroutineScope, sharedViewModel, context, connecting)
        }
    }

    val statusDotColor = if (torRunning) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.outline
    }

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        SurfaceRow(
            title = stringResource(R.string.portal_tor_home_section_title),
            modifier = Modifier.fillMaxWidth(),
            onClick = { controller.push(Route.PortalTorSettings) },
            description = if (torRunning) {
                {
                    // Status text
                    if (connecting.value) {
                        // This block renders only when torRunning is true, so the connecting hint
                        // needs both flags set at once.
                        Text(
                            text = stringResource(R.string.portal_tor_connecting_hint),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.portal_tor_running_hint),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }

                    // Session Duration & Rx/Tx
                    if (!connecting.value) {
                        Text(
                            text = stringResource(R.string.portal_tor_session_duration, torSessionDuration.value),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // formatFileSize picks units and number format from the context's locale.
                        Text(
                            text = "Rx ${Formatter.formatFileSize(context, torRxBytes.longValue)} / Tx ${Formatter.formatFileSize(context, torTxBytes.longValue)}",
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            } else null,
            leading = {
                Icon(
                    imageVector = Icons.Rounded.Circle,
                    contentDescription = stringResource(R.string.portal_tor_home_section_title),
                    modifier = Modifier.size(14.dp),
                    tint = statusDotColor,
                )
            },
            trailing = { mod ->
                SwitchWithDivider(
                    checked = torRunning,
                    enabled = !connecting.value && !stopping.value,
                    onClick = { on ->
                        coroutineScope.launch {
                            // Runs inside a coroutine, although the stop branch of toggleTor
                            // launches its own coroutine on the same scope.
                            toggleTor(on, context, permissionLauncher, vpnLauncher, connecting, coroutineScope, sharedViewModel, stopping)
                        }
                    },
                    modifier = mod,
                )
            },
        )
    }
}

/**
 * Shared by the DPI card's poll, receiver and lifecycle refresh; it reads only the first component
 * of appStatus.
 */
internal fun refreshRunning(state: MutableState<Boolean>) {
    state.value = appStatus.first == AppStatus.Running
}

/**
 * Stops the DPI service, disables the switch for 400 ms, then reads appStatus once; if the service
 * has not reported a stop by then, dpiRunning stays true until a broadcast or the poll updates it.
 */
private fun stopDpi(
    scope: CoroutineScope,
    context: Context,
    stopping: MutableState<Boolean>,
    dpiRunning: MutableState<Boolean>,
) {
    scope.launch {
        stopping.value = true
        ServiceManager.stop(context.applicationContext)
        delay(400)
        stopping.value = false
        dpiRunning.value = appStatus.first == AppStatus.Running
    }
}

/**
 * Waits until the model reports the other tunnels stopped, pauses 400 ms, then asks
 * PortalTorIntents to start the VPN with the application context. connecting is cleared whatever
 * the outcome. On success Tor is recorded as the last main tunnel; on failure the app is opened
 * instead, and a toast shows only if that also fails.
 */
internal fun performStart(
    scope: CoroutineScope,
    model: SharedAppViewModel,
    context: Context,
    connecting: MutableState<Boolean>,
) {
    scope.launch {
        model.awaitStopActiveTunnels()
        delay(400)
        val started = PortalTorIntents.startVpn(context.applicationContext)
        connecting.value = false
        if (started) {
            PortalMainTunnelPrefs.markLastWasPortalTor(context)
        } else {
            val opened = PortalTorIntents.openApp(context)
            if (!opened) Toast.makeText(context, R.string.portal_tor_not_installed, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * The start branch sets connecting first, so the switch stays disabled through both system
 * dialogs; each decline path in the launchers clears it again.
 */
private fun toggleTor(
    on: Boolean,
    context: Context,
    permLauncher: androidx.activity.result.ActivityResultLauncher<String>,
    vpnLauncher: androidx.activity.result.ActivityResultLauncher<Intent>,
    connecting: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    model: SharedAppViewModel,
    stopping: MutableState<Boolean>,
) {
    if (on) {
        connecting.value = true
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices go
        // straight to VPN consent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            permLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            val intent = VpnService.prepare(context)
            if (intent != null) vpnLauncher.launch(intent) else {
                performStart(coroutineScope, model, context, connecting)
            }
        }
    } else {
        // The stopping flag holds for at least 400 ms after the stop request, and a failed request
        // shows a toast.
        coroutineScope.launch {
            stopping.value = true
            val stopped = PortalTorIntents.stopVpn(context.applicationContext)
            if (!stopped) {
                Toast.makeText(context, R.string.tor_settings_open_error, Toast.LENGTH_SHORT).show()
            }
            delay(400)
            stopping.value = false
        }
        // Runs right away, without waiting for the stop coroutine above to finish.
        PortalMainTunnelPrefs.markLastWasPortalTor(context)
    }
}
