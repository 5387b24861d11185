package com.norlefen.wgt.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.norlefen.wgt.data.entity.AutoTunnelSettings
import kotlinx.coroutines.flow.Flow

@Dao
interface AutoTunnelSettingsDao {
    /**
     * Matches on id. An entity still at id 0 inserts another row instead of updating the saved
     * one, so pass the loaded row's id.
     */
    @Upsert
    suspend fun upsert(autoTunnelSettings: AutoTunnelSettings)

    /** Null until a row has been saved. */
    @Query("SELECT * FROM auto_tunnel_settings LIMIT 1")
    suspend fun getAutoTunnelSettings(): AutoTunnelSettings?

    @Query("SELECT * FROM auto_tunnel_settings LIMIT 1")
    fun getAutoTunnelSettingsFlow(): Flow<AutoTunnelSettings?>

    /** Sets the flag on every row; creates none. */
    @Query("UPDATE auto_tunnel_settings SET is_tunnel_enabled = :enabled")
    suspend fun updateAutoTunnelEnabled(enabled: Boolean)
}
