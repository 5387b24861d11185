/*
 * Shows a titled surface row whose trailing slot holds a dropdown of generic options, with each
 * option's label coming from optionToString. A click on the row opens the menu, and dismissing it
 * closes the menu. A chosen option only goes to onSelected, so the shown value changes only when
 * the caller passes a new currentValue.
 */
package com.norlefen.wgt.ui.common.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.norlefen.wgt.ui.common.button.SurfaceRow

@Composable
fun <T> LabelledDropdown(
    title: String,
    description: @Composable (() -> Unit)? = null,
    leading: @Composable () -> Unit,
    onSelected: (T) -> Unit,
    options: List<T>,
    currentValue: T,
    optionToString: @Composable (T) -> String
) {
    // The open flag lives only in this composable. A row click sets it to true, and only onDismiss
    // resets it to false.
    var expanded by remember { mutableStateOf(false) }
    SurfaceRow(
        title = title,
        description = description,
        onClick = { expanded = true },
        trailing = {
            DropdownSelector(
                selectedOption = currentValue,
                options = options,
                onOptionSelected = { onSelected(it) },
                expanded = expanded,
                onDismiss = { expanded = false },
                optionToString = optionToString
            )
        },
        leading = leading
    )
}
