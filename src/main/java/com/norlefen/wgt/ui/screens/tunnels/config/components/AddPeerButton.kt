/*
 * Renders a full-width row that centers one text button labeled "Add Peer" and passes its taps to
 * the caller's onClick callback.
 */
package com.norlefen.wgt.ui.screens.tunnels.config.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.norlefen.wgt.ui.theme.AppSpacing
import com.norlefen.wgt.ui.theme.PoppinsFontFamily

@Composable
fun AddPeerButton(onClick: () -> Unit) {
    // The row spans the full width and centers its content, which puts the button in the middle.
    // Its bottom padding reuses the horizontal screen spacing value.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppSpacing.screenHorizontal),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onClick is passed through unchanged, so the caller decides what a tap does.
        TextButton(onClick = onClick) {
            Text(
                text = "Add Peer",
                fontFamily = PoppinsFontFamily,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
