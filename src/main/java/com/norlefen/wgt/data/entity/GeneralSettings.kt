package com.norlefen.wgt.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norlefen.wgt.data.model.AppMode

/**
 * App-wide settings (table general_settings, one row). GeneralSettingsDao_Impl builds it
 * positionally, so the parameter order is the column order; defaults are the column defaults.
 */
@Entity(tableName = "general_settings")
data class GeneralSettings(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "is_shortcuts_enabled", defaultValue = "0") val isShortcutsEnabled: Boolean = false,
    @ColumnInfo(name = "is_restore_on_boot_enabled", defaultValue = "0") val isRestoreOnBootEnabled: Boolean = false,
    @ColumnInfo(name = "is_multi_tunnel_enabled", defaultValue = "0") val isMultiTunnelEnabled: Boolean = false,
    @ColumnInfo(name = "global_split_tunnel_enabled", defaultValue = "1") val isGlobalSplitTunnelEnabled: Boolean = true,
    @ColumnInfo(name = "app_mode", defaultValue = "0") val appMode: AppMode = AppMode.VPN,
    @ColumnInfo(name = "theme", defaultValue = "AMOLED") val theme: String = "AMOLED",
    @ColumnInfo(name = "locale") val locale: String? = null,
    @ColumnInfo(name = "remote_key") val remoteKey: String? = null,
    @ColumnInfo(name = "is_remote_control_enabled", defaultValue = "0") val isRemoteControlEnabled: Boolean = false,
    @ColumnInfo(name = "is_pin_lock_enabled", defaultValue = "0") val isPinLockEnabled: Boolean = false,
    @ColumnInfo(name = "is_always_on_vpn_enabled", defaultValue = "0") val isAlwaysOnVpnEnabled: Boolean = false,
    @ColumnInfo(name = "already_donated", defaultValue = "0") val alreadyDonated: Boolean = false,
    @ColumnInfo(name = "is_warp_button_visible", defaultValue = "1") val isWarpButtonVisible: Boolean = true,
    @ColumnInfo(name = "is_vpn_button_visible", defaultValue = "0") val isVpnButtonVisible: Boolean = false,
    @ColumnInfo(name = "allow_screenshots_and_recording", defaultValue = "0") val allowScreenshotsAndRecording: Boolean = false,
    @ColumnInfo(name = "quick_vpn_toggle_mode", defaultValue = "0") val quickVpnToggleMode: Int = 0,
    @ColumnInfo(name = "is_portal_home_visible", defaultValue = "1") val isPortalHomeVisible: Boolean = true,
    @ColumnInfo(name = "is_portal_primary_tunnel", defaultValue = "0") val isPortalPrimaryTunnel: Boolean = false,
    @ColumnInfo(name = "is_portal_dpi_primary_tunnel", defaultValue = "0") val isPortalDpiPrimaryTunnel: Boolean = false,
    @ColumnInfo(name = "is_portal_dpi_home_visible", defaultValue = "1") val isPortalDpiHomeVisible: Boolean = true,
    @ColumnInfo(name = "tunnels_home_row_order") val tunnelsHomeRowOrder: String? = null,
)
