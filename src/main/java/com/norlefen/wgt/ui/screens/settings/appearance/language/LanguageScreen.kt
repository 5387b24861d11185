/*
 * Lets the user pick the app's language or follow the system. The choice is written as the per-app
 * locale and also tracked locally, so the marked row changes at once.
 */
package com.norlefen.wgt.ui.screens.settings.appearance.language

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.LocaleManagerCompat
import androidx.core.os.LocaleListCompat
import com.norlefen.wgt.BuildConfig
import com.norlefen.wgt.R
import com.norlefen.wgt.ui.common.button.SurfaceRow
import java.util.Locale

/**
 * The app's languages ([BuildConfig.LANGUAGES], each named in itself) after an "automatic" row that
 * follows the system. A choice becomes the app locale (per-app language): the system's locale
 * manager applies it from Android 13, AppCompat's stored app locale before.
 */
@Composable
fun LanguageScreen() {
    val context = LocalContext.current
    // Only the first app locale counts. An empty list gives null, which marks the automatic row.
    var current by remember { mutableStateOf(LocaleManagerCompat.getApplicationLocales(context)[0]) }
    val languages = remember {
        // Tags are converted to BCP 47 form (for example, "pt_BR" becomes "pt-BR") and sorted by
        // native name, ignoring case. Tags must stay distinct because they key the list.
        BuildConfig.LANGUAGES.map { Locale.forLanguageTag(it.replace('_', '-')) }.sortedBy { it.nativeName().lowercase() }
    }
    // The automatic row passes no tag, so an empty locale list is set and the app follows the
    // system again.
    val select: (Locale?) -> Unit = { locale ->
        context.setApplicationLocales(locale?.toLanguageTag().orEmpty())
        current = locale
    }
    LazyColumn {
        item {
            SurfaceRow(
                title = stringResource(R.string.automatic),
                onClick = { select(null) },
                selected = current == null,
                trailing = if (current == null) ComposableSingletons.LanguageScreenKt.selectedIcon1 else null,
            )
        }
        items(languages, key = { it.toLanguageTag() }) { locale ->
            SurfaceRow(
                title = locale.nativeName(),
                onClick = { select(locale) },
                selected = locale == current,
                trailing = if (locale == current) ComposableSingletons.LanguageScreenKt.selectedIcon2 else null,
            )
        }
    }
}

/**
 * Names each locale in its own language and titlecases the first letter by that locale's rules;
 * for example, French gives "Français".
 */
private fun Locale.nativeName(): String = getDisplayName(this).replaceFirstChar { it.titlecase(this) }

private fun Context.setApplicationLocales(tags: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // If the locale service is unavailable, the call is skipped silently.
        getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList.forLanguageTags(tags)
    } else {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tags))
    }
}
