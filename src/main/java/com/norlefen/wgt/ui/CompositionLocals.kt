/*
 * Composition locals that screens read instead of taking these values as parameters.
 */
package com.norlefen.wgt.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.norlefen.wgt.ui.navigation.NavController

/**
 * Reading it without a provider throws.
 */
val LocalNavController: ProvidableCompositionLocal<NavController> =
    staticCompositionLocalOf { error("No NavController provided") }

val LocalIsAndroidTV: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
