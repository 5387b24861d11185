/*
 * Picks a Material colour scheme for the chosen Theme, then wraps the app content in MaterialTheme
 * together with the app's typography and shapes. Most themes build their scheme from a ThemeColors
 * palette through the two private mapping helpers. DYNAMIC asks the platform for wallpaper-based
 * colours, and the system dark setting decides light or dark where a theme follows it. Only HACKER
 * adds anything beyond colours: a full-screen terminal animation behind the content.
 */
package com.norlefen.wgt.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.norlefen.wgt.ui.common.animations.HackerTerminalAnimation

/**
 * Only these seven colour roles come from the palette; every other Material role keeps the light
 * scheme's default.
 */
private fun ThemeColors.lightScheme(): ColorScheme =
    lightColorScheme(
        primary = primary, secondary = secondary, background = background, surface = surface,
        onSurface = onSurface, onBackground = onBackground, outline = outline,
    )

/**
 * Background and surface default to the palette's own colours. DARKER and AMOLED pass darker
 * values here while keeping the palette's other roles.
 */
private fun ThemeColors.darkScheme(
    background: Color = this.background,
    surface: Color = this.surface,
): ColorScheme =
    darkColorScheme(
        primary = primary, secondary = secondary, background = background, surface = surface,
        onSurface = onSurface, onBackground = onBackground, outline = outline,
    )

/** The app's Material theme for the chosen [Theme]; HACKER also runs its terminal animation behind the content. */
@Composable
fun AppTheme(theme: Theme, content: @Composable () -> Unit) {
    // This is read on every composition, so AUTOMATIC and DYNAMIC switch when the system's dark
    // setting changes.
    val systemDark = isSystemInDarkTheme()
    val context = LocalContext.current
    val scheme =
        when (theme) {
            // AUTOMATIC follows the system setting and uses the Dark or Light palette.
            Theme.AUTOMATIC -> if (systemDark) ThemeColors.Dark.darkScheme() else ThemeColors.Light.lightScheme()
            Theme.LIGHT -> ThemeColors.Light.lightScheme()
            Theme.DARK -> ThemeColors.Dark.darkScheme()
            // DARKER uses the Dark palette with a deeper background and surface.
            Theme.DARKER -> ThemeColors.Dark.darkScheme(Color(0xFF0B0D10), Color(0xFF12151A))
            // AMOLED uses a pure black background with a near-black surface.
            Theme.AMOLED -> ThemeColors.Dark.darkScheme(Color.Black, Color(0xFF0A0A0A))
            Theme.DYNAMIC ->
                when {
                    // Wallpaper-based schemes need Android 12 (API 31, S); older devices get the
                    // same result as AUTOMATIC.
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.S ->
                        if (systemDark) ThemeColors.Dark.darkScheme() else ThemeColors.Light.lightScheme()
                    systemDark -> dynamicDarkColorScheme(context)
                    else -> dynamicLightColorScheme(context)
                }
            // HACKER, PINK and ANIME ignore the system dark setting: HACKER is always dark, while
            // PINK and ANIME are always light.
            Theme.HACKER -> ThemeColors.Hacker.darkScheme()
            Theme.PINK -> ThemeColors.Pink.lightScheme()
            Theme.ANIME -> ThemeColors.Anime.lightScheme()
        }
    MaterialTheme(colorScheme = scheme, typography = Typography, shapes = AppShapes) {
        if (theme == Theme.HACKER) {
            // The animation is the first child, so content is drawn over it; both fill the whole
            // screen.
            Box(Modifier.fillMaxSize()) {
                HackerTerminalAnimation(Modifier.fillMaxSize())
                content()
            }
        } else {
            content()
        }
    }
}
