/*
 * Gives monitoring_settings the same single-record access: a full-entity upsert, a suspending read
 * of the first row that is null when the table is empty, and a Flow that re-emits that row
 * whenever the table is written.
 */
package com.norlefen.wgt.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.norlefen.wgt.data.entity.MonitoringSettings

import kotlinx.coroutines.flow.Flow

@Dao
interface MonitoringSettingsDao {
    @Upsert
    suspend fun upsert(monitoringSettings: MonitoringSettings)

    @Query("SELECT * FROM monitoring_settings LIMIT 1")
    suspend fun getMonitoringSettings(): MonitoringSettings?

    @Query("SELECT * FROM monitoring_settings LIMIT 1")
    fun getMonitoringSettingsFlow(): Flow<MonitoringSettings?>
}
