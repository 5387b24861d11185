/*
 * Reads the theme name stored in the host app's preferences and maps it onto the given activity's
 * night mode. A missing or unknown name follows the system setting. "DYNAMIC" follows the system
 * too, and on Android 12 or later it also applies wallpaper-based colours when the device supports
 * them.
 */
package com.example.operaproxy

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.color.DynamicColors

/** Applies the host app's theme (stored by syncPortalDpiEmbedThemePref) to a proxy-client activity. */
object ThemeHelper {
    fun applyTheme(activity: AppCompatActivity) {
        val theme = activity.getSharedPreferences("norlefen_portal_dpi_embed", Context.MODE_PRIVATE)
            .getString("host_ui_theme", null).orEmpty()
        activity.delegate.localNightMode = when (theme) {
            "LIGHT", "PINK" -> AppCompatDelegate.MODE_NIGHT_NO
            "DARK", "DARKER", "AMOLED", "HACKER" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        if (theme == "DYNAMIC" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            DynamicColors.applyToActivityIfAvailable(activity)
        }
    }
}
