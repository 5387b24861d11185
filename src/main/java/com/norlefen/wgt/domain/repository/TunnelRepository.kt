package com.norlefen.wgt.domain.repository

import com.norlefen.wgt.domain.model.TunnelConfig
import kotlinx.coroutines.flow.Flow

/** The saved tunnels. The global tunnel (the app-wide split settings) is kept apart from the user's tunnels. */
interface TunnelRepository {
    /** The user's tunnels by position, without the global tunnel; emits on every change. */
    val userTunnelsFlow: Flow<List<TunnelConfig>>

    /** The global tunnel, or null while there is none. */
    val globalTunnelFlow: Flow<TunnelConfig?>

    /**
     * This is a one-off read through the DAO's getAll, not the except-global query that backs
     * userTunnelsFlow.
     */
    suspend fun getAll(): List<TunnelConfig>

    /**
     * Null when no tunnel has this id.
     */
    suspend fun getById(id: Int): TunnelConfig?

    /** The user tunnel to start: an active one first, then the primary one, then the first by position. */
    suspend fun getStartTunnel(): TunnelConfig?

    /** Inserts (id 0) or updates the tunnel; a name already taken by another tunnel throws. */
    suspend fun save(tunnelConfig: TunnelConfig)

    /** Inserts or replaces: a tunnel whose id or name is taken replaces that row. */
    suspend fun saveAll(tunnelConfigs: List<TunnelConfig>)

    suspend fun delete(tunnelConfig: TunnelConfig)
}
