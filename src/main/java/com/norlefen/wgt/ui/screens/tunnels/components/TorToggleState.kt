package com.norlefen.wgt.ui.screens.tunnels.components

import androidx.compose.runtime.MutableState

/** Sets the Portal Tor switch's "connecting" flag (TorToggle.kt). */
internal fun setConnecting(connecting: MutableState<Boolean>, value: Boolean) {
    // Any composable reading this state recomposes after the write.
    connecting.value = value
}

/** Sets the Portal Tor switch's "stopping" flag (TorToggle.kt). */
internal fun setStopping(stopping: MutableState<Boolean>, value: Boolean) {
    // Same for the stopping flag.
    stopping.value = value
}
