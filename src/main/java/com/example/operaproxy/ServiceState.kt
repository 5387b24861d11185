package com.example.operaproxy

import android.content.Context

/** State of [ProxyVpnService] as the app's screens see it; the service writes it. */
object ServiceState {
    @Volatile private var running = false
    @Volatile private var ready = false
    @Volatile private var connectionStartTime = 0L

    /** True from the start request until the service stops. */
    fun isRunning(context: Context): Boolean = running

    /** True once the proxy listens (and the tunnel is up unless proxy-only). */
    fun isPortalReadyForUi(context: Context): Boolean = running && ready

    /** Wall-clock ms when the proxy became ready, or 0 when unknown. */
    fun getConnectionStartTime(context: Context): Long = connectionStartTime

    internal fun set(running: Boolean, ready: Boolean) {
        this.running = running
        this.ready = ready
        // Every ready=true write restamps the start time; any not-ready write clears it to 0.
        connectionStartTime = if (ready) System.currentTimeMillis() else 0L
    }
}
