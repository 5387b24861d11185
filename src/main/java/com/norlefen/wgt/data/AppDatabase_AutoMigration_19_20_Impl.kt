/*
 * Upgrades the database from version 19 to 20. Three mode and DNS columns are added to Settings
 * and an empty proxy_settings table is created. Settings is then rebuilt through a `_new_Settings`
 * copy that carries over only the listed columns. The ProxyMigration spec held in callback gets
 * its post-migrate hook after the rename, once both tables are in their final form.
 */
package com.norlefen.wgt.data

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_19_20_Impl : Migration(19, 20) {
    /**
     * Set once in init and used only at the end of migrate.
     */
    private val callback: AutoMigrationSpec

    init {
        callback = ProxyMigration()
    }

    override fun migrate(connection: SQLiteConnection) {
        // Existing rows read 0, 0 and NULL for the three new columns.
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `app_mode` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `dns_protocol` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `dns_endpoint` TEXT DEFAULT NULL")
        // IF NOT EXISTS leaves an existing proxy_settings table untouched, while a newly created
        // one starts with no rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `proxy_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `socks5_proxy_enabled` INTEGER NOT NULL DEFAULT false, `socks5_proxy_bind_address` TEXT, `http_proxy_enable` INTEGER NOT NULL DEFAULT false, `http_proxy_bind_address` TEXT, `proxy_username` TEXT, `proxy_password` TEXT)")
        // This definition leaves out is_kernel_enabled, is_amnezia_enabled,
        // is_vpn_kill_switch_enabled and is_kernel_kill_switch_enabled, all present in the
        // Settings table the 18-to-19 step builds. Their stored values are discarded by the
        // rebuild.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_tunnel_enabled` INTEGER NOT NULL, `is_tunnel_on_mobile_data_enabled` INTEGER NOT NULL, `trusted_network_ssids` TEXT NOT NULL, `is_always_on_vpn_enabled` INTEGER NOT NULL, `is_tunnel_on_ethernet_enabled` INTEGER NOT NULL, `is_shortcuts_enabled` INTEGER NOT NULL DEFAULT false, `is_tunnel_on_wifi_enabled` INTEGER NOT NULL DEFAULT false, `is_restore_on_boot_enabled` INTEGER NOT NULL DEFAULT false, `is_multi_tunnel_enabled` INTEGER NOT NULL DEFAULT false, `is_ping_enabled` INTEGER NOT NULL DEFAULT false, `is_wildcards_enabled` INTEGER NOT NULL DEFAULT false, `is_stop_on_no_internet_enabled` INTEGER NOT NULL DEFAULT false, `is_lan_on_kill_switch_enabled` INTEGER NOT NULL DEFAULT false, `debounce_delay_seconds` INTEGER NOT NULL DEFAULT 3, `is_disable_kill_switch_on_trusted_enabled` INTEGER NOT NULL DEFAULT false, `is_tunnel_on_unsecure_enabled` INTEGER NOT NULL DEFAULT false, `wifi_detection_method` INTEGER NOT NULL DEFAULT 0, `is_ping_monitoring_enabled` INTEGER NOT NULL DEFAULT true, `tunnel_ping_interval_sec` INTEGER NOT NULL DEFAULT 30, `tunnel_ping_attempts` INTEGER NOT NULL DEFAULT 3, `tunnel_ping_timeout_sec` INTEGER, `app_mode` INTEGER NOT NULL DEFAULT 0, `dns_protocol` INTEGER NOT NULL DEFAULT 0, `dns_endpoint` TEXT)")
        // app_mode, dns_protocol and dns_endpoint are not copied, so they fall back to 0, 0 and
        // NULL, the same values the ALTER statements above gave them.
        connection.execSQL("INSERT INTO `_new_Settings` (`id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_always_on_vpn_enabled`,`is_tunnel_on_ethernet_enabled`,`is_shortcuts_enabled`,`is_tunnel_on_wifi_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`is_ping_enabled`,`is_wildcards_enabled`,`is_stop_on_no_internet_enabled`,`is_lan_on_kill_switch_enabled`,`debounce_delay_seconds`,`is_disable_kill_switch_on_trusted_enabled`,`is_tunnel_on_unsecure_enabled`,`wifi_detection_method`,`is_ping_monitoring_enabled`,`tunnel_ping_interval_sec`,`tunnel_ping_attempts`,`tunnel_ping_timeout_sec`) SELECT `id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_always_on_vpn_enabled`,`is_tunnel_on_ethernet_enabled`,`is_shortcuts_enabled`,`is_tunnel_on_wifi_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`is_ping_enabled`,`is_wildcards_enabled`,`is_stop_on_no_internet_enabled`,`is_lan_on_kill_switch_enabled`,`debounce_delay_seconds`,`is_disable_kill_switch_on_trusted_enabled`,`is_tunnel_on_unsecure_enabled`,`wifi_detection_method`,`is_ping_monitoring_enabled`,`tunnel_ping_interval_sec`,`tunnel_ping_attempts`,`tunnel_ping_timeout_sec` FROM `Settings`")
        // The drop must follow the INSERT or the rows would be lost, and the rename that follows
        // needs the Settings name to be free.
        connection.execSQL("DROP TABLE `Settings`")
        connection.execSQL("ALTER TABLE `_new_Settings` RENAME TO `Settings`")
        callback.onPostMigrate(connection)
    }
}
