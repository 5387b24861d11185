/*
 * Suspends until the settings flow emits general settings that ThemeMatcher, built with the
 * requested theme, accepts, then returns that first match.
 */
package com.norlefen.wgt.viewmodel

import com.norlefen.wgt.domain.model.GeneralSettings
import com.norlefen.wgt.ui.theme.Theme
import kotlinx.coroutines.flow.first

internal class SetThemeCollector(
    private val model: SharedAppViewModel,
    private val theme: Theme
) {
    suspend fun collect(): GeneralSettings = model.settingsRepository.flow.first(ThemeMatcher(theme))
}
