/*
 * Adapts the tunnel DAO to the domain TunnelRepository. Queries return entities that are mapped to
 * TunnelConfig, and writes map the domain model back to an entity before handing it to the DAO.
 * The user-tunnel and global-tunnel flows come from two separate DAO queries.
 */
package com.norlefen.wgt.data.repository

import com.norlefen.wgt.data.dao.TunnelConfigDao
import com.norlefen.wgt.data.mapper.toDomain
import com.norlefen.wgt.data.mapper.toEntity
import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.repository.TunnelRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RoomTunnelRepository(
    private val tunnelConfigDao: TunnelConfigDao
) : TunnelRepository {
    override val userTunnelsFlow: Flow<List<TunnelConfig>> =
        tunnelConfigDao.getAllTunnelsExceptGlobal().map { list -> list.map { it.toDomain() } }

    override val globalTunnelFlow: Flow<TunnelConfig?> = tunnelConfigDao.getGlobalTunnel().map { it?.toDomain() }

    override suspend fun getAll(): List<TunnelConfig> = tunnelConfigDao.getAll().map { it.toDomain() }

    /**
     * The DAO takes a Long id, so the Int is widened; every Int fits.
     */
    override suspend fun getById(id: Int): TunnelConfig? = tunnelConfigDao.getById(id.toLong())?.toDomain()

    override suspend fun getStartTunnel(): TunnelConfig? = tunnelConfigDao.getStartTunnel()?.toDomain()

    override suspend fun save(tunnelConfig: TunnelConfig) {
        tunnelConfigDao.upsert(tunnelConfig.toEntity())
    }

    override suspend fun saveAll(tunnelConfigs: List<TunnelConfig>) {
        // Maps the whole list first, then hands it to the DAO in one call.
        tunnelConfigDao.saveAll(tunnelConfigs.map { it.toEntity() })
    }

    override suspend fun delete(tunnelConfig: TunnelConfig) {
        tunnelConfigDao.delete(tunnelConfig.toEntity())
    }
}
