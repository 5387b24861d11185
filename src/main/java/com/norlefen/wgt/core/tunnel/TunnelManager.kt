/*
 * Keeps a map from tunnel config id to state, exposed read-only as activeTunnels. startTunnel
 * marks the id STARTING, brings the tunnel up by name on the IO dispatcher, then records UP with
 * the backend's rx/tx and copies every id in the map into lastActiveTunnels. On failure it removes
 * the entry and rethrows. stopTunnel marks STOPPING and removes the entry after the backend takes
 * it down. stopActiveTunnels brings down every tunnel name the backend reports and then empties
 * the map.
 */
package com.norlefen.wgt.core.tunnel

import com.norlefen.wgt.WireGuardAutoTunnel
import com.norlefen.wgt.domain.model.TunnelConfig
import com.norlefen.wgt.domain.state.TunnelState
import com.norlefen.wgt.domain.state.TunnelStatistics
import com.norlefen.wgt.domain.state.TunnelStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.amnezia.awg.backend.GoBackend
import timber.log.Timber

/** Starts and stops the app's tunnels on the packet engine and publishes their states by tunnel id. */
class TunnelManager(
    private val backend: GoBackend,
    private val ioDispatcher: CoroutineDispatcher,
) {
    private val states = MutableStateFlow<Map<Int, TunnelState>>(emptyMap())
    val activeTunnels: StateFlow<Map<Int, TunnelState>> = states.asStateFlow()

    suspend fun startTunnel(tunnelConfig: TunnelConfig) {
        states.update { it + (tunnelConfig.id to TunnelState(TunnelStatus.STARTING)) }
        try {
            withContext(ioDispatcher) {
                backend.setState(tunnelConfig.name, GoBackend.State.UP, tunnelConfig.toAmConfig())
            }
            // Read on the caller's dispatcher, outside withContext, right after the tunnel comes
            // up.
            val stats = backend.getStatistics(tunnelConfig.name)
            states.update {
                it + (tunnelConfig.id to TunnelState(TunnelStatus.UP, TunnelStatistics(stats.rx, stats.tx)))
            }
            // Takes every id in the map, including tunnels still STARTING or STOPPING.
            WireGuardAutoTunnel.lastActiveTunnels = states.value.keys.toList()
        } catch (e: Exception) {
            Timber.e(e, "Failed to start tunnel ${tunnelConfig.name}")
            states.update { it - tunnelConfig.id }
            // Rethrown after cleanup so the caller still sees the failure.
            throw e
        }
    }

    suspend fun stopTunnel(tunnelConfig: TunnelConfig) {
        states.update { it + (tunnelConfig.id to TunnelState(TunnelStatus.STOPPING)) }
        withContext(ioDispatcher) { backend.setState(tunnelConfig.name, GoBackend.State.DOWN, null) }
        states.update { it - tunnelConfig.id }
    }

    suspend fun stopActiveTunnels() {
        // Names come from the backend rather than the map, so the backend's running tunnels are
        // taken down even when the map has no entry for them.
        val running = backend.getRunningTunnelNames().toList()
        withContext(ioDispatcher) { running.forEach { backend.setState(it, GoBackend.State.DOWN, null) } }
        states.value = emptyMap()
    }
}
