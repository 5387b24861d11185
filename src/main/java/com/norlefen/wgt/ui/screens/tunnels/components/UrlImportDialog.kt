/*
 * Shows a dialog with a single-line field for a config address. rememberSaveable keeps the typed
 * text across configuration changes. Confirming hands the trimmed text to onConfirm, while cancel
 * or a tap outside calls onDismiss.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.norlefen.wgt.R

/** Asks for the address of a config to download. */
@Composable
fun UrlImportDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    var url by rememberSaveable { mutableStateOf("") }
    // The confirm button stays disabled while the text is blank, so onConfirm never gets an empty
    // or whitespace-only string. Surrounding spaces are trimmed, so "  a  " arrives as "a".
    // Confirming does not call onDismiss; closing the dialog is left to the caller.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.add_from_url)) },
        text = {
            Column {
                Text(stringResource(R.string.import_url_description))
                OutlinedTextField(
                    value = url,
                    onValueChange = { url = it },
                    label = { Text(stringResource(R.string.enter_config_url)) },
                    placeholder = { Text(stringResource(R.string.example_import_url)) },
                    singleLine = true,
                )
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(url.trim()) }, enabled = url.isNotBlank()) { Text(stringResource(R.string.yes)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
