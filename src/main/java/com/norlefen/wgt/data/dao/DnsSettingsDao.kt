/*
 * Declares a suspend read, an observable read and an upsert for the stored DNS settings.
 */
package com.norlefen.wgt.data.dao

import com.norlefen.wgt.data.entity.DnsSettings

import kotlinx.coroutines.flow.Flow

interface DnsSettingsDao {
    suspend fun getDnsSettings(): DnsSettings?

    fun getDnsSettingsFlow(): Flow<DnsSettings?>

    suspend fun upsert(dnsSettings: DnsSettings)
}
