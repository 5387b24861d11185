/*
 * Coordinates the quick VPN toggle across three back ends: WireGuard tunnels through
 * TunnelManager, the proxy VPN through PortalVpnIntents, and the DPI service. The switch and start
 * methods first stop the competing services, wait a fixed 450 ms, then start the chosen scenario
 * and ask QuickSettingsTilesSync to refresh the tiles.
 */
package com.norlefen.wgt.core.vpn

import android.content.Context
import android.net.VpnService
import com.norlefen.wgt.WireGuardAutoTunnel
import com.norlefen.wgt.core.tunnel.TunnelManager
import com.norlefen.wgt.domain.model.QuickVpnToggleMode
import com.norlefen.wgt.domain.repository.TunnelRepository
import com.norlefen.wgt.portal.PortalDpiIntegration
import com.norlefen.wgt.portal.PortalVpnIntents
import com.norlefen.wgt.portal.sync.QuickSettingsTilesSync
import com.example.operaproxy.ServiceState
import io.github.ralretec.byedpi.data.AppStatus
import io.github.ralretec.byedpi.services.getAppStatus
import kotlinx.coroutines.delay

/**
 * Логика быстрого переключения VPN.
 */
object QuickVpnToggle {

    /**
     * Reads the current snapshot of activeTunnels and returns true as soon as any tunnel is up or
     * starting.
     */
    fun isWireGuardActive(tunnelManager: TunnelManager): Boolean {
        val map = tunnelManager.activeTunnels.value
        if (map.isEmpty()) return false
        return map.values.any { state ->
            state.status.isUpOrStarting()
        }
    }

    /**
     * Counts as active if any one back end runs: the proxy service, a WireGuard tunnel, or the DPI
     * status reporting Running.
     */
    fun isQuickVpnActive(context: Context, tunnelManager: TunnelManager): Boolean {
        return ServiceState.isRunning(context) ||
            isWireGuardActive(tunnelManager) ||
            getAppStatus().first == AppStatus.Running
    }

    suspend fun startWireGuardLast(
        tunnelManager: TunnelManager,
        tunnelsRepository: TunnelRepository,
    ) {
        val lastIds = WireGuardAutoTunnel.lastActiveTunnels
        // With no remembered ids, falls back to the repository's start tunnel; if that is null,
        // nothing starts.
        if (lastIds.isEmpty()) {
            val start = tunnelsRepository.getStartTunnel() ?: return
            tunnelManager.startTunnel(start)
            return
        }
        // Ids not found in the repository are skipped, so one missing tunnel does not stop the
        // rest from starting.
        for (id in lastIds) {
            tunnelsRepository.getById(id)?.let { tunnelManager.startTunnel(it) }
        }
    }

    fun startPortalConnectIfPermitted(context: Context): Boolean {
        // A non-null Intent from prepare means the user has not yet granted VPN consent; nothing
        // starts and false tells the caller to ask for it.
        if (VpnService.prepare(context) != null) return false
        val cc = PortalVpnIntents.defaultCountryCodeForStart(context)
        PortalVpnIntents.startProxyService(context.applicationContext, cc)
        return true
    }

    suspend fun stopAll(
        context: Context,
        tunnelManager: TunnelManager,
    ) {
        PortalVpnIntents.stopProxyVpnIfRunning(context)
        PortalDpiIntegration.stopIfRunning(context)
        tunnelManager.stopActiveTunnels()
        QuickSettingsTilesSync.requestUpdateAll(context)
    }

    /** Останавливает Opera / DPI и поднимает WireGuard (последние активные конфиги или стартовый). */
    suspend fun switchToWireGuardOnly(
        context: Context,
        tunnelManager: TunnelManager,
        tunnelsRepository: TunnelRepository,
    ) {
        PortalVpnIntents.stopProxyVpnIfRunning(context)
        PortalDpiIntegration.stopIfRunning(context)
        delay(450L)
        startWireGuardLast(tunnelManager, tunnelsRepository)
        QuickSettingsTilesSync.requestUpdateAll(context)
    }

    /** Только Opera VPN. */
    suspend fun switchToPortalOnly(
        context: Context,
        tunnelManager: TunnelManager,
    ): Boolean {
        // Only WireGuard is stopped here; a running DPI service is left as it is.
        tunnelManager.stopActiveTunnels()
        delay(450L)
        val ok = startPortalConnectIfPermitted(context)
        QuickSettingsTilesSync.requestUpdateAll(context)
        return ok
    }

    /**
     * Останавливает все сервисы и поднимает сценарий для [mode].
     * @return false, если для Portal не получено разрешение VpnService; иначе true.
     */
    suspend fun startForMode(
        context: Context,
        mode: QuickVpnToggleMode,
        tunnelManager: TunnelManager,
        tunnelsRepository: TunnelRepository,
    ): Boolean {
        PortalVpnIntents.stopProxyVpnIfRunning(context)
        PortalDpiIntegration.stopIfRunning(context)
        tunnelManager.stopActiveTunnels()
        delay(450L)
        // LAST_WIREGUARD always yields true, while the other two modes return the permission
        // result, so in WIREGUARD_AND_PORTAL the tunnels can be up even when false is returned.
        return when (mode) {
            QuickVpnToggleMode.LAST_WIREGUARD -> {
                startWireGuardLast(tunnelManager, tunnelsRepository)
                true
            }
            QuickVpnToggleMode.PORTAL_CONNECT -> {
                startPortalConnectIfPermitted(context)
            }
            QuickVpnToggleMode.WIREGUARD_AND_PORTAL -> {
                startWireGuardLast(tunnelManager, tunnelsRepository)
                startPortalConnectIfPermitted(context)
            }
        }.also {
            // Runs after every branch without changing the returned value.
            QuickSettingsTilesSync.requestUpdateAll(context)
        }
    }
}
