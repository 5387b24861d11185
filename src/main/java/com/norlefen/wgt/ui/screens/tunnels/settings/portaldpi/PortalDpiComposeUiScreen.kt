/*
 * Shows an editable, scrollable list of ByeDPI proxy and desync preferences stored in
 * SharedPreferences. Each composition reads a UISettings snapshot, rebuilt whenever the prefs tick
 * changes, plus a few raw strings read straight from prefs; these decide what each row shows and
 * which rows are visible or enabled. A tap either flips a boolean, opens a single-choice dialog
 * for hosts mode or desync method, or sets inputDialog to a StrEdit, which drives one shared
 * text-entry dialog that validates the input and writes the key. Every successful write is
 * followed by restartByeDpiServiceIfRunning, and all private row helpers render through
 * SurfaceRow.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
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
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.button.ThemedSwitch
import com.norlefen.wgt.ui.common.label.GroupLabel
import com.norlefen.wgt.ui.common.text.DescriptionText
import com.norlefen.wgt.ui.theme.AppSpacing
import io.github.ralretec.byedpi.R
import io.github.ralretec.byedpi.data.UISettings

/**
 * ByeDPI UI settings screen.
 *
 * All rows route through the single canonical SurfaceRow.
 */
@Composable
fun PortalDpiComposeUiScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val prefs = rememberPortalDpiPrefs()
    val tick = rememberPortalDpiPrefsTick(prefs)

    // These are paired arrays: the first of each pair holds display labels and the second holds
    // stored values, matched by index. The dialogs and the label lookups below both rely on that
    // index match.
    val hostsModes = stringArrayResource(R.array.byedpi_hosts_modes)
    val hostsModeEntries = stringArrayResource(R.array.byedpi_hosts_modes_entries)
    val desyncMethods = stringArrayResource(R.array.byedpi_desync_methods)
    val desyncEntries = stringArrayResource(R.array.byedpi_desync_methods_entries)

    // The snapshot is rebuilt from prefs only when tick changes; otherwise the same UISettings is
    // reused across recompositions, so rows reflect a write only after tick moves.
    val settings = remember(tick) { UISettings.fromSharedPreferences(prefs) }

    // The two boolean flags are independent, and each is cleared by its own dismiss or pick.
    // inputDialog holds at most one StrEdit at a time, and null means no text dialog is shown.
    var hostsDialog by remember { mutableStateOf(false) }
    var desyncDialog by remember { mutableStateOf(false) }
    var inputDialog by remember { mutableStateOf<StrEdit?>(null) }

    if (hostsDialog) {
        // The dialog reads the stored string directly rather than from settings, defaulting to
        // "disable"; the elvis keeps the type non-null.
        val current = prefs.getString("byedpi_hosts_mode", "disable") ?: "disable"
        // Picking a value writes it, restarts the service and then closes the dialog; dismissing
        // only closes it.
        SingleChoiceDialog(
            title = stringResource(R.string.byedpi_hosts_mode_setting),
            labels = hostsModes.toList(),
            values = hostsModeEntries.toList(),
            current = current,
            onDismiss = { hostsDialog = false },
            onPick = {
                prefs.edit { putString("byedpi_hosts_mode", it) }
                restartByeDpiServiceIfRunning(context)
                hostsDialog = false
            },
        )
    }
    // This mirrors the hosts dialog for the desync method, with "oob" as the default stored value.
    if (desyncDialog) {
        val current = prefs.getString("byedpi_desync_method", "oob") ?: "oob"
        SingleChoiceDialog(
            title = stringResource(R.string.byedpi_desync_method_setting),
            labels = desyncMethods.toList(),
            values = desyncEntries.toList(),
            current = current,
            onDismiss = { desyncDialog = false },
            onPick = {
                prefs.edit { putString("byedpi_desync_method", it) }
                restartByeDpiServiceIfRunning(context)
                desyncDialog = false
            },
        )
    }

    // The text state is keyed on edit, so opening a different edit starts from its own initial
    // value instead of leftover typing.
    inputDialog?.let { edit ->
        var text by remember(edit) { mutableStateOf(edit.initial) }
        // A singleChar edit truncates every change to one character, so typing "xy" keeps "x".
        // Multiline edits show between 5 and 12 lines.
        AlertDialog(
            onDismissRequest = { inputDialog = null },
            title = { Text(stringResource(edit.titleRes)) },
            text = {
                OutlinedTextField(
                    value = text,
                    onValueChange = { v -> text = if (edit.singleChar) v.take(1) else v },
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = if (edit.multiline) 12 else 1,
                    minLines = if (edit.multiline) 5 else 1,
                )
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        val v = text
                        edit.intRange?.let { range ->
                            val num = v.toIntOrNull()
                            // Input that is not a number, or is out of range (for example "300"
                            // against the 0..255 TTL range), shows a toast with the entered text
                            // and returns from the click. Nothing is saved and the dialog stays
                            // open for correction.
                            if (num == null || num !in range) {
                                Toast.makeText(context, v, Toast.LENGTH_SHORT).show()
                                return@TextButton
                            }
                            // The parsed number is stored as text, so "007" is saved as "7"; the
                            // preference stays a string, not an int.
                            prefs.edit { putString(edit.key, num.toString()) }
                        } ?: run {
                            // Edits without intRange save the text as typed. A singleChar edit
                            // left empty saves "a" instead of an empty string.
                            val clean = if (edit.singleChar) v.take(1).ifEmpty { "a" } else v
                            prefs.edit { putString(edit.key, clean) }
                        }
                        restartByeDpiServiceIfRunning(context)
                        inputDialog = null
                    },
                ) { Text(stringResource(R.string.save)) }
            },
            dismissButton = {
                TextButton(onClick = { inputDialog = null }) {
                    Text(stringResource(R.string.cancel))
                }
            },
        )
    }

    // These flags come from the snapshot. Any method other than None shows the split rows, Fake
    // adds the fake-packet rows, and OOB or DISOOB add the OOB character row.
    val anyDesync = settings.desyncMethod != UISettings.DesyncMethod.None
    val isFake = settings.desyncMethod == UISettings.DesyncMethod.Fake
    val isOob = settings.desyncMethod == UISettings.DesyncMethod.OOB ||
            settings.desyncMethod == UISettings.DesyncMethod.DISOOB
    // When no protocol is ticked, all three count as on. For example, all false gives httpOn,
    // udpOn and httpsOn true, while ticking only UDP leaves udpOn true and the other two false.
    val anyProto = settings.desyncHttp || settings.desyncHttps || settings.desyncUdp
    val httpOn = !anyProto || settings.desyncHttp
    val udpOn = !anyProto || settings.desyncUdp
    val httpsOn = !anyProto || settings.desyncHttps
    // The TLS record position and SNI rows need both HTTPS active and record splitting switched
    // on.
    val tlsRecSplitOn = httpsOn && settings.tlsRecordSplit

    // Hosts mode is read raw from prefs, and blacklist and whitelist each reveal only their own
    // list editor.
    val hostsCur = prefs.getString("byedpi_hosts_mode", "disable") ?: "disable"
    val showBlacklist = hostsCur == "blacklist"
    val showWhitelist = hostsCur == "whitelist"
    // The stored value is mapped to its label by index. An unknown value gives -1, which
    // coerceAtLeast turns into 0, so the first label is shown; the raw stored string appears only
    // when the label array has no entry at that index.
    val hostsLabel = hostsModes.getOrElse(hostsModeEntries.indexOf(hostsCur).coerceAtLeast(0)) { hostsCur }
    val desyncCur = prefs.getString("byedpi_desync_method", "oob") ?: "oob"
    val desyncLabel = desyncMethods.getOrElse(desyncEntries.indexOf(desyncCur).coerceAtLeast(0)) { desyncCur }

    // Sections stack with 12dp gaps inside one vertical scroll.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        uiSection(R.string.byedpi_proxy) {
            // Each intRow opens the shared dialog with the range its key accepts (here 1..32767),
            // using the current snapshot value as the initial text.
            intRow(
                title = stringResource(R.string.byedpi_max_connections_setting),
                value = settings.maxConnections.toString(),
                onEdit = { inputDialog = StrEdit("byedpi_max_connections", R.string.byedpi_max_connections_setting, settings.maxConnections.toString(), intRange = 1..32767) },
            )
            intRow(
                title = stringResource(R.string.byedpi_buffer_size_setting),
                value = settings.bufferSize.toString(),
                onEdit = { inputDialog = StrEdit("byedpi_buffer_size", R.string.byedpi_buffer_size_setting, settings.bufferSize.toString(), intRange = 1..536_870_911) },
            )
            // Toggles write the negated or reported boolean straight to prefs and restart the
            // service; checked still comes from the snapshot.
            toggleRow(
                title = stringResource(R.string.byedpi_no_domain_setting),
                checked = settings.noDomain,
                onToggle = { prefs.edit { putBoolean("byedpi_no_domain", it) }; restartByeDpiServiceIfRunning(context) },
            )
            toggleRow(
                title = stringResource(R.string.byedpi_tcp_fast_open_setting),
                checked = settings.tcpFastOpen,
                onToggle = { prefs.edit { putBoolean("byedpi_tcp_fast_open", it) }; restartByeDpiServiceIfRunning(context) },
            )
        }

        uiSection(R.string.byedpi_desync) {
            // This row opens the hosts-mode dialog, and its description shows the label resolved
            // above.
            SurfaceRow(
                title = stringResource(R.string.byedpi_hosts_mode_setting),
                onClick = { hostsDialog = true },
                description = { DescriptionText(hostsLabel) },
            )
            if (showBlacklist) {
                // The raw pref, defaulting to empty, serves both as the row preview and as the
                // dialog's initial text.
                multilineRow(
                    title = stringResource(R.string.byedpi_hosts_blacklist_setting),
                    value = prefs.getString("byedpi_hosts_blacklist", "") ?: "",
                    onEdit = { inputDialog = StrEdit("byedpi_hosts_blacklist", R.string.byedpi_hosts_blacklist_setting, prefs.getString("byedpi_hosts_blacklist", "") ?: "", multiline = true) },
                )
            }
            if (showWhitelist) {
                multilineRow(
                    title = stringResource(R.string.byedpi_hosts_whitelist_setting),
                    value = prefs.getString("byedpi_hosts_whitelist", "") ?: "",
                    onEdit = { inputDialog = StrEdit("byedpi_hosts_whitelist", R.string.byedpi_hosts_whitelist_setting, prefs.getString("byedpi_hosts_whitelist", "") ?: "", multiline = true) },
                )
            }
            // The default TTL accepts 0..255, while the fake TTL below requires at least 1.
            intRow(
                title = stringResource(R.string.byedpi_default_ttl_setting),
                value = settings.defaultTtl.toString(),
                onEdit = { inputDialog = StrEdit("byedpi_default_ttl", R.string.byedpi_default_ttl_setting, settings.defaultTtl.toString(), intRange = 0..255) },
            )
            SurfaceRow(
                title = stringResource(R.string.byedpi_desync_method_setting),
                onClick = { desyncDialog = true },
                description = { DescriptionText(desyncLabel) },
            )
            if (anyDesync) {
                // Int.MIN_VALUE..Int.MAX_VALUE accepts any text that parses as an Int, so only
                // non-numbers and values beyond Int are rejected.
                intRow(
                    title = stringResource(R.string.byedpi_split_position_setting),
                    value = settings.splitPosition.toString(),
                    onEdit = { inputDialog = StrEdit("byedpi_split_position", R.string.byedpi_split_position_setting, settings.splitPosition.toString(), intRange = Int.MIN_VALUE..Int.MAX_VALUE) },
                )
                toggleRow(
                    title = stringResource(R.string.byedpi_split_at_host_setting),
                    checked = settings.splitAtHost,
                    onToggle = { prefs.edit { putBoolean("byedpi_split_at_host", it) }; restartByeDpiServiceIfRunning(context) },
                )
                toggleRow(
                    title = stringResource(R.string.byedpi_drop_sack_setting),
                    checked = settings.dropSack,
                    onToggle = { prefs.edit { putBoolean("byedpi_drop_sack", it) }; restartByeDpiServiceIfRunning(context) },
                )
            }
            if (isFake) {
                intRow(
                    title = stringResource(R.string.byedpi_fake_ttl_setting),
                    value = settings.fakeTtl.toString(),
                    onEdit = { inputDialog = StrEdit("byedpi_fake_ttl", R.string.byedpi_fake_ttl_setting, settings.fakeTtl.toString(), intRange = 1..255) },
                )
                // The SNI has no intRange or singleChar, so it is saved exactly as typed,
                // including an empty string.
                textRow(
                    title = stringResource(R.string.sni_of_fake_packet),
                    value = settings.fakeSni,
                    onEdit = { inputDialog = StrEdit("byedpi_fake_sni", R.string.sni_of_fake_packet, settings.fakeSni) },
                )
                intRow(
                    title = stringResource(R.string.byedpi_fake_offset_setting),
                    value = settings.fakeOffset.toString(),
                    onEdit = { inputDialog = StrEdit("byedpi_fake_offset", R.string.byedpi_fake_offset_setting, settings.fakeOffset.toString(), intRange = Int.MIN_VALUE..Int.MAX_VALUE) },
                )
            }
            if (isOob) {
                // singleChar keeps the OOB data to one character, and a cleared field is saved as
                // "a".
                textRow(
                    title = stringResource(R.string.oob_data),
                    value = settings.oobChar,
                    onEdit = { inputDialog = StrEdit("byedpi_oob_data", R.string.oob_data, settings.oobChar, singleChar = true) },
                )
            }
        }

        uiSection(R.string.byedpi_protocols_category) {
            // These three flags feed anyProto, so turning off the last ticked one re-enables every
            // protocol section below.
            toggleRow(
                title = stringResource(R.string.desync_http),
                checked = settings.desyncHttp,
                onToggle = { prefs.edit { putBoolean("byedpi_desync_http", it) }; restartByeDpiServiceIfRunning(context) },
            )
            toggleRow(
                title = stringResource(R.string.desync_https),
                checked = settings.desyncHttps,
                onToggle = { prefs.edit { putBoolean("byedpi_desync_https", it) }; restartByeDpiServiceIfRunning(context) },
            )
            toggleRow(
                title = stringResource(R.string.desync_udp),
                checked = settings.desyncUdp,
                onToggle = { prefs.edit { putBoolean("byedpi_desync_udp", it) }; restartByeDpiServiceIfRunning(context) },
            )
        }

        uiSection(R.string.desync_http_category) {
            // This row is disabled when httpOn is false, and toggleRow then ignores row taps.
            toggleRow(
                title = stringResource(R.string.byedpi_host_mixed_case_setting),
                checked = settings.hostMixedCase,
                enabled = httpOn,
                onToggle = { prefs.edit { putBoolean("byedpi_host_mixed_case", it) }; restartByeDpiServiceIfRunning(context) },
            )
            toggleRow(
                title = stringResource(R.string.byedpi_domain_mixed_case_setting),
                checked = settings.domainMixedCase,
                enabled = httpOn,
                onToggle = { prefs.edit { putBoolean("byedpi_domain_mixed_case", it) }; restartByeDpiServiceIfRunning(context) },
            )
            toggleRow(
                title = stringResource(R.string.byedpi_host_remove_spaces_setting),
                checked = settings.hostRemoveSpaces,
                enabled = httpOn,
                onToggle = { prefs.edit { putBoolean("byedpi_host_remove_spaces", it) }; restartByeDpiServiceIfRunning(context) },
            )
        }

        uiSection(R.string.desync_https_category) {
            toggleRow(
                title = stringResource(R.string.byedpi_tlsrec_enabled_setting),
                checked = settings.tlsRecordSplit,
                enabled = httpsOn,
                onToggle = { prefs.edit { putBoolean("byedpi_tlsrec_enabled", it) }; restartByeDpiServiceIfRunning(context) },
            )
            // The range -65536..65534 applies here, and the row is enabled only when tlsRecSplitOn
            // is true.
            intRow(
                title = stringResource(R.string.byedpi_tlsrec_position_setting),
                value = settings.tlsRecordSplitPosition.toString(),
                enabled = tlsRecSplitOn,
                onEdit = { inputDialog = StrEdit("byedpi_tlsrec_position", R.string.byedpi_tlsrec_position_setting, settings.tlsRecordSplitPosition.toString(), intRange = -65536..65534) },
            )
            toggleRow(
                title = stringResource(R.string.byedpi_tlsrec_at_sni_setting),
                checked = settings.tlsRecordSplitAtSni,
                enabled = tlsRecSplitOn,
                onToggle = { prefs.edit { putBoolean("byedpi_tlsrec_at_sni", it) }; restartByeDpiServiceIfRunning(context) },
            )
        }

        uiSection(R.string.desync_udp_category) {
            // The fake count must be at least 1, and the row is enabled only when udpOn is true.
            intRow(
                title = stringResource(R.string.byedpi_udp_fake_count),
                value = settings.udpFakeCount.toString(),
                enabled = udpOn,
                onEdit = { inputDialog = StrEdit("byedpi_udp_fake_count", R.string.byedpi_udp_fake_count, settings.udpFakeCount.toString(), intRange = 1..Int.MAX_VALUE) },
            )
        }
    }
}

/**
 * Places a horizontally padded group label directly above the content, with no gap between them.
 */
@Composable
private fun uiSection(titleRes: Int, content: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
        GroupLabel(stringResource(titleRes), Modifier.padding(horizontal = AppSpacing.screenHorizontal))
        content()
    }
}

/**
 * onEdit runs only while enabled; the click lambda checks this itself, whatever SurfaceRow does
 * with enabled. The value is shown as the row description.
 */
@Composable
private fun intRow(
    title: String,
    value: String,
    enabled: Boolean = true,
    onEdit: () -> Unit,
) {
    SurfaceRow(
        title = title,
        enabled = enabled,
        onClick = { if (enabled) onEdit() },
        description = { DescriptionText(value) },
    )
}

/**
 * This has the same layout and click guard as intRow, and is used for text-valued settings.
 */
@Composable
private fun textRow(
    title: String,
    value: String,
    enabled: Boolean = true,
    onEdit: () -> Unit,
) {
    SurfaceRow(
        title = title,
        enabled = enabled,
        onClick = { if (enabled) onEdit() },
        description = { DescriptionText(value) },
    )
}

/**
 * This row is always enabled and has no enabled parameter.
 */
@Composable
private fun multilineRow(
    title: String,
    value: String,
    onEdit: () -> Unit,
) {
    // The preview keeps the first three lines and adds an ellipsis when there are more, so
    // "a\nb\nc\nd" becomes "a\nb\nc…". An empty value gives one empty line and thus an empty
    // preview, which is shown as a dash.
    val preview = remember(value) {
        val first = value.lines().take(3).joinToString("\n")
        if (value.lines().size > 3) "$first…" else first
    }
    SurfaceRow(
        title = title,
        onClick = onEdit,
        description = { DescriptionText(if (preview.isEmpty()) "—" else preview) },
    )
}

/**
 * Both the row and the switch call onToggle: the row passes the negated checked value, and the
 * switch passes what ThemedSwitch reports. Row taps are ignored while disabled.
 */
@Composable
private fun toggleRow(
    title: String,
    checked: Boolean,
    enabled: Boolean = true,
    onToggle: (Boolean) -> Unit,
) {
    SurfaceRow(
        title = title,
        enabled = enabled,
        onClick = { if (enabled) onToggle(!checked) },
        trailing = { ThemedSwitch(checked = checked, onClick = onToggle, enabled = enabled) },
    )
}
