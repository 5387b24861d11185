/*
 * Treats lockdown_settings as one record: upsert saves the whole entity, getLockdownSettings
 * returns the first row or null, and the Flow variant emits that row again after each change to
 * the table.
 */
package com.norlefen.wgt.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.norlefen.wgt.data.entity.LockdownSettings

import kotlinx.coroutines.flow.Flow

@Dao
interface LockdownSettingsDao {
    @Upsert
    suspend fun upsert(lockdownSettings: LockdownSettings)

    @Query("SELECT * FROM lockdown_settings LIMIT 1")
    suspend fun getLockdownSettings(): LockdownSettings?

    @Query("SELECT * FROM lockdown_settings LIMIT 1")
    fun getLockdownSettingsFlow(): Flow<LockdownSettings?>
}
