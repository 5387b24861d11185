/*
 * Reads the host theme name from a private preferences file and maps it to one of the embedded
 * styles. For the names that follow the system (AUTOMATIC and DYNAMIC), it picks the dark or light
 * variant from the current night-mode configuration.
 */
package io.github.ralretec.byedpi.utility

import android.content.Context
import android.content.res.Configuration
import com.norlefen.wgt.R

/** The host app's theme as the embedded screens follow it (written by the host's syncPortalDpiEmbedThemePref). */
object PortalDpiEmbedThemeHelper {
    /**
     * This is empty when no host theme is stored, and an empty name resolves to style 0.
     */
    fun readStoredThemeRaw(context: Context): String =
        context.getSharedPreferences("norlefen_portal_dpi_embed", Context.MODE_PRIVATE)
            .getStringNotNull("host_ui_theme", "")

    /** Style for a stored host theme name; 0 when none matches. */
    fun resolvePortalDpiEmbedThemeStyleId(context: Context, storedTheme: String): Int {
        // Only an explicit night-yes counts as dark, so an undefined night mode gives the light
        // variant.
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
        // Matching ignores case: "dark", "Dark" and "DARK" all give the Dark style. An unknown
        // name gives 0, which the context helper treats as "no embedded theme".
        return when (storedTheme.uppercase()) {
            "AUTOMATIC" -> if (night) R.style.Theme_PortalDpiEmbed_Dark else R.style.Theme_PortalDpiEmbed_Light
            "LIGHT" -> R.style.Theme_PortalDpiEmbed_Light
            "DARK" -> R.style.Theme_PortalDpiEmbed_Dark
            "DARKER" -> R.style.Theme_PortalDpiEmbed_Darker
            "AMOLED" -> R.style.Theme_PortalDpiEmbed_Amoled
            "DYNAMIC" -> if (night) R.style.Theme_PortalDpiEmbed_DynamicDark else R.style.Theme_PortalDpiEmbed_DynamicLight
            "HACKER" -> R.style.Theme_PortalDpiEmbed_Hacker
            "PINK" -> R.style.Theme_PortalDpiEmbed_Pink
            "ANIME" -> R.style.Theme_PortalDpiEmbed_Anime
            else -> 0
        }
    }
}
