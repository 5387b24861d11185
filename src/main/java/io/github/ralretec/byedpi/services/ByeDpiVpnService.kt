/*
 * Runs the engine in VPN mode. EngineSession starts the SOCKS proxy, and once it listens, a tun
 * interface is established and a TunToSocks forwards its packets to the proxy. Every start and
 * stop bumps generation under the service lock, so a late onListening from an earlier start sees a
 * stale number and builds no tunnel. stopVpn removes the tunnel before stopping the engine, and
 * liveModes holds VPN from onCreate to onDestroy.
 */
package io.github.ralretec.byedpi.services

import android.content.Intent
import android.content.pm.PackageManager
import android.net.VpnService
import io.github.ralretec.byedpi.R
import io.github.ralretec.byedpi.data.Mode
import io.github.ralretec.byedpi.engine.TunToSocks
import io.github.ralretec.byedpi.utility.getPreferences
import io.github.ralretec.byedpi.utility.getStringNotNull

/** VPN mode: the engine's SOCKS proxy plus a tun interface whose packets go to it. */
class ByeDpiVpnService : VpnService() {
    private val session = EngineSession(this, Mode.VPN)

    /**
     * Read and written only while holding the lock on this service.
     */
    @Volatile
    private var tun: TunToSocks? = null

    /**
     * A start's onListening installs its tunnel only if no later start or stop has bumped this
     * since.
     */
    private var generation = 0

    override fun onCreate() {
        super.onCreate()
        ServiceManager.liveModes += Mode.VPN
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ServiceManager.ACTION_STOP) {
            stopVpn()
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val prefs = getPreferences(this)
        val (ip, port) = listenAddress(prefs)
        session.startForeground(
            R.string.byedpi_vpn_notification_channel_name,
            getString(R.string.byedpi_vpn_notification_content, "$ip:$port"),
        )
        // Drops the old tunnel before the new engine starts and numbers this start, e.g. two quick
        // starts get 1 and 2, and only start 2's callback builds a tunnel.
        val gen = synchronized(this) {
            tun?.stop()
            tun = null
            ++generation
        }
        session.start(
            engineArgs(prefs),
            onListening = {
                synchronized(this@ByeDpiVpnService) {
                    // Runs on the engine worker thread; if establish throws, EngineSession treats
                    // the start as failed.
                    if (gen == generation) tun = establish(ip, port).also { it.start() }
                }
            },
            onFailure = { stopSelf(startId) },
        )
        return START_NOT_STICKY
    }

    /**
     * Called when the system takes back the VPN permission; the tunnel, engine and service all
     * stop.
     */
    override fun onRevoke() {
        stopVpn()
        stopSelf()
    }

    override fun onDestroy() {
        stopVpn()
        ServiceManager.liveModes -= Mode.VPN
        super.onDestroy()
    }

    private fun stopVpn() {
        synchronized(this) {
            generation++
            tun?.stop()
            tun = null
        }
        session.stop()
    }

    private fun establish(ip: String, port: Int): TunToSocks {
        val prefs = getPreferences(this)
        val builder = Builder()
            .setSession(getString(R.string.app_name))
            .addAddress("10.10.10.10", 32)
            .addRoute("0.0.0.0", 0)
            .addDnsServer(prefs.getStringNotNull("dns_ip", "8.8.8.8"))
        // IPv6 address and route are added only when enabled.
        if (prefs.getBoolean("ipv6_enable", false)) builder.addAddress("fd00::1", 128).addRoute("::", 0)
        val apps = prefs.getStringSet("selected_apps", emptySet()).orEmpty()
        val type = prefs.getStringNotNull("applist_type", "disable")
        for (app in apps) {
            try {
                // Only "whitelist" and "blacklist" filter apps; any other type tunnels every app,
                // and packages that aren't installed are skipped.
                if (type == "whitelist") builder.addAllowedApplication(app)
                if (type == "blacklist") builder.addDisallowedApplication(app)
            } catch (_: PackageManager.NameNotFoundException) {
            }
        }
        // The engine's own connections must not loop back into the tunnel.
        if (type != "whitelist" || apps.isEmpty()) builder.addDisallowedApplication(packageName)
        // establish returns null without VPN permission; the throw reaches EngineSession's failure
        // path through onListening.
        val fd = builder.establish() ?: throw IllegalStateException("VPN permission not granted")
        return TunToSocks(fd, ip, port)
    }
}
