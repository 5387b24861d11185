/*
 * Returns a copy of the UI state with isBusy set, treating null as busy.
 */
package com.norlefen.wgt.viewmodel

import com.norlefen.wgt.ui.state.TunnelsUiState

internal class BusyFlagUpdater {
    fun update(state: TunnelsUiState, isBusy: Boolean?) = state.copy(isBusy = isBusy ?: true)
}
