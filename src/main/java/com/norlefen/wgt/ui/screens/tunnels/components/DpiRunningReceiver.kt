/*
 * This receiver ignores the intent's action and extras and re-reads the running state into the
 * shared Compose state on every delivery.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.MutableState

internal class DpiRunningReceiver(
    private val dpiRunning: MutableState<Boolean>,
) : BroadcastReceiver() {
    override fun onReceive(ctx: Context, intent: Intent) {
        refreshRunning(dpiRunning)
    }
}
