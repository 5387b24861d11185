package com.norlefen.wgt.ui.common.icon

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** A decorative icon in the content colour; the text beside it carries the meaning. */
@Composable
fun CarbonIcon(imageVector: ImageVector, modifier: Modifier = Modifier) {
    // A null description keeps screen readers from announcing the icon on its own.
    Icon(imageVector = imageVector, contentDescription = null, modifier = modifier)
}
