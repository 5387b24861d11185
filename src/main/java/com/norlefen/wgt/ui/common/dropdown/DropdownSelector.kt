/*
 * Renders a stateless dropdown. The caller owns the expanded flag and opens the menu itself;
 * picking an item reports the choice and then asks to close.
 */
package com.norlefen.wgt.ui.common.dropdown

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Shows the selected option; while [expanded], a menu of [options] drops down from it. */
@Composable
fun <T> DropdownSelector(
    selectedOption: T,
    options: List<T>,
    onOptionSelected: (T) -> Unit,
    expanded: Boolean,
    onDismiss: () -> Unit,
    optionToString: @Composable (T) -> String,
) {
    // The Box anchors the menu to the position of the selected text.
    Box {
        Text(optionToString(selectedOption), color = MaterialTheme.colorScheme.primary)
        // A tap outside the menu also calls onDismiss. Nothing here sets expanded to false, so the
        // caller must do it.
        DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(optionToString(option)) },
                    onClick = {
                        onOptionSelected(option)
                        onDismiss()
                    },
                )
            }
        }
    }
}
