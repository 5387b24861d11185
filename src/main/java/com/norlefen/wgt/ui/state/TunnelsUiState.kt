package com.norlefen.wgt.ui.state

import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.state.TunnelState

/** The tunnels home screen's state; the WARP timers are in seconds. */
data class TunnelsUiState(
    val tunnels: List<TunnelConfig> = emptyList(),
    val activeTunnels: Map<Int, TunnelState> = emptyMap(),
    val configs: List<TunnelConfig> = emptyList(),
    val isPingEnabled: Boolean = false,
    val showPingOnTile: Boolean = false,
    val isLoading: Boolean = true,
    val isGeneratingWarp: Boolean = false,
    val warpGenerationRemainingSeconds: Long = 0L,
    val warpCooldownSeconds: Long = 0L,
    val isBusy: Boolean = false,
    val isReady: Boolean = false,
)
