/*
 * Checks that PortalFullSettingsScreen validates its fields on Save, and that a saved bind address
 * reaches both the start-service intent and the command shown on screen. The screen is composed
 * with createComposeRule after the outer rule has registered ComponentActivity with the shadow
 * package manager. Each Save click is followed at once by building the intent through
 * PortalVpnIntents, so the test expects the values to be stored by the time the click returns.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.norlefen.wgt.portal.PortalVpnIntents
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PortalAdvancedSettingsScreenTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            shadowOf(ctx.packageManager).addActivityIfNotPresent(ComponentName(ctx, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun savedBindAddressIsUsedByTheNextStart() {
        compose.setContent { PortalFullSettingsScreen() }
        compose.onNodeWithText("Bind address").performTextReplacement("127.0.0.1:28080")
        compose.onNodeWithText("Server test URL").performTextReplacement("https://example.test/")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        // An https test URL is refused, and nothing is saved: the start keeps the migrated default.
        assertEquals("The test URL must start with http://", ShadowToast.getTextOfLatestToast())
        assertEquals("127.0.0.1:18080", PortalVpnIntents.buildStartServiceIntent(ctx, "EU").getStringExtra("BIND_ADDRESS"))

        compose.onNodeWithText("Server test URL").performTextReplacement("http://example.test/")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        assertEquals("127.0.0.1:28080", PortalVpnIntents.buildStartServiceIntent(ctx, "EU").getStringExtra("BIND_ADDRESS"))
        // A substring match, because the on-screen command preview holds the bind address among
        // its other arguments.
        compose.onNodeWithText("-bind-address 127.0.0.1:28080", substring = true).assertExists()
    }
}
