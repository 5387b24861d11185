/*
 * Exercises the single-row settings tables on an in-memory Room database. General settings go
 * through both the DAO and RoomGeneralSettingRepository, and the auto-tunnel and lockdown tables
 * go through their DAOs. The general test depends on its order of steps: partial updates before
 * any row exists, then an upsert that creates row 1, then targeted UPDATEs on that row, then a
 * second upsert of the row as read back.
 */
package com.norlefen.wgt.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norlefen.wgt.data.entity.AutoTunnelSettings
import com.norlefen.wgt.data.entity.GeneralSettings
import com.norlefen.wgt.data.entity.LockdownSettings
import com.norlefen.wgt.data.model.AppMode
import com.norlefen.wgt.data.model.WifiDetectionMethod
import com.norlefen.wgt.data.repository.RoomGeneralSettingRepository
import com.norlefen.wgt.ui.theme.Theme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The single-row settings tables: upsert, the partial UPDATEs on row 1, and the repository's defaults. */
@RunWith(RobolectricTestRunner::class)
class SettingsDaoTest {
    /**
     * Built in the field initializer, so each test instance, which JUnit creates per test, starts
     * with an empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun generalSettingsUpsertAndPartialUpdates() = runBlocking {
        val dao = db.generalSettingsDao()
        val repo = RoomGeneralSettingRepository(dao)
        // No row yet: the updates create none and the repository shows the defaults.
        dao.updateTheme("DARK")
        // The earlier UPDATE found no row and inserted none.
        assertNull(dao.getGeneralSettings())
        // The repository fills the gap itself: with no row, its flow emits defaults, and the theme
        // is AMOLED rather than the DARK just written.
        assertEquals(Theme.AMOLED, repo.flow.first().theme)

        // Upserting a copy of the defaults stores it as id 1, the row that the partial updates
        // below address.
        repo.upsert(repo.flow.first().copy(isShortcutsEnabled = true))
        assertEquals(1, dao.getGeneralSettings()!!.id)
        dao.updateTheme("DARK")
        dao.updateLocale("ru")
        dao.updateAppMode(AppMode.PROXY)
        dao.updatePinLockEnabled(true)
        // Each partial update changed only its own column; every other field keeps its default,
        // and isShortcutsEnabled stays true from the upsert.
        val expected = GeneralSettings(id = 1, isShortcutsEnabled = true, theme = "DARK", locale = "ru",
            appMode = AppMode.PROXY, isPinLockEnabled = true)
        assertEquals(expected, dao.getGeneralSettingsFlow().first())
        // The stored string "DARK" comes back through the repository as Theme.DARK.
        assertEquals(Theme.DARK, repo.flow.first().theme)

        // A second upsert of the read row updates it in place.
        repo.upsert(repo.flow.first().copy(tunnelsHomeRowOrder = "[\"portal_dpi\"]"))
        // The read row carries id 1, so the upsert replaced it and kept the four partial updates
        // instead of adding a row.
        assertEquals(expected.copy(tunnelsHomeRowOrder = "[\"portal_dpi\"]"), dao.getGeneralSettings())
    }

    @Test
    fun autoTunnelAndLockdownUpsert() = runBlocking {
        val dao = db.autoTunnelSettingsDao()
        // SSIDs with quotes and a comma put the set converter to work on a real column.
        dao.upsert(AutoTunnelSettings(trustedNetworkSSIDs = setOf("Home \"5G\"", "cafe,1"),
            wifiDetectionMethod = WifiDetectionMethod.ROOT, mainVpnOnWifi = 2))
        // The enable flag comes from a separate UPDATE after the upsert; the expected row shows
        // the upsert took id 1.
        dao.updateAutoTunnelEnabled(true)
        assertEquals(AutoTunnelSettings(id = 1, isAutoTunnelEnabled = true, trustedNetworkSSIDs = setOf("Home \"5G\"", "cafe,1"),
            wifiDetectionMethod = WifiDetectionMethod.ROOT, mainVpnOnWifi = 2), dao.getAutoTunnelSettingsFlow().first())

        val lockdown = db.lockdownSettingsDao()
        // The first upsert has no id and the second names id 1. The read-back row has id 1 with
        // both flags and metered false, so the second upsert replaced the first.
        lockdown.upsert(LockdownSettings(bypassLan = true))
        lockdown.upsert(LockdownSettings(id = 1, bypassLan = true, dualStack = true))
        assertEquals(LockdownSettings(1, bypassLan = true, metered = false, dualStack = true), lockdown.getLockdownSettingsFlow().first())
    }
}
