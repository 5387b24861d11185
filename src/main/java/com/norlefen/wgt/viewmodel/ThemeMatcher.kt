package com.norlefen.wgt.viewmodel

import com.norlefen.wgt.domain.model.GeneralSettings
import com.norlefen.wgt.ui.theme.Theme

/** Matches settings whose theme is the requested one. */
internal class ThemeMatcher(private val theme: Theme) : suspend (GeneralSettings) -> Boolean {
    override suspend fun invoke(settings: GeneralSettings): Boolean = settings.theme == theme
}
