/*
 * Rebuilds both Settings and proxy_settings for the version 21 to 22 upgrade without adding or
 * dropping any column. The new definitions write boolean defaults as 0 and 1 instead of false and
 * true. They also give defaults to NOT NULL Settings columns that had none, such as
 * is_tunnel_enabled and trusted_network_ssids. Each table follows the same create, copy, drop,
 * rename order, Settings first and proxy_settings second, and no post-migrate hook is called.
 */
package com.norlefen.wgt.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_21_22_Impl : Migration(21, 22) {
    override fun migrate(connection: SQLiteConnection) {
        // The column set and order match the Settings table the 19-to-20 step builds, and only the
        // defaults differ. The table definition changes, but no stored value does.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_tunnel_enabled` INTEGER NOT NULL DEFAULT 0, `is_tunnel_on_mobile_data_enabled` INTEGER NOT NULL DEFAULT 0, `trusted_network_ssids` TEXT NOT NULL DEFAULT '', `is_always_on_vpn_enabled` INTEGER NOT NULL DEFAULT 0, `is_tunnel_on_ethernet_enabled` INTEGER NOT NULL DEFAULT 0, `is_shortcuts_enabled` INTEGER NOT NULL DEFAULT 0, `is_tunnel_on_wifi_enabled` INTEGER NOT NULL DEFAULT 0, `is_restore_on_boot_enabled` INTEGER NOT NULL DEFAULT 0, `is_multi_tunnel_enabled` INTEGER NOT NULL DEFAULT 0, `is_ping_enabled` INTEGER NOT NULL DEFAULT 0, `is_wildcards_enabled` INTEGER NOT NULL DEFAULT 0, `is_stop_on_no_internet_enabled` INTEGER NOT NULL DEFAULT 0, `is_lan_on_kill_switch_enabled` INTEGER NOT NULL DEFAULT 0, `debounce_delay_seconds` INTEGER NOT NULL DEFAULT 3, `is_disable_kill_switch_on_trusted_enabled` INTEGER NOT NULL DEFAULT 0, `is_tunnel_on_unsecure_enabled` INTEGER NOT NULL DEFAULT 0, `wifi_detection_method` INTEGER NOT NULL DEFAULT 0, `is_ping_monitoring_enabled` INTEGER NOT NULL DEFAULT 1, `tunnel_ping_interval_sec` INTEGER NOT NULL DEFAULT 30, `tunnel_ping_attempts` INTEGER NOT NULL DEFAULT 3, `tunnel_ping_timeout_sec` INTEGER, `app_mode` INTEGER NOT NULL DEFAULT 0, `dns_protocol` INTEGER NOT NULL DEFAULT 0, `dns_endpoint` TEXT)")
        // Every column is copied, so no Settings value is lost; a 1 stored under DEFAULT true
        // stays 1.
        connection.execSQL("INSERT INTO `_new_Settings` (`id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_always_on_vpn_enabled`,`is_tunnel_on_ethernet_enabled`,`is_shortcuts_enabled`,`is_tunnel_on_wifi_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`is_ping_enabled`,`is_wildcards_enabled`,`is_stop_on_no_internet_enabled`,`is_lan_on_kill_switch_enabled`,`debounce_delay_seconds`,`is_disable_kill_switch_on_trusted_enabled`,`is_tunnel_on_unsecure_enabled`,`wifi_detection_method`,`is_ping_monitoring_enabled`,`tunnel_ping_interval_sec`,`tunnel_ping_attempts`,`tunnel_ping_timeout_sec`,`app_mode`,`dns_protocol`,`dns_endpoint`) SELECT `id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_always_on_vpn_enabled`,`is_tunnel_on_ethernet_enabled`,`is_shortcuts_enabled`,`is_tunnel_on_wifi_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`is_ping_enabled`,`is_wildcards_enabled`,`is_stop_on_no_internet_enabled`,`is_lan_on_kill_switch_enabled`,`debounce_delay_seconds`,`is_disable_kill_switch_on_trusted_enabled`,`is_tunnel_on_unsecure_enabled`,`wifi_detection_method`,`is_ping_monitoring_enabled`,`tunnel_ping_interval_sec`,`tunnel_ping_attempts`,`tunnel_ping_timeout_sec`,`app_mode`,`dns_protocol`,`dns_endpoint` FROM `Settings`")
        // Dropping before the INSERT would lose every row, and dropping before the rename frees
        // the Settings name for the copy.
        connection.execSQL("DROP TABLE `Settings`")
        connection.execSQL("ALTER TABLE `_new_Settings` RENAME TO `Settings`")
        // Same columns as the proxy_settings table created in the 19-to-20 step, with defaults
        // written as 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_proxy_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `socks5_proxy_enabled` INTEGER NOT NULL DEFAULT 0, `socks5_proxy_bind_address` TEXT, `http_proxy_enable` INTEGER NOT NULL DEFAULT 0, `http_proxy_bind_address` TEXT, `proxy_username` TEXT, `proxy_password` TEXT)")
        // Rows keep their ids and all proxy fields unchanged. An empty table copies nothing and
        // the rebuild still succeeds.
        connection.execSQL("INSERT INTO `_new_proxy_settings` (`id`,`socks5_proxy_enabled`,`socks5_proxy_bind_address`,`http_proxy_enable`,`http_proxy_bind_address`,`proxy_username`,`proxy_password`) SELECT `id`,`socks5_proxy_enabled`,`socks5_proxy_bind_address`,`http_proxy_enable`,`http_proxy_bind_address`,`proxy_username`,`proxy_password` FROM `proxy_settings`")
        // Same drop-then-rename order as for Settings.
        connection.execSQL("DROP TABLE `proxy_settings`")
        connection.execSQL("ALTER TABLE `_new_proxy_settings` RENAME TO `proxy_settings`")
    }
}
