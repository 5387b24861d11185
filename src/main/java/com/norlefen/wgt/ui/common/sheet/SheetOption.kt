package com.norlefen.wgt.ui.common.sheet

import androidx.compose.ui.graphics.vector.ImageVector

/** One row of a [CustomBottomSheet]. */
data class SheetOption(
    val icon: ImageVector,
    val text: String,
    val onClick: () -> Unit,
    val selected: Boolean = false,
    val description: String? = null,
)
