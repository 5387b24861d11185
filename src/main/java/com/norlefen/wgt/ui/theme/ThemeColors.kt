package com.norlefen.wgt.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Base palette every theme must fill; the seven fields are the only colors shared by all variants.
 */
sealed class ThemeColors(
    val background: Color,
    val surface: Color,
    val primary: Color,
    val secondary: Color,
    val onSurface: Color,
    val onBackground: Color,
    val outline: Color,
) {
    /**
     * Background is light grey at 95% alpha, so whatever is drawn behind it shows through faintly.
     */
    data object Light : ThemeColors(
        background = lightGrey.copy(alpha = 0.95f),
        surface = offWhite,
        primary = aqua,
        secondary = lightGrey,
        onSurface = balticSea,
        onBackground = balticSea,
        outline = plantation.copy(alpha = 0.75f),
    ) {
        /**
         * These extras exist only on Light and Dark, so code reading them must know the concrete
         * object, not just ThemeColors.
         */
        val surfaceMuted = Color(0xFFE8EAEE)
        val surfaceElevated = Color(0xFFFFFFFF)
        val surfaceHigh = Color(0xFFF7F8FA)
        val surfaceVariant = Color(0xFFE2E5EB)
        val onSurfaceMuted = plantation.copy(alpha = 0.65f)
        val outlineVariant = Color(0xFFC9CED6) // Subtle separators
    }
    /**
     * Surface is lighter than background so cards stand out from the page in the dark scheme.
     */
    data object Dark : ThemeColors(
        background = Color(0xFF121418), // Slightly bluish-dark
        surface = Color(0xFF1A1E24), // Lightened a bit
        primary = aqua,
        secondary = plantation,
        onSurface = Color(0xFFEEF1F4), // Light cool gray
        onBackground = Color(0xFFEEF1F4), // Light cool gray
        outline = coolGray.copy(alpha = 0.55f),
    ) {
        /**
         * Elevation steps get lighter as they rise: 222830, then 2A313A for the higher layer.
         */
        val surfaceElevated = Color(0xFF222830)
        val surfaceHigh = Color(0xFF2A313A)
        val surfaceVariant = Color(0xFF252B33)
        val onSurfaceMuted = coolGray.copy(alpha = 0.85f)
        val outlineVariant = Color(0xFF3D4652)
    }
    /**
     * Anime and Pink share the same primary and outline pinks; they differ in background, surface
     * and text color.
     */
    data object Anime
        : ThemeColors(
            background = Color(0xFFFFF8DC), // Cornsilk
            surface = Color(0xFFFFFACD), // Lemon chiffon
            primary = Color(0xFFFF69B4), // Hot pink for interactive elements
            secondary = Color(0xFFFFB6C1), // Lighter secondary pink
            onSurface = Color(0xFF4B0082), // Indigo for text contrast
            onBackground = Color(0xFF4B0082), // Same for backgrounds
            outline = Color(0xFFFF1493), // Deep pink outline/accent
        )
    data object Pink : ThemeColors(
        background = Color(0xFFFFF0F5), // Light Pink Background
        surface = Color(0xFFFFE4E1), // Misty Rose Surface
        primary = Color(0xFFFF69B4), // Hot Pink Primary Highlight (buttons, switches, etc.)
        secondary = Color(0xFFFFB6C1), // Softer Secondary Pink
        onSurface = Color(0xFF8B008B), // Dark Magenta Text
        onBackground = Color(0xFF8B008B), // Same as onSurface
        outline = Color(0xFFFF1493), // Deep Pink Highlight
    )
    /**
     * Text greens are a little brighter than primary, so text and controls read as slightly
     * different shades.
     */
    data object Hacker : ThemeColors(
        background = Color(0xFF000000), // Pure black
        surface = Color(0xFF0A0A0A), // Almost black for cards/surfaces
        primary = Color(0xFF00FF00), // Bright green for interactive elements
        secondary = Color(0xFF003300), // Dark green for secondary elements
        onSurface = Color(0xFF00FF41), // Green for text on surfaces
        onBackground = Color(0xFF00FF41), // Green for text on background
        outline = Color(0xFF00CC00), // Green outline
    )
}
