package com.norlefen.wgt.ui.state

import com.norlefen.wgt.domain.model.TunnelConfig

/** State of [com.norlefen.wgt.viewmodel.TunnelViewModel]: its tunnel, null until loaded or when deleted. */
data class TunnelUiState(val tunnel: TunnelConfig? = null)
