/*
 * Edits the command-line argument string stored in shared preferences under "byedpi_cmd_args" and
 * manages a history of earlier commands. The stored string is read into an editable state, and the
 * history is shown pinned-first below the text field. Saving, pasting and applying from history
 * all go through saveCommand, which writes the preference, updates the field, records new commands
 * and restarts the service if it is running. Each dialog is driven by its own state value: setting
 * a target command opens that dialog, and setting it back to null closes it.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.label.GroupLabel
import com.norlefen.wgt.ui.common.text.DescriptionText
import com.norlefen.wgt.ui.theme.AppSpacing
import io.github.ralretec.byedpi.R
import io.github.ralretec.byedpi.data.Command
import io.github.ralretec.byedpi.utility.ClipboardUtils
import io.github.ralretec.byedpi.utility.HistoryUtils

@Composable
fun PortalDpiComposeCmdScreen(modifier: Modifier = Modifier) {
    val context               = LocalContext.current
    val prefs                 = rememberPortalDpiPrefs()
    // Both remember blocks below are keyed on tick, so they are rebuilt whenever it changes.
    val tick                  = rememberPortalDpiPrefsTick(prefs)
    val history               = remember { HistoryUtils(context) }

    // When tick changes, the field is reloaded from storage, so any unsaved text typed into it is
    // replaced. A missing value becomes an empty string.
    val commandPreference = remember(tick) {
        mutableStateOf(prefs.getString("byedpi_cmd_args", "") ?: "")
    }

    // The sort puts pinned entries first, because !pinned is false for them and false sorts before
    // true, and then keeps the original history order. For example, [A, B(pinned), C] becomes [B,
    // A, C]. indexOf returns the first equal entry, so duplicates share one position.
    val cmdList = remember(tick, history) {
        val entries = history.getHistory()
        entries
            .sortedWith(compareBy<Command> { !it.pinned }
                .thenBy { entries.indexOf(it) })
    }

    // A non-null value opens the action menu for that command.
    var menuTarget by remember { mutableStateOf<Command?>(null) }
    var showClearDialog by remember { mutableStateOf(false) }
    var renameTarget by remember { mutableStateOf<Command?>(null) }
    // Pre-filled from the command when the rename dialog opens, so the user edits the existing
    // name rather than starting from blank.
    var renameValue by remember { mutableStateOf("") }
    var editTarget   by remember { mutableStateOf<Command?>(null) }
    var editValue    by remember { mutableStateOf("") }

    // ── Диалоги ──────────────────────────────────────────────────────────────

    if (menuTarget != null) {
        // Copied to a non-null local so the click lambdas still have the command after menuTarget
        // is cleared.
        val cmd = menuTarget!!
        // The position of each label must match the index branches in the when below. Only the
        // label at index 1 changes, toggling between pin and unpin.
        val items = listOf(
            stringResource(R.string.cmd_history_apply),
            if (cmd.pinned) stringResource(R.string.cmd_history_unpin) else stringResource(R.string.cmd_history_pin),
            stringResource(R.string.cmd_history_rename),
            stringResource(R.string.cmd_history_edit),
            stringResource(R.string.cmd_history_copy),
            stringResource(R.string.cmd_history_delete)
        )
        AlertDialog(
            onDismissRequest = { menuTarget = null },
            title   = { Text(stringResource(R.string.cmd_history_menu)) },
            text    = {
                Column {
                    // Dispatch is by list index, not by label text.
                    items.forEachIndexed { index, label ->
                        TextButton(
                            onClick = {
                                when (index) {
                                    // Applying a history entry writes it as the active command and
                                    // restarts the service like a manual save.
                                    0 -> saveCommand(prefs, history, context, commandPreference, cmd.text)
                                    1 -> if (cmd.pinned) history.unpinCommand(cmd.text)
                                    else history.pinCommand(cmd.text)
                                    // A null name opens the rename field empty.
                                    2 -> { renameValue = cmd.name ?: ""; renameTarget = cmd }
                                    3 -> { editValue = cmd.text; editTarget = cmd }
                                    // Commands are identified by their text here and in every
                                    // other history call, not by name.
                                    4 -> ClipboardUtils.copy(context, cmd.text, "command")
                                    5 -> history.deleteCommand(cmd.text)
                                }
                                menuTarget = null
                            }
                        ) { Text(label) }
                    }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { menuTarget = null }) { Text(stringResource(R.string.dialog_cancel)) } }
        )
    }

    // Offers two scopes: only unpinned entries, or the whole history.
    if (showClearDialog) {
        AlertDialog(
            onDismissRequest = { showClearDialog = false },
            title = { Text(stringResource(R.string.cmd_history_clear)) },
            text = {
                Column {
                    TextButton(
                        onClick = { history.clearUnpinnedHistory(); showClearDialog = false }
                    ) { Text(stringResource(R.string.cmd_history_delete_unpinned)) }
                    TextButton(
                        onClick = { history.clearAllHistory(); showClearDialog = false }
                    ) { Text(stringResource(R.string.cmd_history_delete_all)) }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { showClearDialog = false }) { Text(stringResource(R.string.dialog_cancel)) } }
        )
    }

    // Renaming saves the trimmed text only when it differs from the current name. A null name
    // compared with an empty field still differs, so renameCommand receives "". A blank name then
    // displays as the command text.
    if (renameTarget != null) {
        val cmd = renameTarget!!
        AlertDialog(
            onDismissRequest = { renameTarget = null },
            title   = { Text(stringResource(R.string.cmd_history_rename_title)) },
            confirmButton = {
                TextButton(onClick = {
                    val newName = renameValue.trim()
                    if (newName != cmd.name) history.renameCommand(cmd.text, newName)
                    renameTarget = null
                }) { Text(stringResource(R.string.dialog_save)) }
            },
            dismissButton = { TextButton(onClick = { renameTarget = null }) { Text(stringResource(R.string.dialog_cancel)) } },
            text = {
                OutlinedTextField(
                    value         = renameValue,
                    onValueChange = { renameValue = it },
                    modifier      = Modifier.fillMaxWidth(),
                    singleLine    = true
                )
            }
        )
    }

    // Edits are ignored if the trimmed text is blank or unchanged.
    if (editTarget != null) {
        val cmd = editTarget!!
        AlertDialog(
            onDismissRequest = { editTarget = null },
            title   = { Text(stringResource(R.string.cmd_history_edit_title)) },
            confirmButton = {
                TextButton(onClick = {
                    val newText = editValue.trim()
                    if (newText.isNotBlank() && newText != cmd.text) {
                        history.editCommand(cmd.text, newText)
                        // This compares with the field's current value, which may hold unsaved
                        // typing, not the stored preference.
                        if (commandPreference.value == cmd.text) {
                            // Если отредактировал активную строку — применяем сразу.
                            saveCommand(prefs, history, context, commandPreference, newText)
                        }
                    }
                    editTarget = null
                }) { Text(stringResource(R.string.dialog_save)) }
            },
            dismissButton = { TextButton(onClick = { editTarget = null }) { Text(stringResource(R.string.dialog_cancel)) } },
            text = {
                OutlinedTextField(
                    value         = editValue,
                    onValueChange = { editValue = it },
                    modifier      = Modifier.fillMaxWidth(),
                    singleLine    = false,
                    minLines      = 3
                )
            }
        )
    }

    // ── Основное содержимое ──────────────────────────────────────────────────

    Column(
        modifier            = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        GroupLabel(
            title = stringResource(R.string.command_line_arguments),
            modifier = Modifier.padding(horizontal = AppSpacing.screenHorizontal)
        )

        // Typing only changes the in-memory state. Nothing is stored until Save or Paste runs, or
        // until tick reloads the field.
        OutlinedTextField(
            value         = commandPreference.value,
            onValueChange = { commandPreference.value = it },
            modifier      = Modifier.fillMaxWidth().padding(horizontal = AppSpacing.md),
            singleLine    = false,
            minLines      = 4,
            textStyle     = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface),
        )

        Row(
            modifier          = Modifier.fillMaxWidth().padding(horizontal = AppSpacing.md),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Clearing writes the empty string directly instead of going through saveCommand, so
            // the history is not touched. The service is still restarted.
            TextButton(onClick = {
                prefs.edit { putString("byedpi_cmd_args", "") }
                commandPreference.value = ""
                restartByeDpiServiceIfRunning(context)
            }) {
                Text(stringResource(R.string.cmd_args_clear))
            }

            // A null or blank clipboard is ignored. Otherwise the pasted text is saved and applied
            // at once, untrimmed.
            TextButton(onClick = {
                val clipboard = ClipboardUtils.paste(context)
                if (!clipboard.isNullOrBlank()) {
                    saveCommand(prefs, history, context, commandPreference, clipboard)
                }
            }) {
                Text(stringResource(R.string.cmd_args_paste))
            }

            // Saves whatever is in the field, including an empty string. An empty or unchanged
            // value is stored but not added to the history.
            TextButton(onClick = {
                saveCommand(prefs, history, context, commandPreference, commandPreference.value)
            }) {
                Text(stringResource(R.string.save))
            }
        }

        // The history heading and rows are hidden entirely when there are no entries.
        if (cmdList.isNotEmpty()) {
            GroupLabel(
                title    = stringResource(R.string.cmd_history_title),
                modifier = Modifier.padding(horizontal = AppSpacing.screenHorizontal)
            )

            // This row opens the clear-history dialog instead of acting directly.
            SurfaceRow(
                title    = stringResource(R.string.cmd_history_title_summary),
                onClick  = { showClearDialog = true }
            )

            cmdList.forEach { cmd ->
                val isCurrent = cmd.text == commandPreference.value
                // The row title is the name if it is non-blank, otherwise the command text. The
                // text appears again as a description only for named entries, and the applied
                // marker shows when the text equals the field's current value.
                SurfaceRow(
                    title    = cmd.name?.takeIf { it.isNotBlank() } ?: cmd.text,
                    onClick  = { menuTarget = cmd },
                    description = {
                        Column {
                            if (!cmd.name.isNullOrBlank()) {
                                DescriptionText(text = cmd.text)
                            }
                            if (isCurrent) {
                                DescriptionText(text = stringResource(R.string.cmd_history_applied))
                            }
                        }
                    },
                    trailing = if (cmd.pinned) {
                        { Icon(Icons.Filled.PushPin, contentDescription = null) }
                    } else null
                )
            }
        }
    }
}

/**
 * Stores a command as the active arguments and keeps the field state, the history and the running
 * service in step.
 */
private fun saveCommand(
    prefs: android.content.SharedPreferences,
    history: HistoryUtils,
    context: android.content.Context,
    stateHolder: androidx.compose.runtime.MutableState<String>,
    commandArgs: String
) {
    // Read before the write so the check below compares against the previously stored value, not
    // the new one.
    val prev = prefs.getString("byedpi_cmd_args", "") ?: ""
    prefs.edit { putString("byedpi_cmd_args", commandArgs) }
    // Updating the shared state makes the field and the applied markers show the new command
    // immediately.
    stateHolder.value = commandArgs
    // This avoids adding blank commands or saving the same command twice in a row. For example,
    // with "-a" stored, saving "-a" again skips addCommand, while saving "-b" adds it.
    if (commandArgs.isNotBlank() && commandArgs != prev) {
        history.addCommand(commandArgs)
    }
    // The restart runs on every save, even when the value did not change, so saving always
    // reapplies the arguments.
    restartByeDpiServiceIfRunning(context)
}
