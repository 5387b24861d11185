/*
 * Renders a scrollable settings screen for proxy test options, which are kept as strings and one
 * boolean in the preferences object from rememberPortalDpiPrefs. Editable rows open one of three
 * AlertDialogs, driven by remembered state: an IntEdit for the numeric keys, a flag plus draft for
 * the SNI, and a flag plus draft for the command list. A confirmed dialog writes the preference
 * with apply(), calls restartByeDpiServiceIfRunning, then closes. Row summaries are re-read from
 * the preferences on every composition, while two derived values are cached against prefsTick.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

import android.content.Context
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.button.ThemedSwitch
import com.norlefen.wgt.ui.common.text.DescriptionText
import com.norlefen.wgt.ui.navigation.Route
import io.github.ralretec.byedpi.R
import io.github.ralretec.byedpi.utility.DomainListUtils
import io.github.ralretec.byedpi.utility.checkDomain

/**
 * Настройки тестирования прокси ByeDPI.
 */
@Composable
fun PortalDpiComposeProxyTestSettingsScreen(
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val navController = LocalNavController.current
    val prefs = rememberPortalDpiPrefs()
    val prefsTick = rememberPortalDpiPrefsTick(prefs)

    // Cached per prefsTick value, so it is re-read only when the tick changes. Both the switch row
    // and the commands row depend on it.
    val userCommandsEnabled =
        remember(prefsTick) { prefs.getBoolean("byedpi_proxytest_usercommands", false) }
    // Joins the names of the active domain lists with ", ", so active lists "a" and "b" give "a,
    // b". With no active list it falls back to the generic summary string. It is also cached
    // against prefsTick.
    val domainsActiveSummary =
        remember(prefsTick) {
            val active = DomainListUtils.getLists(context).filter { it.isActive }
            if (active.isEmpty()) context.getString(R.string.domain_lists_summary)
            else active.joinToString(", ") { it.name }
        }

    // A non-null value shows the numeric dialog for that IntEdit, and setting it back to null
    // closes it.
    val intEdit = remember { mutableStateOf<IntEdit?>(null) }
    val sniDialogOpen = remember { mutableStateOf(false) }
    // Draft text for the SNI dialog. It is seeded from the stored value each time the row is
    // clicked, so cancelling discards any edits.
    val pendingSni = remember { mutableStateOf("") }
    val commandsDialogOpen = remember { mutableStateOf(false) }
    // Draft for the commands dialog, seeded on open in the same way as pendingSni.
    val pendingCommands = remember { mutableStateOf("") }

    fun closeIntEdit() {
        intEdit.value = null
    }

    // The draft is keyed on the IntEdit instance, so opening another row with a new IntEdit
    // restarts the text from its initial value instead of carrying over the previous draft.
    intEdit.value?.let { edit ->
        val pendingIntRaw = remember(edit) { mutableStateOf(edit.initial) }
        AlertDialog(
            onDismissRequest = { closeIntEdit() },
            confirmButton = {
                TextButton(
                    onClick = {
                        val v = pendingIntRaw.value.toIntOrNull()
                        val lo = edit.range.first
                        val hi = edit.range.last
                        if (v != null && v in lo..hi) {
                            // Input is accepted only when it parses as an Int inside edit.range,
                            // inclusive. For delay (0..10), "10" is stored, while "11", "abc" and
                            // " 5" are rejected because toIntOrNull does not trim. The value is
                            // written back as a String because every reader uses getString.
                            prefs.edit().putString(edit.key, v.toString()).apply()
                            restartByeDpiServiceIfRunning(context)
                            closeIntEdit()
                        } else {
                            // On rejection the dialog stays open, and the toast shows the entered
                            // text itself rather than an error message.
                            Toast.makeText(context, pendingIntRaw.value, Toast.LENGTH_SHORT).show()
                        }
                    },
                ) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { closeIntEdit() }) { Text(stringResource(android.R.string.cancel)) }
            },
            title = { Text(stringResource(edit.titleRes)) },
            text = {
                OutlinedTextField(
                    value = pendingIntRaw.value,
                    onValueChange = { pendingIntRaw.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
            },
        )
    }

    if (sniDialogOpen.value) {
        AlertDialog(
            onDismissRequest = { sniDialogOpen.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        val v = pendingSni.value.trim()
                        if (checkDomain(v)) {
                            // Stores the trimmed text, so surrounding spaces are dropped. Whether
                            // the value is accepted depends entirely on checkDomain.
                            prefs.edit().putString("byedpi_proxytest_sni", v).apply()
                            restartByeDpiServiceIfRunning(context)
                            sniDialogOpen.value = false
                        } else {
                            // Rejected input leaves the dialog open and echoes the trimmed text.
                            Toast.makeText(context, v, Toast.LENGTH_SHORT).show()
                        }
                    },
                ) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { sniDialogOpen.value = false }) { Text(stringResource(android.R.string.cancel)) }
            },
            title = { Text(stringResource(R.string.test_settings_sni)) },
            text = {
                OutlinedTextField(
                    value = pendingSni.value,
                    onValueChange = { pendingSni.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
            },
        )
    }

    // Unlike the other two dialogs, confirming saves the text without any check, including an
    // empty or multi-line value.
    if (commandsDialogOpen.value) {
        AlertDialog(
            onDismissRequest = { commandsDialogOpen.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        prefs.edit().putString("byedpi_proxytest_commands", pendingCommands.value).apply()
                        restartByeDpiServiceIfRunning(context)
                        commandsDialogOpen.value = false
                    },
                ) { Text(stringResource(androidx.appcompat.R.string.abc_action_mode_done)) }
            },
            dismissButton = { TextButton(onClick = { commandsDialogOpen.value = false }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.test_settings_commands)) },
            text = {
                OutlinedTextField(
                    value = pendingCommands.value,
                    onValueChange = { pendingCommands.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = false,
                    minLines = 4,
                )
            },
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each onClick default must match the default in the matching summary function, or an
        // unset key would show one value in the row and another in the dialog. The ranges are
        // delay 0..10, requests 1..20, limit 1..50 and timeout 1..15.
        intPrefRow(
            title = stringResource(R.string.test_delay),
            summary = delaySummary(prefs, context),
            onClick = {
                val raw = prefs.getString("byedpi_proxytest_delay", "0") ?: "0"
                intEdit.value = IntEdit("byedpi_proxytest_delay", R.string.test_delay, raw, 0..10)
            },
        )
        intPrefRow(
            title = stringResource(R.string.test_requests),
            summary = requestsSummary(prefs, context),
            onClick = {
                val raw = prefs.getString("byedpi_proxytest_requests", "1") ?: "1"
                intEdit.value = IntEdit("byedpi_proxytest_requests", R.string.test_requests, raw, 1..20)
            },
        )
        intPrefRow(
            title = stringResource(R.string.test_requests_limit),
            summary = limitSummary(prefs, context),
            onClick = {
                val raw = prefs.getString("byedpi_proxytest_limit", "20") ?: "20"
                intEdit.value = IntEdit("byedpi_proxytest_limit", R.string.test_requests_limit, raw, 1..50)
            },
        )
        intPrefRow(
            title = stringResource(R.string.test_timeout),
            summary = timeoutSummary(prefs, context),
            onClick = {
                val raw = prefs.getString("byedpi_proxytest_timeout", "5") ?: "5"
                intEdit.value = IntEdit("byedpi_proxytest_timeout", R.string.test_timeout, raw, 1..15)
            },
        )
        // The draft seed and the description read the same key with the same "google.com" default.
        SurfaceRow(
            title = stringResource(R.string.test_settings_sni),
            onClick = {
                pendingSni.value = prefs.getString("byedpi_proxytest_sni", "google.com") ?: "google.com"
                sniDialogOpen.value = true
            },
            description = { DescriptionText(prefs.getString("byedpi_proxytest_sni", "google.com") ?: "google.com") },
        )
        // Opens the domain list screen through the nav controller. The cached summary beside it is
        // recomputed only when prefsTick changes.
        SurfaceRow(
            title = stringResource(R.string.domain_lists),
            onClick = { navController.push(Route.PortalDpiEmbedded("domain_lists")) },
            description = { DescriptionText(domainsActiveSummary) },
        )
        // Clicking the row writes the negation of the cached value, while the switch writes the
        // state it reports. Both paths restart the service.
        SurfaceRow(
            title = stringResource(R.string.test_settings_usercommands),
            onClick = {
                prefs.edit().putBoolean("byedpi_proxytest_usercommands", !userCommandsEnabled).apply()
                restartByeDpiServiceIfRunning(context)
            },
        ) {
            ThemedSwitch(
                checked = userCommandsEnabled,
                onClick = { checked ->
                    prefs.edit().putBoolean("byedpi_proxytest_usercommands", checked).apply()
                    restartByeDpiServiceIfRunning(context)
                },
            )
        }
        // The onClick also checks userCommandsEnabled, so the dialog cannot open while the option
        // is off even if SurfaceRow delivers the click. The description shows at most the first
        // 120 characters, or an em dash when nothing is stored.
        SurfaceRow(
            title = stringResource(R.string.test_settings_commands),
            enabled = userCommandsEnabled,
            onClick = {
                if (userCommandsEnabled) {
                    pendingCommands.value = prefs.getString("byedpi_proxytest_commands", "") ?: ""
                    commandsDialogOpen.value = true
                }
            },
            description = {
                val raw = prefs.getString("byedpi_proxytest_commands", "").orEmpty()
                DescriptionText(raw.take(120).ifEmpty { "—" })
            },
        )
    }
}

/**
 * Thin wrapper that gives the four numeric rows the same SurfaceRow layout, with the summary as
 * description text.
 */
@Composable
private fun intPrefRow(
    title: String,
    summary: String,
    onClick: () -> Unit,
) {
    SurfaceRow(
        title = title,
        onClick = onClick,
        description = { DescriptionText(summary) },
    )
}

/**
 * Builds "value — description", so an unset delay gives "0 — " followed by the delay description
 * string. The elvis repeats the default for the nullable platform return.
 */
private fun delaySummary(prefs: android.content.SharedPreferences, context: Context): String =
    (prefs.getString("byedpi_proxytest_delay", "0") ?: "0") + " — " + context.getString(R.string.proxytest_delay_desc)

private fun requestsSummary(prefs: android.content.SharedPreferences, context: Context): String =
    (prefs.getString("byedpi_proxytest_requests", "1") ?: "1") + " — " + context.getString(R.string.proxytest_requests_desc)

private fun limitSummary(prefs: android.content.SharedPreferences, context: Context): String =
    (prefs.getString("byedpi_proxytest_limit", "20") ?: "20") + " — " + context.getString(R.string.proxytest_limit_desc)

/**
 * Follows the same pattern as the other summaries. Its default "5" must stay equal to the one used
 * when the timeout dialog opens.
 */
private fun timeoutSummary(prefs: android.content.SharedPreferences, context: Context): String =
    (prefs.getString("byedpi_proxytest_timeout", "5") ?: "5") + " — " + context.getString(R.string.proxytest_timeout_desc)
