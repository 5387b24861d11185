/*
 * Runs the engine in Proxy mode as a foreground service, with EngineSession doing the engine work.
 * A START intent shows a notification with the listen address and starts the engine on the saved
 * arguments. A STOP intent stops the engine and the service. liveModes holds Proxy from onCreate
 * to onDestroy, so ServiceManager sends stop intents only to a created service.
 */
package io.github.ralretec.byedpi.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import io.github.ralretec.byedpi.R
import io.github.ralretec.byedpi.data.Mode
import io.github.ralretec.byedpi.utility.getPreferences

/** Proxy mode: the engine listens as a local SOCKS proxy that other apps are pointed at. */
class ByeDpiProxyService : Service() {
    private val session = EngineSession(this, Mode.Proxy)

    override fun onCreate() {
        super.onCreate()
        ServiceManager.liveModes += Mode.Proxy
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ServiceManager.ACTION_STOP) {
            session.stop()
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val prefs = getPreferences(this)
        val (ip, port) = listenAddress(prefs)
        session.startForeground(
            R.string.byedpi_proxy_notification_channel_name,
            getString(R.string.byedpi_proxy_notification_content, "$ip:$port"),
        )
        // Nothing more is needed once the engine listens; on failure, stopSelf(startId) stops the
        // service unless a newer start has come in.
        session.start(engineArgs(prefs), onListening = {}, onFailure = { stopSelf(startId) })
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        session.stop()
        ServiceManager.liveModes -= Mode.Proxy
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
