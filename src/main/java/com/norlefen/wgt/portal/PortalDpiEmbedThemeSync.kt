/*
 * Persists the theme's enum name under a fixed key in its own preferences file, written
 * asynchronously via apply.
 */
package com.norlefen.wgt.portal

import android.content.Context

import com.norlefen.wgt.ui.theme.Theme

fun Context.syncPortalDpiEmbedThemePref(theme: Theme) {
    getSharedPreferences("norlefen_portal_dpi_embed", Context.MODE_PRIVATE)
        .edit()
        .putString("host_ui_theme", theme.name)
        .apply()
}
