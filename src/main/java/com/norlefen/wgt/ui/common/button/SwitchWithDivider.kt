/*
 * Draws a vertical divider followed by a ThemedSwitch in one row, so the switch sits visually set
 * apart from whatever content comes before it. The row takes its height from its children's
 * minimum intrinsic height, which gives the divider's fillMaxHeight a bounded height to fill. The
 * switch is wrapped in a box with its own tap detector, while toggles still reach the caller
 * through onClick.
 */
package com.norlefen.wgt.ui.common.button

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * The modifier parameter goes to the inner ThemedSwitch, not to the Row, so callers cannot size or
 * place the whole row through it.
 */
@Composable
fun SwitchWithDivider(
    checked: Boolean,
    onClick: (Boolean) -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier
) {
    // Without IntrinsicSize.Min the row's height would be unbounded for fillMaxHeight, and the
    // divider would not match the switch height.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With 8dp vertical padding at each end, the line is 16dp shorter than the row; the 8dp
        // side padding plus the 12dp row spacing leaves 20dp between line and switch.
        VerticalDivider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.outline
        )
        // The Unit key installs the tap detector once and does not restart it on recomposition.
        Box(
            modifier = Modifier.pointerInput(Unit) {
                // Consuma gli eventi di pressione per bloccare la propagazione ai genitori
                detectTapGestures(onTap = { /* nessun'azione */ })
            }
        ) {
            ThemedSwitch(
                checked = checked,
                onClick = onClick,
                enabled = enabled,
                modifier = modifier
            )
        }
    }
}
