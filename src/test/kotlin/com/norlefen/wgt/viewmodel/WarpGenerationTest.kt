/*
 * Exercises config generation through SharedAppViewModel against local services installed for each
 * test instance. @Before clears the DataStore generation timestamps and the install flag, takes
 * the view model from Koin and starts collecting its global side effects into effects. @After
 * cancels the collector and the view model's scope, then closes the services. The first two tests
 * call generateWarpConfig directly and poll with awaitUntil, which idles the main looper; the
 * third presses the button in a launched MainActivity and reads the screen text. cooldownLeft is
 * 60 after a failure and above 3500 after a success.
 */
package com.norlefen.wgt.viewmodel

import android.os.Looper
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import com.norlefen.wgt.MainActivity
import com.norlefen.wgt.R
import com.norlefen.wgt.awaitScreen
import com.norlefen.wgt.data.DataStoreManager
import com.norlefen.wgt.domain.sideeffect.GlobalSideEffect
import com.norlefen.wgt.shows
import com.norlefen.wgt.standin.LocalServices
import com.norlefen.wgt.util.StringValue
import com.norlefen.wgt.viewmodel.SharedAppViewModel.WarpPhase
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/** The WARP button's flow (WarpConfigGenerationBlock) through SharedAppViewModel, against the local WARP stand-in. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w411dp-h891dp")
class WarpGenerationTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val services = LocalServices().install()
    /**
     * A thread-safe list, because the collector appends on whichever thread emits while the test
     * thread reads it.
     */
    private val effects = CopyOnWriteArrayList<GlobalSideEffect>()
    private lateinit var vm: SharedAppViewModel
    private lateinit var collector: Job

    @Before
    fun start() {
        val store = GlobalContext.get().get<DataStoreManager>()
        // The DataStore outlives the Application between tests.
        runBlocking {
            listOf(DataStoreManager.lastWarpGenerationTime, DataStoreManager.lastWarpGenerationFailureTime).forEach { store.removeFromDataStore(it) }
            // Cleared so the install event is reported again, which the first test waits for.
            store.removeFromDataStore(DataStoreManager.installReported)
        }
        vm = GlobalContext.get().get()
        // Unconfined runs the collector at once on this thread up to its first suspension, so it
        // is subscribed before any test calls generateWarpConfig.
        collector = CoroutineScope(Dispatchers.Unconfined).launch { vm.globalSideEffect.collect { effects += it } }
    }

    @After
    fun stop() {
        collector.cancel()
        // Cancels every coroutine the view model launched, so no countdown keeps running into the
        // next test.
        vm.viewModelScope.cancel()
        services.close()
    }

    /**
     * Null unless the latest effect is a snackbar whose message is a string resource; earlier
     * snackbars are never looked at.
     */
    private fun snack() = ((effects.lastOrNull() as? GlobalSideEffect.Snackbar)?.message as? StringValue.StringResource)

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs the main-looper tasks due within the next 100 ms of virtual time before
            // checking again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun generationSavesTunnelArmsHourCooldownAndBlocksSecondPress() {
        vm.generateWarpConfig()
        awaitUntil { vm.warpStateFlow.value.phase == WarpPhase.CoolingDown }
        assertEquals(R.string.warp_generation_success, snack()?.resId)
        // Checking for more than 3500 leaves room for the seconds spent since the cooldown began.
        assertTrue(vm.warpStateFlow.value.cooldownLeft > 3500)
        val config = runBlocking { vm.tunnelRepository.getAll() }.single().toAmConfig()
        // Its key pair is the one the service registered; its peer is the service.
        assertEquals(services.registeredKeys.single(), config.`interface`.keyPair.publicKey.toBase64())
        assertEquals(services.serverKeys.publicKey, config.peers.single().publicKey)
        // The services must record both the install and the generation events.
        awaitUntil { services.events.containsAll(listOf("install", "warp_generation")) }

        vm.generateWarpConfig()
        awaitUntil { snack()?.resId == R.string.warp_generation_cooldown }
        // The second press is refused, with the time left, 59, as the only format argument.
        assertEquals(59, snack()!!.args.single())
        // There is still one registration, because the refused press never reached the service.
        assertEquals(1, services.registeredKeys.size)
    }

    @Test
    fun serverErrorLeavesOneMinuteFailureCooldown() {
        services.warpAvailable = false
        vm.generateWarpConfig()
        awaitUntil { vm.warpStateFlow.value.phase == WarpPhase.CoolingDown }
        // A failure sets a cooldown of 60 instead of the success cooldown.
        assertEquals(60L, vm.warpStateFlow.value.cooldownLeft)
        assertEquals(R.string.warp_generation_failed, snack()?.resId)

        services.warpAvailable = true
        vm.generateWarpConfig()
        awaitUntil { snack()?.resId == R.string.warp_generation_failed_cooldown }
        // Within the failure cooldown, a now-available service still gets no request, so there is
        // no tunnel and no key.
        assertTrue(runBlocking { vm.tunnelRepository.getAll() }.isEmpty())
        assertTrue(services.registeredKeys.isEmpty())
    }

    @Test
    fun failedGenerationCountsDownAndAfterTheMinuteTheButtonGeneratesAgain() {
        services.warpAvailable = false
        // Closed at the end, so the home view model's countdown ends with the activity.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.awaitScreen { compose.shows("Generate WARP") }
            compose.onNodeWithText("Generate WARP").performClick()
            // The countdown first shows 1 min 0 s and must then tick down to 59 s.
            compose.awaitScreen { compose.shows("WARP generation failed") && compose.shows("Next in 1 min 0 s") }
            compose.awaitScreen { compose.shows("Next in 59 s") }
            // The rest of the minute passes on the home view model's own clock.
            lateinit var home: SharedAppViewModel
            // The activity's own view model, whose phase returns to Idle once the minute ends.
            scenario.onActivity { home = it.viewModel }
            val deadline = System.currentTimeMillis() + 90_000
            // Polls in real time for up to 90 s, because the countdown runs on real seconds.
            while (home.warpStateFlow.value.phase != WarpPhase.Idle) {
                check(System.currentTimeMillis() < deadline) { "timed out" }
                Thread.sleep(100)
            }
            compose.awaitScreen { compose.shows("Generate WARP") }
            compose.onNodeWithText("Generate WARP").assertIsEnabled()

            services.warpAvailable = true
            compose.onNodeWithText("Generate WARP").performClick()
            // The snackbar runs on the test clock and the countdown on real seconds: each is awaited on its own.
            compose.awaitScreen { compose.shows("WARP config generated") }
            compose.awaitScreen { compose.shows("Next in 59 min") }
        }
        // Only the successful press left a registered key and a tunnel named WARP, read here
        // through the @Before view model's repository.
        assertEquals(1, services.registeredKeys.size)
        assertEquals(listOf("WARP"), runBlocking { vm.tunnelRepository.getAll() }.map { it.name })
    }
}
