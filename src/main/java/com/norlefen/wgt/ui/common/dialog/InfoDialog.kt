/*
 * Shows a Material alert dialog whose confirm and dismiss buttons call the given callbacks.
 */
package com.norlefen.wgt.ui.common.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A confirm / cancel dialog with a title and composable content. */
@Composable
fun InfoDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    titleText: String,
    contentText: @Composable () -> Unit,
    confirmText: String,
) {
    // The dialog does not hide itself: the callbacks must remove it from composition. A back press
    // or outside tap calls onDismiss, just like the dismiss button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss, content = ComposableSingletonsInfoDialog.skipTextLambda) },
        title = { Text(titleText) },
        text = contentText,
    )
}
