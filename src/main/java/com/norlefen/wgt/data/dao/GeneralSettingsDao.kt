/*
 * Reads and writes the general_settings table. It offers a whole-row upsert, one-shot and Flow
 * reads of the first row, and four single-column updates. Those updates touch only the row whose
 * id is 1, so each one changes nothing until upsert has saved a row with that id.
 */
package com.norlefen.wgt.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.norlefen.wgt.data.entity.GeneralSettings
import com.norlefen.wgt.data.model.AppMode

import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for GeneralSettings entity.
 */
@Dao
interface GeneralSettingsDao {
    @Upsert
    suspend fun upsert(generalSettings: GeneralSettings)

    @Query("SELECT * FROM general_settings LIMIT 1")
    suspend fun getGeneralSettings(): GeneralSettings?

    @Query("SELECT * FROM general_settings LIMIT 1")
    fun getGeneralSettingsFlow(): Flow<GeneralSettings?>

    @Query("UPDATE general_settings SET theme = :theme WHERE id = 1")
    suspend fun updateTheme(theme: String)

    @Query("UPDATE general_settings SET locale = :locale WHERE id = 1")
    suspend fun updateLocale(locale: String)

    @Query("UPDATE general_settings SET app_mode = :appMode WHERE id = 1")
    suspend fun updateAppMode(appMode: AppMode)

    @Query("UPDATE general_settings SET is_pin_lock_enabled = :enabled WHERE id = 1")
    suspend fun updatePinLockEnabled(enabled: Boolean)
}
