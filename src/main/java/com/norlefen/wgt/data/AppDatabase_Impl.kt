package com.norlefen.wgt.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.norlefen.wgt.data.dao.AutoTunnelSettingsDao
import com.norlefen.wgt.data.dao.AutoTunnelSettingsDao_Impl
import com.norlefen.wgt.data.dao.DnsSettingsDao
import com.norlefen.wgt.data.dao.DnsSettingsDao_Impl
import com.norlefen.wgt.data.dao.GeneralSettingsDao
import com.norlefen.wgt.data.dao.GeneralSettingsDao_Impl
import com.norlefen.wgt.data.dao.LockdownSettingsDao
import com.norlefen.wgt.data.dao.LockdownSettingsDao_Impl
import com.norlefen.wgt.data.dao.MonitoringSettingsDao
import com.norlefen.wgt.data.dao.MonitoringSettingsDao_Impl
import com.norlefen.wgt.data.dao.ProxySettingsDao
import com.norlefen.wgt.data.dao.ProxySettingsDao_Impl
import com.norlefen.wgt.data.dao.TunnelConfigDao
import com.norlefen.wgt.data.dao.TunnelConfigDao_Impl

import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  private val _tunnelConfigDao: Lazy<TunnelConfigDao> = lazy {
    TunnelConfigDao_Impl(this)
  }

  private val _proxySettingsDao: Lazy<ProxySettingsDao> = lazy {
    ProxySettingsDao_Impl(this)
  }

  private val _generalSettingsDao: Lazy<GeneralSettingsDao> = lazy {
    GeneralSettingsDao_Impl(this)
  }

  private val _autoTunnelSettingsDao: Lazy<AutoTunnelSettingsDao> = lazy {
    AutoTunnelSettingsDao_Impl(this)
  }

  private val _monitoringSettingsDao: Lazy<MonitoringSettingsDao> = lazy {
    MonitoringSettingsDao_Impl(this)
  }

  private val _lockdownSettingsDao: Lazy<LockdownSettingsDao> = lazy {
    LockdownSettingsDao_Impl(this)
  }

  private val _dnsSettingsDao: Lazy<DnsSettingsDao> = lazy {
    DnsSettingsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(39,
        "aa5a9966505b0309f7b456cfb0af1115", "347086b98ebba3ae3bfd1a38d8aad29d") {
      public override fun createAllTables(connection: SQLiteConnection): Unit {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tunnel_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `wg_quick` TEXT NOT NULL, `tunnel_networks` TEXT NOT NULL DEFAULT '', `is_mobile_data_tunnel` INTEGER NOT NULL DEFAULT false, `is_primary_tunnel` INTEGER NOT NULL DEFAULT false, `am_quick` TEXT NOT NULL DEFAULT '', `is_Active` INTEGER NOT NULL DEFAULT false, `restart_on_ping_failure` INTEGER NOT NULL DEFAULT false, `ping_target` TEXT DEFAULT null, `is_ethernet_tunnel` INTEGER NOT NULL DEFAULT false, `is_ipv4_preferred` INTEGER NOT NULL DEFAULT true, `position` INTEGER NOT NULL DEFAULT 0, `auto_tunnel_apps` TEXT NOT NULL DEFAULT '[]', `is_metered` INTEGER NOT NULL DEFAULT false, `is_ipv6_enabled` INTEGER NOT NULL DEFAULT true, `has_country_endpoint` INTEGER NOT NULL DEFAULT false)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tunnel_config_name` ON `tunnel_config` (`name`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `proxy_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `socks5_proxy_enabled` INTEGER NOT NULL DEFAULT 0, `socks5_proxy_bind_address` TEXT, `http_proxy_enable` INTEGER NOT NULL DEFAULT 0, `http_proxy_bind_address` TEXT, `proxy_username` TEXT, `proxy_password` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `general_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_shortcuts_enabled` INTEGER NOT NULL DEFAULT 0, `is_restore_on_boot_enabled` INTEGER NOT NULL DEFAULT 0, `is_multi_tunnel_enabled` INTEGER NOT NULL DEFAULT 0, `global_split_tunnel_enabled` INTEGER NOT NULL DEFAULT 1, `app_mode` INTEGER NOT NULL DEFAULT 0, `theme` TEXT NOT NULL DEFAULT 'AMOLED', `locale` TEXT, `remote_key` TEXT, `is_remote_control_enabled` INTEGER NOT NULL DEFAULT 0, `is_pin_lock_enabled` INTEGER NOT NULL DEFAULT 0, `is_always_on_vpn_enabled` INTEGER NOT NULL DEFAULT 0, `already_donated` INTEGER NOT NULL DEFAULT 0, `is_warp_button_visible` INTEGER NOT NULL DEFAULT 1, `is_vpn_button_visible` INTEGER NOT NULL DEFAULT 0, `allow_screenshots_and_recording` INTEGER NOT NULL DEFAULT 0, `quick_vpn_toggle_mode` INTEGER NOT NULL DEFAULT 0, `is_portal_home_visible` INTEGER NOT NULL DEFAULT 1, `is_portal_primary_tunnel` INTEGER NOT NULL DEFAULT 0, `is_portal_dpi_primary_tunnel` INTEGER NOT NULL DEFAULT 0, `is_portal_dpi_home_visible` INTEGER NOT NULL DEFAULT 1, `tunnels_home_row_order` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `auto_tunnel_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_tunnel_enabled` INTEGER NOT NULL DEFAULT 0, `is_tunnel_on_mobile_data_enabled` INTEGER NOT NULL DEFAULT 0, `trusted_network_ssids` TEXT NOT NULL DEFAULT '', `is_tunnel_on_ethernet_enabled` INTEGER NOT NULL DEFAULT 0, `is_tunnel_on_wifi_enabled` INTEGER NOT NULL DEFAULT 0, `is_wildcards_enabled` INTEGER NOT NULL DEFAULT 0, `is_stop_on_no_internet_enabled` INTEGER NOT NULL DEFAULT 0, `debounce_delay_seconds` INTEGER NOT NULL DEFAULT 3, `is_tunnel_on_unsecure_enabled` INTEGER NOT NULL DEFAULT 0, `wifi_detection_method` INTEGER NOT NULL DEFAULT 0, `start_on_boot` INTEGER NOT NULL DEFAULT 0, `main_vpn_on_wifi` INTEGER NOT NULL DEFAULT -1, `main_vpn_on_mobile` INTEGER NOT NULL DEFAULT -1)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `monitoring_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_ping_enabled` INTEGER NOT NULL DEFAULT 0, `is_ping_monitoring_enabled` INTEGER NOT NULL DEFAULT 1, `tunnel_ping_interval_sec` INTEGER NOT NULL DEFAULT 30, `tunnel_ping_attempts` INTEGER NOT NULL DEFAULT 3, `tunnel_ping_timeout_sec` INTEGER, `show_detailed_ping_stats` INTEGER NOT NULL DEFAULT 0, `is_local_logs_enabled` INTEGER NOT NULL DEFAULT 0)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dns_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dns_protocol` INTEGER NOT NULL DEFAULT 0, `dns_endpoint` TEXT, `global_tunnel_dns_enabled` INTEGER NOT NULL DEFAULT 0)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `lockdown_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bypass_lan` INTEGER NOT NULL DEFAULT 0, `metered` INTEGER NOT NULL DEFAULT 0, `dual_stack` INTEGER NOT NULL DEFAULT 0)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa5a9966505b0309f7b456cfb0af1115')")
      }

      public override fun dropAllTables(connection: SQLiteConnection): Unit {
        connection.execSQL("DROP TABLE IF EXISTS `tunnel_config`")
        connection.execSQL("DROP TABLE IF EXISTS `proxy_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `general_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `auto_tunnel_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `monitoring_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `dns_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `lockdown_settings`")
      }

      public override fun onOpen(connection: SQLiteConnection): Unit {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsTunnelConfig: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTunnelConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("wg_quick", TableInfo.Column("wg_quick", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("tunnel_networks", TableInfo.Column("tunnel_networks", "TEXT",
            true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("is_mobile_data_tunnel", TableInfo.Column("is_mobile_data_tunnel",
            "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("is_primary_tunnel", TableInfo.Column("is_primary_tunnel",
            "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("am_quick", TableInfo.Column("am_quick", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("is_Active", TableInfo.Column("is_Active", "INTEGER", true, 0,
            "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("restart_on_ping_failure",
            TableInfo.Column("restart_on_ping_failure", "INTEGER", true, 0, "false",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("ping_target", TableInfo.Column("ping_target", "TEXT", false, 0,
            "null", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("is_ethernet_tunnel", TableInfo.Column("is_ethernet_tunnel",
            "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("is_ipv4_preferred", TableInfo.Column("is_ipv4_preferred",
            "INTEGER", true, 0, "true", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("position", TableInfo.Column("position", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("auto_tunnel_apps", TableInfo.Column("auto_tunnel_apps", "TEXT",
            true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("is_metered", TableInfo.Column("is_metered", "INTEGER", true, 0,
            "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("is_ipv6_enabled", TableInfo.Column("is_ipv6_enabled", "INTEGER",
            true, 0, "true", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("has_country_endpoint", TableInfo.Column("has_country_endpoint",
            "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTunnelConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTunnelConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTunnelConfig.add(TableInfo.Index("index_tunnel_config_name", true, listOf("name"),
            listOf("ASC")))
        val _infoTunnelConfig: TableInfo = TableInfo("tunnel_config", _columnsTunnelConfig,
            _foreignKeysTunnelConfig, _indicesTunnelConfig)
        val _existingTunnelConfig: TableInfo = read(connection, "tunnel_config")
        if (!_infoTunnelConfig.equals(_existingTunnelConfig)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |tunnel_config(com.norlefen.wgt.data.entity.TunnelConfig).
              | Expected:
              |""".trimMargin() + _infoTunnelConfig + """
              |
              | Found:
              |""".trimMargin() + _existingTunnelConfig)
        }
        val _columnsProxySettings: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsProxySettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProxySettings.put("socks5_proxy_enabled", TableInfo.Column("socks5_proxy_enabled",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsProxySettings.put("socks5_proxy_bind_address",
            TableInfo.Column("socks5_proxy_bind_address", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProxySettings.put("http_proxy_enable", TableInfo.Column("http_proxy_enable",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsProxySettings.put("http_proxy_bind_address",
            TableInfo.Column("http_proxy_bind_address", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProxySettings.put("proxy_username", TableInfo.Column("proxy_username", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProxySettings.put("proxy_password", TableInfo.Column("proxy_password", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProxySettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProxySettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProxySettings: TableInfo = TableInfo("proxy_settings", _columnsProxySettings,
            _foreignKeysProxySettings, _indicesProxySettings)
        val _existingProxySettings: TableInfo = read(connection, "proxy_settings")
        if (!_infoProxySettings.equals(_existingProxySettings)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |proxy_settings(com.norlefen.wgt.data.entity.ProxySettings).
              | Expected:
              |""".trimMargin() + _infoProxySettings + """
              |
              | Found:
              |""".trimMargin() + _existingProxySettings)
        }
        val _columnsGeneralSettings: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsGeneralSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_shortcuts_enabled", TableInfo.Column("is_shortcuts_enabled",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_restore_on_boot_enabled",
            TableInfo.Column("is_restore_on_boot_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_multi_tunnel_enabled",
            TableInfo.Column("is_multi_tunnel_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("global_split_tunnel_enabled",
            TableInfo.Column("global_split_tunnel_enabled", "INTEGER", true, 0, "1",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("app_mode", TableInfo.Column("app_mode", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("theme", TableInfo.Column("theme", "TEXT", true, 0, "'AMOLED'",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("locale", TableInfo.Column("locale", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("remote_key", TableInfo.Column("remote_key", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_remote_control_enabled",
            TableInfo.Column("is_remote_control_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_pin_lock_enabled", TableInfo.Column("is_pin_lock_enabled",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_always_on_vpn_enabled",
            TableInfo.Column("is_always_on_vpn_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("already_donated", TableInfo.Column("already_donated", "INTEGER",
            true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_warp_button_visible",
            TableInfo.Column("is_warp_button_visible", "INTEGER", true, 0, "1",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_vpn_button_visible",
            TableInfo.Column("is_vpn_button_visible", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("allow_screenshots_and_recording",
            TableInfo.Column("allow_screenshots_and_recording", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("quick_vpn_toggle_mode",
            TableInfo.Column("quick_vpn_toggle_mode", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_portal_home_visible",
            TableInfo.Column("is_portal_home_visible", "INTEGER", true, 0, "1",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_portal_primary_tunnel",
            TableInfo.Column("is_portal_primary_tunnel", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_portal_dpi_primary_tunnel",
            TableInfo.Column("is_portal_dpi_primary_tunnel", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_portal_dpi_home_visible",
            TableInfo.Column("is_portal_dpi_home_visible", "INTEGER", true, 0, "1",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("tunnels_home_row_order",
            TableInfo.Column("tunnels_home_row_order", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGeneralSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGeneralSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGeneralSettings: TableInfo = TableInfo("general_settings", _columnsGeneralSettings,
            _foreignKeysGeneralSettings, _indicesGeneralSettings)
        val _existingGeneralSettings: TableInfo = read(connection, "general_settings")
        if (!_infoGeneralSettings.equals(_existingGeneralSettings)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |general_settings(com.norlefen.wgt.data.entity.GeneralSettings).
              | Expected:
              |""".trimMargin() + _infoGeneralSettings + """
              |
              | Found:
              |""".trimMargin() + _existingGeneralSettings)
        }
        val _columnsAutoTunnelSettings: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAutoTunnelSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("is_tunnel_enabled", TableInfo.Column("is_tunnel_enabled",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("is_tunnel_on_mobile_data_enabled",
            TableInfo.Column("is_tunnel_on_mobile_data_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("trusted_network_ssids",
            TableInfo.Column("trusted_network_ssids", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("is_tunnel_on_ethernet_enabled",
            TableInfo.Column("is_tunnel_on_ethernet_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("is_tunnel_on_wifi_enabled",
            TableInfo.Column("is_tunnel_on_wifi_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("is_wildcards_enabled",
            TableInfo.Column("is_wildcards_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("is_stop_on_no_internet_enabled",
            TableInfo.Column("is_stop_on_no_internet_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("debounce_delay_seconds",
            TableInfo.Column("debounce_delay_seconds", "INTEGER", true, 0, "3",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("is_tunnel_on_unsecure_enabled",
            TableInfo.Column("is_tunnel_on_unsecure_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("wifi_detection_method",
            TableInfo.Column("wifi_detection_method", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("start_on_boot", TableInfo.Column("start_on_boot", "INTEGER",
            true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("main_vpn_on_wifi", TableInfo.Column("main_vpn_on_wifi",
            "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("main_vpn_on_mobile", TableInfo.Column("main_vpn_on_mobile",
            "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAutoTunnelSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAutoTunnelSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAutoTunnelSettings: TableInfo = TableInfo("auto_tunnel_settings",
            _columnsAutoTunnelSettings, _foreignKeysAutoTunnelSettings, _indicesAutoTunnelSettings)
        val _existingAutoTunnelSettings: TableInfo = read(connection, "auto_tunnel_settings")
        if (!_infoAutoTunnelSettings.equals(_existingAutoTunnelSettings)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |auto_tunnel_settings(com.norlefen.wgt.data.entity.AutoTunnelSettings).
              | Expected:
              |""".trimMargin() + _infoAutoTunnelSettings + """
              |
              | Found:
              |""".trimMargin() + _existingAutoTunnelSettings)
        }
        val _columnsMonitoringSettings: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsMonitoringSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonitoringSettings.put("is_ping_enabled", TableInfo.Column("is_ping_enabled",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMonitoringSettings.put("is_ping_monitoring_enabled",
            TableInfo.Column("is_ping_monitoring_enabled", "INTEGER", true, 0, "1",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonitoringSettings.put("tunnel_ping_interval_sec",
            TableInfo.Column("tunnel_ping_interval_sec", "INTEGER", true, 0, "30",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonitoringSettings.put("tunnel_ping_attempts",
            TableInfo.Column("tunnel_ping_attempts", "INTEGER", true, 0, "3",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonitoringSettings.put("tunnel_ping_timeout_sec",
            TableInfo.Column("tunnel_ping_timeout_sec", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonitoringSettings.put("show_detailed_ping_stats",
            TableInfo.Column("show_detailed_ping_stats", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonitoringSettings.put("is_local_logs_enabled",
            TableInfo.Column("is_local_logs_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMonitoringSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMonitoringSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMonitoringSettings: TableInfo = TableInfo("monitoring_settings",
            _columnsMonitoringSettings, _foreignKeysMonitoringSettings, _indicesMonitoringSettings)
        val _existingMonitoringSettings: TableInfo = read(connection, "monitoring_settings")
        if (!_infoMonitoringSettings.equals(_existingMonitoringSettings)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |monitoring_settings(com.norlefen.wgt.data.entity.MonitoringSettings).
              | Expected:
              |""".trimMargin() + _infoMonitoringSettings + """
              |
              | Found:
              |""".trimMargin() + _existingMonitoringSettings)
        }
        val _columnsDnsSettings: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsDnsSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDnsSettings.put("dns_protocol", TableInfo.Column("dns_protocol", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDnsSettings.put("dns_endpoint", TableInfo.Column("dns_endpoint", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDnsSettings.put("global_tunnel_dns_enabled",
            TableInfo.Column("global_tunnel_dns_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDnsSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDnsSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDnsSettings: TableInfo = TableInfo("dns_settings", _columnsDnsSettings,
            _foreignKeysDnsSettings, _indicesDnsSettings)
        val _existingDnsSettings: TableInfo = read(connection, "dns_settings")
        if (!_infoDnsSettings.equals(_existingDnsSettings)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |dns_settings(com.norlefen.wgt.data.entity.DnsSettings).
              | Expected:
              |""".trimMargin() + _infoDnsSettings + """
              |
              | Found:
              |""".trimMargin() + _existingDnsSettings)
        }
        val _columnsLockdownSettings: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsLockdownSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLockdownSettings.put("bypass_lan", TableInfo.Column("bypass_lan", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsLockdownSettings.put("metered", TableInfo.Column("metered", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLockdownSettings.put("dual_stack", TableInfo.Column("dual_stack", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLockdownSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLockdownSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLockdownSettings: TableInfo = TableInfo("lockdown_settings",
            _columnsLockdownSettings, _foreignKeysLockdownSettings, _indicesLockdownSettings)
        val _existingLockdownSettings: TableInfo = read(connection, "lockdown_settings")
        if (!_infoLockdownSettings.equals(_existingLockdownSettings)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |lockdown_settings(com.norlefen.wgt.data.entity.LockdownSettings).
              | Expected:
              |""".trimMargin() + _infoLockdownSettings + """
              |
              | Found:
              |""".trimMargin() + _existingLockdownSettings)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tunnel_config",
        "proxy_settings", "general_settings", "auto_tunnel_settings", "monitoring_settings",
        "dns_settings", "lockdown_settings")
  }

  public override fun clearAllTables() {
    super.performClear(false, "tunnel_config", "proxy_settings", "general_settings",
        "auto_tunnel_settings", "monitoring_settings", "dns_settings", "lockdown_settings")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(TunnelConfigDao::class, TunnelConfigDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProxySettingsDao::class, ProxySettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GeneralSettingsDao::class,
        GeneralSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AutoTunnelSettingsDao::class,
        AutoTunnelSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MonitoringSettingsDao::class,
        MonitoringSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LockdownSettingsDao::class,
        LockdownSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DnsSettingsDao::class, DnsSettingsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AppDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_7_8_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_11_12_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_12_13_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_13_14_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_14_15_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_15_16_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_16_17_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_17_18_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_18_19_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_19_20_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_20_21_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_21_22_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_22_23_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_24_25_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_26_27_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_27_28_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_29_30_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_31_32_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_32_33_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_33_34_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_34_35_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_35_36_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_36_37_Impl())
    return _autoMigrations
  }

  public override fun tunnelConfigDoa(): TunnelConfigDao = _tunnelConfigDao.value

  public override fun proxySettingsDoa(): ProxySettingsDao = _proxySettingsDao.value

  public override fun generalSettingsDao(): GeneralSettingsDao = _generalSettingsDao.value

  public override fun autoTunnelSettingsDao(): AutoTunnelSettingsDao = _autoTunnelSettingsDao.value

  public override fun monitoringSettingsDao(): MonitoringSettingsDao = _monitoringSettingsDao.value

  public override fun lockdownSettingsDao(): LockdownSettingsDao = _lockdownSettingsDao.value

  public override fun dnsSettingsDao(): DnsSettingsDao = _dnsSettingsDao.value
}
