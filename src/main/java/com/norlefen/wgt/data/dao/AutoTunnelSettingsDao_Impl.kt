/*
 * Stores and reads the auto-tunnel settings in the auto_tunnel_settings table through Room's
 * SQLite driver API, implementing AutoTunnelSettingsDao. Writes go through one upsert adapter that
 * pairs an INSERT with an UPDATE keyed on id, and both bind the same fourteen columns in the same
 * order. Reads run SELECT * ... LIMIT 1 and decode a single row by column name. One
 * DatabaseConverters instance is shared by binding and decoding: it turns the SSID set into text
 * and the Wi-Fi detection method into an Int, and back again. Booleans are stored as 1 or 0, and
 * the flow variant re-runs its query whenever Room reports that the table changed.
 */
package com.norlefen.wgt.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.norlefen.wgt.data.DatabaseConverters
import com.norlefen.wgt.data.entity.AutoTunnelSettings
import com.norlefen.wgt.data.model.WifiDetectionMethod

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * DAO implementation over the RoomDatabase passed in. Each method gets its connection from __db
 * instead of holding one, so the instance keeps no per-call state beyond its adapter and converter
 * fields.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class AutoTunnelSettingsDao_Impl(
  private val __db: RoomDatabase,
) : AutoTunnelSettingsDao {
  /**
   * Upsert first tries the INSERT adapter. When that insert hits a uniqueness conflict, it runs
   * the UPDATE adapter for the same entity instead, so callers do not need to know whether the row
   * exists yet.
   */
  private val __upsertAdapterOfAutoTunnelSettings: EntityUpsertAdapter<AutoTunnelSettings> =
      EntityUpsertAdapter<AutoTunnelSettings>(object : EntityInsertAdapter<AutoTunnelSettings>() {
    // nullif(?, 0) binds an id of 0 as NULL rather than as a literal 0; any nonzero id is inserted
    // as given.
    protected override fun createQuery(): String =
        "INSERT INTO `auto_tunnel_settings` (`id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_tunnel_on_ethernet_enabled`,`is_tunnel_on_wifi_enabled`,`is_wildcards_enabled`,`is_stop_on_no_internet_enabled`,`debounce_delay_seconds`,`is_tunnel_on_unsecure_enabled`,`wifi_detection_method`,`start_on_boot`,`main_vpn_on_wifi`,`main_vpn_on_mobile`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Parameter positions 1 to 14 must match the column list in createQuery one for one. Adding a
    // column means changing this query and bind, the UPDATE query and bind, and both readers
    // together.
    protected override fun bind(statement: SQLiteStatement, entity: AutoTunnelSettings) {
      statement.bindLong(1, entity.id.toLong())
      // Booleans are written as 1 for true and 0 for false.
      val _tmp: Int = if (entity.isAutoTunnelEnabled) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      val _tmp_1: Int = if (entity.isTunnelOnMobileDataEnabled) 1 else 0
      statement.bindLong(3, _tmp_1.toLong())
      // The set of trusted SSIDs goes into one text column through the shared converter, and the
      // readers rebuild it with the same converter's stringToSet.
      val _tmp_2: String = databaseConverters.setToString(entity.trustedNetworkSSIDs)
      statement.bindText(4, _tmp_2)
      val _tmp_3: Int = if (entity.isTunnelOnEthernetEnabled) 1 else 0
      statement.bindLong(5, _tmp_3.toLong())
      val _tmp_4: Int = if (entity.isTunnelOnWifiEnabled) 1 else 0
      statement.bindLong(6, _tmp_4.toLong())
      val _tmp_5: Int = if (entity.isWildcardsEnabled) 1 else 0
      statement.bindLong(7, _tmp_5.toLong())
      val _tmp_6: Int = if (entity.isStopOnNoInternetEnabled) 1 else 0
      statement.bindLong(8, _tmp_6.toLong())
      // Int fields widen to Long without loss here; for example, a debounce of 5 binds as 5L.
      statement.bindLong(9, entity.debounceDelaySeconds.toLong())
      val _tmp_7: Int = if (entity.isTunnelOnUnsecureEnabled) 1 else 0
      statement.bindLong(10, _tmp_7.toLong())
      // The enum is stored as the Int returned by fromStatus, and the readers pass that stored Int
      // back through toStatus.
      val _tmp_8: Int = databaseConverters.fromStatus(entity.wifiDetectionMethod)
      statement.bindLong(11, _tmp_8.toLong())
      val _tmp_9: Int = if (entity.startOnBoot) 1 else 0
      statement.bindLong(12, _tmp_9.toLong())
      // The main VPN fields are plain Ints and are stored without any conversion.
      statement.bindLong(13, entity.mainVpnOnWifi.toLong())
      statement.bindLong(14, entity.mainVpnOnMobile.toLong())
    }
  }, object : EntityDeleteOrUpdateAdapter<AutoTunnelSettings>() {
    // Uses the same fourteen SET columns as the insert, plus a fifteenth placeholder in the WHERE
    // clause that picks the row to overwrite by id.
    protected override fun createQuery(): String =
        "UPDATE `auto_tunnel_settings` SET `id` = ?,`is_tunnel_enabled` = ?,`is_tunnel_on_mobile_data_enabled` = ?,`trusted_network_ssids` = ?,`is_tunnel_on_ethernet_enabled` = ?,`is_tunnel_on_wifi_enabled` = ?,`is_wildcards_enabled` = ?,`is_stop_on_no_internet_enabled` = ?,`debounce_delay_seconds` = ?,`is_tunnel_on_unsecure_enabled` = ?,`wifi_detection_method` = ?,`start_on_boot` = ?,`main_vpn_on_wifi` = ?,`main_vpn_on_mobile` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: AutoTunnelSettings) {
      statement.bindLong(1, entity.id.toLong())
      val _tmp: Int = if (entity.isAutoTunnelEnabled) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      val _tmp_1: Int = if (entity.isTunnelOnMobileDataEnabled) 1 else 0
      statement.bindLong(3, _tmp_1.toLong())
      val _tmp_2: String = databaseConverters.setToString(entity.trustedNetworkSSIDs)
      statement.bindText(4, _tmp_2)
      val _tmp_3: Int = if (entity.isTunnelOnEthernetEnabled) 1 else 0
      statement.bindLong(5, _tmp_3.toLong())
      val _tmp_4: Int = if (entity.isTunnelOnWifiEnabled) 1 else 0
      statement.bindLong(6, _tmp_4.toLong())
      val _tmp_5: Int = if (entity.isWildcardsEnabled) 1 else 0
      statement.bindLong(7, _tmp_5.toLong())
      val _tmp_6: Int = if (entity.isStopOnNoInternetEnabled) 1 else 0
      statement.bindLong(8, _tmp_6.toLong())
      statement.bindLong(9, entity.debounceDelaySeconds.toLong())
      val _tmp_7: Int = if (entity.isTunnelOnUnsecureEnabled) 1 else 0
      statement.bindLong(10, _tmp_7.toLong())
      val _tmp_8: Int = databaseConverters.fromStatus(entity.wifiDetectionMethod)
      statement.bindLong(11, _tmp_8.toLong())
      val _tmp_9: Int = if (entity.startOnBoot) 1 else 0
      statement.bindLong(12, _tmp_9.toLong())
      statement.bindLong(13, entity.mainVpnOnWifi.toLong())
      statement.bindLong(14, entity.mainVpnOnMobile.toLong())
      // The id is bound twice, at 1 and at 15, so the row keeps its key; for example, id 1 gives
      // SET id = 1 ... WHERE id = 1.
      statement.bindLong(15, entity.id.toLong())
    }
  })

  /**
   * The adapter bind bodies read this field only when they run during upsert, which happens after
   * construction has finished, so the field is already set even though it is declared below the
   * adapter.
   */
  private val databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * performSuspending(db, false, true) opens a writable connection and wraps the upsert in a
   * transaction. The insert attempt and any fallback update therefore commit or roll back
   * together.
   */
  public override suspend fun upsert(autoTunnelSettings: AutoTunnelSettings): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfAutoTunnelSettings.upsert(_connection, autoTunnelSettings)
  }

  /**
   * Runs a read-only query outside a transaction. It returns the first row the SELECT yields, or
   * null when the table holds no rows.
   */
  public override suspend fun getAutoTunnelSettings(): AutoTunnelSettings? = performSuspending(__db,
      true, false) { _connection ->
    val _sql: String = "SELECT * FROM auto_tunnel_settings LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Columns are found by name, not by position, so a change in column order does not break
      // decoding; getColumnIndexOrThrow throws if a column is missing.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfIsAutoTunnelEnabled: Int = getColumnIndexOrThrow(_stmt, "is_tunnel_enabled")
      val _columnIndexOfIsTunnelOnMobileDataEnabled: Int =
          getColumnIndexOrThrow(_stmt, "is_tunnel_on_mobile_data_enabled")
      val _columnIndexOfTrustedNetworkSSIDs: Int =
          getColumnIndexOrThrow(_stmt, "trusted_network_ssids")
      val _columnIndexOfIsTunnelOnEthernetEnabled: Int =
          getColumnIndexOrThrow(_stmt, "is_tunnel_on_ethernet_enabled")
      val _columnIndexOfIsTunnelOnWifiEnabled: Int =
          getColumnIndexOrThrow(_stmt, "is_tunnel_on_wifi_enabled")
      val _columnIndexOfIsWildcardsEnabled: Int = getColumnIndexOrThrow(_stmt, "is_wildcards_enabled")
      val _columnIndexOfIsStopOnNoInternetEnabled: Int =
          getColumnIndexOrThrow(_stmt, "is_stop_on_no_internet_enabled")
      val _columnIndexOfDebounceDelaySeconds: Int =
          getColumnIndexOrThrow(_stmt, "debounce_delay_seconds")
      val _columnIndexOfIsTunnelOnUnsecureEnabled: Int =
          getColumnIndexOrThrow(_stmt, "is_tunnel_on_unsecure_enabled")
      val _columnIndexOfWifiDetectionMethod: Int =
          getColumnIndexOrThrow(_stmt, "wifi_detection_method")
      val _columnIndexOfStartOnBoot: Int = getColumnIndexOrThrow(_stmt, "start_on_boot")
      val _columnIndexOfMainVpnOnWifi: Int = getColumnIndexOrThrow(_stmt, "main_vpn_on_wifi")
      val _columnIndexOfMainVpnOnMobile: Int = getColumnIndexOrThrow(_stmt, "main_vpn_on_mobile")
      // When step() returns false, no row matched, and the result becomes null instead of an
      // exception.
      val _result: AutoTunnelSettings?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpIsAutoTunnelEnabled: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsAutoTunnelEnabled).toInt()
        // Any nonzero stored value decodes as true; for example, 2 becomes true and 0 becomes
        // false.
        _tmpIsAutoTunnelEnabled = _tmp != 0
        val _tmpIsTunnelOnMobileDataEnabled: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsTunnelOnMobileDataEnabled).toInt()
        _tmpIsTunnelOnMobileDataEnabled = _tmp_1 != 0
        val _tmpTrustedNetworkSSIDs: Set<String>
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfTrustedNetworkSSIDs)
        // stringToSet rebuilds the SSID set from the text that setToString wrote in the adapters.
        _tmpTrustedNetworkSSIDs = databaseConverters.stringToSet(_tmp_2)
        val _tmpIsTunnelOnEthernetEnabled: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsTunnelOnEthernetEnabled).toInt()
        _tmpIsTunnelOnEthernetEnabled = _tmp_3 != 0
        val _tmpIsTunnelOnWifiEnabled: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfIsTunnelOnWifiEnabled).toInt()
        _tmpIsTunnelOnWifiEnabled = _tmp_4 != 0
        val _tmpIsWildcardsEnabled: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfIsWildcardsEnabled).toInt()
        _tmpIsWildcardsEnabled = _tmp_5 != 0
        val _tmpIsStopOnNoInternetEnabled: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfIsStopOnNoInternetEnabled).toInt()
        _tmpIsStopOnNoInternetEnabled = _tmp_6 != 0
        val _tmpDebounceDelaySeconds: Int
        // The value is stored in an integer column and narrowed back to Int with toInt().
        _tmpDebounceDelaySeconds = _stmt.getLong(_columnIndexOfDebounceDelaySeconds).toInt()
        val _tmpIsTunnelOnUnsecureEnabled: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfIsTunnelOnUnsecureEnabled).toInt()
        _tmpIsTunnelOnUnsecureEnabled = _tmp_7 != 0
        val _tmpWifiDetectionMethod: WifiDetectionMethod
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfWifiDetectionMethod).toInt()
        _tmpWifiDetectionMethod = databaseConverters.toStatus(_tmp_8)
        val _tmpStartOnBoot: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfStartOnBoot).toInt()
        _tmpStartOnBoot = _tmp_9 != 0
        val _tmpMainVpnOnWifi: Int
        _tmpMainVpnOnWifi = _stmt.getLong(_columnIndexOfMainVpnOnWifi).toInt()
        val _tmpMainVpnOnMobile: Int
        _tmpMainVpnOnMobile = _stmt.getLong(_columnIndexOfMainVpnOnMobile).toInt()
        _result = AutoTunnelSettings(
          id = _tmpId,
          isAutoTunnelEnabled = _tmpIsAutoTunnelEnabled,
          isTunnelOnMobileDataEnabled = _tmpIsTunnelOnMobileDataEnabled,
          trustedNetworkSSIDs = _tmpTrustedNetworkSSIDs,
          isTunnelOnEthernetEnabled = _tmpIsTunnelOnEthernetEnabled,
          isTunnelOnWifiEnabled = _tmpIsTunnelOnWifiEnabled,
          isWildcardsEnabled = _tmpIsWildcardsEnabled,
          isStopOnNoInternetEnabled = _tmpIsStopOnNoInternetEnabled,
          debounceDelaySeconds = _tmpDebounceDelaySeconds,
          isTunnelOnUnsecureEnabled = _tmpIsTunnelOnUnsecureEnabled,
          wifiDetectionMethod = _tmpWifiDetectionMethod,
          startOnBoot = _tmpStartOnBoot,
          mainVpnOnWifi = _tmpMainVpnOnWifi,
          mainVpnOnMobile = _tmpMainVpnOnMobile,
        )
      } else {
        _result = null
      }
      _result
    } finally {
      // finally closes the statement whether decoding returns or throws, for example when a column
      // lookup fails.
      _stmt.close()
    }
  }

  /**
   * Uses the same query and row decoding as getAutoTunnelSettings, but returns a cold Flow. The
   * Flow emits the current row, or null, and emits again after each change Room records for
   * auto_tunnel_settings.
   */
  public override fun getAutoTunnelSettingsFlow(): Flow<AutoTunnelSettings?> {
    val _sql: String = "SELECT * FROM auto_tunnel_settings LIMIT 1"
    // Room watches the listed table for invalidation, so writes to any other table do not re-run
    // this query; the false argument runs each query outside a transaction.
    return createFlow(__db, false, arrayOf("auto_tunnel_settings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsAutoTunnelEnabled: Int = getColumnIndexOrThrow(_stmt, "is_tunnel_enabled")
        val _columnIndexOfIsTunnelOnMobileDataEnabled: Int =
            getColumnIndexOrThrow(_stmt, "is_tunnel_on_mobile_data_enabled")
        val _columnIndexOfTrustedNetworkSSIDs: Int =
            getColumnIndexOrThrow(_stmt, "trusted_network_ssids")
        val _columnIndexOfIsTunnelOnEthernetEnabled: Int =
            getColumnIndexOrThrow(_stmt, "is_tunnel_on_ethernet_enabled")
        val _columnIndexOfIsTunnelOnWifiEnabled: Int =
            getColumnIndexOrThrow(_stmt, "is_tunnel_on_wifi_enabled")
        val _columnIndexOfIsWildcardsEnabled: Int = getColumnIndexOrThrow(_stmt, "is_wildcards_enabled")
        val _columnIndexOfIsStopOnNoInternetEnabled: Int =
            getColumnIndexOrThrow(_stmt, "is_stop_on_no_internet_enabled")
        val _columnIndexOfDebounceDelaySeconds: Int =
            getColumnIndexOrThrow(_stmt, "debounce_delay_seconds")
        val _columnIndexOfIsTunnelOnUnsecureEnabled: Int =
            getColumnIndexOrThrow(_stmt, "is_tunnel_on_unsecure_enabled")
        val _columnIndexOfWifiDetectionMethod: Int =
            getColumnIndexOrThrow(_stmt, "wifi_detection_method")
        val _columnIndexOfStartOnBoot: Int = getColumnIndexOrThrow(_stmt, "start_on_boot")
        val _columnIndexOfMainVpnOnWifi: Int = getColumnIndexOrThrow(_stmt, "main_vpn_on_wifi")
        val _columnIndexOfMainVpnOnMobile: Int = getColumnIndexOrThrow(_stmt, "main_vpn_on_mobile")
        // An empty table emits null; the flow keeps running.
        val _result: AutoTunnelSettings?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIsAutoTunnelEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsAutoTunnelEnabled).toInt()
          _tmpIsAutoTunnelEnabled = _tmp != 0
          val _tmpIsTunnelOnMobileDataEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsTunnelOnMobileDataEnabled).toInt()
          _tmpIsTunnelOnMobileDataEnabled = _tmp_1 != 0
          val _tmpTrustedNetworkSSIDs: Set<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTrustedNetworkSSIDs)
          _tmpTrustedNetworkSSIDs = databaseConverters.stringToSet(_tmp_2)
          val _tmpIsTunnelOnEthernetEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsTunnelOnEthernetEnabled).toInt()
          _tmpIsTunnelOnEthernetEnabled = _tmp_3 != 0
          val _tmpIsTunnelOnWifiEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsTunnelOnWifiEnabled).toInt()
          _tmpIsTunnelOnWifiEnabled = _tmp_4 != 0
          val _tmpIsWildcardsEnabled: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsWildcardsEnabled).toInt()
          _tmpIsWildcardsEnabled = _tmp_5 != 0
          val _tmpIsStopOnNoInternetEnabled: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsStopOnNoInternetEnabled).toInt()
          _tmpIsStopOnNoInternetEnabled = _tmp_6 != 0
          val _tmpDebounceDelaySeconds: Int
          _tmpDebounceDelaySeconds = _stmt.getLong(_columnIndexOfDebounceDelaySeconds).toInt()
          val _tmpIsTunnelOnUnsecureEnabled: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsTunnelOnUnsecureEnabled).toInt()
          _tmpIsTunnelOnUnsecureEnabled = _tmp_7 != 0
          val _tmpWifiDetectionMethod: WifiDetectionMethod
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfWifiDetectionMethod).toInt()
          _tmpWifiDetectionMethod = databaseConverters.toStatus(_tmp_8)
          val _tmpStartOnBoot: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfStartOnBoot).toInt()
          _tmpStartOnBoot = _tmp_9 != 0
          val _tmpMainVpnOnWifi: Int
          _tmpMainVpnOnWifi = _stmt.getLong(_columnIndexOfMainVpnOnWifi).toInt()
          val _tmpMainVpnOnMobile: Int
          _tmpMainVpnOnMobile = _stmt.getLong(_columnIndexOfMainVpnOnMobile).toInt()
          _result = AutoTunnelSettings(
            id = _tmpId,
            isAutoTunnelEnabled = _tmpIsAutoTunnelEnabled,
            isTunnelOnMobileDataEnabled = _tmpIsTunnelOnMobileDataEnabled,
            trustedNetworkSSIDs = _tmpTrustedNetworkSSIDs,
            isTunnelOnEthernetEnabled = _tmpIsTunnelOnEthernetEnabled,
            isTunnelOnWifiEnabled = _tmpIsTunnelOnWifiEnabled,
            isWildcardsEnabled = _tmpIsWildcardsEnabled,
            isStopOnNoInternetEnabled = _tmpIsStopOnNoInternetEnabled,
            debounceDelaySeconds = _tmpDebounceDelaySeconds,
            isTunnelOnUnsecureEnabled = _tmpIsTunnelOnUnsecureEnabled,
            wifiDetectionMethod = _tmpWifiDetectionMethod,
            startOnBoot = _tmpStartOnBoot,
            mainVpnOnWifi = _tmpMainVpnOnWifi,
            mainVpnOnMobile = _tmpMainVpnOnMobile,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets is_tunnel_enabled on every row of the table inside one writable transaction. With no
   * rows, nothing changes and no row is created, unlike upsert.
   */
  public override suspend fun updateAutoTunnelEnabled(enabled: Boolean): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "UPDATE auto_tunnel_settings SET is_tunnel_enabled = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // There is only one placeholder, so index 1 is the whole argument list; true binds 1 and
      // false binds 0.
      var _argIndex: Int = 1
      val _tmp: Int = if (enabled) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      // A single step() runs the UPDATE, which returns no rows to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * getRequiredConverters returns an empty list, so no converter instance is supplied from
   * outside; DatabaseConverters is built directly in the field above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
