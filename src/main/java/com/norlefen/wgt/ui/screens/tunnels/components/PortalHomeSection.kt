/*
 * Renders the portal row on the tunnels screen: a status dot, an on/off switch, region chips that
 * can be expanded, and live stats while the portal runs. Whether the portal is running is read
 * from ServiceState at start. It is then kept current by a one-second polling loop that runs only
 * while the portal is up, and by STATUS_UPDATE and TRAFFIC_UPDATE broadcasts received for as long
 * as the section is composed. Starting first stops the other tunnels through the shared view model
 * and asks for notification permission when it is missing. runPortalVpnStart then either starts
 * the portal directly or hands off to the VPN consent launcher, passing the country code through
 * pendingCountryCode. A region change is saved and, if the portal is running, restarts it with the
 * new region.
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
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material.icons.rounded.Circle
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.norlefen.wgt.portal.PortalVpnIntents
import com.norlefen.wgt.portal.awaitPortalVpnRunning
import com.norlefen.wgt.portal.resolveCountryForStart
import com.norlefen.wgt.portal.runPortalVpnStart
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.button.SwitchWithDivider
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.util.extensions.localizedDuration
import com.norlefen.wgt.viewmodel.SharedAppViewModel
import com.example.operaproxy.ServiceState
import com.example.operaproxy.WidgetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.norlefen.wgt.R

/**
 * All state below is kept with remember, so it starts again from ServiceState and preferences when
 * the section leaves and re-enters composition. Only the expanded flag is saved across
 * configuration changes.
 */
@Composable
fun PortalHomeSection(
    sharedViewModel: SharedAppViewModel,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val navController = LocalNavController.current
    val scope = rememberCoroutineScope()
    // Starts from the saved region id and then follows the chips, which change it only through
    // onRegionSelected, so the saved value and this state move together.
    var selectedRegionId by remember { mutableIntStateOf(PortalVpnIntents.getCountryRadioId(context)) }
    // This flag is the key of the polling LaunchedEffect below. Every change to it, from the loop
    // itself or from a STATUS_UPDATE broadcast, cancels and relaunches that effect.
    var portalRunning by remember { mutableStateOf(ServiceState.isRunning(context)) }
    val portalUiReady = rememberIsPortalVpnUiReady()
    // connecting and stopping both disable the switch through switchEnabled, so a second start or
    // stop cannot begin while one is in progress.
    var connecting by remember { mutableStateOf(false) }
    var stopping by remember { mutableStateOf(false) }
    var rxBytes by remember { mutableLongStateOf(0L) }
    var txBytes by remember { mutableLongStateOf(0L) }
    // Updated on each poll tick so the uptime line recomposes once a second even when no other
    // state changes.
    var statsClockMs by remember { mutableLongStateOf(System.currentTimeMillis()) }
    var lastConnectedCountry by remember { mutableStateOf<String?>(null) }
    // Filled by the runPortalVpnStart callback just before the consent screen opens, and read once
    // by the consent result callback.
    var pendingCountryCode by remember { mutableStateOf<String?>(null) }
    val operaPrefs = remember {
        context.getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE)
    }

    // The platform locale is passed to localizedDuration when the uptime text is formatted.
    val locale = Locale.current.platformLocale

    // Poll stats once per second while the portal is running
    LaunchedEffect(portalRunning) {
        // The running flag is re-read right after each one-second sleep, and the loop condition is
        // checked with no suspension in between. So once the service stops, the loop exits and the
        // country is cleared at most about a second later.
        while (portalRunning) {
            statsClockMs = System.currentTimeMillis()
            lastConnectedCountry = operaPrefs.getString("LAST_CONNECTED_COUNTRY", null)

            val (rx, tx) = WidgetData.getTraffic(context)
            rxBytes = rx
            txBytes = tx

            delay(1000L)
            portalRunning = ServiceState.isRunning(context)
        }
        // This also runs when the effect is relaunched with portalRunning false, so a stop
        // reported by broadcast clears the resolved country as well.
        lastConnectedCountry = null
    }

    val vpnPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val countryCode = pendingCountryCode
        // The code is cleared before the result is inspected, so a later consent result cannot
        // start the portal with a stale country.
        pendingCountryCode = null
        // A start needs both approval and a stored code. A refusal or a missing code only clears
        // connecting, and the switch stays off because portalRunning never changed.
        if (result.resultCode == Activity.RESULT_OK && countryCode != null) {
            PortalVpnIntents.startProxyService(context.applicationContext, countryCode)
            // awaitPortalVpnRunning suspends, so connecting stays true and the switch stays
            // disabled until it returns.
            scope.launch {
                awaitPortalVpnRunning(context)
                connecting = false
            }
        } else {
            connecting = false
        }
    }

    // Sync state with actual service
    DisposableEffect(context) {
        // Only these two actions are handled. The receiver re-reads the service state and the
        // traffic counters itself, and reads no extras from the intent.
        val filter = IntentFilter().apply {
            addAction("STATUS_UPDATE")
            addAction("TRAFFIC_UPDATE")
        }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context?, intent: Intent?) {
                when (intent?.action) {
                    "STATUS_UPDATE" -> {
                        // Setting the flag here restarts the polling loop when the portal comes
                        // up. The country is shown only while the portal runs, so it is cleared on
                        // stop.
                        portalRunning = ServiceState.isRunning(context)
                        lastConnectedCountry = if (portalRunning) {
                            operaPrefs.getString("LAST_CONNECTED_COUNTRY", null)
                        } else {
                            null
                        }
                    }
                    "TRAFFIC_UPDATE" -> {
                        val (rx, tx) = WidgetData.getTraffic(context)
                        rxBytes = rx
                        txBytes = tx
                    }
                }
            }
        }
        // From API 33 the registration states that the receiver is not exported, so it gets only
        // broadcasts from this app or the system. Older releases use the call without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            @Suppress("DEPRECATION")
            context.registerReceiver(receiver, filter)
        }

        // Initial fetch if connected
        if (portalRunning) {
            val (rx, tx) = WidgetData.getTraffic(context)
            rxBytes = rx
            txBytes = tx
        }

        // The receiver is unregistered when the section leaves composition or the context key
        // changes, so no receiver is left writing to dropped state.
        onDispose {
            context.unregisterReceiver(receiver)
        }
    }

    // Launched only by beginStartFlow, on API 33 and up, when POST_NOTIFICATIONS is missing. A
    // denial ends the start attempt and re-enables the switch.
    val notifPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (!granted) {
            connecting = false
            return@rememberLauncherForActivityResult
        }
        scope.launch {
            // Continues the same steps as the end of beginStartFlow, stopping the active tunnels
            // again before the portal start.
            sharedViewModel.awaitStopActiveTunnels()
            val awaitingPermission = runPortalVpnStart(context, selectedRegionId, vpnPermissionLauncher) {
                pendingCountryCode = it
            }
            if (!awaitingPermission) {
                awaitPortalVpnRunning(context)
                connecting = false
            }
        }
    }

    // Called when the switch turns on. connecting is set first so the switch disables right away.
    // The steps are to stop the other tunnels, wait 400 ms, check notification permission, then
    // start.
    fun beginStartFlow() {
        scope.launch {
            connecting = true
            sharedViewModel.awaitStopActiveTunnels()
            delay(400L)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Returning leaves connecting true, because the permission callback now owns the
                // rest of the flow and clears the flag itself.
                notifPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                return@launch
            }
            // When the start is handed to the VPN permission result, that callback clears the flag
            val awaitingPermission = runPortalVpnStart(context, selectedRegionId, vpnPermissionLauncher) {
                pendingCountryCode = it
            }
            // A false result means the start was sent without the consent screen, so this
            // coroutine waits for the service and then clears the flag.
            if (!awaitingPermission) {
                awaitPortalVpnRunning(context)
                connecting = false
            }
        }
    }

    // stopping is held for a fixed 400 ms and does not wait for the service to report it has
    // stopped. The switch position changes only when the poll or a broadcast updates
    // portalRunning.
    fun stopPortal() {
        scope.launch {
            stopping = true
            PortalVpnIntents.stopProxyVpnIfRunning(context)
            delay(400L)
            stopping = false
        }
    }

    val dotColor = if (portalRunning) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.outline
    }

    // The switch is disabled while either a start or a stop is in progress.
    val switchEnabled = !connecting && !stopping
    val regionScrollState = rememberScrollState()
    // Kept with rememberSaveable, so the open or closed state of the region panel survives
    // recreation, while the running and stats state is read again.
    var expanded by rememberSaveable { mutableStateOf(false) }

    Column(modifier = modifier.fillMaxWidth()) {
        SurfaceRow(
            modifier = Modifier.fillMaxWidth(),
            leading = {
                Icon(
                    imageVector = Icons.Rounded.Circle,
                    contentDescription = stringResource(R.string.portal_home_section_title),
                    modifier = Modifier.size(14.dp),
                    tint = dotColor,
                )
            },
            title = stringResource(R.string.portal_home_section_title),
            onClick = { navController.push(Route.PortalSettings) },
            expandedContent = if (expanded || portalRunning) {
                {
                    // The expanded content exists when the user opened the panel or the portal is
                    // running. Otherwise expandedContent is null and the row shows nothing below
                    // the title.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        if (expanded) {
                            Text(
                                text = stringResource(R.string.region_title),
                                style = MaterialTheme.typography.labelMedium,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .horizontalScroll(regionScrollState),
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // There are four fixed chips. Each click passes the current
                                // portalRunning value, which decides whether onRegionSelected only
                                // saves the choice or also restarts the portal.
                                for ((id, label) in listOf(
                                    R.id.rbAuto to stringResource(R.string.region_auto),
                                    R.id.rbEU to stringResource(R.string.region_eu),
                                    R.id.rbAS to stringResource(R.string.region_as),
                                    R.id.rbAM to stringResource(R.string.region_am),
                                )) {
                                    FilterChip(
                                        selected = selectedRegionId == id,
                                        onClick = {
                                            onRegionSelected(
                                                context,
                                                scope,
                                                sharedViewModel,
                                                portalRunning,
                                                id,
                                            ) { selectedRegionId = it }
                                        },
                                        label = { Text(label) },
                                        modifier = Modifier.padding(vertical = 2.dp),
                                    )
                                }
                            }
                        }

                        // Stats wait for both the running flag and portalUiReady. Until then the
                        // connecting hint at the bottom may be shown instead.
                        if (portalRunning && portalUiReady) {
                            val statStyle = MaterialTheme.typography.bodySmall
                            val statColor = MaterialTheme.colorScheme.outline
                            val startedAt = ServiceState.getConnectionStartTime(context)
                            // Example: with startedAt at 10000 and the clock at 75000, uptime is
                            // 65000 ms. A clock behind the start time is clamped to 0, and a start
                            // time of 0 or less counts as unknown.
                            val uptimeMs = if (startedAt > 0L) {
                                (statsClockMs - startedAt).coerceAtLeast(0L)
                            } else {
                                0L
                            }
                            // A zero uptime, whether unknown or just started, shows the
                            // placeholder dash instead of a duration.
                            val uptimeText = if (uptimeMs > 0L) uptimeMs.localizedDuration(locale) else "\u2014"
                            // The known codes EU, AS and AM map to localized labels, and any other
                            // code is shown as stored.
                            val resolvedRegion = lastConnectedCountry?.let { code ->
                                when (code) {
                                    "EU" -> stringResource(R.string.region_eu)
                                    "AS" -> stringResource(R.string.region_as)
                                    "AM" -> stringResource(R.string.region_am)
                                    else -> code
                                }
                            }
                            // The selected chip decides the label. With rbAuto and a known
                            // connected country, the auto label and the resolved region are
                            // combined with the two-argument format string. An unrecognized id
                            // falls back to the auto label.
                            val regionText = when (selectedRegionId) {
                                R.id.rbAuto -> if (resolvedRegion != null) {
                                    stringResource(
                                        R.string.portal_region_auto_resolved,
                                        stringResource(R.string.region_auto),
                                        resolvedRegion,
                                    )
                                } else {
                                    stringResource(R.string.region_auto)
                                }
                                R.id.rbEU -> stringResource(R.string.region_eu)
                                R.id.rbAS -> stringResource(R.string.region_as)
                                R.id.rbAM -> stringResource(R.string.region_am)
                                else -> stringResource(R.string.region_auto)
                            }
                            // The default value covers a missing key, and the elvis covers a null
                            // stored value, so the stats line always has text.
                            val listenAddress = operaPrefs.getString("BIND_ADDRESS", "127.0.0.1:1085") ?: "127.0.0.1:1085"
                            val dns = operaPrefs.getString("DNS", "8.8.8.8") ?: "8.8.8.8"
                            // The value is trimmed so that a value of only whitespace counts as
                            // empty and hides the fake SNI line below.
                            val fakeSni = (operaPrefs.getString("FAKE_SNI", "") ?: "").trim()

                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                            ) {
                                Text(
                                    text = stringResource(R.string.portal_stat_uptime) + ": " + uptimeText,
                                    color = statColor,
                                    style = statStyle,
                                )
                                Text(
                                    text = stringResource(R.string.portal_stat_region_value) + ": " + regionText,
                                    color = statColor,
                                    style = statStyle,
                                )
                                Text(
                                    text = stringResource(R.string.portal_stat_listen) + ": " + listenAddress,
                                    color = statColor,
                                    style = statStyle,
                                )
                                Text(
                                    text = stringResource(R.string.dns_field_label) + ": " + dns,
                                    color = statColor,
                                    style = statStyle,
                                )
                                if (fakeSni.isNotEmpty()) {
                                    Text(
                                        text = stringResource(R.string.portal_stat_fake_sni) + ": " + fakeSni,
                                        color = statColor,
                                        style = statStyle,
                                    )
                                }
                                // The counters come from both the poll loop and TRAFFIC_UPDATE, so
                                // whichever updates last is the value shown.
                                TunnelTrafficSummaryRow(rxBytes, txBytes, Modifier, 16.dp, true)
                            }
                        }
                    }
                }
            } else {
                null
            },
            trailing = { mod ->
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Toggles the region panel, and the chevron turns 180 degrees while the panel
                    // is open.
                    IconButton(
                        onClick = { expanded = !expanded },
                        modifier = Modifier.size(40.dp),
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.ExpandMore,
                            contentDescription = stringResource(R.string.portal_expand_regions_cd),
                            modifier = Modifier.rotate(if (expanded) 180f else 0f),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                    // The switch shows portalRunning and is not flipped ahead of time. After a tap
                    // it stays where it was until the service state changes.
                    SwitchWithDivider(
                        portalRunning,
                        { checked ->
                            if (checked) {
                                beginStartFlow()
                            } else {
                                stopPortal()
                            }
                        },
                        switchEnabled,
                        mod,
                    )
                }
            },
        )

        // The hint shows from the tap until the portal UI is ready. The preference flag is read
        // with a default of true.
        if (connecting && !portalUiReady) {
            PortalConnectingHint(operaPrefs.getBoolean("UPSTREAM_PROXY_AUTO", true))
        }
    }
}

/**
 * Saves a region choice and, when the portal is running, restarts it with that region in a
 * coroutine on the caller's scope. Unlike beginStartFlow, it does not touch the connecting or
 * stopping flags.
 */
private fun onRegionSelected(
    context: Context,
    scope: CoroutineScope,
    sharedViewModel: SharedAppViewModel,
    portalRunning: Boolean,
    newId: Int,
    applySelection: (Int) -> Unit,
) {
    // The UI selection is applied before saving, so the chip highlights at once, and the saved id
    // is what later starts read.
    applySelection(newId)
    PortalVpnIntents.saveCountryRadioId(context, newId)
    // When the portal is stopped, saving is all that is needed, because the next start reads the
    // saved id.
    if (!portalRunning) {
        return
    }
    // Restart the running portal with the newly selected region
    scope.launch {
        // The restart stops the portal, waits 500 ms, stops the other tunnels, and waits another
        // 400 ms before the new start.
        PortalVpnIntents.stopProxyVpnIfRunning(context)
        delay(500L)
        sharedViewModel.awaitStopActiveTunnels()
        delay(400L)
        // Without notification permission on API 33 and up, the coroutine returns here and the
        // portal remains stopped after the restart began.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return@launch
        }
        // The country code is worked out from the new id, and the same code is passed to whichever
        // start path runs below.
        val countryCode = resolveCountryForStart(context, newId)
        // In proxy-only mode the service is started without checking VPN consent.
        if (context.getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE).getBoolean("PROXY_ONLY", false)) {
            PortalVpnIntents.startProxyService(context.applicationContext, countryCode)
            return@launch
        }
        // VpnService.prepare returns null when VPN consent is already granted. Only in that case
        // is the service started here, since this helper has no consent launcher.
        if (VpnService.prepare(context) == null) {
            PortalVpnIntents.startProxyService(context.applicationContext, countryCode)
        }
    }
}
