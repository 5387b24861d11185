package com.norlefen.wgt.ui.theme

import androidx.compose.ui.graphics.Color

// Named palette colors used by ThemeColors' Light and Dark schemes.
val lightGrey = Color(0xFFEEF0F3)
/**
 * Colors are 0xAARRGGBB; the FF alpha makes every palette color fully opaque.
 */
val offWhite = Color(0xFFFAFAFA)
val aqua = Color(0xFF3FA7B8)
val balticSea = Color(0xFF2A2B2D)
val plantation = Color(0xFF27504B)
val coolGray = Color(0xFF8C92AC)

// Text and controls that are switched off.
val disabled = Color(0xFF9AA0A6)

// Second font name used by some screens; the app ships one font (R.font.inter).
val PoppinsFontFamily = inter
