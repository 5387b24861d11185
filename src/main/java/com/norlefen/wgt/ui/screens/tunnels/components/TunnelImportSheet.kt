/*
 * Shows a modal bottom sheet that lists six ways to add tunnels. A tap on a row first calls
 * onDismiss and then runs the matching callback, so callers get both calls in that order and never
 * close the sheet themselves.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlefen.wgt.R

/** The ways to add tunnels; each choice closes the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TunnelImportSheet(
    onDismiss: () -> Unit,
    onFile: () -> Unit,
    onQr: () -> Unit,
    onManual: () -> Unit,
    onCopy: () -> Unit,
    onCustom: () -> Unit,
    onGenerateWarp: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(bottom = 24.dp)) {
            // Each string resource is paired with its callback in one list, and the order of this
            // list is the order shown from top to bottom.
            for ((label, action) in
                listOf(
                    R.string.add_tunnels_text to onFile,
                    R.string.add_from_qr to onQr,
                    R.string.create_import to onManual,
                    R.string.add_from_clipboard to onCopy,
                    R.string.add_from_url to onCustom,
                    R.string.generate_warp to onGenerateWarp,
                )) {
                // clickable comes before padding, so the whole padded row takes the tap and not
                // only the text.
                Text(
                    text = stringResource(label),
                    modifier = Modifier.fillMaxWidth().clickable { onDismiss(); action() }.padding(16.dp),
                )
            }
        }
    }
}
