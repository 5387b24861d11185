/*
 * Single fixed 20 dp height constant for the locked-down banner.
 */
package com.norlefen.wgt.ui.theme

import androidx.compose.ui.unit.dp

val LockedDownBannerHeight = 20.dp
