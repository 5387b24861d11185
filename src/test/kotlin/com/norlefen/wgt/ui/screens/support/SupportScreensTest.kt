/*
 * Composes the support hub and the screens it opens inside a dark theme with a NavController, then
 * drives them through the Compose test rule under Robolectric. A rule chain first registers
 * ComponentActivity with the shadow package manager and only then runs the compose rule that
 * launches that activity. Koin's settings module is loaded before each test. The update tests
 * start a local HTTP server that serves a release feed and an APK, point the update check at it
 * through a system property, then check the downloaded file and the install intent or the failure
 * toast. Each update test clears the property and stops its servers in finally.
 */
package com.norlefen.wgt.ui.screens.support

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.test.core.app.ApplicationProvider
import com.norlefen.wgt.R
import com.norlefen.wgt.di.settingsModule
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.navigation.NavController
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.ui.screens.support.donate.crypto.AddressesScreen
import com.norlefen.wgt.ui.screens.support.license.LicenseScreen
import com.norlefen.wgt.ui.theme.AppTheme
import com.norlefen.wgt.ui.theme.Theme
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The support hub and the screens it opens, composed on their own with the app's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class SupportScreensTest {
    /**
     * This is the application context, so the clipboard, package manager and files dir it returns
     * are the ones the screens use.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The rule is not annotated by itself; it runs only inside the chain below.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * outerRule runs first, so the activity is registered before the compose rule tries to launch
     * it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * loadKoinModules adds the module to the Koin context that is already started.
     */
    @Before
    fun koin() = loadKoinModules(settingsModule)

    /**
     * Screens that read LocalNavController find one here, on a back stack that starts at
     * Route.Support.
     */
    private fun show(content: @Composable () -> Unit) = compose.setContent {
        val navController = NavController(NavBackStack<NavKey>(Route.Support))
        AppTheme(Theme.DARK) { CompositionLocalProvider(LocalNavController provides navController, content = content) }
    }

    @Test
    fun copyButtonPutsTheAddressOnTheClipboard() {
        show { AddressesScreen() }
        // The first node with the Button role is taken as the copy button.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[0].performClick()
        compose.waitForIdle()
        // The !! calls fail the test if the click put nothing on the clipboard.
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(context.getString(R.string.bitcoin_address), clip.getItemAt(0).text)
    }

    @Test
    fun licenceListShowsTheAssetsEntries() {
        show { LicenseScreen() }
        // The licence entries load after the first frame, so the test waits up to five seconds for
        // one of them.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("AndroidX Activity")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("AndroidX AppCompat").assertExists()
    }

    /** A local release feed, the release host, whose APK link is on [linkBase], by default the feed's own host. */
    private fun releaseFeed(apk: ByteArray, linkBase: String? = null): HttpServer {
        // Port 0 lets the system pick a free port, which is read back into base.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        // notes.txt is listed before the APK, so the update code has to pick the asset by name,
        // not take the first one.
        val feed =
            """{"html_url":"$base/example-org/example-app/releases","assets":[{"name":"notes.txt","browser_download_url":"$base/x"},""" +
                """{"name":"example-app-v9.0.0.apk","browser_download_url":"${linkBase ?: base}/dl/example-app-v9.0.0.apk"}]}"""
        server.createContext("/api/v1/repos/example-org/example-app/releases/latest") { ex ->
            ex.responseHeaders.add("Content-Type", "application/json")
            // A length of 0 makes HttpServer send the body chunked, so the feed needs no byte
            // count.
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.use { it.write(feed.toByteArray()) }
        }
        server.createContext("/dl/example-app-v9.0.0.apk") { ex ->
            ex.sendResponseHeaders(200, apk.size.toLong())
            ex.responseBody.use { it.write(apk) }
        }
        server.start()
        // The update check is pointed at this server; with two servers, the last call's base is
        // the one in force.
        System.setProperty("update.api.base", base)
        // Install requests are allowed, so the install step can start the installer intent.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        return server
    }

    /** Checks for an update on the support screen and takes the offered download. */
    private fun takeOfferedUpdate() {
        show { SupportScreen() }
        compose.onNodeWithText(context.getString(R.string.check_for_update)).performClick()
        // The dialog appears only after the feed has been fetched and parsed.
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText(context.getString(R.string.update_available))).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText(context.getString(R.string.download_and_install)).performClick()
    }

    @Test
    fun updateOnTheLocalFeedShowsTheDialogAndDownloadsTheApk() {
        // Each byte is its index cut down to a byte, so a truncated or reordered copy fails the
        // array comparison.
        val apk = ByteArray(200_000) { it.toByte() }
        val server = releaseFeed(apk)
        try {
            takeOfferedUpdate()
            val file = File(context.filesDir, "updates/example-app-v9.0.0.apk")
            // The installer starts after the download finishes, so once it has started the file
            // can be read in full.
            compose.waitUntil(10_000) { shadowOf(compose.activity.application).peekNextStartedActivity() != null }
            assertArrayEquals(apk, file.readBytes())
            val install = shadowOf(compose.activity.application).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            // An ACTION_VIEW intent with the APK MIME type is what opens the installer.
            assertEquals("application/vnd.android.package-archive", install.type)
        } finally {
            // The property is process-wide, so it is cleared here to keep it out of later tests.
            System.clearProperty("update.api.base")
            server.stop(0)
        }
    }

    @Test
    fun anApkLinkOffTheReleaseHostIsNotDownloaded() {
        // The foreign server also serves the APK path, so a refused download can only come from
        // the host check, not from a 404.
        val foreign = releaseFeed(ByteArray(1_000))
        // This call sets the property last, so the feed comes from this server, while its APK link
        // points at the foreign server's port.
        val server = releaseFeed(ByteArray(1_000), linkBase = "http://127.0.0.1:${foreign.address.port}")
        try {
            takeOfferedUpdate()
            val app = shadowOf(compose.activity.application)
            // The toast is shown from the main looper, which the wait runs.
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                // The wait ends on a toast or on a started activity, so a download that went
                // through fails the asserts below instead of timing out.
                ShadowToast.getTextOfLatestToast() != null || app.peekNextStartedActivity() != null
            }
            assertEquals(context.getString(R.string.update_download_failed), ShadowToast.getTextOfLatestToast())
            assertNull(app.peekNextStartedActivity())
            // No file is left in the updates folder, so nothing was written before the refusal.
            assertFalse(File(context.filesDir, "updates/example-app-v9.0.0.apk").exists())
        } finally {
            System.clearProperty("update.api.base")
            server.stop(0)
            foreign.stop(0)
        }
    }
}
