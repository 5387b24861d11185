package com.norlefen.wgt.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.norlefen.wgt.data.entity.TunnelConfig
import kotlinx.coroutines.flow.Flow

@Dao
interface TunnelConfigDao {
    /** INSERT OR REPLACE: a row clashing on id or name is replaced, not merged. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAll(t: List<TunnelConfig>)

    @Delete
    suspend fun delete(t: TunnelConfig)

    @Delete
    suspend fun delete(t: List<TunnelConfig>)

    /** Inserts, or updates the row with the same id; a name taken by another row fails. */
    @Upsert
    suspend fun upsert(t: TunnelConfig)

    @Query("SELECT * FROM tunnel_config WHERE id=:id")
    suspend fun getById(id: Long): TunnelConfig?

    @Query("SELECT * FROM tunnel_config WHERE name=:name")
    suspend fun getByName(name: String): TunnelConfig?

    @Query("SELECT * FROM tunnel_config WHERE is_Active=1")
    suspend fun getActive(): List<TunnelConfig>

    @Query("SELECT * FROM tunnel_config")
    suspend fun getAll(): List<TunnelConfig>

    @Query("SELECT COUNT('id') FROM tunnel_config")
    suspend fun count(): Long

    /** Tunnels whose network set holds name as a whole element; the implementation binds name as a JSON string. */
    @Query("SELECT * FROM tunnel_config WHERE instr(',' || trim(tunnel_networks, '[]') || ',', ',' || :name || ',') > 0")
    suspend fun findByTunnelNetworkName(name: String): List<TunnelConfig>

    @Query("SELECT * FROM tunnel_config WHERE is_primary_tunnel=1")
    suspend fun findByPrimary(): List<TunnelConfig>

    @Query("SELECT * FROM tunnel_config WHERE is_mobile_data_tunnel=1")
    suspend fun findByMobileDataTunnel(): List<TunnelConfig>

    /** The first user tunnel: primary first, then by position. */
    @Query(
        """
        SELECT * FROM tunnel_config
        WHERE name != '4675ab06-903a-438b-8485-6ea4187a9512'
        ORDER BY
        CASE WHEN is_primary_tunnel = 1 THEN 0 ELSE 1 END,
        position ASC
        LIMIT 1
        """
    )
    suspend fun getDefaultTunnel(): TunnelConfig?

    /** The user tunnel to start: active first, then primary, then by position. */
    @Query(
        """
        SELECT * FROM tunnel_config
        WHERE name != '4675ab06-903a-438b-8485-6ea4187a9512'
        ORDER BY
        CASE WHEN is_Active = 1 THEN 0
        WHEN is_primary_tunnel = 1 THEN 1
        ELSE 2 END,
        position ASC
        LIMIT 1
        """
    )
    suspend fun getStartTunnel(): TunnelConfig?

    @Query("SELECT * FROM tunnel_config ORDER BY position")
    fun getAllFlow(): Flow<List<TunnelConfig>>

    @Query("SELECT * FROM tunnel_config WHERE name != :globalName ORDER BY position")
    fun getAllTunnelsExceptGlobal(globalName: String = TunnelConfig.GLOBAL_CONFIG_NAME): Flow<List<TunnelConfig>>

    @Query("SELECT * FROM tunnel_config WHERE name = :globalName LIMIT 1")
    fun getGlobalTunnel(globalName: String = TunnelConfig.GLOBAL_CONFIG_NAME): Flow<TunnelConfig?>

    @Query("UPDATE tunnel_config SET is_Active = 0 WHERE is_Active = 1")
    suspend fun resetActiveTunnels()

    @Query("UPDATE tunnel_config SET is_primary_tunnel = 0 WHERE is_primary_tunnel =1")
    suspend fun resetPrimaryTunnel()

    @Query("UPDATE tunnel_config SET is_mobile_data_tunnel = 0 WHERE is_mobile_data_tunnel =1")
    suspend fun resetMobileDataTunnel()

    @Query("UPDATE tunnel_config SET is_ethernet_tunnel = 0 WHERE is_ethernet_tunnel =1")
    suspend fun resetEthernetTunnel()
}
