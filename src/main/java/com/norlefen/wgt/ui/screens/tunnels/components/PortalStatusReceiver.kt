/*
 * Refreshes Compose state from broadcasts: on any received intent it rereads whether the portal
 * service runs and the last connected country, while traffic counters change only for
 * TRAFFIC_UPDATE intents.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import com.example.operaproxy.ServiceState

internal class PortalStatusReceiver(
    private val context: Context,
    private val operaPrefs: SharedPreferences,
    private val portalRunning: MutableState<Boolean>,
    private val lastConnectedCountry: MutableState<String?>,
    private val rxBytes: MutableLongState,
    private val txBytes: MutableLongState,
) : BroadcastReceiver() {
    override fun onReceive(ctx: Context?, intent: Intent?) {
        // The constructor context is used rather than ctx, which may be null.
        portalRunning.value = ServiceState.isRunning(context)
        lastConnectedCountry.value = operaPrefs.getString("LAST_CONNECTED_COUNTRY", null)
        if (intent?.action == "TRAFFIC_UPDATE") {
            // A missing extra reads as 0L, which resets that counter to zero.
            rxBytes.longValue = intent.getLongExtra("rx", 0L)
            txBytes.longValue = intent.getLongExtra("tx", 0L)
        }
    }
}
