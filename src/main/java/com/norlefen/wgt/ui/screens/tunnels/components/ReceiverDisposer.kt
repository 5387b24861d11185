package com.norlefen.wgt.ui.screens.tunnels.components

import android.content.BroadcastReceiver
import android.content.Context

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** Unregisters a receiver (a [DpiRunningReceiver] or a [PortalStatusReceiver]) when its effect leaves. */
internal class ReceiverDisposer(
    private val scope: DisposableEffectScope,
    private val context: Context,
    private val receiver: BroadcastReceiver,
) : DisposableEffectResult {
    /**
     * Unregistering throws if the receiver is not registered; runCatching swallows that so
     * disposal never crashes.
     */
    override fun dispose() {
        runCatching { context.unregisterReceiver(receiver) }
    }
}
