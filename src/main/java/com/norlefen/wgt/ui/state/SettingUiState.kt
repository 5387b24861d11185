/*
 * Settings screen state: general settings, a loading flag, and two button-visibility flags.
 */
package com.norlefen.wgt.ui.state

import com.norlefen.wgt.domain.model.GeneralSettings

data class SettingUiState(
    val settings: GeneralSettings = GeneralSettings(),
    val isLoading: Boolean = true,
    val showTroubleshootButton: Boolean = false,
    val showCountrySelectButton: Boolean = false,
)
