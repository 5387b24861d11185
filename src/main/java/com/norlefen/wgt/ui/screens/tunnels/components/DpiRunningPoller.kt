package com.norlefen.wgt.ui.screens.tunnels.components

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

/**
 * Refreshes once per second and never returns on its own. It stops only when the calling coroutine
 * is cancelled.
 */
private suspend fun pollDpiRunning(dpiRunning: MutableState<Boolean>) {
    while (true) {
        refreshRunning(dpiRunning)
        delay(1000L)
    }
}
