/*
 * Upgrades the database from version 18 to 19 in three stages. First, Settings gains four ping
 * columns. Next, TunnelConfig is rebuilt so that two ping columns take new names and an apps
 * column is added. Finally, Settings is rebuilt as well. Each rebuild creates a `_new_` table,
 * copies the rows across, drops the old table and renames the copy. The PingMigration spec held in
 * callback runs its post-migrate hook only after every schema step has finished.
 */
package com.norlefen.wgt.data

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_18_19_Impl : Migration(18, 19) {
    /**
     * Created once per migration object in init and used only for its post-migrate hook at the end
     * of migrate.
     */
    private val callback: AutoMigrationSpec

    init {
        callback = PingMigration()
    }

    override fun migrate(connection: SQLiteConnection) {
        // The values true and false in these defaults are SQLite keywords for 1 and 0. So existing
        // rows read 1 here, then 30, 3 and NULL for the next three columns.
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_ping_monitoring_enabled` INTEGER NOT NULL DEFAULT true")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `tunnel_ping_interval_sec` INTEGER NOT NULL DEFAULT 30")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `tunnel_ping_attempts` INTEGER NOT NULL DEFAULT 3")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `tunnel_ping_timeout_sec` INTEGER DEFAULT NULL")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_TunnelConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `wg_quick` TEXT NOT NULL, `tunnel_networks` TEXT NOT NULL DEFAULT '', `is_mobile_data_tunnel` INTEGER NOT NULL DEFAULT false, `is_primary_tunnel` INTEGER NOT NULL DEFAULT false, `am_quick` TEXT NOT NULL DEFAULT '', `is_Active` INTEGER NOT NULL DEFAULT false, `restart_on_ping_failure` INTEGER NOT NULL DEFAULT false, `ping_target` TEXT DEFAULT null, `is_ethernet_tunnel` INTEGER NOT NULL DEFAULT false, `is_ipv4_preferred` INTEGER NOT NULL DEFAULT true, `position` INTEGER NOT NULL DEFAULT 0, `auto_tunnel_apps` TEXT NOT NULL DEFAULT '[]')")
        connection.execSQL("INSERT INTO `_new_TunnelConfig` (`id`,`name`,`wg_quick`,`tunnel_networks`,`is_mobile_data_tunnel`,`is_primary_tunnel`,`am_quick`,`is_Active`,`restart_on_ping_failure`,`ping_target`,`is_ethernet_tunnel`,`is_ipv4_preferred`,`position`) SELECT `id`,`name`,`wg_quick`,`tunnel_networks`,`is_mobile_data_tunnel`,`is_primary_tunnel`,`am_quick`,`is_Active`,`is_ping_enabled`,`ping_ip`,`is_ethernet_tunnel`,`is_ipv4_preferred`,`position` FROM `TunnelConfig`")
        // Dropping only after the INSERT keeps the data. Dropping also removes the old table's
        // indexes, which is why the unique name index is recreated after the rename.
        connection.execSQL("DROP TABLE `TunnelConfig`")
        connection.execSQL("ALTER TABLE `_new_TunnelConfig` RENAME TO `TunnelConfig`")
        // The index is built after the rows are in place, so it fails and aborts the migration if
        // any two copied tunnels share a name.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TunnelConfig_name` ON `TunnelConfig` (`name`)") // Index will be created here
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_tunnel_enabled` INTEGER NOT NULL, `is_tunnel_on_mobile_data_enabled` INTEGER NOT NULL, `trusted_network_ssids` TEXT NOT NULL, `is_always_on_vpn_enabled` INTEGER NOT NULL, `is_tunnel_on_ethernet_enabled` INTEGER NOT NULL, `is_shortcuts_enabled` INTEGER NOT NULL DEFAULT false, `is_tunnel_on_wifi_enabled` INTEGER NOT NULL DEFAULT false, `is_kernel_enabled` INTEGER NOT NULL DEFAULT false, `is_restore_on_boot_enabled` INTEGER NOT NULL DEFAULT false, `is_multi_tunnel_enabled` INTEGER NOT NULL DEFAULT false, `is_ping_enabled` INTEGER NOT NULL DEFAULT false, `is_amnezia_enabled` INTEGER NOT NULL DEFAULT false, `is_wildcards_enabled` INTEGER NOT NULL DEFAULT false, `is_stop_on_no_internet_enabled` INTEGER NOT NULL DEFAULT false, `is_vpn_kill_switch_enabled` INTEGER NOT NULL DEFAULT false, `is_kernel_kill_switch_enabled` INTEGER NOT NULL DEFAULT false, `is_lan_on_kill_switch_enabled` INTEGER NOT NULL DEFAULT false, `debounce_delay_seconds` INTEGER NOT NULL DEFAULT 3, `is_disable_kill_switch_on_trusted_enabled` INTEGER NOT NULL DEFAULT false, `is_tunnel_on_unsecure_enabled` INTEGER NOT NULL DEFAULT false, `wifi_detection_method` INTEGER NOT NULL DEFAULT 0, `is_ping_monitoring_enabled` INTEGER NOT NULL DEFAULT true, `tunnel_ping_interval_sec` INTEGER NOT NULL DEFAULT 30, `tunnel_ping_attempts` INTEGER NOT NULL DEFAULT 3, `tunnel_ping_timeout_sec` INTEGER)")
        // Only columns in this list survive. The four ping columns added above are not copied, so
        // they take the new table's defaults, which match the values they had just been given.
        connection.execSQL("INSERT INTO `_new_Settings` (`id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_always_on_vpn_enabled`,`is_tunnel_on_ethernet_enabled`,`is_shortcuts_enabled`,`is_tunnel_on_wifi_enabled`,`is_kernel_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`is_ping_enabled`,`is_amnezia_enabled`,`is_wildcards_enabled`,`is_stop_on_no_internet_enabled`,`is_vpn_kill_switch_enabled`,`is_kernel_kill_switch_enabled`,`is_lan_on_kill_switch_enabled`,`debounce_delay_seconds`,`is_disable_kill_switch_on_trusted_enabled`,`is_tunnel_on_unsecure_enabled`,`wifi_detection_method`) SELECT `id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_always_on_vpn_enabled`,`is_tunnel_on_ethernet_enabled`,`is_shortcuts_enabled`,`is_tunnel_on_wifi_enabled`,`is_kernel_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`is_ping_enabled`,`is_amnezia_enabled`,`is_wildcards_enabled`,`is_stop_on_no_internet_enabled`,`is_vpn_kill_switch_enabled`,`is_kernel_kill_switch_enabled`,`is_lan_on_kill_switch_enabled`,`debounce_delay_seconds`,`is_disable_kill_switch_on_trusted_enabled`,`is_tunnel_on_unsecure_enabled`,`wifi_detection_method` FROM `Settings`")
        connection.execSQL("DROP TABLE `Settings`")
        connection.execSQL("ALTER TABLE `_new_Settings` RENAME TO `Settings`")
        // Runs last so the spec sees both rebuilt tables under their final names.
        callback.onPostMigrate(connection)
    }
}
