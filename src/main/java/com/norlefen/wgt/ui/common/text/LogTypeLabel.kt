/*
 * Draws a fixed 20 dp square with 2 dp rounded corners, fills it with the given colour, and
 * centres the caller's content inside it.
 */
package com.norlefen.wgt.ui.common.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LogTypeLabel(
    color: Color,
    content: @Composable () -> Unit,
) {
    // The clip comes before the background so that the fill follows the rounded shape; with the
    // order swapped, the corners would be painted square.
    Box(
        modifier = Modifier
            .size(20.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(color = color),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
