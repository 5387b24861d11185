/*
 * Builds two Compose settings screens for the portal tunnel. PortalSettingsScreen shows global
 * split tunneling, a primary-tunnel switch and a link to full settings. PortalTorSettingsScreen
 * starts or stops the PortalTor VPN and edits fields on the application's deviceManager. Its
 * toggles are local MutableState mirrors that syncTorRuntimeToggles refreshes from the
 * deviceManager about once a second and again after each edit. Edits write to the deviceManager
 * and then call updateVpnService. Starting goes through three steps in order: notification
 * permission on Android 13 and later, then VPN consent from VpnService.prepare, then startNow. The
 * exit picker opens a LocationsViewController through loadExitLocations and closes it when the
 * dialog hides.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.CallSplit
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material.icons.outlined.CellTower
import androidx.compose.material.icons.outlined.OpenInNew
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material.icons.outlined.Security
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.Stop
import androidx.compose.material.icons.outlined.SwapHoriz
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welranex.network.MainApplication
import com.welranex.sdk.ConnectLocation
import com.welranex.sdk.ConnectLocationList
import com.welranex.sdk.LocationsViewController
import com.welranex.sdk.PerformanceProfile
import com.welranex.sdk.WindowSizeSettings
import com.norlefen.wgt.data.model.AppMode
import com.norlefen.wgt.portal.PortalMainTunnelPrefs
import com.norlefen.wgt.portal.PortalTorIntents
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.button.ThemedSwitch
import com.norlefen.wgt.ui.common.label.GroupLabel
import com.norlefen.wgt.ui.common.text.DescriptionText
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.ui.screens.tunnels.components.rememberIsPortalTorRunning
import com.norlefen.wgt.ui.theme.AppSpacing
import com.norlefen.wgt.ui.theme.disabled
import com.norlefen.wgt.viewmodel.SettingsViewModel
import com.norlefen.wgt.viewmodel.SharedAppViewModel
import com.norlefen.wgt.R
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.viewmodel.koinActivityViewModel

/**
 * Reads both view models' state flows and looks up the global tunnel id once. It renders two
 * groups: general settings, and a link to the full portal settings.
 */
@Composable
fun PortalSettingsScreen(
    sharedViewModel: SharedAppViewModel = koinActivityViewModel(),
    settingsViewModel: SettingsViewModel = koinViewModel(),
) {
    val navController = LocalNavController.current
    val appUiState by sharedViewModel.container.stateFlow.collectAsStateWithLifecycle()
    val settingUiState by settingsViewModel.container.stateFlow.collectAsStateWithLifecycle()

    // Stays null until the effect below finishes, and also stays null if getOrCreateGlobalTunnel
    // returns null. While it is null, the split tunneling row's onClick does nothing.
    val globalTunnelId = remember { mutableStateOf<Int?>(null) }
    // Keyed on Unit, so it runs once each time the screen enters composition and is cancelled when
    // the screen leaves.
    LaunchedEffect(Unit) {
        globalTunnelId.value = sharedViewModel.getOrCreateGlobalTunnel()?.id
    }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        Column {
            GroupLabel(title = stringResource(R.string.general), modifier = Modifier.padding(horizontal = AppSpacing.screenHorizontal))
            // Disabled in PROXY app mode. The icon tint follows the same check so the row looks
            // disabled too.
            SurfaceRow(
                title = stringResource(R.string.global_split_tunneling),
                enabled = appUiState.appMode != AppMode.PROXY,
                onClick = {
                    globalTunnelId.value?.let { navController.push(Route.SplitTunnelGlobal(it)) }
                },
                description = {},
                leading = {
                    Icon(
                        Icons.AutoMirrored.Outlined.CallSplit,
                        null,
                        tint = if (appUiState.appMode == AppMode.PROXY) disabled else MaterialTheme.colorScheme.onSurface,
                    )
                },
            )
            // The row and its switch send the same call: the negation of the setting as currently
            // shown. The switch only moves once the settings state flow emits the new value.
            SurfaceRow(
                title = stringResource(R.string.primary_tunnel),
                onClick = { sharedViewModel.setPortalPrimaryTunnel(!settingUiState.settings.isPortalPrimaryTunnel) },
                description = {},
                leading = { Icon(Icons.Outlined.Star, null, Modifier.size(24.dp)) },
                trailing = {
                    ThemedSwitch(
                        checked = settingUiState.settings.isPortalPrimaryTunnel,
                        onClick = { sharedViewModel.setPortalPrimaryTunnel(!settingUiState.settings.isPortalPrimaryTunnel) },
                    )
                },
            )
        }
        Column {
            GroupLabel(title = stringResource(R.string.other), modifier = Modifier.padding(horizontal = AppSpacing.screenHorizontal))
            SurfaceRow(
                title = stringResource(R.string.portal_full_settings),
                onClick = { navController.push(Route.PortalFullSettings) },
                description = {},
                leading = { Icon(Icons.Outlined.Settings, null, Modifier.size(24.dp)) },
            )
        }
    }
}

/**
 * Every toggle here is a remembered MutableState, not view model state. The values survive
 * recomposition but start from the defaults below each time the screen is entered, until the first
 * sync copies in the deviceManager values.
 */
@Composable
fun PortalTorSettingsScreen(
    sharedViewModel: SharedAppViewModel = koinActivityViewModel(),
    settingsViewModel: SettingsViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    val navController = LocalNavController.current
    val torRunning = rememberIsPortalTorRunning()
    val settingUiState by settingsViewModel.container.stateFlow.collectAsStateWithLifecycle()
    val globalTunnelId = remember { mutableStateOf<Int?>(null) }
    // isConnecting picks the connecting hint text. pendingPermission records that the user asked
    // to start, so the notification permission callback knows whether to go on to VPN consent.
    val isConnecting = remember { mutableStateOf(false) }
    val pendingPermission = remember { mutableStateOf(false) }
    val allowForeground = remember { mutableStateOf(false) }
    // Defaults to true, so the kill switch shows as off until the first sync.
    val routeLocal = remember { mutableStateOf(true) }
    val provideControlAlways = remember { mutableStateOf(false) }
    val mobileDataAll = remember { mutableStateOf(false) }
    val strongAnonymization = remember { mutableStateOf(false) }
    val fixedIp = remember { mutableStateOf(false) }
    // Holds "auto", "quality" or "speed". The traffic-profile row cycles through these values, and
    // sync derives them from the profile's windowType.
    val trafficProfile = remember { mutableStateOf("auto") }
    val exitPickerShown = remember { mutableStateOf(false) }
    val exitLocations = remember { mutableStateOf<List<ConnectLocation>>(emptyList()) }
    val exitLoading = remember { mutableStateOf(false) }
    // Kept in state so the effect keyed on exitPickerShown can close the same controller that
    // loadExitLocations opened.
    val exitLocationsViewController = remember { mutableStateOf<LocationsViewController?>(null) }

    // Resolves the tunnel id first, then polls forever. The loop ends only when the effect is
    // cancelled as the screen leaves composition, which delay supports because it is cancellable.
    // A change made elsewhere to the deviceManager shows up here within about one second.
    LaunchedEffect(Unit) {
        globalTunnelId.value = sharedViewModel.getOrCreateGlobalTunnel()?.id
        // Keep the toggles in step with the device settings while the screen is shown.
        while (true) {
            syncTorRuntimeToggles(context, allowForeground, routeLocal, provideControlAlways, mobileDataAll, strongAnonymization, fixedIp, trafficProfile)
            delay(1000)
        }
    }

    // Also runs on first composition while the flag is false. The controller is still null then,
    // so nothing is closed. When the dialog hides, the controller is closed with any failure
    // swallowed, and the state is cleared whatever the outcome.
    LaunchedEffect(exitPickerShown.value) {
        if (!exitPickerShown.value) {
            val app = context.applicationContext as? MainApplication
            val controller = exitLocationsViewController.value
            if (app != null && controller != null) {
                runCatching { app.device?.closeViewController(controller) }
            }
            exitLocationsViewController.value = null
        }
    }

    // Result of the system VPN consent screen. RESULT_OK continues to startNow. Any other result
    // ends the start attempt by clearing both flags.
    val enableVpnLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            startNow(context, isConnecting, pendingPermission)
        } else {
            pendingPermission.value = false
            isConnecting.value = false
        }
    }
    // A denial ends the whole start attempt. A grant continues only if a start is pending.
    // VpnService.prepare returns null when consent was already given, and in that case the VPN
    // starts at once.
    val requestNotificationPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (!granted) {
            isConnecting.value = false
            pendingPermission.value = false
            return@rememberLauncherForActivityResult
        }
        if (pendingPermission.value) {
            val intent = VpnService.prepare(context)
            if (intent != null) {
                enableVpnLauncher.launch(intent)
            } else {
                startNow(context, isConnecting, pendingPermission)
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        Column {
            GroupLabel(title = stringResource(R.string.general), modifier = Modifier.padding(horizontal = AppSpacing.screenHorizontal))
            SurfaceRow(
                title = stringResource(R.string.portal_tor_open_app),
                onClick = {
                    PortalTorIntents.openApp(context)
                },
                leading = { Icon(Icons.Outlined.OpenInNew, null, Modifier.size(24.dp)) },
                trailing = { Icon(Icons.AutoMirrored.Outlined.KeyboardArrowRight, null, Modifier.size(24.dp)) },
                description = {},
            )
            // Stop sends the stop intent directly. Start marks a pending start, then asks for
            // POST_NOTIFICATIONS on API 33+ when it is not yet granted, and lets that callback
            // continue the chain. Otherwise it goes straight to the consent step.
            SurfaceRow(
                title = stringResource(if (torRunning) R.string.portal_tor_stop else R.string.portal_tor_start),
                onClick = {
                    if (torRunning) {
                        PortalTorIntents.stopVpn(context.applicationContext)
                    } else {
                        pendingPermission.value = true
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                        ) {
                            requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            val intent = VpnService.prepare(context)
                            if (intent != null) enableVpnLauncher.launch(intent)
                            else startNow(context, isConnecting, pendingPermission)
                        }
                    }
                },
                description = {
                    DescriptionText(
                        stringResource(
                            when {
                                // Connecting wins over running, and the generic description
                                // applies only when neither is true.
                                isConnecting.value -> R.string.portal_tor_connecting_hint
                                torRunning -> R.string.portal_tor_running_hint
                                else -> R.string.portal_tor_open_app_description
                            }
                        )
                    )
                },
                leading = {
                    Icon(
                        if (torRunning) Icons.Outlined.Stop else Icons.Outlined.PlayArrow,
                        null,
                    )
                },
            )
            // Unlike the first screen, this row is not disabled by app mode. It still does nothing
            // until the tunnel id loads.
            SurfaceRow(
                title = stringResource(R.string.global_split_tunneling),
                onClick = { globalTunnelId.value?.let { navController.push(Route.SplitTunnelGlobal(it)) } },
                leading = { Icon(Icons.AutoMirrored.Outlined.CallSplit, null, Modifier.size(24.dp)) },
                description = {},
            )
            SurfaceRow(
                title = stringResource(R.string.primary_tunnel),
                onClick = { sharedViewModel.setPortalPrimaryTunnel(!settingUiState.settings.isPortalPrimaryTunnel) },
                leading = { Icon(Icons.Outlined.Star, null, Modifier.size(24.dp)) },
                description = {},
                trailing = {
                    ThemedSwitch(
                        checked = settingUiState.settings.isPortalPrimaryTunnel,
                        onClick = { sharedViewModel.setPortalPrimaryTunnel(!settingUiState.settings.isPortalPrimaryTunnel) },
                    )
                },
            )
            // The kill switch shows the inverse of routeLocal. A tap writes the opposite of the
            // mirrored value, applies it, then resyncs so the switch shows what the deviceManager
            // now holds. For example, routeLocal true shows the switch off, and a tap stores false
            // so the switch turns on. If the app is not MainApplication, taps do nothing.
            SurfaceRow(
                title = stringResource(R.string.kill_switch),
                onClick = {
                    val appCtrl = context.applicationContext as? MainApplication ?: return@SurfaceRow
                    appCtrl.deviceManager.routeLocal = !routeLocal.value
                    appCtrl.updateVpnService()
                    syncTorRuntimeToggles(context, allowForeground, routeLocal, provideControlAlways, mobileDataAll, strongAnonymization, fixedIp, trafficProfile)
                },
                description = {},
                leading = { Icon(Icons.Outlined.Security, null, Modifier.size(24.dp)) },
                trailing = {
                    ThemedSwitch(
                        checked = !routeLocal.value,
                        onClick = {
                            val appCtrl = context.applicationContext as? MainApplication ?: return@ThemedSwitch
                            appCtrl.deviceManager.routeLocal = !routeLocal.value
                            appCtrl.updateVpnService()
                            syncTorRuntimeToggles(context, allowForeground, routeLocal, provideControlAlways, mobileDataAll, strongAnonymization, fixedIp, trafficProfile)
                        },
                    )
                },
            )
            // Writes "wifi" when the mirror says all networks, and "all" otherwise. Sync compares
            // against "all" without regard to case, so any other stored mode shows as Wi-Fi only,
            // and a tap on it sets "all".
            SurfaceRow(
                title = stringResource(R.string.portal_tor_setting_mobile_data_title),
                onClick = {
                    val appCtrl = context.applicationContext as? MainApplication ?: return@SurfaceRow
                    appCtrl.deviceManager.provideNetworkMode = if (mobileDataAll.value) "wifi" else "all"
                    appCtrl.updateVpnService()
                    syncTorRuntimeToggles(context, allowForeground, routeLocal, provideControlAlways, mobileDataAll, strongAnonymization, fixedIp, trafficProfile)
                },
                leading = { Icon(Icons.Outlined.CellTower, null, Modifier.size(24.dp)) },
                description = {
                    DescriptionText(stringResource(if (mobileDataAll.value) R.string.portal_tor_setting_mobile_data_all else R.string.portal_tor_setting_mobile_data_wifi_only))
                },
            )
            // Shows the dialog before loading so the loading text appears at once. If the app or
            // device is missing, loadExitLocations returns without setting loading, and the dialog
            // shows the list as it already stands.
            SurfaceRow(
                title = stringResource(R.string.portal_tor_exit_selection_title),
                onClick = {
                    exitPickerShown.value = true
                    loadExitLocations(context, exitLoading, exitLocationsViewController, exitLocations)
                },
                leading = { Icon(Icons.Outlined.Public, null, Modifier.size(24.dp)) },
                trailing = {},
                description = {},
            )
            // Cycles auto, quality, speed and back to auto; any unknown value moves to auto. The
            // next one-second sync may replace the local value with whatever windowType the
            // deviceManager reports.
            SurfaceRow(
                title = stringResource(R.string.portal_tor_traffic_profile_title),
                onClick = {
                    trafficProfile.value = when (trafficProfile.value) {
                        "auto" -> "quality"
                        "quality" -> "speed"
                        else -> "auto"
                    }
                    applyTrafficProfile(context, trafficProfile, strongAnonymization, fixedIp)
                },
                leading = { Icon(Icons.Outlined.Speed, null, Modifier.size(24.dp)) },
                description = {
                    DescriptionText(
                        stringResource(
                            when (trafficProfile.value) {
                                "auto" -> R.string.portal_tor_traffic_profile_auto
                                "quality" -> R.string.portal_tor_traffic_profile_quality
                                "speed" -> R.string.portal_tor_traffic_profile_speed
                                else -> R.string.portal_tor_traffic_profile_auto
                            }
                        )
                    )
                },
            )
            // Flips the local flag, then rebuilds the whole profile from all three profile states,
            // not just this one.
            SurfaceRow(
                title = stringResource(R.string.portal_tor_fixed_ip_title),
                onClick = {
                    fixedIp.value = !fixedIp.value
                    applyTrafficProfile(context, trafficProfile, strongAnonymization, fixedIp)
                },
                description = {},
                leading = { Icon(Icons.Outlined.SwapHoriz, null, Modifier.size(24.dp)) },
                trailing = {
                    ThemedSwitch(
                        checked = fixedIp.value,
                        onClick = { fixedIp.value = !fixedIp.value; applyTrafficProfile(context, trafficProfile, strongAnonymization, fixedIp) },
                    )
                },
            )
            SurfaceRow(
                title = stringResource(R.string.portal_tor_strong_anonymization_title),
                onClick = {
                    strongAnonymization.value = !strongAnonymization.value
                    applyTrafficProfile(context, trafficProfile, strongAnonymization, fixedIp)
                },
                leading = { Icon(Icons.Outlined.Public, null, Modifier.size(24.dp)) },
                description = {},
                trailing = {
                    ThemedSwitch(
                        checked = strongAnonymization.value,
                        onClick = { strongAnonymization.value = !strongAnonymization.value; applyTrafficProfile(context, trafficProfile, strongAnonymization, fixedIp) },
                    )
                },
            )
        }
        // Dismissing the dialog and pressing Cancel both only hide it. Hiding it triggers the
        // effect above, which closes the locations controller.
        if (exitPickerShown.value) {
            AlertDialog(
                onDismissRequest = { exitPickerShown.value = false },
                confirmButton = {
                    TextButton(onClick = { exitPickerShown.value = false }) {
                        Text(stringResource(android.R.string.cancel))
                    }
                },
                title = { Text(stringResource(R.string.portal_tor_exit_selection_title)) },
                text = {
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // No fixed exit: let the network pick one.
                        TextButton(
                            onClick = {
                                val app = context.applicationContext as? MainApplication ?: return@TextButton
                                app.device?.setConnectLocation(null)
                                app.startVpnService()
                                exitPickerShown.value = false
                            },
                        ) { Text(stringResource(R.string.portal_tor_traffic_profile_auto)) }
                        // Shows the loading text until the listener's first callback clears
                        // exitLoading. After that, each collected location becomes a button that
                        // sets it as the connect location, restarts the VPN service and closes the
                        // dialog. A location without a name is labelled with its id.
                        if (exitLoading.value) {
                            Text(stringResource(R.string.portal_tor_exit_loading))
                        } else {
                            exitLocations.value.forEach { location ->
                                TextButton(
                                    onClick = {
                                        val app = context.applicationContext as? MainApplication ?: return@TextButton
                                        app.device?.setConnectLocation(location)
                                        app.startVpnService()
                                        exitPickerShown.value = false
                                    },
                                ) { Text(location.name ?: location.connectLocationId.toString()) }
                            }
                        }
                    }
                },
            )
        }
    }
}

/**
 * Copies deviceManager fields into the screen's mirrors. Returns silently if the application is
 * not MainApplication. The runCatching swallows any exception, so a failure partway through leaves
 * the earlier states updated and the later ones stale.
 */
private fun syncTorRuntimeToggles(
    context: Context,
    allowForeground: MutableState<Boolean>,
    routeLocal: MutableState<Boolean>,
    provideControlAlways: MutableState<Boolean>,
    mobileDataAll: MutableState<Boolean>,
    strongAnonymization: MutableState<Boolean>,
    fixedIp: MutableState<Boolean>,
    trafficProfile: MutableState<String>,
) {
    val app = context.applicationContext as? MainApplication ?: return
    runCatching {
        val dm = app.deviceManager
        allowForeground.value = dm.allowForeground
        routeLocal.value = dm.routeLocal
        // Both mode strings are compared without regard to case, so "Always" or "ALL" count as
        // matches.
        provideControlAlways.value = dm.provideControlMode.equals("always", ignoreCase = true)
        mobileDataAll.value = dm.provideNetworkMode.equals("all", ignoreCase = true)
        val perf = dm.performanceProfile
        // A missing profile reads as false, and a present profile reads as true only when it
        // disallows direct traffic.
        strongAnonymization.value = perf != null && !perf.allowDirect
        // True only when both window bounds are exactly 1. A null profile or window size makes the
        // chain null, and == true turns that into false. For example, the non-fixed 2..4 written
        // by applyTrafficProfile reads as false.
        fixedIp.value = perf?.windowSize?.let { it.windowSizeMin.toInt() == 1 && it.windowSizeMax.toInt() == 1 } == true
        // Any other windowType, including null, maps to "auto".
        trafficProfile.value = when (perf?.windowType) {
            "quality" -> "quality"
            "speed" -> "speed"
            else -> "auto"
        }
    }
}

/**
 * Builds a fresh PerformanceProfile on each call instead of editing the current one. Any field not
 * set here takes the new object's default rather than the previous profile's value.
 */
private fun applyTrafficProfile(
    context: Context,
    trafficProfile: MutableState<String>,
    strongAnonymization: MutableState<Boolean>,
    fixedIp: MutableState<Boolean>,
) {
    val app = context.applicationContext as? MainApplication ?: return
    val perf = PerformanceProfile().apply {
        // Only "quality" and "speed" are ever written as windowType. For any other profile value
        // the default windowType is left in place.
        when (trafficProfile.value) {
            "quality" -> windowType = "quality"
            "speed" -> windowType = "speed"
        }
        // The inverse of strong anonymization, matching the check on allowDirect in
        // syncTorRuntimeToggles.
        allowDirect = !strongAnonymization.value
        windowSize = WindowSizeSettings().apply {
            // Fixed IP pins the window to 1..1, and otherwise the window is 2..4. Only 1..1 passes
            // the sync check, so the fixed-IP switch reads back as on only after this branch.
            windowSizeMin = if (fixedIp.value) 1L else 2L
            windowSizeMax = if (fixedIp.value) 1L else 4L
        }
    }
    // Assigning the profile alone does not reconfigure the running service. The updateVpnService
    // call after it applies the change.
    app.deviceManager.performanceProfile = perf
    app.updateVpnService()
}

/**
 * Clears the pending flag and allows foreground on the deviceManager before sending the start
 * intent. It then records that the last tunnel used was PortalTor.
 */
private fun startNow(
    context: Context,
    connecting: MutableState<Boolean>,
    pendingPermission: MutableState<Boolean>,
) {
    pendingPermission.value = false
    connecting.value = true
    (context.applicationContext as? MainApplication)?.deviceManager?.allowForeground = true
    PortalTorIntents.startVpn(context.applicationContext)
    PortalMainTunnelPrefs.markLastWasPortalTor(context)
    connecting.value = false
}

/**
 * Opens a new locations controller on each call and stores it for the close effect. It registers
 * the listener before start and asks for a filter after start. Returns early without touching any
 * state if there is no MainApplication or no device.
 */
private fun loadExitLocations(
    context: Context,
    loadingState: MutableState<Boolean>,
    controllerState: MutableState<LocationsViewController?>,
    locationsState: MutableState<List<ConnectLocation>>,
) {
    val app = context.applicationContext as? MainApplication ?: return
    val device = app.device ?: return
    loadingState.value = true
    val controller = device.openLocationsViewController()
    controllerState.value = controller
    // Each callback rebuilds the whole list and ends loading. The second argument is ignored, and
    // a null result gives an empty list.
    controller.addFilteredLocationsListener { filtered, _ ->
        // Keyed by location id so the same location listed in several groups shows up once.
        val seen = linkedMapOf<String, ConnectLocation>()
        // Walks the list by Long index from 0 to len - 1. A repeated id keeps its first position
        // in the linked map but takes the later object. For example, an id found in both
        // bestMatches and countries stays in its bestMatches place with the entry from countries.
        fun collect(list: ConnectLocationList) {
            var i = 0L
            val len = list.len()
            while (i < len) {
                val loc = list.get(i)
                seen[loc.connectLocationId.toString()] = loc
                i++
            }
        }
        // The order of these calls sets the display order: best matches first, then countries,
        // regions, cities and devices.
        if (filtered != null) {
            collect(filtered.bestMatches)
            collect(filtered.countries)
            collect(filtered.regions)
            collect(filtered.cities)
            collect(filtered.devices)
        }
        locationsState.value = seen.values.toList()
        loadingState.value = false
    }
    controller.start()
    controller.filterLocations("")
}
