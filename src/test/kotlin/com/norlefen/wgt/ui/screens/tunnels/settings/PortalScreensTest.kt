/*
 * Launches MainActivity with Robolectric and drives the Portal connect and Portal Tor cards, their
 * settings screens and the global split tunnel through the UI. The Compose clock is paused, and
 * waitFor moves it and the main looper forward in 100 ms steps until a condition holds, or fails
 * after 30 seconds and lists every text on screen. The app's services are not started for real:
 * each test takes the service intent the app sent, builds the service from it with Robolectric,
 * and passes later intents to that instance, so the start ids run 1, 2 and so on. Every built
 * service is kept and destroyed after the test.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.operaproxy.ProxyVpnService
import com.example.operaproxy.ServiceState
import com.norlefen.wgt.MainActivity
import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.ui.state.InterfaceProxy
import com.welranex.network.MainApplication
import com.welranex.network.MainService
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.amnezia.awg.config.KeyPair
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.norlefen.wgt.domain.repository.GeneralSettingRepository
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

/** The Portal connect and Portal Tor home cards, their settings screens and the global split tunnel, driven from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PortalScreensTest {
    /**
     * The rule launches MainActivity before each test.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val app get() = rule.activity.application as MainApplication
    /**
     * Every service built from an app intent is listed here, so tearDown can destroy it.
     */
    private val services = mutableListOf<ServiceController<*>>()

    @After
    fun tearDown() = services.forEach { it.destroy() }

    /**
     * Both clocks are moved by hand because autoAdvance is off; the short real sleep gives
     * background threads time to run between steps.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) {
                "timed out: $what; shown: " + rule.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().map { it.config.getOrNull(SemanticsProperties.Text) }
            }
            rule.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun shows(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * onNode fails on use if more than one toggleable sits under the card's text.
     */
    private fun switchOf(card: String): SemanticsNodeInteraction = rule.onNode(isToggleable() and hasAnyAncestor(hasText(card)))

    /** The next service intent the app sent, once it has sent one. */
    private fun nextService(cls: Class<*>): Intent {
        waitFor("a ${cls.simpleName} intent") { shadowOf(app).peekNextStartedService() != null }
        // Taking the intent removes it from the queue, so the next call waits for a new one.
        return shadowOf(app).nextStartedService.also { assertEquals(cls.name, it.component?.className) }
    }

    private fun start() {
        // With autoAdvance off, the Compose clock moves only in waitFor and in explicit
        // advanceTimeBy calls.
        rule.mainClock.autoAdvance = false
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A null prepare result means VpnService.prepare returns null, so no consent activity is
        // needed before the VPN starts.
        ShadowVpnService.setPrepareResult(null)
        waitFor("the home screen") { shows("Portal connect") && shows("Portal Tor") }
    }

    @Test
    fun portalConnectSwitchRegionChangeAndOff() {
        // The free port is found by opening and closing a ServerSocket, then written as the bind
        // address with the proxy-only and manual-upstream flags.
        app.getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE).edit()
            .putString("BIND_ADDRESS", "127.0.0.1:${ServerSocket(0).use { it.localPort }}")
            .putBoolean("UPSTREAM_PROXY_AUTO", false).putBoolean("PROXY_ONLY", true).commit()
        start()
        rule.onNodeWithContentDescription("Show regions and details").performClick()
        waitFor("the region chips") { shows("AS") }
        rule.onNodeWithText("AS").performClick()
        switchOf("Portal connect").performClick()
        // The service is built from the intent the app sent and gets start id 1.
        var proxy = Robolectric.buildService(ProxyVpnService::class.java, nextService(ProxyVpnService::class.java)).create().startCommand(0, 1)
        services += proxy
        waitFor("connected with its region") { shows("Region: AS") }

        rule.onNodeWithText("EU").performClick()
        // The region click sends an intent to the running service; handling it makes the service
        // ask for a restart, read on the next line.
        proxy.withIntent(nextService(ProxyVpnService::class.java)).startCommand(0, 2)
        val restart = nextService(ProxyVpnService::class.java)
        // The restart intent carries the chosen region in its COUNTRY extra.
        assertEquals("EU", restart.getStringExtra("COUNTRY"))
        // The restart is a new service instance, and it is added to the list as well so it is
        // destroyed after the test.
        proxy = Robolectric.buildService(ProxyVpnService::class.java, restart).create().startCommand(0, 3)
        services += proxy
        waitFor("connected to the new region") { shows("Region: EU") }
        // The switch is disabled while the restart settles.
        waitFor("the switch enabled") { rule.onAllNodes(isToggleable() and hasAnyAncestor(hasText("Portal connect")) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        switchOf("Portal connect").performClick()
        // The stop intent is passed to the newest instance, and after it ServiceState must report
        // the proxy as not running.
        assertEquals("STOP_VPN", nextService(ProxyVpnService::class.java).action.also { proxy.withIntent(Intent(it)).startCommand(0, 4) })
        assertFalse(ServiceState.isRunning(app))
    }

    @Test
    fun mainButtonStartsPortalConnectWhenItIsPrimary() {
        app.getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE).edit()
            .putString("BIND_ADDRESS", "127.0.0.1:${ServerSocket(0).use { it.localPort }}")
            .putBoolean("UPSTREAM_PROXY_AUTO", false).putBoolean("PROXY_ONLY", true).commit()
        val settings = GlobalContext.get().get<GeneralSettingRepository>()
        // With the button visible and Portal as the primary tunnel, the main button should start
        // ProxyVpnService.
        runBlocking { settings.upsert(settings.flow.first().copy(isVpnButtonVisible = true, isPortalPrimaryTunnel = true)) }
        start()
        waitFor("the main button") { shows("Enable VPN") }
        rule.onNodeWithText("Enable VPN").performClick()
        services += Robolectric.buildService(ProxyVpnService::class.java, nextService(ProxyVpnService::class.java)).create().startCommand(0, 1)
        // The wait needs both the service state and the button label to change.
        waitFor("connected") { ServiceState.isRunning(app) && shows("Disable VPN") }
    }

    @Test
    fun portalTorCardExitLocationAndPerformance() {
        start()
        switchOf("Portal Tor").performClick()
        services += Robolectric.buildService(MainService::class.java, nextService(MainService::class.java)).create().startCommand(0, 1)
        waitFor("a session duration") {
            // A session text other than "Session: 0s" shows that the timer has ticked past zero.
            rule.onAllNodes(hasText("Session: ", substring = true) and !hasText("Session: 0s")).fetchSemanticsNodes().isNotEmpty()
        }

        rule.onNodeWithText("Portal Tor").performClick()
        waitFor("the Tor settings") { shows("Exit location") }
        rule.onNodeWithText("Exit location").performClick()
        // All four entries must be shown before one is picked.
        waitFor("the locations of the data file") { listOf("Examplia", "Samplonia", "Alderport", "Relay One").all(::shows) }
        rule.onNodeWithText("Samplonia").performClick()
        // Picking a location sends another intent to the running MainService, and the device's
        // location changes only once that intent is handled.
        services.last().withIntent(nextService(MainService::class.java)).startCommand(0, 2)
        assertEquals("Samplonia", app.device!!.connectLocation.name)

        rule.onNodeWithText("Traffic profile").performClick()
        rule.onNodeWithText("Fixed IP").performClick()
        rule.onNodeWithText("Strong anonymization").performClick()
        // Three clicks have changed the profile: one on the traffic profile, which becomes
        // "quality", one on Fixed IP, which sets the window to 1..1, and one on Strong
        // anonymization, which turns off allowDirect.
        val profile = app.deviceManager.performanceProfile!!
        assertEquals("quality" to false, profile.windowType to profile.allowDirect)
        assertEquals(1L to 1L, profile.windowSize.windowSizeMin to profile.windowSize.windowSizeMax)
        // 1.5 s lets the screen sync from the profile before the labels and switches are checked.
        rule.mainClock.advanceTimeBy(1500)
        rule.onNodeWithText("Quality").assertExists()
        switchOf("Fixed IP").assertIsOn()
        switchOf("Strong anonymization").assertIsOn()
        // Speed, then auto: auto stays chosen through the next sync.
        repeat(2) { rule.onNodeWithText("Traffic profile").performClick() }
        rule.mainClock.advanceTimeBy(1500)
        rule.onNodeWithText("Auto").assertExists()
    }

    @Test
    fun splitTunnelIncludeSavesTheAppInTheGlobalTunnel() {
        // A user tunnel exists before the screens open.
        val tunnels: TunnelRepository = GlobalContext.get().get()
        runBlocking {
            tunnels.save(TunnelConfig(name = "warp", wgQuick = "[Interface]\nPrivateKey = ${KeyPair().privateKey.toBase64()}\nAddress = 172.16.0.2/32\n\n" +
                "[Peer]\nPublicKey = ${KeyPair().publicKey.toBase64()}\nAllowedIPs = 0.0.0.0/0\nEndpoint = 127.0.0.1:2408\n"))
        }
        val pkg = "org.example.browser"
        // An installed package with a label is what puts "Example Browser" in the app list.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Example Browser" }
        })
        start()
        rule.onNodeWithText("Portal connect").performClick()
        waitFor("the Portal settings") { shows("Global split tunneling") }
        // The screen makes the global tunnel when it opens; the row navigates once it is there.
        waitFor("the global tunnel") { runBlocking { tunnels.globalTunnelFlow.first() } != null }
        // The extra half second lets the row take the global tunnel into account before it is
        // clicked.
        rule.mainClock.advanceTimeBy(500)
        rule.onNodeWithText("Global split tunneling").performClick()
        waitFor("the split modes") { shows("Include") }
        // The screen loads the tunnel and the app list after it shows; the choice is made again until the list is there.
        waitFor("the app list") {
            if (!shows("Example Browser")) rule.onNodeWithText("Include").performClick()
            shows("Example Browser")
        }
        rule.onNodeWithText("Example Browser").performClick()
        // included() parses the global tunnel's interface and returns its include list, or null
        // while there is no global tunnel.
        fun included() = runBlocking { tunnels.globalTunnelFlow.first() }
            ?.let { InterfaceProxy.from(it.toAmConfig().`interface`).includedApplications }
        // proxyApps() reads the app set kept in the proxy's preferences.
        fun proxyApps() = app.getSharedPreferences("OperaProxyPrefs", Context.MODE_PRIVATE).getStringSet("APPS", null)
        // The proxy's app list is written after the tunnel is saved.
        waitFor("the saved global tunnel and the proxy's app list") { included() == setOf(pkg) && proxyApps() == setOf(pkg) }
    }
}
