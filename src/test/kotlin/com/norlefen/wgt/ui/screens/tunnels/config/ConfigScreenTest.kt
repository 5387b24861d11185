/*
 * Drives the tunnel config editor inside a bare ComponentActivity and checks what reaches the
 * TunnelRepository provided by Koin after configModule is loaded. show() pushes Route.Config onto
 * a back stack that starts at Route.Tunnels and composes ConfigScreen. field() waits for a
 * labelled field and scrolls to it. saveAndWait() clicks Save and waits until the stored tunnels
 * pass a check and the back stack is down to one entry. Saved text is parsed back with the
 * org.amnezia.awg Config parser, and one test calls ConfigViewModel directly to read the message a
 * bad address produces.
 */
package com.norlefen.wgt.ui.screens.tunnels.config

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.test.core.app.ApplicationProvider
import com.norlefen.wgt.di.configModule
import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.navigation.NavController
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.ui.theme.AppTheme
import com.norlefen.wgt.ui.theme.Theme
import com.norlefen.wgt.viewmodel.ConfigViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.amnezia.awg.config.Config
import org.amnezia.awg.config.KeyPair
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigScreenTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val ctx = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(ctx.packageManager).addActivityIfNotPresent(ComponentName(ctx, ComponentActivity::class.java))
            // Both steps run before the compose rule launches the activity: ComponentActivity is
            // registered, and configModule is added to the running Koin context before anything is
            // composed.
            loadKoinModules(configModule)
        }
    }).around(compose)

    /**
     * Resolved from Koin on each access, so the test reads the same repository the screen saves
     * into.
     */
    private val repo: TunnelRepository get() = GlobalContext.get().get()
    private val backStack = NavBackStack<NavKey>(Route.Tunnels)

    /**
     * A null id opens an empty editor for a new tunnel, and an id opens that stored tunnel. The
     * route is pushed so that saveAndWait can see it leave the back stack.
     */
    private fun show(id: Int?) {
        backStack.add(Route.Config(id))
        compose.setContent {
            AppTheme(Theme.DARK) {
                CompositionLocalProvider(LocalNavController provides NavController(backStack)) { ConfigScreen(id) }
            }
        }
    }

    /**
     * index chooses among several nodes with the same label; the new-tunnel test passes 1 for the
     * peer's Public key field.
     */
    private fun field(label: String, index: Int = 0): SemanticsNodeInteraction {
        // The view model loads the tunnel off the main thread; its fields show once it has.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(label).fetchSemanticsNodes().size > index }
        return compose.onAllNodesWithText(label)[index].performScrollTo()
    }

    private fun saveAndWait(saved: (List<TunnelConfig>) -> Boolean): TunnelConfig {
        compose.onNodeWithText("Save").performScrollTo().performClick()
        // Done only when the check on the stored tunnels passes and only Route.Tunnels is left on
        // the back stack; single() below then requires exactly one stored tunnel.
        compose.waitUntil(5_000) { runBlocking { saved(repo.getAll()) } && backStack.size == 1 }
        return runBlocking { repo.getAll() }.single()
    }

    @Test
    fun tunnelMadeByHandIsSavedListedAndParsesBack() {
        // A fresh peer key, so the saved peer can be matched by value.
        val peerKey = KeyPair().publicKey.toBase64()
        show(null)
        field("Name").performTextInput("home")
        // The interface keys come from the Rotate keys button rather than typed text.
        compose.onNodeWithContentDescription("Rotate keys").performClick()
        field("Addresses").performTextInput("10.8.0.2/32")
        field("DNS servers").performTextInput("1.1.1.1")
        compose.onNodeWithText("Add Peer").performScrollTo().performClick()
        field("Public key", 1).performTextInput(peerKey)
        field("Endpoint").performTextInput("127.0.0.1:51820")
        field("Allowed IPs").performTextInput("0.0.0.0/0")
        field("Persistent keepalive").performTextInput("25")

        // Any stored tunnel ends the wait.
        val tunnel = saveAndWait { it.isNotEmpty() }
        // The new tunnel also shows in the user tunnel list under the typed name.
        assertEquals("home", runBlocking { repo.userTunnelsFlow.first() }.single().name)
        // Parsing the saved amQuick text must give back the typed address, DNS server, peer key,
        // endpoint and keepalive.
        val config = Config.parse(tunnel.amQuick.byteInputStream())
        assertEquals("10.8.0.2/32", config.`interface`.addresses.single().toString())
        assertEquals("1.1.1.1", config.`interface`.dnsServers.single().hostAddress)
        val peer = config.peers.single()
        assertEquals(peerKey, peer.publicKey.toBase64())
        assertEquals("127.0.0.1:51820", peer.endpoint.get().toString())
        assertEquals(25, peer.persistentKeepalive.get())
        // wgQuick must equal the plain WireGuard rendering of the same parsed config.
        assertEquals(tunnel.wgQuick, config.toWgQuickString(true))
    }

    @Test
    fun editingAnImportedEndpointChangesOnlyThatLine() {
        // The text also carries Jc, Jmin, Jmax, H1 and I1 lines. Whatever those lines become in
        // amQuick must pass through the edit unchanged.
        val text = "[Interface]\nPrivateKey = ${KeyPair().privateKey.toBase64()}\nAddress = 10.0.0.2/32\nDNS = 1.1.1.1\n" +
            "Jc = 4\nJmin = 40\nJmax = 70\nH1 = 1\nI1 = <r 16>\n\n[Peer]\nPublicKey = ${KeyPair().publicKey.toBase64()}\n" +
            "AllowedIPs = 0.0.0.0/0\nEndpoint = 127.0.0.1:51820\nPersistentKeepalive = 25\n"
        val imported = Config.parse(text.byteInputStream())
        runBlocking {
            // wgQuick and amQuick are both rendered from one parsed Config.
            repo.save(TunnelConfig(name = "imported", wgQuick = imported.toWgQuickString(true), amQuick = imported.toAwgQuickString(true, false)))
        }
        val before = runBlocking { repo.getAll() }.single()
        show(before.id)
        field("Endpoint").performTextReplacement("127.0.0.1:51821")

        // The wait ends once amQuick differs from the text stored before the edit.
        val after = saveAndWait { tunnels -> tunnels.single().amQuick != before.amQuick }
        // Pairs old and new lines by position and keeps only the pairs that differ. With the equal
        // line counts checked next, a single pair means only the Endpoint line changed.
        val changed = before.amQuick.lines().zip(after.amQuick.lines()).filter { (a, b) -> a != b }
        assertEquals(listOf("Endpoint = 127.0.0.1:51820" to "Endpoint = 127.0.0.1:51821"), changed)
        assertEquals(before.amQuick.lines().size, after.amQuick.lines().size)
        // The same id shows the edit updated the stored tunnel instead of adding one.
        assertEquals(before.id, after.id)
    }

    @Test
    fun badAddressIsRefusedWithTheParsersMessage() = runBlocking {
        // Built directly with a null id, as for a new tunnel, bypassing the UI. The view model
        // must finish loading before any edit.
        val viewModel = ConfigViewModel(repo, null)
        viewModel.container.stateFlow.first { !it.isLoading }
        viewModel.setName("bad")
        viewModel.updateInterface { it.copy(privateKey = KeyPair().privateKey.toBase64(), addresses = "10.0.0.300/24") }

        // save() returns a message when it refuses, turned into text here with the application
        // context. The expected text is the parser's [Interface] Address error for the octet 300.
        val message = viewModel.save()?.asString(ApplicationProvider.getApplicationContext())
        assertEquals("Config error: [Interface] Address: invalid value \"10.0.0.300/24\" (IPv4 octet above 255)", message)
        // A refused save stores nothing.
        assertTrue(repo.getAll().isEmpty())
    }
}
