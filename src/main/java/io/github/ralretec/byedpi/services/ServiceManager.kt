package io.github.ralretec.byedpi.services

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import io.github.ralretec.byedpi.data.AppStatus
import io.github.ralretec.byedpi.data.Mode
import java.util.concurrent.ConcurrentHashMap

/** Status of the DPI service in this process, and the mode it runs (or last ran) in. */
@Volatile
var appStatus: Pair<AppStatus, Mode> = AppStatus.Halted to Mode.VPN
    /**
     * Only code in this module sets it.
     */
    internal set

object ServiceManager {
    internal const val ACTION_START = "io.github.ralretec.byedpi.action.START"
    internal const val ACTION_STOP = "io.github.ralretec.byedpi.action.STOP"

    /** Modes whose service is created (between onCreate and onDestroy). */
    internal val liveModes: MutableSet<Mode> = ConcurrentHashMap.newKeySet()

    fun start(context: Context, mode: Mode) {
        // A foreground start. Both services call startForeground at once in onStartCommand.
        ContextCompat.startForegroundService(context, intent(context, mode, ACTION_START))
    }

    /** Stops the service of the current mode. */
    fun stop(context: Context) {
        val mode = appStatus.second
        // The intent goes only to a created service, so stopping never creates a service just to
        // stop it.
        if (mode in liveModes) context.startService(intent(context, mode, ACTION_STOP))
    }

    fun restart(context: Context, mode: Mode) {
        // The stop intent is sent before the start intent.
        stop(context)
        start(context, mode)
    }

    /** Stops the service of either mode. */
    fun stopAll(context: Context) {
        // The set is copied first, since it changes as services are destroyed.
        for (mode in liveModes.toList()) context.startService(intent(context, mode, ACTION_STOP))
    }

    private fun intent(context: Context, mode: Mode, action: String): Intent {
        val service = if (mode == Mode.VPN) ByeDpiVpnService::class.java else ByeDpiProxyService::class.java
        return Intent(context, service).setAction(action)
    }
}
