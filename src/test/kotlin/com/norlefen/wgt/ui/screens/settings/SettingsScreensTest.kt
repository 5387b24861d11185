/*
 * Composes single settings screens inside a bare ComponentActivity, with the app theme and a
 * NavController over a local back stack, and drives them by clicking localized texts. The outer
 * rule registers ComponentActivity with the shadow package manager before the compose rule
 * launches it, and Koin's settingsModule is loaded before each test. Results are read back from
 * the same Koin-provided repositories the screens write to. waitUntil polls them because the
 * stored values appear only after the click has been handled. The backup test also answers the
 * file picker by hand and waits for the success toast.
 */
package com.norlefen.wgt.ui.screens.settings

import android.app.Activity
import android.app.LocaleManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.test.core.app.ApplicationProvider
import com.norlefen.wgt.R
import com.norlefen.wgt.data.model.AppMode
import com.norlefen.wgt.data.model.DnsProtocol
import com.norlefen.wgt.di.settingsModule
import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.repository.DnsSettingsRepository
import com.norlefen.wgt.domain.repository.GeneralSettingRepository
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.navigation.NavController
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.ui.screens.settings.appearance.AppearanceScreen
import com.norlefen.wgt.ui.screens.settings.appearance.display.DisplayScreen
import com.norlefen.wgt.ui.screens.settings.appearance.language.LanguageScreen
import com.norlefen.wgt.ui.screens.settings.dns.DnsSettingsScreen
import com.norlefen.wgt.ui.theme.AppTheme
import com.norlefen.wgt.ui.theme.Theme
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The settings hub and the screens it opens, composed on their own with the app's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            // The outer rule runs first, so this registration is in place before the compose rule
            // inside it starts the activity.
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * Starts at Route.Settings. Screens push routes onto it, and tests read backStack.last() to
     * see where a click led.
     */
    private val backStack = NavBackStack<NavKey>(Route.Settings)
    /**
     * Each read blocks for the first value of the repository's flow; waitUntil calls it again on
     * every poll.
     */
    private val settings get() = runBlocking { GlobalContext.get().get<GeneralSettingRepository>().flow.first() }

    @Before
    fun koin() = loadKoinModules(settingsModule)

    private fun show(content: @Composable () -> Unit) = compose.setContent {
        // Every screen gets the DARK theme and a NavController over the shared backStack, so
        // navigation done by a click shows up in the test.
        AppTheme(Theme.DARK) { CompositionLocalProvider(LocalNavController provides NavController(backStack), content = content) }
    }

    /**
     * Matches by the string resource in the current locale and waits up to 5 s for the node,
     * because rows and sheets appear only after recomposition.
     */
    private fun click(text: Int) {
        val matcher = hasText(context.getString(text))
        compose.waitUntil(5_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(matcher).performClick()
    }

    @Test
    fun appearanceSwitchStoresTheHomeScreenSettingAndRowsNavigate() {
        show { AppearanceScreen() }
        // Index 1 among the toggleable nodes is taken as the VPN button switch; adding or
        // reordering switches on this screen would change which node that is.
        compose.onAllNodes(isToggleable())[1].performClick() // the VPN button switch
        compose.waitUntil(5_000) { settings.isVpnButtonVisible }
        click(R.string.display_theme)
        // The theme row pushes Route.Display.
        assertEquals(Route.Display, backStack.last())
    }

    @Test
    fun chosenThemeAndLanguageAreApplied() {
        // Flipping this state swaps the composed screen from Display to Language without a second
        // setContent.
        var languages by mutableStateOf(false)
        show { if (languages) LanguageScreen() else DisplayScreen() }
        click(R.string.light)
        compose.waitUntil(5_000) { settings.theme == Theme.LIGHT }

        languages = true
        compose.onNodeWithText("Deutsch").performClick()
        // The choice is checked through the platform LocaleManager, whose application locales must
        // read back as the tag "de".
        assertEquals("de", context.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
    }

    @Test
    fun appModeFromTheSheetIsStored() {
        show { SettingsScreen() }
        // The mode row opens a sheet; the second click picks Proxy in it.
        click(R.string.mode)
        click(R.string.proxy)
        compose.waitUntil(5_000) { settings.appMode == AppMode.PROXY }
    }

    @Test
    fun dnsProtocolAndEndpointAreSaved() {
        val repository = GlobalContext.get().get<DnsSettingsRepository>()
        show { DnsSettingsScreen() }
        click(R.string.dns_protocol)
        click(R.string.doh)
        // DoH is stored as soon as it is picked, before any endpoint is typed or saved.
        compose.waitUntil(5_000) { runBlocking { repository.getDnsSettings() }.dnsProtocol == DnsProtocol.DOH }
        // hasSetTextAction expects a single editable field, the endpoint; a second text field
        // would make onNode fail.
        compose.onNode(hasSetTextAction()).performTextReplacement("https://127.0.0.1/dns-query")
        click(R.string.save)
        compose.waitUntil(5_000) { runBlocking { repository.getDnsSettings() }.dnsEndpoint == "https://127.0.0.1/dns-query" }
        // Saving the endpoint must leave the earlier protocol choice at DoH.
        assertEquals(DnsProtocol.DOH, runBlocking { repository.getDnsSettings() }.dnsProtocol)
    }

    @Test
    fun backupThenRestoreBringsBackADeletedTunnel() {
        val tunnels = GlobalContext.get().get<TunnelRepository>()
        // A tunnel is stored first so the backup has something to bring back.
        runBlocking { tunnels.save(TunnelConfig(name = "home", wgQuick = "[Interface]\n")) }
        val file = File(context.filesDir, "picked-backup.db")
        val picked = Uri.fromFile(file)
        // Robolectric on Java 17 cannot close a file descriptor's stream: hand the plain file stream instead.
        shadowOf(context.contentResolver).registerOutputStreamSupplier(picked) { FileOutputStream(file) }
        show { SettingsScreen() }

        // Opens the backup sheet, picks an option, then answers the activity that option started
        // with RESULT_OK and the file URI, in place of a system picker.
        fun pickFile(option: Int, done: Int) {
            click(R.string.backup_and_restore)
            click(option)
            val activity = shadowOf(compose.activity)
            // Takes the next activity started for result, so each pickFile call expects its option
            // to have started one.
            activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
            compose.waitUntil(5_000) {
                // Idling the main looper runs posted work such as the toast; the wait ends when
                // the latest toast shows the given success text.
                shadowOf(Looper.getMainLooper()).idle()
                ShadowToast.getTextOfLatestToast() == context.getString(done)
            }
        }
        pickFile(R.string.backup_application, R.string.backup_success)
        // Deleting the only tunnel makes the restore visible: afterwards the list must hold "home"
        // again.
        runBlocking { tunnels.delete(tunnels.getAll().single()) }
        pickFile(R.string.restore_application, R.string.restore_success)
        assertEquals(listOf("home"), runBlocking { tunnels.getAll() }.map { it.name })
    }
}
