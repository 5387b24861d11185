package com.norlefen.wgt.viewmodel

import androidx.lifecycle.ViewModel
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.ui.state.TunnelUiState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/** One tunnel's screens (country select, troubleshoot): the user tunnel [tunnelId], kept current from the repository. */
class TunnelViewModel(
    val tunnelId: Int,
    private val tunnelRepository: TunnelRepository,
) : ViewModel(), ContainerHost<TunnelUiState, Nothing> {

    override val container =
        container<TunnelUiState, Nothing>(TunnelUiState()) {
            tunnelRepository.userTunnelsFlow.collect { tunnels ->
                reduce { TunnelUiState(tunnels.firstOrNull { it.id == tunnelId }) }
            }
        }
}
