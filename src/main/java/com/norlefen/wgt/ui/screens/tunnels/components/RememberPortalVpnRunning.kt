/*
 * Exposes whether the portal VPN is running, whether it is ready for the UI, and whether portal
 * Tor is running, as values that trigger recomposition when they change. The first two read
 * ServiceState once at start, then read it again on each "STATUS_UPDATE" broadcast. The Tor check
 * has no broadcast and polls PortalTorIntents once a second instead.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.norlefen.wgt.portal.PortalTorIntents
import com.example.operaproxy.ServiceState
import kotlinx.coroutines.delay

@Composable
fun rememberIsPortalVpnRunning(): Boolean {
    val context = LocalContext.current
    // The first read happens during composition, so the first frame shows the current state
    // without waiting for a broadcast.
    val running = remember { mutableStateOf(ServiceState.isRunning(context)) }
    DisposableEffect(context) {
        val filter =
            IntentFilter().apply {
                addAction("STATUS_UPDATE")
            }
        val receiver =
            object : BroadcastReceiver() {
                override fun onReceive(
                    ctx: Context,
                    intent: Intent,
                ) {
                    // The intent's extras are ignored: any "STATUS_UPDATE" just prompts a fresh
                    // query of ServiceState.
                    running.value = ServiceState.isRunning(context)
                }
            }
        // On Android 13 and later, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        // Older versions register without the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        onDispose {
            // unregisterReceiver throws if the receiver is no longer registered, and runCatching
            // swallows that.
            runCatching { context.unregisterReceiver(receiver) }
        }
    }
    return running.value
}

@Composable
fun rememberIsPortalVpnUiReady(): Boolean {
    val context = LocalContext.current
    val ready = remember { mutableStateOf(ServiceState.isPortalReadyForUi(context)) }
    DisposableEffect(context) {
        val filter =
            IntentFilter().apply {
                addAction("STATUS_UPDATE")
            }
        val receiver =
            object : BroadcastReceiver() {
                override fun onReceive(
                    ctx: Context,
                    intent: Intent,
                ) {
                    // Works like the running check above, but reads the readiness flag.
                    ready.value = ServiceState.isPortalReadyForUi(context)
                }
            }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        onDispose {
            runCatching { context.unregisterReceiver(receiver) }
        }
    }
    return ready.value
}

@Composable
fun rememberIsPortalTorRunning(): Boolean {
    val context = LocalContext.current
    val running = remember { mutableStateOf(PortalTorIntents.isRunning(context)) }
    LaunchedEffect(context) {
        // The loop ends only when the composable leaves composition or the context changes, which
        // cancels the coroutine during delay.
        while (true) {
            running.value = PortalTorIntents.isRunning(context)
            delay(1000)
        }
    }
    return running.value
}
