/*
 * Runs one service's engine and keeps shared state in step with it. start opens a ByeDpiEngine on
 * a worker thread and calls the service's onListening hook. It then marks appStatus Running,
 * starts a one-second traffic timer, and broadcasts STARTED before blocking in run. stop and each
 * new start go through closeEngine, which first clears the current engine under the lock. A worker
 * whose engine was replaced therefore closes without touching status or broadcasting.
 * listenAddress and engineArgs turn the prefs into the services' listen address and engine
 * arguments.
 */
package io.github.ralretec.byedpi.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.app.NotificationCompat
import io.github.ralretec.byedpi.BuildConfig
import io.github.ralretec.byedpi.R
import io.github.ralretec.byedpi.data.AppStatus
import io.github.ralretec.byedpi.data.Mode
import io.github.ralretec.byedpi.data.UISettings
import io.github.ralretec.byedpi.engine.ByeDpiEngine
import io.github.ralretec.byedpi.utility.PortalDpiTrafficPrefs
import io.github.ralretec.byedpi.utility.checkIpAndPortInCmd
import io.github.ralretec.byedpi.utility.getStringNotNull
import io.github.ralretec.byedpi.utility.splitCommandLine
import java.util.Timer
import kotlin.concurrent.thread
import kotlin.concurrent.timer

/**
 * The engine run of one service: starts it on a worker thread, keeps [appStatus] and the traffic
 * prefs, and broadcasts <app id>.STARTED / STOPPED / FAILED.
 */
internal class EngineSession(private val service: Service, private val mode: Mode) {
    /**
     * The engine this session treats as current; the worker compares against it by identity to
     * learn whether it was replaced.
     */
    private var engine: ByeDpiEngine? = null
    private var ticker: Timer? = null

    /** [onListening] runs on the worker once the proxy listens; a throw there fails the start. */
    fun start(args: List<String>, onListening: () -> Unit, onFailure: () -> Unit) {
        // Any previous engine is closed first and the result is ignored, so a restart sends no
        // STOPPED.
        closeEngine()
        val e = ByeDpiEngine()
        synchronized(this) { engine = e }
        thread(name = "byedpi-engine", isDaemon = true) {
            try {
                e.open(args)
                onListening()
                synchronized(this) {
                    // If stop or another start ran while open was in progress, this engine is no
                    // longer current and closes with no status change.
                    if (engine !== e) return@thread e.close()
                    PortalDpiTrafficPrefs.write(service, 0, 0)
                    appStatus = AppStatus.Running to mode
                    // Writes traffic every second from the timer thread until closeEngine cancels
                    // it.
                    ticker = timer("byedpi-traffic", daemon = true, period = 1000L) { writeTraffic(e) }
                }
                broadcast("STARTED")
                e.run()
            } catch (ex: Exception) {
                e.close()
                // Clearing engine and ticker under the lock makes a later stop a no-op for this
                // run.
                val current = synchronized(this) { (engine === e).also { if (it) { engine = null; ticker?.cancel(); ticker = null } } }
                if (current) {
                    appStatus = AppStatus.Halted to mode
                    broadcast("FAILED")
                    onFailure()
                }
            }
        }
    }

    fun stop() {
        val wasRunning = closeEngine()
        if (wasRunning) {
            appStatus = AppStatus.Halted to mode
            broadcast("STOPPED")
        }
    }

    fun startForeground(channelName: Int, content: String) {
        // One channel per mode, e.g. byedpi_vpn; creating a channel that already exists is
        // allowed.
        val channelId = "byedpi_${mode.name.lowercase()}"
        (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel(channelId, service.getString(channelName), NotificationManager.IMPORTANCE_LOW),
        )
        val notification: Notification = NotificationCompat.Builder(service, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(service.getString(R.string.byedpi_notification_title))
            .setContentText(content)
            .setOngoing(true)
            .build()
        service.startForeground(NOTIFICATION_ID, notification)
    }

    /** True when an engine was running. */
    private fun closeEngine(): Boolean = synchronized(this) {
        // With no engine, stop neither changes status nor broadcasts.
        val e = engine ?: return false
        engine = null
        ticker?.cancel()
        ticker = null
        e.close()
        // A final write after close keeps the last byte counts once the ticker is gone.
        writeTraffic(e)
        // Reports a running engine only if the status still names this session's mode, so stopping
        // one mode never marks the other mode's run halted.
        appStatus.first == AppStatus.Running && appStatus.second == mode
    }

    private fun writeTraffic(e: ByeDpiEngine) = PortalDpiTrafficPrefs.write(service, e.rxBytes.get(), e.txBytes.get())

    private fun broadcast(event: String) {
        service.sendBroadcast(Intent("${BuildConfig.APPLICATION_ID}.$event").setPackage(service.packageName))
    }

    private companion object {
        const val NOTIFICATION_ID = 1
    }
}

/** The listen address: the command line's -i/-p when it sets them (command-line mode), else the proxy prefs. */
internal fun listenAddress(prefs: SharedPreferences): Pair<String, Int> {
    val ui = UISettings.fromSharedPreferences(prefs)
    // Outside command-line mode, the proxy prefs decide.
    if (!prefs.getBoolean("byedpi_enable_cmd_settings", false)) return ui.ip to ui.port
    val (ip, port) = checkIpAndPortInCmd(prefs)
    // Each part falls back separately, e.g. a command with only -p 2080 listens on the pref IP at
    // 2080; a non-numeric port also falls back.
    return (ip ?: ui.ip) to (port?.toIntOrNull() ?: ui.port)
}

/** Engine arguments: the saved command line in command-line mode, else the UI editor's settings. */
internal fun engineArgs(prefs: SharedPreferences): List<String> {
    val ui = UISettings.fromSharedPreferences(prefs)
    if (!prefs.getBoolean("byedpi_enable_cmd_settings", false)) return ui.toArgs()
    val (ip, port) = checkIpAndPortInCmd(prefs)
    // The UI's -i and -p go in front only for the parts the command line leaves out, so the engine
    // and listenAddress agree on the address.
    val prefix = (if (ip == null) listOf("-i", ui.ip) else emptyList()) +
        (if (port == null) listOf("-p", ui.port.toString()) else emptyList())
    return prefix + splitCommandLine(prefs.getStringNotNull("byedpi_cmd_args", ""))
}
