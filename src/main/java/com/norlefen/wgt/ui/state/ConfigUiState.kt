package com.norlefen.wgt.ui.state

import com.norlefen.wgt.domain.model.TunnelConfig

/** The config screen: the tunnel being edited (null for a new one), its name and its config. */
data class ConfigUiState(
    val tunnel: TunnelConfig? = null,
    val name: String = "",
    val configProxy: ConfigProxy = ConfigProxy(),
    val isLoading: Boolean = true,
)
