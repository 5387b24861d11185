/*
 * Renders the PIN pad and the settings row in a dark AppTheme and taps the digit buttons by their
 * text. The tests set and check the stored PIN through a PinManager on the application context.
 * The rule chain registers ComponentActivity with the package manager before the compose rule
 * launches it.
 */
package xyz.valnelix.pin_lock_compose

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.norlefen.wgt.domain.repository.GeneralSettingRepository
import com.norlefen.wgt.ui.screens.settings.components.PinLockSettingRow
import com.norlefen.wgt.ui.theme.AppTheme
import com.norlefen.wgt.ui.theme.Theme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PinLockTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val pins = PinManager(context)
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    private fun show(content: @Composable () -> Unit) = compose.setContent { AppTheme(Theme.DARK, content) }

    /**
     * Clicks each digit's button in turn, so "1234" is four clicks.
     */
    private fun enter(pin: String) = pin.forEach { compose.onNodeWithText(it.toString()).performClick() }

    @Test
    fun wrongPinIsRefusedAndClearedRightPinUnlocks() {
        pins.setPin("1234")
        var unlocked = 0
        show { PinLock(onPinCorrect = { unlocked++ }) }
        enter("1111")
        compose.onNodeWithText("Incorrect PIN").assertExists()
        // A wrong PIN never calls onPinCorrect.
        assertEquals(0, unlocked)
        // A digit and backspace, then the right PIN: only an emptied entry lets 1234 match.
        enter("9")
        // Typing after an error brings the prompt back to Enter PIN.
        compose.onNodeWithText("Enter PIN").assertExists()
        compose.onNodeWithContentDescription("Backspace").performClick()
        enter("1234")
        assertEquals(1, unlocked)
    }

    @Test
    fun setUpRefusesMismatchAndStoresTwiceEnteredPin() {
        var done = 0
        // Set-up mode asks for the PIN twice before it stores it.
        show { PinLock(onPinCorrect = { done++ }, isSetUp = true) }
        enter("1234")
        compose.onNodeWithText("Confirm PIN").assertExists()
        enter("4321")
        compose.onNodeWithText("Incorrect PIN").assertExists()
        assertEquals(0, done)
        // After the mismatch, neither entry has been stored.
        assertFalse(pins.checkPin("1234") || pins.checkPin("4321"))
        enter("5678")
        // A new matching pair completes set-up once.
        enter("5678")
        assertEquals(1, done)
        assertTrue(pins.checkPin("5678"))
    }

    @Test
    fun settingRowSetsAndClearsPinAndFlag() {
        val repository = GlobalContext.get().get<GeneralSettingRepository>()
        // Reads the current flag from the repository's first emitted settings.
        fun enabled() = runBlocking { repository.flow.first().isPinLockEnabled }
        show { PinLockSettingRow() }
        // Turning the lock on opens PIN set-up, so the PIN is entered twice.
        compose.onNodeWithText("Enable app lock").performClick()
        enter("2468")
        enter("2468")
        // Waits up to 5 s because the flag is saved asynchronously.
        compose.waitUntil(5_000) { enabled() }
        assertTrue(pins.checkPin("2468"))

        // Clicking again turns the lock off and clears the stored PIN.
        compose.onNodeWithText("Enable app lock").performClick()
        compose.waitUntil(5_000) { !enabled() }
        assertFalse(pins.checkPin("2468"))
    }
}
