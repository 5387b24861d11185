/*
 * Shows an outlined checkbox icon as a selection marker, pushed to the trailing edge of the space
 * it is given.
 */
package com.norlefen.wgt.ui.common.label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun SelectedLabel() {
    // Because the row fills all available space and arranges from the end, the icon sits at the
    // trailing edge, centered vertically.
    Row(
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        with(Icons.Outlined.CheckBox) {
            // The vector's own name doubles as its accessibility description.
            Icon(imageVector = this, contentDescription = this.name)
        }
    }
}
