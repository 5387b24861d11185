/*
 * Saves one tunnel with generated keys into the repository that the installed LocalServices bring,
 * then composes either its country-select screen or its troubleshoot screen. The screen gets a
 * TunnelViewModel that the test builds itself. showFor pushes the screen's route on top of
 * Route.Tunnels, so each test knows a screen has finished when the stack's last entry is
 * Route.Tunnels again. The tests then read the stored tunnel and DNS settings back from Koin to
 * check what the screen wrote. The view model's scope and the services are closed after every
 * test.
 */
package com.norlefen.wgt.ui.screens.tunnels

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.viewModelScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.test.core.app.ApplicationProvider
import com.norlefen.wgt.data.model.DnsProtocol
import com.norlefen.wgt.domain.model.DnsProtocolType
import com.norlefen.wgt.domain.model.DnsProviderType
import com.norlefen.wgt.domain.model.JunkPacketConfig
import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.repository.DnsSettingsRepository
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.standin.LocalServices
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.navigation.NavController
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.ui.screens.tunnels.countryselect.TunnelCountrySelectScreen
import com.norlefen.wgt.ui.screens.tunnels.troubleshoot.TunnelTroubleshootScreen
import com.norlefen.wgt.ui.theme.AppTheme
import com.norlefen.wgt.ui.theme.Theme
import com.norlefen.wgt.util.TunnelConfigReader
import com.norlefen.wgt.viewmodel.TunnelViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.amnezia.awg.config.KeyPair
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The country-select and troubleshoot screens of one saved tunnel, composed directly. */
@RunWith(RobolectricTestRunner::class)
class TunnelScreensTest {
    /**
     * The rule is not annotated by itself; the chain below runs it after the activity is
     * registered.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain =
        RuleChain.outerRule(object : ExternalResource() {
            override fun before() {
                val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
                shadowOf(ctx.packageManager).addActivityIfNotPresent(ComponentName(ctx, ComponentActivity::class.java))
            }
        }).around(compose)

    /**
     * The returned object is closed in stop, and its files map holds text under request paths, as
     * the country test uses it.
     */
    private val services = LocalServices().install()
    /**
     * The getter looks the repository up in the global Koin context on every access.
     */
    private val tunnels: TunnelRepository get() = GlobalContext.get().get()
    /**
     * Route.Tunnels is the entry the screens go back to when they close, and the waits check for
     * it.
     */
    private val backStack = NavBackStack<NavKey>(Route.Tunnels)
    private lateinit var viewModel: TunnelViewModel
    /**
     * One preshared key is kept per test, so it can be compared after the screen rewrites the
     * peer.
     */
    private val presharedKey = KeyPair().privateKey.toBase64()

    @After
    fun stop() {
        // The view model is the test's own: its collectors end with the test.
        viewModel.viewModelScope.cancel()
        // The services are closed after the view model's scope is cancelled, so no collector is
        // left reading from them.
        services.close()
    }

    private fun showFor(screen: @Composable (TunnelViewModel) -> Unit): Int {
        val conf = "[Interface]\nPrivateKey = ${KeyPair().privateKey.toBase64()}\nAddress = 172.16.0.2/32\nDNS = 1.1.1.1\n\n" +
            "[Peer]\nPublicKey = ${KeyPair().publicKey.toBase64()}\nPresharedKey = $presharedKey\nAllowedIPs = 0.0.0.0/0\nEndpoint = 127.0.0.1:2408\n"
        // single() needs an empty repository, so a second tunnel left by another test would fail
        // here.
        val id = runBlocking { tunnels.save(TunnelConfig(name = "warp", wgQuick = conf)); tunnels.getAll().single().id }
        // The view model is built directly, not through a ViewModelStore, which is why stop
        // cancels its scope.
        viewModel = TunnelViewModel(id, tunnels)
        // CountrySelect is pushed for both screens, so closing either one leaves Route.Tunnels on
        // top.
        backStack.add(Route.CountrySelect(id))
        compose.setContent {
            AppTheme(Theme.DARK) {
                CompositionLocalProvider(LocalNavController provides NavController(backStack)) {
                    screen(viewModel)
                }
            }
        }
        return id
    }

    private fun saved(id: Int) = runBlocking { tunnels.getById(id)!! }

    @Test
    fun countryListLoadsAndPickingOneRewritesEndpoint() {
        services.files["/EXAMPLE/API/raw/branch/main/API%20WG"] = "Germany|de.relay.test:4500\nnot a country\nFinland | fi.relay.test:2408\n"
        val id = showFor { TunnelCountrySelectScreen(it) }
        // The button shows once the view model has loaded the tunnel.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Refresh country list").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Refresh country list").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Finland").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Germany").assertExists()
        compose.onNodeWithText("Finland").performClick()
        // The screen closes itself once the new endpoint is stored, and its view model then holds it.
        compose.waitUntil(10_000) {
            // The condition has two parts: the route must have popped, and the view model must
            // hold the new endpoint host.
            backStack.last() == Route.Tunnels && viewModel.container.stateFlow.value.tunnel?.toAmConfig()?.peers?.single()?.endpoint?.get()?.host == "fi.relay.test"
        }
        val peer = saved(id).toAmConfig().peers.single()
        // The port comes from the list entry, 2408, not from the old endpoint.
        assertEquals(2408, peer.endpoint.get().port)
        // The rewritten peer keeps its preshared key, and a tunnel that was not running is not stored as running.
        assertEquals(presharedKey, peer.preSharedKey.get().toBase64())
        assertFalse(saved(id).isActive)
    }

    @Test
    fun troubleshootPresetRewritesConfig() {
        val id = showFor { TunnelTroubleshootScreen(it) }
        // The presets show once the view model has loaded the tunnel.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("astracat").fetchSemanticsNodes().isNotEmpty() }
        // The clicks run in order: the DNS provider preset, then the junk packet preset, then the
        // DoH choice, then save; performScrollTo brings each one into view first.
        listOf("astracat", JunkPacketConfig.CONFIG_1.displayName, DnsProtocolType.DOH_QUAD9.displayName, "Save changes").forEach {
            compose.onNodeWithText(it).performScrollTo().performClick()
        }
        // The screen closes itself once the config and then the DoH choice beside it are stored.
        compose.waitUntil(10_000) { backStack.last() == Route.Tunnels }
        // The stored config is read back and parsed, so the check covers what was saved, not
        // screen state.
        assertEquals(JunkPacketConfig.CONFIG_1, TunnelConfigReader.getCurrentSettings(saved(id)).junkPacketConfig)
        assertEquals(DnsProviderType.ASTRACAT, TunnelConfigReader.getCurrentSettings(saved(id)).dnsProvider)
        val dns = GlobalContext.get().get<DnsSettingsRepository>()
        // The DoH endpoint is kept in DNS settings, outside the tunnel config.
        assertEquals(DnsProtocolType.DOH_QUAD9.dohEndpoint, runBlocking { dns.getDnsSettings() }.dnsEndpoint)
    }

    @Test
    fun troubleshootSystemDnsReplacesAStoredDoh() {
        val dns = GlobalContext.get().get<DnsSettingsRepository>()
        // A DoH setting is stored before the screen opens, so choosing system DNS has something to
        // replace.
        runBlocking { dns.upsert(dns.getDnsSettings().copy(dnsProtocol = DnsProtocol.DOH, dnsEndpoint = DnsProtocolType.DOH_QUAD9.dohEndpoint)) }
        showFor { TunnelTroubleshootScreen(it) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Save changes").fetchSemanticsNodes().isNotEmpty() }
        listOf(DnsProtocolType.SYSTEM.displayName, "Save changes").forEach { compose.onNodeWithText(it).performScrollTo().performClick() }
        compose.waitUntil(10_000) { backStack.last() == Route.Tunnels }
        // Only the protocol is checked, so the stored DoH endpoint may or may not be cleared.
        assertEquals(DnsProtocol.SYSTEM, runBlocking { dns.getDnsSettings() }.dnsProtocol)
    }
}
