/*
 * Shows a modal picker with one text button per entry of values, labelled by the same index in
 * labels. A tap passes that value to onPick, then calls onDismiss so the dialog closes. The entry
 * equal to current is drawn semibold in the primary color.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import io.github.ralretec.byedpi.R

@Composable
fun SingleChoiceDialog(
    title: String,
    labels: List<String>,
    values: List<String>,
    current: String,
    onDismiss: () -> Unit,
    onPick: (String) -> Unit,
) {
    // There is no confirm button because choosing an option commits it; Close only dismisses
    // without calling onPick.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_close)) }
        },
        title = { Text(title) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // The button count follows values, not labels, so an empty values list leaves only
                // the title and Close.
                values.forEachIndexed { i, v ->
                    // Falls back to the raw value when no label exists at this index
                    val lab = if (i in labels.indices) labels[i] else v
                    TextButton(
                        onClick = {
                            onPick(v)
                            onDismiss()
                        },
                    ) {
                        Text(
                            text = lab,
                            fontWeight = if (v == current) FontWeight.SemiBold else FontWeight.Normal,
                            color =
                                if (v == current) {
                                    MaterialTheme.colorScheme.primary
                                } else {
                                    MaterialTheme.colorScheme.onSurface
                                },
                        )
                    }
                }
            }
        },
    )
}
