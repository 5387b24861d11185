/*
 * Shows the stored domain lists and lets the user add, view, copy, edit, delete and toggle them,
 * with every read and write going through DomainListUtils. After each change, refreshKey is
 * incremented, and that makes the sorted list and the row previews be read again. Four state
 * variables decide which dialog is shown, and the view dialog hands off to the edit or delete
 * dialog. AddEditDomainListDialog cleans up its input before it calls onConfirm, and the caller
 * decides whether the dialog closes.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.label.GroupLabel
import com.norlefen.wgt.ui.theme.AppSpacing
import io.github.ralretec.byedpi.R
import io.github.ralretec.byedpi.data.DomainList
import io.github.ralretec.byedpi.utility.ClipboardUtils
import io.github.ralretec.byedpi.utility.DomainListUtils

@Composable
fun PortalDpiComposeDomainListsScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Compose cannot see changes in DomainListUtils storage, so this counter serves only as a
    // remember key. Every write increments it so that the lists and previews are read again.
    var refreshKey by remember { mutableIntStateOf(0) }
    // This runs once each time the screen enters composition. The lists at 52 were already read
    // with key 0, which may be before the defaults existed. Incrementing the key after
    // initializing and migrating forces a second read.
    LaunchedEffect(Unit) {
        DomainListUtils.initializeDefaultLists(context)
        DomainListUtils.migrateAllBuiltInDomainListsToActive(context)
        refreshKey++
    }
    // Sorting uses lowercase names, so "beta" and "Alpha" are shown as "Alpha", "beta".
    val lists = remember(refreshKey) {
        DomainListUtils.getLists(context).sortedBy { it.name.lowercase() }
    }

    var showAdd by remember { mutableStateOf(false) }
    // editing, deleting and viewing each hold the list a dialog acts on, and null hides that
    // dialog.
    var editing by remember { mutableStateOf<DomainList?>(null) }
    var deleting by remember { mutableStateOf<DomainList?>(null) }
    var viewing by remember { mutableStateOf<DomainList?>(null) }

    // The add dialog starts with empty fields. It closes only when addList returns true. Otherwise
    // it stays open with the entered text and shows the already-exists message.
    if (showAdd) {
        AddEditDomainListDialog(
            R.string.domain_list_add_new,
            "",
            "",
            onDismiss = { showAdd = false },
            onConfirm = { name, domains ->
                if (DomainListUtils.addList(context, name, domains)) {
                    // Incrementing refreshKey makes the new list appear in the sorted rows.
                    Toast.makeText(context, R.string.domain_list_added, Toast.LENGTH_SHORT).show()
                    refreshKey++
                    showAdd = false
                } else {
                    Toast.makeText(context, R.string.domain_list_already_exists, Toast.LENGTH_SHORT).show()
                }
            },
        )
    }

    // The domains are joined one per line, which matches the line splitting the dialog does on
    // save. When updateList fails, the dialog stays open.
    editing?.let { list ->
        AddEditDomainListDialog(
            R.string.domain_list_edit,
            list.name,
            list.domains.joinToString("\n"),
            onDismiss = { editing = null },
            onConfirm = { name, domains ->
                if (DomainListUtils.updateList(context, list.id, name, domains)) {
                    Toast.makeText(context, R.string.domain_list_updated, Toast.LENGTH_SHORT).show()
                    refreshKey++
                    editing = null
                } else {
                    Toast.makeText(context, R.string.domain_list_update_failed, Toast.LENGTH_SHORT).show()
                }
            },
        )
    }

    // The result of deleteList is not checked, so the screen refreshes and the dialog closes in
    // either case.
    deleting?.let { list ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            title = { Text(stringResource(R.string.domain_list_delete)) },
            text = { Text(list.name) },
            confirmButton = {
                TextButton(
                    onClick = {
                        DomainListUtils.deleteList(context, list.id)
                        refreshKey++
                        deleting = null
                    },
                ) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = {
                TextButton(onClick = { deleting = null }) { Text(stringResource(R.string.dialog_cancel)) }
            },
        )
    }

    // This dialog has no confirm button, so its actions are buttons inside the text slot. Closing
    // is left to the dismiss button and to outside taps.
    viewing?.let { list ->
        AlertDialog(
            onDismissRequest = { viewing = null },
            title = { Text(list.name) },
            text = {
                Column {
                    // The edit target is set before viewing is cleared, within the same click. On
                    // the next composition the edit dialog therefore replaces this one.
                    TextButton(
                        onClick = {
                            editing = list
                            viewing = null
                        },
                    ) { Text(stringResource(R.string.edit)) }
                    // The copied text is the domains, one per line, with the list name passed as
                    // the second value.
                    TextButton(
                        onClick = {
                            ClipboardUtils.copy(
                                context,
                                list.domains.joinToString("\n"),
                                list.name,
                                false,
                            )
                            Toast.makeText(context, R.string.toast_copied, Toast.LENGTH_SHORT).show()
                            viewing = null
                        },
                    ) { Text(stringResource(R.string.copy)) }
                    // This hands off to the delete confirmation in the same way that edit hands
                    // off.
                    TextButton(
                        onClick = {
                            deleting = list
                            viewing = null
                        },
                    ) { Text(stringResource(R.string.delete)) }
                }
            },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { viewing = null }) { Text(stringResource(R.string.dialog_close)) }
            },
        )
    }

    // The whole screen is one scrolling column, so every list row is composed at once rather than
    // lazily.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        GroupLabel(
            title = stringResource(R.string.domain_lists),
            modifier = Modifier.padding(horizontal = AppSpacing.screenHorizontal),
        )
        SurfaceRow(
            title = stringResource(R.string.domain_list_add_new),
            onClick = { showAdd = true },
            description = {
                Icon(
                    painter = painterResource(R.drawable.ic_add),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            },
        )
        for (list in lists) {
            // Preview of the first four domains, with an ellipsis when more follow
            val preview = remember(list.id, list.domains, refreshKey) {
                // For domains a, b, c, d, e the preview is "a\nb\nc\nd…", with the ellipsis on the
                // same line as the fourth domain. For exactly four domains there is no ellipsis.
                list.domains.take(4).joinToString("\n") +
                    if (list.domains.size > 4) "…" else ""
            }
            // Tapping the row and tapping the checkbox both toggle the stored active flag. The
            // refresh then re-reads the flag that the checkbox shows.
            SurfaceRow(
                title = list.name,
                onClick = {
                    DomainListUtils.toggleListActive(context, list.id)
                    refreshKey++
                },
                description = {
                    Text(
                        text = preview,
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        ),
                    )
                },
                trailing = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The edit icon opens the view dialog with its actions, not the edit
                        // dialog directly.
                        IconButton(onClick = { viewing = list }) {
                            Icon(
                                painter = painterResource(R.drawable.ic_edit),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.onSurface,
                            )
                        }
                        // The checkbox takes its state from list.isActive. onCheckedChange ignores
                        // the new value it receives and toggles the stored flag instead.
                        Checkbox(
                            checked = list.isActive,
                            onCheckedChange = {
                                DomainListUtils.toggleListActive(context, list.id)
                                refreshKey++
                            },
                            colors = CheckboxDefaults.colors(
                                checkedColor = MaterialTheme.colorScheme.primary,
                                checkmarkColor = MaterialTheme.colorScheme.surface,
                            ),
                        )
                    }
                },
            )
        }
    }
}

/**
 * The text state is set from the initial values only once, because remember has no keys. A change
 * to initialName while the dialog is open is ignored.
 */
@Composable
private fun AddEditDomainListDialog(
    titleRes: Int,
    initialName: String,
    initialDomains: String,
    onDismiss: () -> Unit,
    onConfirm: (String, List<String>) -> Unit,
) {
    // The context is used only to show the validation toasts.
    val context = LocalContext.current
    var name by remember { mutableStateOf(initialName) }
    var domains by remember { mutableStateOf(initialDomains) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(titleRes)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    label = { Text(stringResource(R.string.domain_list_name_hint)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                // This field holds one domain per line, and the save button splits it back into a
                // list.
                OutlinedTextField(
                    value = domains,
                    onValueChange = { domains = it },
                    label = { Text(stringResource(R.string.domain_list_domains_hint)) },
                    minLines = 5,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    val n = name.trim()
                    val d = domains.lines().map { it.trim() }.filter { it.isNotEmpty() }
                    if (n.isEmpty()) {
                        // The name is trimmed. The domains are split into lines, each line is
                        // trimmed, and blank lines are dropped, so " a.com \n\n b.com" becomes
                        // ["a.com", "b.com"]. The name is checked first, so the user sees at most
                        // one toast per tap.
                        Toast.makeText(context, R.string.domain_list_name_empty, Toast.LENGTH_SHORT).show()
                        // Returning from the click lambda leaves the dialog open with the user's
                        // text, so the user can correct it.
                        return@TextButton
                    }
                    if (d.isEmpty()) {
                        // This check catches input made only of blank or whitespace lines, which
                        // reduces to no domains.
                        Toast.makeText(context, R.string.domain_list_domains_empty, Toast.LENGTH_SHORT).show()
                        // Only input that passes both checks reaches onConfirm. onConfirm itself
                        // does not close the dialog; the caller's state does.
                        return@TextButton
                    }
                    onConfirm(n, d)
                },
            ) { Text(stringResource(R.string.save)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) }
        },
    )
}
