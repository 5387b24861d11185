/*
 * Tests the app's VPN start and stop entry points, the location picker and the performance
 * profile, against MainService and the device held by MainApplication. Under Robolectric, start
 * and stop requests are only recorded. Each test therefore takes the recorded intent through
 * nextServiceIntent, which also checks that it targets MainService, and builds the service by
 * hand. Session time follows the main looper's virtual clock.
 */
package com.welranex.network

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norlefen.wgt.portal.PortalTorIntents
import com.welranex.sdk.ConnectLocation
import com.welranex.sdk.PerformanceProfile
import com.welranex.sdk.WindowSizeSettings
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PortalTorTest {
    private val app: MainApplication = ApplicationProvider.getApplicationContext()

    /** The start request the app sent to MainService. */
    private fun nextServiceIntent(): Intent =
        shadowOf(app).nextStartedService.also { assertEquals(MainService::class.java.name, it.component?.className) }

    @Test
    fun startRunsMainServiceWithSessionAndStopEndsIt() {
        assertTrue(PortalTorIntents.startVpn(app))
        // Delivered as start id 1; the service must then report running.
        val service = Robolectric.buildService(MainService::class.java, nextServiceIntent()).create().startCommand(0, 1)
        assertTrue(PortalTorIntents.isRunning(app))
        // Five virtual seconds pass, so the session duration reads exactly 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(5L, app.clientVpnSessionDurationSeconds())
        assertEquals(1L, app.device!!.stats.connectCount)

        assertTrue(PortalTorIntents.stopVpn(app))
        // Stopping sends a disconnect start intent and also a stopService for MainService.
        assertEquals(MainService.ACTION_DISCONNECT, nextServiceIntent().action)
        assertEquals(MainService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        // Destroying the service clears serviceActive and resets the session duration to 0.
        service.destroy()
        assertFalse(app.serviceActive)
        assertEquals(0L, app.clientVpnSessionDurationSeconds())
    }

    @Test
    fun exitLocationsComeFromDataFileNarrowByQueryAndChosenOneIsSetOnRestart() {
        val device = app.device!!
        val controller = device.openLocationsViewController()
        var locations = emptyList<ConnectLocation>()
        // Flattens the four filtered lists in order (countries, regions, cities, devices), reading
        // each one by index through len and get.
        controller.addFilteredLocationsListener { filtered, _ ->
            locations = listOf(filtered.countries, filtered.regions, filtered.cities, filtered.devices)
                .flatMap { list -> (0 until list.len()).map { list.get(it) } }
        }
        controller.start()
        assertEquals(
            listOf("Examplia", "Samplonia", "North Examplia", "Alderport", "Birchvale", "Cedarford", "Relay One"),
            locations.map { it.name },
        )
        // The lowercase query matches "Samplonia" and keeps the entries under it, three of the
        // seven.
        controller.filterLocations("samplonia")
        assertEquals(listOf("Samplonia", "Cedarford", "Relay One"), locations.map { it.name })
        device.closeViewController(controller)

        assertTrue(PortalTorIntents.startVpn(app))
        val service = Robolectric.buildService(MainService::class.java, nextServiceIntent()).create().startCommand(0, 1)
        // locations[1] is Samplonia, the second filtered entry, which is still held after the
        // controller closes.
        device.connectLocation = locations[1]
        app.startVpnService()
        // startVpnService sends one more intent, delivered as start id 2, which applies the chosen
        // location.
        service.withIntent(nextServiceIntent()).startCommand(0, 2)
        assertEquals("loc-cy-3", device.connectLocation.connectLocationId.toString())
        // That restart adds no second connect to the count.
        assertEquals(1L, device.stats.connectCount)
    }

    @Test
    fun performanceProfileIsKeptOnTheDevice() {
        // Sets a profile and reads it back through the same deviceManager property.
        app.deviceManager.performanceProfile = PerformanceProfile().apply {
            windowType = "quality"
            allowDirect = false
            windowSize = WindowSizeSettings().apply { windowSizeMin = 1L; windowSizeMax = 1L }
        }
        val profile = app.deviceManager.performanceProfile!!
        assertEquals("quality", profile.windowType)
        assertFalse(profile.allowDirect)
        assertEquals(1L, profile.windowSize.windowSizeMin)
    }
}
