/*
 * Reads and writes the proxy settings table through Room, as an upsert, a one-shot read and a Flow
 * read.
 */
package com.norlefen.wgt.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.norlefen.wgt.data.entity.ProxySettings

import kotlinx.coroutines.flow.Flow

@Dao
interface ProxySettingsDao {
    @Upsert
    suspend fun upsert(proxySettings: ProxySettings)

    /**
     * LIMIT 1 with no ORDER BY returns some row, or null on an empty table; the Flow form
     * re-queries when proxy_settings changes.
     */
    @Query("SELECT * FROM proxy_settings LIMIT 1")
    suspend fun getProxySettings(): ProxySettings?

    @Query("SELECT * FROM proxy_settings LIMIT 1")
    fun getProxySettingsFlow(): Flow<ProxySettings?>
}
