package com.norlefen.wgt.portal.sync

import android.content.ComponentName
import android.content.Context
import android.service.quicksettings.TileService
import com.norlefen.wgt.core.vpn.QuickVpnTileService

/** Asks the system to refresh the app's quick-settings tile after a VPN state change. */
object QuickSettingsTilesSync {
    /**
     * This only asks the system to refresh. The system binds the tile service later, and the
     * service then reads the current state.
     */
    fun requestUpdateAll(context: Context) {
        TileService.requestListeningState(context, ComponentName(context, QuickVpnTileService::class.java))
    }
}
