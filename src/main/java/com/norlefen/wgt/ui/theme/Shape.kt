/*
 * Material 3 corner radii grow from 8 dp to 28 dp with shape size; a separate 16 dp shape equals
 * medium but is not derived from it, so each changes independently.
 */
package com.norlefen.wgt.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val AppShapes =
    Shapes(
        extraSmall = RoundedCornerShape(8.dp),
        small = RoundedCornerShape(10.dp),
        medium = RoundedCornerShape(16.dp),
        large = RoundedCornerShape(20.dp),
        extraLarge = RoundedCornerShape(28.dp),
    )

// Shape for settings rows and similar UI elements
val SettingsRowShape = RoundedCornerShape(16.dp)
