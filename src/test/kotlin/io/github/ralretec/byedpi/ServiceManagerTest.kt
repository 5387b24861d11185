/*
 * Drives ServiceManager's start, restart and stop in proxy mode on one hand-built
 * ByeDpiProxyService, relaying a SOCKS connection to a local echo server. Each call only records
 * an intent, which the test delivers with increasing start ids from 1 to 4. The status comes from
 * the process-wide appStatus and is waited on through waitFor. Start and stop are also checked
 * through recorded broadcasts and saved traffic counters.
 */
package io.github.ralretec.byedpi

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi.restartByeDpiServiceIfRunning
import io.github.ralretec.byedpi.data.AppStatus
import io.github.ralretec.byedpi.data.Mode
import io.github.ralretec.byedpi.services.ByeDpiProxyService
import io.github.ralretec.byedpi.services.ServiceManager
import io.github.ralretec.byedpi.services.appStatus
import io.github.ralretec.byedpi.utility.PortalDpiTrafficPrefs
import io.github.ralretec.byedpi.utility.getPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ServiceManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun proxyModeRelaysToLocalServerUntilStopped() {
        // The status is process-wide, as in the app; earlier tests in this JVM may have left it set.
        appStatus = AppStatus.Halted to Mode.VPN
        val echo = ServerSocket(0, 5, java.net.InetAddress.getByName("127.0.0.1"))
        // Echoes the first four bytes of a single connection.
        thread(isDaemon = true) { echo.accept().use { s -> s.getOutputStream().write(s.getInputStream().readNBytes(4)) } }
        // A free port for the proxy to listen on, probed again at the end.
        val port = ServerSocket(0).use { it.localPort }
        getPreferences(app).edit().putString("byedpi_mode", "proxy").putString("byedpi_proxy_ip", "127.0.0.1")
            .putString("byedpi_proxy_port", "$port").commit()

        ServiceManager.start(app, Mode.Proxy)
        // The recorded start becomes start id 1 of a service built by hand.
        val service = Robolectric.buildService(ByeDpiProxyService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitFor { appStatus == (AppStatus.Running to Mode.Proxy) }
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.cyberportalx.STARTED" })

        // A settings screen's change restarts the running service: stop, then start in the saved mode.
        restartByeDpiServiceIfRunning(app)
        // Exactly two intents are taken, with the stop before the start.
        val restart = listOf(shadowOf(app).nextStartedService, shadowOf(app).nextStartedService)
        assertEquals(listOf("STOP", "START"), restart.map { it.action!!.substringAfterLast('.') })
        // Delivered as start ids 2 and 3.
        restart.forEachIndexed { i, intent -> service.withIntent(intent).startCommand(0, i + 2) }
        waitFor { appStatus == (AppStatus.Running to Mode.Proxy) }

        // Connects to the echo server through the restarted proxy; getting "ping" back proves
        // relaying still works after the restart.
        Socket(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", port))).use { s ->
            s.connect(InetSocketAddress("127.0.0.1", echo.localPort), 5000)
            s.getOutputStream().write("ping".toByteArray())
            assertEquals("ping", String(s.getInputStream().readNBytes(4)))
        }

        ServiceManager.stop(app)
        // The stop intent is delivered as start id 4, and the status is Halted at once.
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 4)
        assertEquals(AppStatus.Halted, appStatus.first)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.cyberportalx.STOPPED" })
        // Both saved counters are at least 4, the length of "ping" sent and echoed.
        assertTrue(PortalDpiTrafficPrefs.read(app).let { it.first >= 4 && it.second >= 4 })
        // Connecting to the proxy port now fails, so its socket was released.
        assertTrue(runCatching { Socket("127.0.0.1", port).close() }.exceptionOrNull() is IOException)
    }

    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Polls every 20 ms for up to 5 s without idling the looper, then asserts once more so a
        // timeout fails.
        while (!cond() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(cond())
    }
}
