/*
 * Adds or removes shortcuts through shortcutManager, then records the new flag in the settings
 * repository.
 */
package com.norlefen.wgt.viewmodel

import com.norlefen.wgt.ui.state.SettingUiState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun SettingsViewModel.setShortcutsEnabled(syntax: Syntax<SettingUiState, *>, value: Boolean) {
    if (value) {
        shortcutManager.addShortcuts()
    } else {
        shortcutManager.removeShortcuts()
    }
    // Copies the current Orbit state's settings, so every other field is saved unchanged and only
    // isShortcutsEnabled takes the new value.
    settingsRepository.upsert(syntax.state.settings.copy(isShortcutsEnabled = value))
}
