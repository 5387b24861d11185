/*
 * Exposes the single-row settings tables as domain models. Each repository maps its DAO's rows
 * through the mappers and replaces a missing row with the model's defaults. General and DNS
 * settings can also be written back; the auto-tunnel and monitoring repositories only read.
 */
package com.norlefen.wgt.data.repository

import com.norlefen.wgt.data.dao.AutoTunnelSettingsDao
import com.norlefen.wgt.data.dao.DnsSettingsDao
import com.norlefen.wgt.data.dao.GeneralSettingsDao
import com.norlefen.wgt.data.dao.MonitoringSettingsDao
import com.norlefen.wgt.data.mapper.toDomain
import com.norlefen.wgt.data.mapper.toEntity
import com.norlefen.wgt.domain.model.AutoTunnelSettings
import com.norlefen.wgt.domain.model.DnsSettings
import com.norlefen.wgt.domain.model.GeneralSettings
import com.norlefen.wgt.domain.model.MonitoringSettings
import com.norlefen.wgt.domain.repository.AutoTunnelSettingsRepository
import com.norlefen.wgt.domain.repository.DnsSettingsRepository
import com.norlefen.wgt.domain.repository.GeneralSettingRepository
import com.norlefen.wgt.domain.repository.MonitoringSettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The single-row settings tables. A missing row reads as the domain model's defaults (the column
// defaults); the first upsert of a default (id 0) creates the row.

class RoomGeneralSettingRepository(
    private val generalSettingsDao: GeneralSettingsDao
) : GeneralSettingRepository {
    /**
     * The mapping runs on each emission, and a null row becomes a fresh GeneralSettings() every
     * time.
     */
    override val flow: Flow<GeneralSettings> =
        generalSettingsDao.getGeneralSettingsFlow().map { it?.toDomain() ?: GeneralSettings() }

    /**
     * Writes the whole row, so fields the caller left alone are written back as they were read.
     */
    override suspend fun upsert(generalSettings: GeneralSettings) {
        generalSettingsDao.upsert(generalSettings.toEntity())
    }
}

/**
 * The DAO is only used to build the flow, so it is not kept as a property and there is no write
 * path here.
 */
class RoomAutoTunnelSettingsRepository(
    autoTunnelSettingsDao: AutoTunnelSettingsDao
) : AutoTunnelSettingsRepository {
    override val flow: Flow<AutoTunnelSettings> =
        autoTunnelSettingsDao.getAutoTunnelSettingsFlow().map { it?.toDomain() ?: AutoTunnelSettings() }
}

class RoomMonitoringSettingsRepository(
    monitoringSettingsDao: MonitoringSettingsDao
) : MonitoringSettingsRepository {
    override val flow: Flow<MonitoringSettings> =
        monitoringSettingsDao.getMonitoringSettingsFlow().map { it?.toDomain() ?: MonitoringSettings() }
}

class RoomDnsSettingsRepository(
    private val dnsSettingsDao: DnsSettingsDao
) : DnsSettingsRepository {
    /**
     * A one-shot read, not a flow: callers see later changes only by calling again.
     */
    override suspend fun getDnsSettings(): DnsSettings = dnsSettingsDao.getDnsSettings()?.toDomain() ?: DnsSettings()

    override suspend fun upsert(dnsSettings: DnsSettings) {
        dnsSettingsDao.upsert(dnsSettings.toEntity())
    }
}
