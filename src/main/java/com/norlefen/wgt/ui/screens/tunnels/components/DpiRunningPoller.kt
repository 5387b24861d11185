/*
 * Exposes whether the embedded DPI module is running as a Compose Boolean. The state starts from
 * appStatus, and then a broadcast receiver and a one-second polling loop both call refreshRunning
 * on the same MutableState. The receiver is registered only while the composable is shown, and
 * whichever path sees a change first updates the UI.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import io.github.ralretec.byedpi.data.AppStatus
import io.github.ralretec.byedpi.services.appStatus

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

private suspend fun pollDpiRunning(dpiRunning: MutableState<Boolean>) {
    // This loop never returns by itself. It ends only when the LaunchedEffect's coroutine is
    // cancelled, which delay observes.
    while (true) {
        refreshRunning(dpiRunning)
        delay(1000L)
    }
}

/**
 * Whether the embedded DPI module's service is running: read at once, then kept current by its
 * started / stopped / failed broadcasts and a once-a-second poll.
 */
@Composable
fun rememberIsPortalDpiRunning(): Boolean {
    val context = LocalContext.current
    val dpiRunning = remember { mutableStateOf(appStatus.first == AppStatus.Running) }
    DisposableEffect(context) {
        val receiver = DpiRunningReceiver(dpiRunning)
        val filter =
            IntentFilter().apply {
                addAction("com.cyberportalx.STARTED")
                addAction("com.cyberportalx.STOPPED")
                addAction("com.cyberportalx.FAILED")
            }
        // RECEIVER_NOT_EXPORTED keeps other apps from sending these actions to the receiver.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        ReceiverDisposer(this, context, receiver)
    }
    LaunchedEffect(Unit) { pollDpiRunning(dpiRunning) }
    return dpiRunning.value
}
