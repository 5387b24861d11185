/*
 * Drives the Portal DPI feature through the full activity under Robolectric: the home card's
 * switch starts the proxy service, and a SOCKS round trip proves that it relays. An edited command
 * line is then saved and restarts the service, and the switch finally stops it. Robolectric only
 * records service starts, so each step pulls the recorded intents through dpiIntents and hands
 * them to one service instance built by hand, with start ids numbered in order. Every wait goes
 * through awaitTrue, which steps the compose clock manually, and the proxy's state is read from
 * the process-wide appStatus pair.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.norlefen.wgt.MainActivity
import com.norlefen.wgt.R
import io.github.ralretec.byedpi.data.AppStatus
import io.github.ralretec.byedpi.data.Mode
import io.github.ralretec.byedpi.services.ByeDpiProxyService
import io.github.ralretec.byedpi.services.appStatus
import io.github.ralretec.byedpi.utility.HistoryUtils
import io.github.ralretec.byedpi.utility.getPreferences
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Portal DPI from the app's start: the home card's switch, the settings hub and the embedded cmd section. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PortalDpiAppTest {
    @get:Rule val app = createAndroidComposeRule<MainActivity>()
    private val ctx: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun homeSwitchRunsProxyAndCmdChangeRestartsIt() {
        // Binds an ephemeral port only to learn a free number, then releases it so the proxy can
        // listen there; the same port is probed at the end to confirm it was released.
        val port = ServerSocket(0).use { it.localPort }
        // Command-line settings are switched on here because the editor reached later only shows
        // the cmd text field with them on; commit writes synchronously, so the activity reads
        // these values.
        getPreferences(ctx).edit().putString("byedpi_mode", "proxy").putString("byedpi_proxy_ip", "127.0.0.1")
            .putString("byedpi_proxy_port", "$port").putBoolean("byedpi_enable_cmd_settings", true).commit()
        shadowOf(ctx).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Off so the compose clock moves only when awaitTrue advances it.
        app.mainClock.autoAdvance = false
        val title = ctx.getString(R.string.portal_dpi_home_section_title)
        awaitTrue { app.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }

        dpiSwitch(title).performClick()
        // The click only records the start intent; exactly one must target the proxy service, and
        // it becomes start id 1 of a service built by hand.
        val service = Robolectric.buildService(ByeDpiProxyService::class.java, dpiIntents(1).single()).create().startCommand(0, 1)
        awaitTrue { appStatus == (AppStatus.Running to Mode.Proxy) }
        assertEquals("ping", echoThroughProxy(port))

        // Card → settings hub → editor (command-line settings on) → the embedded cmd section.
        app.onNodeWithText(title).performClick()
        awaitTrue { app.onAllNodesWithText(ctx.getString(R.string.portal_dpi_open_editor)).fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithText(ctx.getString(R.string.portal_dpi_open_editor)).performClick()
        awaitTrue { app.onAllNodesWithText(ctx.getString(io.github.ralretec.byedpi.R.string.save)).fetchSemanticsNodes().isNotEmpty() }
        // onNode requires exactly one node with a set-text action, so the cmd field must be the
        // only editable node on screen.
        app.onNode(hasSetTextAction()).performTextReplacement("-Ku -a1 -An")
        app.onNodeWithText(ctx.getString(io.github.ralretec.byedpi.R.string.save)).performClick()
        val restart = dpiIntents(2)
        assertEquals("-Ku -a1 -An", getPreferences(ctx).getString("byedpi_cmd_args", null))
        assertTrue(HistoryUtils(ctx).getHistory().any { it.text == "-Ku -a1 -An" })
        // Actions are compared by their last dot-separated segment, so the restart must be a stop
        // followed by a start.
        assertEquals(listOf("STOP", "START"), restart.map { it.action!!.substringAfterLast('.') })
        // Replays the restart on the same service instance with start ids 2 and 3, in that order.
        restart.forEachIndexed { i, intent -> service.withIntent(intent).startCommand(0, i + 2) }
        awaitTrue { appStatus == (AppStatus.Running to Mode.Proxy) }

        // Two back presses return from the editor through the hub to the home card; the dispatcher
        // is called on the UI thread.
        app.runOnUiThread { repeat(2) { app.activity.onBackPressedDispatcher.onBackPressed() } }
        dpiSwitch(title).performClick()
        // The switch now sends the stop intent, delivered as start id 4; the status is checked
        // right after, without waiting.
        service.withIntent(dpiIntents(1).single()).startCommand(0, 4)
        assertEquals(AppStatus.Halted, appStatus.first)
        // The engine's listening socket is released once its accept loop has ended.
        awaitTrue { runCatching { Socket("127.0.0.1", port).close() }.exceptionOrNull() is IOException }
    }

    /** The toggle on the Portal DPI card's row (nearest to its title). */
    private fun dpiSwitch(title: String) = run {
        awaitTrue { app.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        val y = app.onNodeWithText(title).fetchSemanticsNode().boundsInRoot.center.y
        // Picks the toggle whose vertical center is nearest the title's: with the title at y=300
        // and toggles at 310 and 900, the toggle at 310 wins. It is then matched by its semantics
        // id.
        val id = app.onAllNodes(isToggleable()).fetchSemanticsNodes().minBy { abs(it.boundsInRoot.center.y - y) }.id
        app.onNode(SemanticsMatcher("Portal DPI switch") { it.id == id })
    }

    /** The next [n] intents sent to the module's proxy service (other services' intents are passed over). */
    private fun dpiIntents(n: Int): List<Intent> {
        val found = mutableListOf<Intent>()
        awaitTrue {
            // Drains every recorded start (the sequence ends when nextStartedService gives null)
            // and keeps only proxy-service intents; starts for other services are consumed and
            // dropped, and the result may hold more than n.
            generateSequence { shadowOf(ctx).nextStartedService }
                .filter { it.component?.className == ByeDpiProxyService::class.java.name }.forEach { found += it }
            found.size >= n
        }
        return found
    }

    private fun echoThroughProxy(port: Int): String {
        val echo = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
        // One-shot echo: accepts a single connection, reads exactly four bytes and writes them
        // back.
        thread(isDaemon = true) { echo.accept().use { s -> s.getOutputStream().write(s.getInputStream().readNBytes(4)) } }
        // The client reaches the echo server only through the SOCKS proxy on port, with a
        // five-second connect timeout, so getting "ping" back proves the proxy relays both ways.
        return Socket(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", port))).use { s ->
            s.connect(InetSocketAddress("127.0.0.1", echo.localPort), 5000)
            s.getOutputStream().write("ping".toByteArray())
            String(s.getInputStream().readNBytes(4))
        }.also { echo.close() }
    }

    /** The home screen animates for ever, so time is advanced by hand while waiting. */
    private fun awaitTrue(cond: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!cond()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Each round steps the compose clock 100 ms and sleeps 20 ms of real time so
            // background threads can progress; the check fails after 30 s of real time.
            app.mainClock.advanceTimeBy(100)
            Thread.sleep(20)
        }
    }
}
