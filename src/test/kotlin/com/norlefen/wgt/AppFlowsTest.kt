/*
 * End-to-end Robolectric tests that launch MainActivity with the app's Koin graph. They drive the
 * Compose UI, the shared view model, the quick-settings tile and the repositories. Each test seeds
 * state through the repositories or PinManager, acts, then polls with awaitScreen, which advances
 * the Compose clock by hand because the home screen never goes idle. Imports come from a file, QR
 * text, a local HTTP server, a fake document provider and the clipboard. Other tests cover export
 * and delete, multi-select, the portal start from a tile intent, and starting and stopping a
 * tunnel from the main button and the tile.
 */
package com.norlefen.wgt

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.service.quicksettings.Tile
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.operaproxy.ProxyVpnService
import com.norlefen.wgt.core.tunnel.TunnelManager
import com.norlefen.wgt.core.vpn.QuickVpnTileService
import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.repository.GeneralSettingRepository
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.viewmodel.ConfigType
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.amnezia.awg.config.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.shadows.ShadowVpnService
import xyz.valnelix.pin_lock_compose.PinManager

/** The app's jobs run from its start: MainActivity launched as the launcher does, with the real Koin graph. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w411dp-h891dp")
class AppFlowsTest {
    /**
     * The empty rule launches no activity of its own. Each test launches MainActivity through
     * ActivityScenario, and the rule finds that activity's Compose content.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * These getters resolve from Koin on every use, so the lookup happens only after the
     * application has started the graph.
     */
    private val tunnels: TunnelRepository get() = GlobalContext.get().get()
    private val settings: GeneralSettingRepository get() = GlobalContext.get().get()
    private val tunnelManager: TunnelManager get() = GlobalContext.get().get()

    /**
     * A wg-quick config with fixed keys. Only the endpoint port varies, which lets a test tell the
     * tunnels apart by endpoint.
     */
    private fun conf(endpointPort: Int) =
        """
        [Interface]
        PrivateKey = YGHW0Lc4vzaW8Ndl9fPMlFbsRa/6HcI9s7DV1p3pyl0=
        Address = 10.8.0.2/32
        DNS = 1.1.1.1

        [Peer]
        PublicKey = vjO4m/tLKc79OYFq/fGPBcLbNBuUWXmq5IqqR0uUa2w=
        AllowedIPs = 0.0.0.0/0
        Endpoint = 127.0.0.1:$endpointPort
        """.trimIndent()

    private fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

    private fun await(done: () -> Boolean) = compose.awaitScreen(done)

    private fun shows(text: String) = compose.shows(text)

    private fun sharedViewModel(scenario: ActivityScenario<MainActivity>): com.norlefen.wgt.viewmodel.SharedAppViewModel {
        var vm: com.norlefen.wgt.viewmodel.SharedAppViewModel? = null
        // onActivity runs the block on the main thread before returning, so vm is set by the next
        // line.
        scenario.onActivity { vm = it.viewModel }
        return vm!!
    }

    @Test
    fun pinLockComesFirstAndOnlyTheRightPinShowsHome() {
        // Enables the lock in the settings and stores the PIN before launch, so the lock screen is
        // the first thing shown.
        runBlocking { settings.upsert(settings.flow.first().copy(isPinLockEnabled = true)) }
        PinManager(context).setPin("1234")
        launch()
        await { shows("Enter PIN") }
        "1111".forEach { compose.onNodeWithText(it.toString()).performClick() }
        await { shows("Incorrect PIN") }
        // A wrong PIN must not reveal the home screen.
        assertTrue(!shows("Generate WARP"))
        "1234".forEach { compose.onNodeWithText(it.toString()).performClick() }
        await { shows("Generate WARP") }
    }

    @Test
    fun importsFromFileQrAndUrlAreListedAndABadConfigShowsTheParserError() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/gamma.conf") { ex ->
            val body = conf(51822).toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val scenario = launch()
            await { shows("Generate WARP") }
            val vm = sharedViewModel(scenario)
            val file = File(context.cacheDir, "alpha.conf").apply { writeText(conf(51820)) }
            // A file import names the tunnel after the file, here "alpha".
            vm.importFromUri(Uri.fromFile(file))
            await { shows("alpha") }
            // A QR import has no file name, and the order assertion below shows it is listed as
            // "tunnel".
            assertEquals(Unit, vm.importFromQr(conf(51821)))
            vm.importFromUrl("http://127.0.0.1:${server.address.port}/gamma.conf")
            await { shows("gamma") && shows("tunnel") }
            assertEquals(listOf("alpha", "tunnel", "gamma"), runBlocking { tunnels.userTunnelsFlow.first() }.map { it.name })
            // The system file picker hands out URIs that end in a document id; the file's name is the provider's.
            Robolectric.setupContentProvider(PickedFiles::class.java, "picked.documents")
            // picked.zip holds two configs, and each is expected to become its own tunnel named
            // after its entry.
            ZipOutputStream(File(context.cacheDir, "picked.zip").outputStream()).use { zip ->
                listOf("delta" to 51823, "epsilon" to 51824).forEach { (name, port) ->
                    zip.putNextEntry(ZipEntry("$name.conf"))
                    zip.write(conf(port).toByteArray())
                }
            }
            File(context.cacheDir, "zeta.conf").writeText(conf(51825))
            // Each URI carries only a document id. The name comes from PickedFiles' query, and the
            // bytes come from the stream registered on the shadow content resolver.
            PickedFiles.names.forEach { (id, name) ->
                val uri = Uri.parse("content://picked.documents/document/$id")
                shadowOf(context.contentResolver).registerInputStream(uri, File(context.cacheDir, name).inputStream())
                vm.importFromUri(uri)
            }
            await { runBlocking { tunnels.userTunnelsFlow.first() }.map { it.name }.containsAll(listOf("delta", "epsilon", "zeta")) }
            vm.importFromClipboard(conf(1).replace("10.8.0.2/32", "10.8.0.300/32"))
            await { shows("Config error: [Interface] Address") }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun selectedTunnelsExportAsParsableConfigsAndDelete() {
        runBlocking { tunnels.save(TunnelConfig(name = "alpha", wgQuick = conf(51820))) }
        val scenario = launch()
        await { shows("alpha") }
        // A long press starts selection mode, which shows the delete action.
        compose.onNode(hasContentDescription("tunnel alpha")).performTouchInput { longClick() }
        await { runCatching { compose.onNodeWithContentDescription("Delete tunnel").assertExists() }.isSuccess }
        val zip = File(context.cacheDir, "export.zip")
        val vm = sharedViewModel(scenario)
        // The export uses the AMNEZIA type, and the entry is read back below with the amnezia
        // Config parser.
        vm.exportSelectedTunnels(ConfigType.AMNEZIA, Uri.fromFile(zip))
        // The selection is cleared once the zip is written.
        await { zip.exists() && vm.container.stateFlow.value.selectedTunnels.isEmpty() }
        ZipInputStream(zip.inputStream()).use { input ->
            val entry = input.nextEntry!!
            assertEquals("alpha.conf", entry.name)
            // The endpoint survives the export and parse round trip unchanged.
            assertEquals("127.0.0.1:51820", Config.parse(input).peers.first().endpoint.get().toString())
        }
        // The export cleared the selection, so another long press is needed before deleting.
        compose.onNode(hasContentDescription("tunnel alpha")).performTouchInput { longClick() }
        await { runCatching { compose.onNodeWithContentDescription("Delete tunnel").assertExists() }.isSuccess }
        compose.onNodeWithContentDescription("Delete tunnel").performClick()
        await { shows("Yes") }
        // The deletion only happens after the confirmation dialog's "Yes".
        compose.onNodeWithText("Yes").performClick()
        await { runBlocking { tunnels.userTunnelsFlow.first() }.isEmpty() }
    }

    @Test
    fun onceALongPressStartsTheSelectionATapAddsAnotherTunnel() {
        runBlocking {
            tunnels.save(TunnelConfig(name = "alpha", wgQuick = conf(51820)))
            tunnels.save(TunnelConfig(name = "beta", wgQuick = conf(51821)))
        }
        // use closes the scenario when the block ends.
        launch().use { scenario ->
            await { shows("alpha") && shows("beta") }
            val vm = sharedViewModel(scenario)
            compose.onNode(hasContentDescription("tunnel alpha")).performTouchInput { longClick() }
            await { vm.container.stateFlow.value.selectedTunnels.size == 1 }
            // Once selection mode is on, a plain tap adds the tunnel to the selection.
            compose.onNode(hasContentDescription("tunnel beta")).performClick()
            await { vm.container.stateFlow.value.selectedTunnels.size == 2 }
        }
    }

    @Test
    fun theTileOpeningTheAppForPortalConnectStartsIt() {
        // A null prepare result means VPN consent is already given, so no consent screen is
        // involved.
        ShadowVpnService.setPrepareResult(null)
        val intent = Intent(context, MainActivity::class.java).putExtra(MainActivity.EXTRA_PREPARE_PORTAL_VPN, true)
        ActivityScenario.launch<MainActivity>(intent).use {
            await {
                // Drains every queued started-service intent, looking for one that targets
                // ProxyVpnService.
                generateSequence { shadowOf(context as Application).nextStartedService }
                    .any { it.component?.className == ProxyVpnService::class.java.name }
            }
        }
    }

    @Test
    fun rowSwitchMainButtonAndTileStartAndStopATunnel() {
        runBlocking {
            tunnels.save(TunnelConfig(name = "alpha", wgQuick = conf(51820)))
            settings.upsert(settings.flow.first().copy(isVpnButtonVisible = true))
        }
        launch()
        await { shows("alpha") && shows("Enable VPN") }
        // The main button starts the start tunnel (WIREGUARD target), a second press stops everything.
        compose.onNodeWithText("Enable VPN").performClick()
        await { tunnelManager.activeTunnels.value.values.any { it.status.isUpOrStarting() } && shows("Disable VPN") }
        compose.onNodeWithText("Disable VPN").performClick()
        await { tunnelManager.activeTunnels.value.isEmpty() && shows("Enable VPN") }
        // The quick-settings tile does the same, and its state follows.
        val tile = Robolectric.buildService(QuickVpnTileService::class.java).create().get()
        val qsTile: Tile = tile.qsTile
        tile.onClick()
        await { tunnelManager.activeTunnels.value.isNotEmpty() && qsTile.state == Tile.STATE_ACTIVE }
        tile.onClick()
        await { tunnelManager.activeTunnels.value.isEmpty() && qsTile.state == Tile.STATE_INACTIVE }
    }
}

/** A document provider as the system file picker uses: document ids in the URI, each file's name in a column. */
class PickedFiles : ContentProvider() {
    /**
     * Returning true marks the provider as loaded and ready for queries.
     */
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(names[uri.lastPathSegment])) }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * Maps each document id to a file name in the cache directory.
         */
        val names = mapOf("1234" to "picked.zip", "5678" to "zeta.conf")
    }
}

/** The home screen animates for ever, so the test clock is advanced by hand until [done]. */
internal fun ComposeTestRule.awaitScreen(done: () -> Boolean) {
    // Turns off auto-advance, which would wait for an idle state the animating screen never
    // reaches.
    mainClock.autoAdvance = false
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // Each round advances 100 ms of frame time, runs the main looper's queued work, then
        // sleeps briefly so background threads can make progress.
        mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * This is a substring match. It returns false when no node matches, and also when more than one
 * node matches, because assertExists expects a single node.
 */
internal fun ComposeTestRule.shows(text: String) = runCatching { onNodeWithText(text, substring = true).assertExists() }.isSuccess
