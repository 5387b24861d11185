package com.norlefen.wgt.ui.state

import com.norlefen.wgt.data.model.AppMode
import com.norlefen.wgt.domain.model.CountryEndpoint
import com.norlefen.wgt.domain.model.GeneralSettings

/** App-wide state of SharedAppViewModel. */
data class GlobalAppUiState(
    val isAppLoaded: Boolean = false,
    val settings: GeneralSettings = GeneralSettings(),
    val appMode: AppMode = AppMode.VPN,
    val selectedTunnels: Set<Int> = emptySet(),
    val availableCountries: List<CountryEndpoint> = emptyList(),
    val isRefreshingCountries: Boolean = false,
)
