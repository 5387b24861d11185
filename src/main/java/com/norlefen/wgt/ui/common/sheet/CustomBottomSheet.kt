/*
 * Draws a modal bottom sheet holding one icon row per SheetOption. The sheet's list changes only
 * when the caller passes a new one.
 */
package com.norlefen.wgt.ui.common.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.text.DescriptionText

/** A modal sheet listing [options] as rows; a click runs the option's own callback. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomBottomSheet(options: List<SheetOption>, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // navigationBarsPadding keeps the last row above the system navigation bar.
        Column(Modifier.navigationBarsPadding()) {
            // A row click does not call onDismiss, so the sheet stays open unless the option's
            // callback closes it. A null description leaves the row without one.
            options.forEach { option ->
                SurfaceRow(
                    title = option.text,
                    onClick = option.onClick,
                    description = option.description?.let { text -> @Composable { DescriptionText(text) } },
                    selected = option.selected,
                    leading = { Icon(option.icon, contentDescription = null) },
                )
            }
        }
    }
}
