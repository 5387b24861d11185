/*
 * Bridges the proxy settings DAO to the domain repository interface, converting entities to domain
 * models on every read and domain models to entities on writes.
 */
package com.norlefen.wgt.data.repository

import com.norlefen.wgt.data.dao.ProxySettingsDao
import com.norlefen.wgt.data.mapper.toDomain
import com.norlefen.wgt.data.mapper.toEntity
import com.norlefen.wgt.domain.model.ProxySettings
import com.norlefen.wgt.domain.repository.ProxySettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.norlefen.wgt.data.entity.ProxySettings as ProxySettingsEntity

class RoomProxySettingsRepository(
    private val proxySettingsDao: ProxySettingsDao
) : ProxySettingsRepository {
    // A missing row is mapped as the entity's default settings
    override val flow: Flow<ProxySettings> = proxySettingsDao.getProxySettingsFlow().map { (it ?: ProxySettingsEntity()).toDomain() }
    
    /**
     * Hands the whole settings object to the DAO as one upsert.
     */
    override suspend fun upsert(proxySettings: ProxySettings) {
        proxySettingsDao.upsert(proxySettings.toEntity())
    }

	/**
	 * Like the flow, falls back to a default-constructed entity when no row is stored, so this
	 * one-shot read never returns null.
	 */
	override suspend fun getProxySettings(): ProxySettings = (proxySettingsDao.getProxySettings() ?: ProxySettingsEntity()).toDomain()
}
