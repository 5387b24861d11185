package com.norlefen.wgt.ui.screens.tunnels.components

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class ReceiverDisposer(
    private val scope: DisposableEffectScope,
    private val context: Context,
    private val receiver: PortalStatusReceiver,
) : DisposableEffectResult {
    /**
     * Unregistering throws if the receiver is not registered; runCatching swallows that so
     * disposal never crashes.
     */
    override fun dispose() {
        runCatching { context.unregisterReceiver(receiver) }
    }
}
