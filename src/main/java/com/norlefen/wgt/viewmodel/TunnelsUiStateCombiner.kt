/*
 * Merges tunnel lists, monitoring settings, per-id tunnel states and warp progress into one
 * TunnelsUiState snapshot. Every snapshot it builds has isLoading set to false.
 */
package com.norlefen.wgt.viewmodel

import com.norlefen.wgt.domain.model.MonitoringSettings
import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.state.TunnelState
import com.norlefen.wgt.ui.state.TunnelsUiState

internal class TunnelsUiStateCombiner {
    /**
     * isGeneratingWarp is true only in the Generating phase. Both second counters are copied from
     * the warp state as they are, whatever the phase.
     */
    fun combine(
        tunnels: List<TunnelConfig>,
        settings: MonitoringSettings,
        tunnelStates: Map<Int, TunnelState>,
        configs: List<TunnelConfig>,
        warp: SharedAppViewModel.WarpState
    ) = TunnelsUiState(
        tunnels = tunnels,
        activeTunnels = tunnelStates,
        configs = configs,
        isPingEnabled = settings.isPingEnabled,
        showPingOnTile = settings.showDetailedPingStats,
        isLoading = false,
        isGeneratingWarp = warp.phase == SharedAppViewModel.WarpPhase.Generating,
        warpGenerationRemainingSeconds = warp.generationLeft,
        warpCooldownSeconds = warp.cooldownLeft
    )
}
