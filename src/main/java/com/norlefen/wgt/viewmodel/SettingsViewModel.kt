/*
 * Feeds the settings screens an Orbit state combined from the general settings row and two
 * DataStore flags. Changes are written back through the settings repository or DataStore. The
 * screen state changes only when those sources emit again, not when a setter returns.
 */
package com.norlefen.wgt.viewmodel

import androidx.lifecycle.ViewModel
import com.norlefen.wgt.data.DataStoreManager
import com.norlefen.wgt.data.model.AppMode
import com.norlefen.wgt.domain.model.GeneralSettings
import com.norlefen.wgt.domain.repository.GeneralSettingRepository
import com.norlefen.wgt.ui.state.SettingUiState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/** Settings screens' view model: the general settings row and the DataStore flags. */
class SettingsViewModel(
    val settingsRepository: GeneralSettingRepository,
    val dataStoreManager: DataStoreManager,
) : ViewModel(), ContainerHost<SettingUiState, Nothing> {

    override val container =
        container<SettingUiState, Nothing>(SettingUiState()) {
            // Recombines whenever any of the three sources emits. A flag that was never stored
            // reads as false, and the first combined value also ends loading.
            combine(
                settingsRepository.flow,
                dataStoreManager.flow(DataStoreManager.showTroubleshootButton),
                dataStoreManager.flow(DataStoreManager.showCountrySelectButton),
            ) { settings, troubleshoot, countrySelect ->
                SettingUiState(settings, false, troubleshoot ?: false, countrySelect ?: false)
            }.collect { reduce { it } }
        }

    /**
     * Each change is applied to the stored row read fresh from the repository, not to the screen
     * state, and then written back as a whole row.
     */
    private fun update(change: (GeneralSettings) -> GeneralSettings) = intent {
        settingsRepository.upsert(change(settingsRepository.flow.first()))
    }

    fun setWarpButtonVisible(value: Boolean) = update { it.copy(isWarpButtonVisible = value) }

    fun setVpnButtonVisible(value: Boolean) = update { it.copy(isVpnButtonVisible = value) }

    fun setPortalHomeVisible(value: Boolean) = update { it.copy(isPortalHomeVisible = value) }

    fun setPortalDpiHomeVisible(value: Boolean) = update { it.copy(isPortalDpiHomeVisible = value) }

    /**
     * Writes only the stored mode; SharedAppViewModel picks the change up from the same settings
     * flow.
     */
    fun setAppMode(appMode: AppMode) = update { it.copy(appMode = appMode) }

    fun setAlreadyDonated(value: Boolean) {
        update { it.copy(alreadyDonated = value) }
    }

    /**
     * These two flags are kept in DataStore rather than in the general settings row.
     */
    fun setShowTroubleshootButton(value: Boolean) = intent { saveShowTroubleshootButton(value) }

    fun setShowCountrySelectButton(value: Boolean) = intent { saveShowCountrySelectButton(value) }
}
