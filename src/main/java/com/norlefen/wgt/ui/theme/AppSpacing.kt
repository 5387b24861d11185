/*
 * Fixed dp spacing scale from 4 to 32, whose screen aliases reuse the lg and sm steps.
 */
package com.norlefen.wgt.ui.theme

import androidx.compose.ui.unit.dp

object AppSpacing {
    val xs = 4.dp
    val sm = 8.dp
    val md = 12.dp
    val lg = 16.dp
    val xl = 24.dp
    val xxl = 32.dp

    // Standard gaps for screen content
    val screenHorizontal = lg
    val sectionGap = sm
}
