package com.norlefen.wgt.ui.screens.tunnels.components

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class ReceiverDisposer(
    val scope: DisposableEffectScope,
    val context: Context,
    val receiver: DpiRunningReceiver,
) : DisposableEffectResult {
    override fun dispose() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered.
        // runCatching keeps dispose from crashing then.
        runCatching {
            context.unregisterReceiver(receiver)
        }
    }
}
