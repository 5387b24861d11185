/*
 * Returns a copy of the UI state with isReady set, treating null as ready.
 */
package com.norlefen.wgt.viewmodel

import com.norlefen.wgt.ui.state.TunnelsUiState

internal class ReadyFlagUpdater {
    fun update(state: TunnelsUiState, isReady: Boolean?) = state.copy(isReady = isReady ?: true)
}
