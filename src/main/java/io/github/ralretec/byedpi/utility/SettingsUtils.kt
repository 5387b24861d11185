/*
 * Turns the stored language and theme strings into AppCompat's app-wide locale and night-mode
 * settings.
 */
package io.github.ralretec.byedpi.utility

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

/** Applies the standalone module's "language" and "app_theme" prefs. */
object SettingsUtils {
    fun setLang(lang: String) {
        val locales = if (lang == "system") LocaleListCompat.getEmptyLocaleList() else LocaleListCompat.forLanguageTags(lang)
        // The call is skipped when the locales are unchanged, because setting application locales
        // can recreate running activities.
        if (AppCompatDelegate.getApplicationLocales() != locales) AppCompatDelegate.setApplicationLocales(locales)
    }

    fun setTheme(theme: String) {
        // Any value other than "dark" or "light", including "system", follows the system.
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            },
        )
    }
}
