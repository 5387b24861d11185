package com.norlefen.wgt.domain.model

import com.norlefen.wgt.data.model.AppMode
import com.norlefen.wgt.ui.theme.Theme

/** App-wide settings: the general_settings row, with the theme as a [Theme]. Defaults are the column defaults. */
data class GeneralSettings(
    val id: Int = 0,
    val isShortcutsEnabled: Boolean = false,
    val isRestoreOnBootEnabled: Boolean = false,
    val isMultiTunnelEnabled: Boolean = false,
    val isGlobalSplitTunnelEnabled: Boolean = true,
    val appMode: AppMode = AppMode.VPN,
    val theme: Theme = Theme.AMOLED,
    val locale: String? = null,
    val remoteKey: String? = null,
    val isRemoteControlEnabled: Boolean = false,
    val isPinLockEnabled: Boolean = false,
    val isAlwaysOnVpnEnabled: Boolean = false,
    val alreadyDonated: Boolean = false,
    val isWarpButtonVisible: Boolean = true,
    val isVpnButtonVisible: Boolean = false,
    val allowScreenshotsAndRecording: Boolean = false,
    val quickVpnToggleMode: Int = 0,
    val isPortalHomeVisible: Boolean = true,
    val isPortalPrimaryTunnel: Boolean = false,
    val isPortalDpiPrimaryTunnel: Boolean = false,
    val isPortalDpiHomeVisible: Boolean = true,
    val tunnelsHomeRowOrder: String? = null,
)
