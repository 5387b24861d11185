/*
 * Renders the settings screen for the DPI-bypass proxy from a single MainState snapshot read out
 * of shared preferences, and writes each change back under its own preference key. Choice settings
 * go through SingleChoiceDialog, text settings through AlertDialogs that check the input before
 * saving, and on/off settings through a row plus a ThemedSwitch. After every preference write,
 * restartByeDpiServiceIfRunning is called with the current context. Some rows write nothing and
 * instead push a Route.PortalDpiEmbedded destination on the nav controller. Flags in the snapshot
 * decide which rows and which groups are drawn.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.button.ThemedSwitch
import com.norlefen.wgt.ui.common.label.GroupLabel
import com.norlefen.wgt.ui.common.text.DescriptionText
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.ui.theme.AppSpacing
import io.github.ralretec.byedpi.R
import io.github.ralretec.byedpi.data.AppStatus
import io.github.ralretec.byedpi.services.getAppStatus
import io.github.ralretec.byedpi.utility.checkIp
import io.github.ralretec.byedpi.utility.checkNotLocalIp

@Composable
internal fun PortalDpiComposeMainScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val controller = LocalNavController.current
    val preferences = rememberPortalDpiPrefs()
    // prefsTick is used only as a key of the remember below, so its changes are what force
    // MainState to be re-read; the preferences object itself is also used for every edit call on
    // this screen.
    val prefsTick = rememberPortalDpiPrefsTick(preferences)
    // The mode and app-list resources come as label/value array pairs; each pair is passed
    // together both to MainState.read and to the matching SingleChoiceDialog.
    val modes = stringArrayResource(R.array.byedpi_modes)
    val modeEntries = stringArrayResource(R.array.byedpi_modes_entries)
    val appListTypes = stringArrayResource(R.array.applist_types)
    val appListTypeEntries = stringArrayResource(R.array.applist_types_entries)
    // The snapshot is rebuilt only when one of these keys changes; other recompositions reuse it,
    // so click handlers that read state fields see the values from the last rebuild.
    val state = remember(prefsTick, preferences, modes, modeEntries, appListTypes, appListTypeEntries) {
        MainState.read(preferences, modes, modeEntries, appListTypes, appListTypeEntries)
    }
    // Each dialog has its own visibility flag; the dialogs are declared ahead of the list and are
    // drawn only while their flag is true.
    var showModeDialog by remember { mutableStateOf(false) }
    var showApplistDialog by remember { mutableStateOf(false) }
    var showDnsDialog by remember { mutableStateOf(false) }
    // The text buffers are remembered without a key, so they keep their first-composition value;
    // the matching rows reset them from state before opening the dialog, which drops leftovers
    // from a cancelled edit.
    var dnsText by remember { mutableStateOf(state.dns) }
    var showProxyIpDialog by remember { mutableStateOf(false) }
    var proxyIpText by remember { mutableStateOf(state.proxyIp) }
    var showProxyPortDialog by remember { mutableStateOf(false) }
    var proxyPortText by remember { mutableStateOf(state.proxyPort) }

    // Picking a mode writes the chosen value under byedpi_mode, calls the restart helper, then
    // closes the dialog; dismissing writes nothing.
    if (showModeDialog) {
        SingleChoiceDialog(
            title = stringResource(R.string.mode_setting),
            labels = modes.toList(),
            values = modeEntries.toList(),
            current = state.modeValue,
            onDismiss = { showModeDialog = false },
            onPick = { value ->
                preferences.edit { putString("byedpi_mode", value) }
                restartByeDpiServiceIfRunning(context)
                showModeDialog = false
            }
        )
    }

    // Same flow as the mode dialog, but the picked value is stored under applist_type.
    if (showApplistDialog) {
        SingleChoiceDialog(
            title = stringResource(R.string.applist_setting),
            labels = appListTypes.toList(),
            values = appListTypeEntries.toList(),
            current = state.applistValue,
            onDismiss = { showApplistDialog = false },
            onPick = { value ->
                preferences.edit { putString("applist_type", value) }
                restartByeDpiServiceIfRunning(context)
                showApplistDialog = false
            }
        )
    }

    // The input is trimmed before it is checked; a rejected entry leaves the dialog open.
    if (showDnsDialog) {
        AlertDialog(
            onDismissRequest = { showDnsDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        val value = dnsText.trim()
                        // An empty entry falls back to the default DNS server
                        if (value.isEmpty() || checkNotLocalIp(value)) {
                            // Because the text is trimmed first, a field holding only spaces also
                            // counts as empty and saves 8.8.8.8.
                            preferences.edit { putString("dns_ip", value.ifEmpty { "8.8.8.8" }) }
                            // The preference is written before the restart call, and the edit
                            // applies it to the in-memory preferences at once, so anything that
                            // reads them afterwards sees the new value.
                            restartByeDpiServiceIfRunning(context)
                            showDnsDialog = false
                        } else {
                            // On rejection, the toast shows the trimmed text that failed the
                            // check, and the dialog stays open with that text for correction.
                            Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
                        }
                    }
                ) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { showDnsDialog = false }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.dbs_ip_setting)) },
            text = {
                OutlinedTextField(value = dnsText, onValueChange = { dnsText = it }, singleLine = true)
            }
        )
    }

    if (showProxyIpDialog) {
        AlertDialog(
            onDismissRequest = { showProxyIpDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        val value = proxyIpText.trim()
                        if (checkIp(value)) {
                            // Unlike the DNS dialog, there is no fallback here: an empty entry is
                            // saved only if checkIp accepts it.
                            preferences.edit { putString("byedpi_proxy_ip", value) }
                            restartByeDpiServiceIfRunning(context)
                            showProxyIpDialog = false
                        } else {
                            // The rejected, trimmed address is echoed in the toast, and the dialog
                            // stays open.
                            Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
                        }
                    }
                ) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { showProxyIpDialog = false }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.bye_dpi_proxy_ip_setting)) },
            text = {
                OutlinedTextField(value = proxyIpText, onValueChange = { proxyIpText = it }, singleLine = true)
            }
        )
    }

    if (showProxyPortDialog) {
        // The port text is not trimmed, so " 8080" makes toIntOrNull return null and is rejected.
        // "0" and "70000" parse but fall outside 1..65535.
        AlertDialog(
            onDismissRequest = { showProxyPortDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        val value = proxyPortText.toIntOrNull()
                        if (value != null && value in 1..65535) {
                            // The port is saved as a string rebuilt from the parsed Int, so an
                            // entry of 08080 is stored as 8080.
                            preferences.edit { putString("byedpi_proxy_port", value.toString()) }
                            restartByeDpiServiceIfRunning(context)
                            showProxyPortDialog = false
                        } else {
                            // Unlike the IP dialogs, this toast repeats the setting's title
                            // instead of echoing the bad input.
                            Toast.makeText(
                                context,
                                context.getString(R.string.byedpi_proxy_port_setting),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                ) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { showProxyPortDialog = false }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.byedpi_proxy_port_setting)) },
            text = {
                OutlinedTextField(value = proxyPortText, onValueChange = { proxyPortText = it }, singleLine = true)
            }
        )
    }

    // The outer column holds up to three groups, spaced 12dp apart, and they all scroll together
    // as one list.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GroupLabel(
                title = stringResource(R.string.general_category),
                modifier = Modifier.padding(horizontal = AppSpacing.screenHorizontal)
            )
            val s1 = stringResource(R.string.mode_setting)
            // The mode row is always shown; its description comes from state.modeSummary.
            SurfaceRow(
                title = s1,
                onClick = { showModeDialog = true },
                description = { DescriptionText(state.modeSummary) }
            )
            if (state.showDns) {
                val s2 = stringResource(R.string.dbs_ip_setting)
                // dnsText is reset to the stored value before the dialog opens, so a previously
                // cancelled edit does not come back.
                SurfaceRow(
                    title = s2,
                    onClick = {
                        dnsText = state.dns
                        showDnsDialog = true
                    },
                    description = { DescriptionText(state.dns) }
                )
            }
            if (state.showIpv6) {
                val s3 = stringResource(R.string.ipv6_setting)
                // Tapping the row writes the inverse of the snapshot value, while the switch
                // writes the value it reports; both paths then call the restart helper.
                SurfaceRow(
                    title = s3,
                    onClick = {
                        preferences.edit { putBoolean("ipv6_enable", !state.ipv6) }
                        restartByeDpiServiceIfRunning(context)
                    },
                    trailing = {
                        ThemedSwitch(
                            checked = state.ipv6,
                            onClick = {
                                preferences.edit { putBoolean("ipv6_enable", it) }
                                restartByeDpiServiceIfRunning(context)
                            }
                        )
                    }
                )
            }
            if (state.showApplist) {
                val s4 = stringResource(R.string.applist_setting)
                // Shown only when state.showApplist is set; the choice itself is made in the
                // second SingleChoiceDialog.
                SurfaceRow(
                    title = s4,
                    onClick = { showApplistDialog = true },
                    description = { DescriptionText(state.applistSummary) }
                )
            }
            if (state.showSelectedApps) {
                val s5 = stringResource(R.string.apps_select)
                // This row opens the embedded app_selection route instead of a dialog and writes
                // no preference.
                SurfaceRow(
                    title = s5,
                    onClick = {
                        controller.push(
                            Route.PortalDpiEmbedded("app_selection")
                        )
                    }
                )
            }
        }

        // This group has no visibility flag, so its label and all four rows are always composed.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GroupLabel(
                title = stringResource(R.string.byedpi_category),
                modifier = Modifier.padding(horizontal = AppSpacing.screenHorizontal)
            )
                val s6 = stringResource(R.string.use_command_line_settings)
                // The switch reflects state.cmdEnable, while the command-line editor row below is
                // gated by the separate field state.cmdEnabled. The row toggles
                // byedpi_enable_cmd_settings in the same way as the IPv6 row.
                SurfaceRow(
                    title = s6,
                    onClick = {
                        preferences.edit { putBoolean("byedpi_enable_cmd_settings", !state.cmdEnable) }
                        restartByeDpiServiceIfRunning(context)
                    },
                    trailing = {
                        ThemedSwitch(
                            checked = state.cmdEnable,
                            onClick = {
                                preferences.edit { putBoolean("byedpi_enable_cmd_settings", it) }
                                restartByeDpiServiceIfRunning(context)
                            }
                        )
                    }
                )
                val s7 = stringResource(R.string.ui_editor)
                // The toast appears only when state.uiEnabled is false and the first element of
                // getAppStatus() is AppStatus.Running. In every other case, including disabled
                // while not running, the ui route is pushed.
                SurfaceRow(
                    title = s7,
                    onClick = {
                        if (!state.uiEnabled && getAppStatus().first == AppStatus.Running) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.settings_unavailable),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            controller.push(Route.PortalDpiEmbedded("ui"))
                        }
                    },
                    description = {
                        if (!state.uiEnabled && getAppStatus().first == AppStatus.Running) {
                            // The same condition adds a muted note under the title, in the small
                            // body style and the outline colour; getAppStatus is evaluated again
                            // here during composition.
                            Text(
                                text = stringResource(R.string.settings_unavailable),
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = MaterialTheme.colorScheme.outline
                                )
                            )
                        }
                    },
                    enabled = state.uiEnabled
                )
                val s8 = stringResource(R.string.command_line_editor)
                // Same guard as the UI editor row, but driven by state.cmdEnabled and with no
                // description note; otherwise it pushes the cmd route.
                SurfaceRow(
                    title = s8,
                    onClick = {
                        if (!state.cmdEnabled && getAppStatus().first == AppStatus.Running) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.settings_unavailable),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            controller.push(Route.PortalDpiEmbedded("cmd"))
                        }
                    },
                    enabled = state.cmdEnabled
                )
                val s9 = stringResource(R.string.title_test)
                // The proxy_test route is pushed only when state.proxyTestEnabled is true;
                // otherwise the click does nothing and shows no toast.
                SurfaceRow(
                    title = s9,
                    onClick = {
                        if (state.proxyTestEnabled) {
                            controller.push(Route.PortalDpiEmbedded("proxy_test"))
                        }
                    },
                    enabled = state.proxyTestEnabled
                )
        }

        // The whole proxy group, including its label, is left out when state.showProxyCategory is
        // false.
        if (state.showProxyCategory) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GroupLabel(
                    title = stringResource(R.string.byedpi_proxy),
                    modifier = Modifier.padding(horizontal = AppSpacing.screenHorizontal)
                )
                    val s10 = stringResource(R.string.bye_dpi_proxy_ip_setting)
                    // proxyIpText is reset from the snapshot before the dialog opens, as in the
                    // DNS row.
                    SurfaceRow(
                        title = s10,
                        onClick = {
                            proxyIpText = state.proxyIp
                            showProxyIpDialog = true
                        },
                        description = { DescriptionText(state.proxyIp) }
                    )

                    val s11 = stringResource(R.string.byedpi_proxy_port_setting)
                    // The description shows the stored port string as it is; proxyPortText is
                    // reloaded from it on every open.
                    SurfaceRow(
                        title = s11,
                        onClick = {
                            proxyPortText = state.proxyPort
                            showProxyPortDialog = true
                        },
                        description = { DescriptionText(state.proxyPort) }
                    )

                    val s12 = stringResource(R.string.byedpi_http_connect_setting)
                    // The same toggle pattern is used for byedpi_http_connect: the row writes the
                    // inverse of the snapshot value, the switch writes its reported value, and
                    // then the restart helper runs.
                    SurfaceRow(
                        title = s12,
                        onClick = {
                            preferences.edit { putBoolean("byedpi_http_connect", !state.httpConnect) }
                            restartByeDpiServiceIfRunning(context)
                        },
                        trailing = {
                            ThemedSwitch(
                                checked = state.httpConnect,
                                onClick = {
                                    preferences.edit { putBoolean("byedpi_http_connect", it) }
                                    restartByeDpiServiceIfRunning(context)
                                }
                            )
                        }
                    )
            }
        }
    }
}
