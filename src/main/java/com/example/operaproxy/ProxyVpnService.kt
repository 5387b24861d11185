/*
 * Runs the proxy engine inside a foreground VPN service. Each start command ends any earlier run
 * with halt and then spawns a worker thread that picks an upstream once and loops over regions.
 * For each region it starts the engine, waits until its port accepts TCP, brings up the tunnel
 * unless proxy-only, and watches traffic until the engine exits. The main thread and the worker
 * share the volatile worker, engine and tun fields. A worker stops the service only while it is
 * still the current worker, so a stale run cannot tear down a newer one.
 */
package com.example.operaproxy

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.VpnService
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import com.example.operaproxy.engine.ProxyEngineProcess
import com.norlefen.wgt.R
import com.norlefen.wgt.portal.NorleFenXNavigation
import java.net.InetAddress
import kotlin.concurrent.thread

/**
 * The proxy client's VPN: runs the proxy engine on the bind address for the requested region
 * (trying the other regions when REGION_AUTO_FAILOVER is set), picks an upstream SOCKS5 proxy when
 * UPSTREAM_PROXY_AUTO is set and the API is not reachable directly, brings up the tunnel unless
 * PROXY_ONLY, and reports "STATUS_UPDATE" / "TRAFFIC_UPDATE". Action "STOP_VPN" stops it.
 */
class ProxyVpnService : VpnService() {

    /**
     * The current run's thread. halt nulls it before interrupting, so an old worker comparing it
     * with itself sees it has been replaced.
     */
    @Volatile private var worker: Thread? = null
    /**
     * Set by the worker for each region tried. halt destroys it from the main thread, which makes
     * isAlive false and ends a blocked watch loop.
     */
    @Volatile private var engine: ProxyEngineProcess? = null
    /**
     * Established at most once per run and kept across region failovers. Only halt closes it.
     */
    @Volatile private var tun: ParcelFileDescriptor? = null
    /**
     * Taken from the start intent's API_ADDRESS. It feeds inferApiTlsProbeHost and the engine's
     * -api-address flag, which is left out when this is empty.
     */
    @Volatile private var apiAddress = ""
    /**
     * The worker posts stopVpn here, so stopping runs on the main thread like onStartCommand and
     * halt.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        PrefsMigration.runIfNeeded(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent carries no settings to start from, so it is handled the same way as
        // STOP_VPN.
        if (intent == null || intent.action == ACTION_STOP) {
            stopVpn()
            return START_NOT_STICKY
        }
        // Goes foreground with a generic text before any slow work. The worker later replaces the
        // text with modeText once the proxy is ready.
        startForeground(NOTIFICATION_ID, notification(getString(R.string.notification_title)))
        // Ends the previous run and waits up to 2 s for its worker before apiAddress and worker
        // are replaced, so the old thread does not keep writing engine or tun.
        halt()
        apiAddress = intent.getStringExtra("API_ADDRESS").orEmpty()
        // Clears the stored counters so widgets do not show the previous connection's totals.
        WidgetData.saveTraffic(this, 0L, 0L)
        publish(running = true, ready = false)
        worker = thread(name = "ProxyVpnService") {
            try {
                runProxy(intent)
            } catch (e: Exception) {
                Log.e(TAG, "proxy run failed", e)
                val me = Thread.currentThread()
                // If a newer start has already replaced this thread, the stop is skipped so the
                // new run survives this failure.
                mainHandler.post { if (worker === me) stopVpn() }
            }
        }
        return START_NOT_STICKY
    }

    override fun onRevoke() {
        stopVpn()
    }

    override fun onDestroy() {
        halt()
        if (ServiceState.isRunning(this)) publish(running = false, ready = false)
        super.onDestroy()
    }

    /** The API host setting (system property "operaproxy.api.host") when set, else the host of API_ADDRESS, else the default API host. */
    fun inferApiTlsProbeHost(): String {
        val raw = apiAddress.trim()
        val host = if (raw.isEmpty()) null else Uri.parse(if ("://" in raw) raw else "https://$raw").host
        // The system property wins even when API_ADDRESS is set. A missing or blank host falls
        // back to the default host.
        return System.getProperty(API_HOST_PROPERTY) ?: host?.takeIf { it.isNotBlank() } ?: DEFAULT_API_HOST
    }

    fun logUpstreamAutoProgress(msg: String) {
        Log.i(TAG, msg)
    }

    private fun runProxy(intent: Intent) {
        val me = Thread.currentThread()
        val bind = intent.getStringExtra("BIND_ADDRESS")?.trim().orEmpty().ifEmpty { "127.0.0.1:18080" }
        val proxyOnly = intent.getBooleanExtra("PROXY_ONLY", false)
        // Resolved once, before the region loop, so every region's engine gets the same -proxy
        // value. This may block on network probes.
        val upstream = resolveUpstream(intent, bind)
        val prefs = getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE)
        val tried = HashSet<String>()
        // Without a COUNTRY extra the first region is "EU". The loop ends when no next region is
        // chosen or when halt interrupts the thread.
        var country: String? = intent.getStringExtra("COUNTRY") ?: "EU"
        while (country != null && !me.isInterrupted) {
            tried += country
            // commit writes synchronously, so the region being tried is stored before its engine
            // starts.
            prefs.edit().putString("LAST_CONNECTED_COUNTRY", country).commit()
            val args = engineArgs(intent, bind, country, upstream)
            // In manual command mode the user's arguments may name another -bind-address, and the
            // value after that flag is probed instead. When the flag is absent, indexOf gives -1
            // and getOrNull(0) returns the first argument, which the takeIf then discards, so bind
            // is used. A flag in last position yields null and also falls back to bind.
            val listen = args.getOrNull(args.indexOf("-bind-address") + 1)?.takeIf { "-bind-address" in args } ?: bind
            val e = ProxyEngineProcess.start(args) { Log.i(TAG, it) }
            engine = e
            // False when the engine died, did not listen within 20 s, or the thread was
            // interrupted. In every such case this region counts as failed.
            if (awaitListening(e, listen) && !me.isInterrupted) {
                // Only the first region that listens builds the tunnel. Later failover regions
                // reuse it.
                if (!proxyOnly && tun == null) tun = establishTun(intent)
                if (!proxyOnly && tun == null) {
                    // No tunnel (VPN consent missing or revoked): another region would not help.
                    e.destroy()
                    break
                }
                publish(running = true, ready = true)
                getSystemService(NotificationManager::class.java)
                    ?.notify(NOTIFICATION_ID, notification(modeText(intent, listen, country, proxyOnly)))
                // Blocks until the engine exits or halt interrupts this thread.
                watch(e)
            } else {
                Log.w(TAG, "proxy for $country did not start")
            }
            // Runs on every path, so an engine that never listened is stopped before the next
            // region starts.
            e.destroy()
            if (me.isInterrupted) return
            // Marks the connection as not ready while the next region is chosen.
            publish(running = true, ready = false)
            // Without REGION_AUTO_FAILOVER the loop runs only once. With it, the regions already
            // in tried are passed on, so the chosen region differs from each one attempted before.
            country = if (intent.getBooleanExtra("REGION_AUTO_FAILOVER", false)) RegionFailover.nextUntriedRegion(tried) else null
            if (country != null) Log.i(TAG, "region failover to $country")
        }
        if (me.isInterrupted) return
        // Reached when no region keeps running and the loop gives up.
        if (intent.getBooleanExtra("KILL_SWITCH", false) && tun != null) {
            // Kill switch: the tunnel stays up without a proxy, so no traffic leaks, until the user stops.
            publish(running = true, ready = false)
            return
        }
        // Without the kill switch, the service stops on the main thread, unless a newer run has
        // replaced this worker.
        mainHandler.post { if (worker === me) stopVpn() }
    }

    private fun resolveUpstream(intent: Intent, bind: String): String {
        // UPSTREAM_PROXY_AUTO defaults to true. When it is off, the manual UPSTREAM_PROXY is used
        // as is, and an empty value means no upstream.
        if (!intent.getBooleanExtra("UPSTREAM_PROXY_AUTO", true)) {
            return intent.getStringExtra("UPSTREAM_PROXY").orEmpty().trim()
        }
        return try {
            logUpstreamAutoProgress("[ADV] Checking direct access to ${inferApiTlsProbeHost()}…")
            // An empty result means the engine connects directly, and engineArgs then omits
            // -proxy. A saved upstream is tried before a full blocking search. Any exception also
            // falls back to connecting directly.
            if (ProxyUpstreamBootstrap.canReachApiDirect(this)) {
                ""
            } else {
                ProxyUpstreamBootstrap.tryReuseSavedUpstreamIfValid(this, bind)
                    ?: ProxyUpstreamBootstrap.resolveBlocking(this, bind)
            }
        } catch (e: Exception) {
            logUpstreamAutoProgress("[ADV] Upstream selection failed: ${e.message}")
            ""
        }
    }

    /** The engine's command line, as PortalOperaProxyCmdPreview shows it, or the user's own. */
    private fun engineArgs(intent: Intent, bind: String, country: String, upstream: String): List<String> {
        val custom = intent.getStringExtra("CUSTOM_CMD_STRING").orEmpty().trim()
        // Manual mode applies only with a non-empty command. The command is split on whitespace,
        // and quotes are not interpreted.
        if (intent.getBooleanExtra("MANUAL_CMD_MODE", false) && custom.isNotEmpty()) {
            return custom.split(Regex("\\s+"))
        }
        // Yields [flag, trimmed value], or nothing when the value is null or blank.
        fun opt(flag: String, value: String?) = value?.trim()?.takeIf { it.isNotEmpty() }?.let { listOf(flag, it) }.orEmpty()
        return listOf("-bind-address", bind, "-country", country, "-verbosity", intent.getIntExtra("VERBOSITY", 10).toString()) +
            opt("-bootstrap-dns", intent.getStringExtra("BOOTSTRAP_DNS")) +
            opt("-fake-SNI", intent.getStringExtra("FAKE_SNI")) +
            opt("-proxy", upstream) +
            (if (intent.getBooleanExtra("SOCKS_MODE", false)) listOf("-socks-mode") else emptyList()) +
            opt("-api-address", apiAddress) +
            listOf("-server-selection", "first") +
            opt("-server-selection-test-url", intent.getStringExtra("TEST_URL"))
    }

    private fun awaitListening(e: ProxyEngineProcess, listen: String): Boolean {
        val host = listen.substringBeforeLast(':').removeSurrounding("[", "]")
        // A missing or non-numeric port fails at once, with no polling.
        val port = listen.substringAfterLast(':').toIntOrNull() ?: return false
        val deadline = System.currentTimeMillis() + START_TIMEOUT_MS
        // Polls with a 500 ms connect and a 200 ms pause, for up to 20 s, and stops early if the
        // engine exits.
        while (e.isAlive() && System.currentTimeMillis() < deadline) {
            // Liveness is checked again, so a successful connect counts only while the engine is
            // still running.
            if (RegionPingHelper.quickTcpConnect(host, port, 500).success) return e.isAlive()
            try {
                Thread.sleep(200)
            } catch (_: InterruptedException) {
                // Restores the interrupt flag so runProxy's isInterrupted checks see that halt was
                // called.
                Thread.currentThread().interrupt()
                return false
            }
        }
        return false
    }

    /** Reports traffic every second until the engine exits or the run is stopped. */
    private fun watch(e: ProxyEngineProcess) {
        // Starting at (-1, -1) makes the first sample, even (0, 0), always published.
        var last = -1L to -1L
        while (e.isAlive()) {
            val now = e.rxBytes.get() to e.txBytes.get()
            // Prefs are written and the broadcast sent only when a counter changes, not every
            // second.
            if (now != last) {
                last = now
                WidgetData.saveTraffic(this, now.first, now.second)
                sendBroadcast(
                    Intent(ACTION_TRAFFIC).setPackage(packageName)
                        .putExtra("rx", now.first).putExtra("tx", now.second),
                )
            }
            try {
                Thread.sleep(1000)
            } catch (_: InterruptedException) {
                // Keeps the interrupt flag for runProxy, which then returns without stopping the
                // service itself.
                Thread.currentThread().interrupt()
                return
            }
        }
    }

    private fun establishTun(intent: Intent): ParcelFileDescriptor? {
        val b = Builder().setSession(getString(R.string.notification_title)).setMtu(1500)
            .addAddress(InetAddress.getByName("10.111.222.1"), 30).addRoute(InetAddress.getByName("0.0.0.0"), 0)
        // DNS is a comma list. Entries that fail to resolve or are rejected are logged and
        // skipped.
        intent.getStringExtra("DNS").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { dns ->
            runCatching { b.addDnsServer(InetAddress.getByName(dns)) }.onFailure { Log.w(TAG, "DNS $dns: ${it.message}") }
        }
        // The app's own package is removed here because it is always added to the disallowed list
        // below.
        val apps = intent.getStringArrayListExtra("ALLOWED_APPS").orEmpty().filter { it != packageName }
        // PROXY_APP_MODE 2 excludes the listed apps; otherwise only they go through the tunnel.
        // The app itself stays outside so the engine's own connections don't loop.
        if (intent.getIntExtra("PROXY_APP_MODE", 0) != 2 && apps.isNotEmpty()) {
            // runCatching skips packages the builder rejects, such as apps that are not installed.
            apps.forEach { runCatching { b.addAllowedApplication(it) } }
        } else {
            (apps + packageName).forEach { runCatching { b.addDisallowedApplication(it) } }
        }
        return try {
            // Returns null when VPN consent is missing or revoked, which runProxy treats as "no
            // tunnel".
            b.establish()
        } catch (e: Exception) {
            Log.w(TAG, "establish: ${e.message}")
            null
        }
    }

    private fun modeText(intent: Intent, listen: String, country: String, proxyOnly: Boolean): String {
        val socks = intent.getBooleanExtra("SOCKS_MODE", false)
        // Four texts cover proxy-only or tunnel mode with SOCKS or HTTP. Each gets the region and
        // listen address.
        val res = when {
            proxyOnly && socks -> R.string.notification_mode_proxy_socks_no_vpn
            proxyOnly -> R.string.notification_mode_proxy_http_no_vpn
            socks -> R.string.notification_mode_vpn_socks
            else -> R.string.notification_mode_vpn_http
        }
        return getString(res, country, listen)
    }

    private fun notification(text: String): Notification {
        val nm = getSystemService(NotificationManager::class.java)
        // Called on every notification build. Creating a channel that already exists does not
        // recreate it.
        nm?.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel), NotificationManager.IMPORTANCE_LOW),
        )
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        // The Stop action sends STOP_VPN back through onStartCommand. FLAG_UPDATE_CURRENT with
        // request code 0 reuses the same PendingIntent for each rebuild.
        val stop = PendingIntent.getService(this, 0, Intent(this, ProxyVpnService::class.java).setAction(ACTION_STOP), flags)
        val open = PendingIntent.getActivity(this, 0, NorleFenXNavigation.mainActivityIntent(this), flags)
        return Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_vpn)
            .setContentTitle(getString(R.string.notification_title))
            .setContentText(text)
            .setContentIntent(open)
            .setOngoing(true)
            .addAction(Notification.Action.Builder(null, getString(R.string.notification_action_stop), stop).build())
            .build()
    }

    private fun publish(running: Boolean, ready: Boolean) {
        // ServiceState is updated before the broadcast, so receivers that read it see the new
        // values.
        ServiceState.set(running, ready)
        sendBroadcast(Intent(ACTION_STATUS).setPackage(packageName))
    }

    /** Ends the current run: worker, engine and tunnel. */
    private fun halt() {
        val w = worker
        // Cleared before the interrupt so the old worker's worker === me checks fail and it cannot
        // stop the service.
        worker = null
        w?.interrupt()
        // Destroying the engine ends watch, because the engine's isAlive turns false.
        engine?.destroy()
        engine = null
        // The worker is not joined when halt runs on the worker itself, and any other join is
        // limited to 2 s.
        if (w != null && w !== Thread.currentThread()) w.join(2000)
        // The tunnel is closed after the join, so the worker has had time to stop using or setting
        // it.
        runCatching { tun?.close() }
        tun = null
    }

    private fun stopVpn() {
        halt()
        // Publishes the stopped state only after the run is torn down.
        publish(running = false, ready = false)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    companion object {
        private const val TAG = "ProxyVpnService"
        private const val ACTION_STOP = "STOP_VPN"
        private const val ACTION_STATUS = "STATUS_UPDATE"
        private const val ACTION_TRAFFIC = "TRAFFIC_UPDATE"
        private const val CHANNEL_ID = "portal_connect"
        private const val NOTIFICATION_ID = 4201
        /**
         * The time awaitListening allows an engine to start accepting connections.
         */
        private const val START_TIMEOUT_MS = 20_000L
        private const val API_HOST_PROPERTY = "operaproxy.api.host"
        private const val DEFAULT_API_HOST = "api2.sec-tunnel.com"
    }
}
