/*
 * Drives a quick-settings tile that shows whether the quick VPN is up and toggles it on tap. Each
 * tap runs on the service's coroutine scope. If QuickVpnToggle reports something active, the tap
 * stops everything. Otherwise it starts the mode read from general settings, and opens
 * MainActivity when that start reports failure. The tile is then repainted, and its state is
 * recomputed from the tunnel manager on each repaint rather than kept in a field.
 */
package com.norlefen.wgt.core.vpn

import android.content.Intent
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.norlefen.wgt.MainActivity
import com.norlefen.wgt.core.tunnel.TunnelManager
import com.norlefen.wgt.domain.model.QuickVpnToggleMode
import com.norlefen.wgt.domain.repository.GeneralSettingRepository
import com.norlefen.wgt.domain.repository.TunnelRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** The quick-settings tile: one tap stops everything that is up, or starts the saved quick-toggle mode. */
class QuickVpnTileService : TileService() {
    private val tunnelManager: TunnelManager by inject()
    private val tunnelRepository: TunnelRepository by inject()
    private val settingsRepository: GeneralSettingRepository by inject()
    /**
     * Main.immediate keeps tile work on the main thread, and SupervisorJob stops one failed click
     * coroutine from cancelling the scope for later taps.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Repaints each time the panel shows the tile, so the shown state matches the tunnel manager
     * at that moment.
     */
    override fun onStartListening() {
        updateTile()
    }

    override fun onClick() {
        scope.launch {
            if (QuickVpnToggle.isQuickVpnActive(this@QuickVpnTileService, tunnelManager)) {
                QuickVpnToggle.stopAll(this@QuickVpnTileService, tunnelManager)
            } else {
                // first() takes one snapshot of the current settings instead of collecting the
                // flow.
                val mode = QuickVpnToggleMode.fromStorageValue(settingsRepository.flow.first().quickVpnToggleMode)
                val started = QuickVpnToggle.startForMode(this@QuickVpnTileService, mode, tunnelManager, tunnelRepository)
                // Portal connect needs VPN consent first: the app asks for it.
                if (!started) {
                    startActivityAndCollapse(
                        android.app.PendingIntent.getActivity(
                            this@QuickVpnTileService,
                            0,
                            Intent(this@QuickVpnTileService, MainActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra(MainActivity.EXTRA_PREPARE_PORTAL_VPN, true),
                            android.app.PendingIntent.FLAG_IMMUTABLE,
                        ),
                    )
                }
            }
            // Runs after either branch, so the tile reflects the stop or start that just happened.
            updateTile()
        }
    }

    private fun updateTile() {
        // qsTile is null while the tile is not bound, and nothing is drawn then.
        val tile = qsTile ?: return
        tile.state = if (QuickVpnToggle.isQuickVpnActive(this, tunnelManager)) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
        tile.updateTile()
    }

    override fun onDestroy() {
        // Cancels any click still running so it cannot touch the tile after the service is
        // destroyed.
        scope.cancel()
        super.onDestroy()
    }
}
