/*
 * Robolectric tests of the proxy VPN service and its helpers, run against real local sockets and
 * in-process HTTP servers. They cover starting through PortalVpnIntents, relaying one request and
 * counting its traffic, stopping, stopping on its own without a tunnel, choosing the lowest-ping
 * region, and starting on boot. Settings go into the OperaProxyPrefs preferences before a start. A
 * started service is driven through a ServiceController, and asynchronous results are polled with
 * a deadline while the main looper runs posted work.
 */
package com.example.operaproxy

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import com.norlefen.wgt.R
import com.norlefen.wgt.portal.PortalVpnIntents
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class ProxyVpnServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val prefs = app.getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE)
    /**
     * Set by startedService, so tearDown destroys the service even when an assertion fails partway
     * through.
     */
    private var controller: ServiceController<ProxyVpnService>? = null

    @After
    fun tearDown() {
        controller?.destroy()
    }

    /**
     * Binding port 0 lets the system choose a free port, which is released again for the service
     * to bind.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    private fun startedService(): ProxyVpnService {
        // Takes the intent that the start call queued on the shadow application and checks that it
        // targets ProxyVpnService.
        val intent = shadowOf(app).nextStartedService
        assertEquals(ProxyVpnService::class.java.name, intent.component?.className)
        // The service is created and then started with startId 1. The later stop intent is
        // delivered as startId 2.
        return Robolectric.buildService(ProxyVpnService::class.java, intent).create().also { controller = it }
            .startCommand(0, 1).get()
    }

    /** Waits for [cond], running what the service posts to the main thread meanwhile. */
    private fun awaitTrue(cond: () -> Boolean) {
        // There is a ten-second limit, after which check throws "timed out".
        val deadline = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(50)
            // Idling the main looper runs work the service's threads posted to the main thread,
            // which would otherwise stay queued under Robolectric.
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun startRelaysThroughTheProxyAndStopVpnStops() {
        val bind = "127.0.0.1:${freePort()}"
        // commit writes synchronously before the start. The test sets PROXY_ONLY, turns off
        // upstream auto-pick, and stores the rbAS radio-button id, which later shows up as
        // LAST_CONNECTED_COUNTRY "AS".
        prefs.edit().putString("BIND_ADDRESS", bind).putBoolean("UPSTREAM_PROXY_AUTO", false)
            .putBoolean("PROXY_ONLY", true).putInt("COUNTRY_ID", R.id.rbAS).commit()
        PortalVpnIntents.startProxyService(app, PortalVpnIntents.defaultCountryCodeForStart(app))
        startedService()
        awaitTrue { ServiceState.isPortalReadyForUi(app) }
        assertTrue(ServiceState.isRunning(app))
        assertTrue(ServiceState.getConnectionStartTime(app) > 0)
        assertEquals("AS", prefs.getString("LAST_CONNECTED_COUNTRY", null))

        // One HTTP request through the local proxy to a local target shows up in the traffic counters.
        // Its report reaches a receiver on the main thread, as it reaches the home screen.
        var reportedRx = 0L
        app.registerReceiver(
            object : BroadcastReceiver() {
                // Records the rx extra of the latest TRAFFIC_UPDATE broadcast.
                override fun onReceive(context: Context, intent: Intent) { reportedRx = intent.getLongExtra("rx", 0) }
            },
            IntentFilter("TRAFFIC_UPDATE"), Context.RECEIVER_NOT_EXPORTED,
        )
        val target = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Answers 200 with the 2-byte body "ok", so the declared length matches what is
            // written.
            createContext("/") { it.sendResponseHeaders(200, 2); it.responseBody.use { b -> b.write("ok".toByteArray()) } }
            start()
        }
        Socket(bind.substringBefore(':'), bind.substringAfter(':').toInt()).use { s ->
            s.getOutputStream().write("GET http://127.0.0.1:${target.address.port}/ HTTP/1.1\r\nHost: x\r\nConnection: close\r\n\r\n".toByteArray())
            assertTrue(s.getInputStream().bufferedReader().readText().endsWith("ok"))
        }
        target.stop(0)
        // The stored counters in both directions and the broadcast must all show traffic. They
        // arrive some time after the request finishes.
        awaitTrue { WidgetData.getTraffic(app).let { it.first > 0 && it.second > 0 } && reportedRx > 0 }

        PortalVpnIntents.stopProxyVpnIfRunning(app)
        // The stop call queues another start intent. Delivering it to the running controller makes
        // the service handle the stop and stop itself.
        controller!!.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        assertFalse(ServiceState.isRunning(app))
        assertTrue(shadowOf(controller!!.get()).isStoppedBySelf)
        // The engine's listening socket is released once its accept loop has ended.
        awaitTrue { !RegionPingHelper.quickTcpConnect("127.0.0.1", bind.substringAfter(':').toInt(), 500).success }
    }

    @Test
    fun withoutATunnelTheServiceStops() {
        // Robolectric's VpnService.Builder.establish() gives no descriptor, as without VPN consent.
        prefs.edit().putString("BIND_ADDRESS", "127.0.0.1:${freePort()}").commit()
        PortalVpnIntents.startProxyService(app, "EU")
        val service = startedService()
        // Upstream auto-pick is on by default: its API probe goes to the host setting, not to the stored production host.
        assertEquals(System.getProperty("operaproxy.api.host"), service.inferApiTlsProbeHost())
        // Stopping happens asynchronously after the tunnel fails, so the test polls for it.
        awaitTrue { shadowOf(service).isStoppedBySelf }
        assertFalse(ServiceState.isRunning(app))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun autoPicksTheRegionWithTheLowestPing() {
        // Each region path gets a reply delay. AS is the fastest at 20 ms, so it should win.
        val delays = mapOf("/eu" to 400L, "/as" to 20L, "/am" to 200L)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                Thread.sleep(delays.getValue(ex.requestURI.path))
                ex.sendResponseHeaders(204, -1)
                ex.close()
            }
            // A cached thread pool serves the three pings in parallel, so one reply's delay does
            // not queue behind another's.
            executor = java.util.concurrent.Executors.newCachedThreadPool()
            start()
        }
        System.setProperty("operaproxy.region.url", "http://127.0.0.1:${server.address.port}/%s")
        try {
            val latencies = RegionPingHelper.pingAllRegions {}
            assertEquals(setOf("EU", "AS", "AM"), latencies.keys)
            assertEquals("AS", RegionPingHelper.selectBestRegion(latencies))
            // A latency of -1 is never chosen, so a map holding only -1 gives null.
            assertNull(RegionPingHelper.selectBestRegion(mapOf("EU" to -1L)))
        } finally {
            // The property is cleared in finally so that later tests use the normal region URL.
            System.clearProperty("operaproxy.region.url")
            server.stop(0)
        }
    }

    @Test
    fun bootStartsTheServiceOnlyWhenAutostartIsOn() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // While AUTO_START_BOOT is unset, the boot broadcast starts nothing.
        assertNull(shadowOf(app).nextStartedService)

        prefs.edit().putBoolean("AUTO_START_BOOT", true).putInt("COUNTRY_ID", R.id.rbAM).commit()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(ProxyVpnService::class.java.name, started.component?.className)
        // The stored rbAM button id becomes the COUNTRY extra "AM".
        assertEquals("AM", started.getStringExtra("COUNTRY"))
    }
}
