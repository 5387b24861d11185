/*
 * Stores and loads the app's general settings in the `general_settings` table through Room. Reads
 * run `SELECT * ... LIMIT 1` and map each column by name into a GeneralSettings, either once or as
 * a Flow that re-queries whenever the table changes. Writes either upsert a whole entity, which is
 * an insert that falls back to an update keyed by id, or change one column on the row whose id is
 * 1. Booleans are stored as 1/0 integers, the app mode goes through one shared DatabaseConverters
 * instance in both directions, and nullable text maps to SQL NULL. Every query method prepares,
 * runs and closes its own statement on a connection taken from the same RoomDatabase.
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
import com.norlefen.wgt.data.entity.GeneralSettings
import com.norlefen.wgt.data.model.AppMode

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements GeneralSettingsDao against the RoomDatabase given to the constructor. Unchecked-cast
 * and deprecation warnings are silenced for the whole class.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class GeneralSettingsDao_Impl(
  __db: RoomDatabase,
) : GeneralSettingsDao {
  /**
   * Set once in init. Every method uses it to get a connection, either directly or through the
   * upsert adapter.
   */
  private val __db: RoomDatabase

  /**
   * Built in init from a matching insert adapter and update adapter. Its column order must match
   * the read mapping in both query methods below.
   */
  private val __upsertAdapterOfGeneralSettings: EntityUpsertAdapter<GeneralSettings>

  /**
   * Created here rather than supplied by Room, which is why getRequiredConverters can return an
   * empty list. The same instance converts AppMode on writes (fromMode) and reads (toMode).
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  init {
    this.__db = __db
    // Room's upsert adapter first tries the insert. If that insert fails on a primary-key or
    // unique conflict, it runs the update for the same entity instead. Adding a column therefore
    // means editing both query strings, both bind methods and both read mappings.
    this.__upsertAdapterOfGeneralSettings = EntityUpsertAdapter<GeneralSettings>(object : EntityInsertAdapter<GeneralSettings>() {
      // `nullif(?, 0)` turns an id of 0 into NULL, so the row is inserted without an explicit key.
      // Any other id passes through unchanged. For example, id 0 is bound as NULL, while id 1 is
      // stored as 1.
      protected override fun createQuery(): String = "INSERT INTO `general_settings` (`id`,`is_shortcuts_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`global_split_tunnel_enabled`,`app_mode`,`theme`,`locale`,`remote_key`,`is_remote_control_enabled`,`is_pin_lock_enabled`,`is_always_on_vpn_enabled`,`already_donated`,`is_warp_button_visible`,`is_vpn_button_visible`,`allow_screenshots_and_recording`,`quick_vpn_toggle_mode`,`is_portal_home_visible`,`is_portal_primary_tunnel`,`is_portal_dpi_primary_tunnel`,`is_portal_dpi_home_visible`,`tunnels_home_row_order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds parameters 1 to 22 in the column order of the INSERT. Positions are 1-based, as
      // SQLite requires.
      protected override fun bind(statement: SQLiteStatement, entity: GeneralSettings) {
        statement.bindLong(1, entity.id.toLong())
        // Each Boolean is written as 1 for true and 0 for false, because SQLite has no separate
        // boolean type.
        val _tmp: Int = if (entity.isShortcutsEnabled) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isRestoreOnBootEnabled) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isMultiTunnelEnabled) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isGlobalSplitTunnelEnabled) 1 else 0
        statement.bindLong(5, _tmp_3.toLong())
        // The AppMode is stored as the Int returned by the converter. Reads turn it back with
        // toMode, so the two conversions must stay inverse.
        val _tmp_4: Int = __databaseConverters.fromMode(entity.appMode)
        statement.bindLong(6, _tmp_4.toLong())
        // theme is non-null in the entity, so it is bound as text without a null branch.
        statement.bindText(7, entity.theme)
        // Nullable text columns bind an explicit SQL NULL when the property is null. A null Kotlin
        // value is never stored as text.
        val _tmpLocale: String? = entity.locale
        if (_tmpLocale == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLocale)
        }
        val _tmpRemoteKey: String? = entity.remoteKey
        if (_tmpRemoteKey == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpRemoteKey)
        }
        val _tmp_5: Int = if (entity.isRemoteControlEnabled) 1 else 0
        statement.bindLong(10, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.isPinLockEnabled) 1 else 0
        statement.bindLong(11, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isAlwaysOnVpnEnabled) 1 else 0
        statement.bindLong(12, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.alreadyDonated) 1 else 0
        statement.bindLong(13, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.isWarpButtonVisible) 1 else 0
        statement.bindLong(14, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.isVpnButtonVisible) 1 else 0
        statement.bindLong(15, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.allowScreenshotsAndRecording) 1 else 0
        statement.bindLong(16, _tmp_11.toLong())
        // quickVpnToggleMode is a plain Int written as-is. Its range is not checked here.
        statement.bindLong(17, entity.quickVpnToggleMode.toLong())
        val _tmp_12: Int = if (entity.isPortalHomeVisible) 1 else 0
        statement.bindLong(18, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.isPortalPrimaryTunnel) 1 else 0
        statement.bindLong(19, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.isPortalDpiPrimaryTunnel) 1 else 0
        statement.bindLong(20, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.isPortalDpiHomeVisible) 1 else 0
        statement.bindLong(21, _tmp_15.toLong())
        val _tmpTunnelsHomeRowOrder: String? = entity.tunnelsHomeRowOrder
        if (_tmpTunnelsHomeRowOrder == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpTunnelsHomeRowOrder)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<GeneralSettings>() {
      // Rewrites every column, including id, on the row whose id equals the entity's own id. The
      // id therefore keeps its value, and all other columns are replaced.
      protected override fun createQuery(): String = "UPDATE `general_settings` SET `id` = ?,`is_shortcuts_enabled` = ?,`is_restore_on_boot_enabled` = ?,`is_multi_tunnel_enabled` = ?,`global_split_tunnel_enabled` = ?,`app_mode` = ?,`theme` = ?,`locale` = ?,`remote_key` = ?,`is_remote_control_enabled` = ?,`is_pin_lock_enabled` = ?,`is_always_on_vpn_enabled` = ?,`already_donated` = ?,`is_warp_button_visible` = ?,`is_vpn_button_visible` = ?,`allow_screenshots_and_recording` = ?,`quick_vpn_toggle_mode` = ?,`is_portal_home_visible` = ?,`is_portal_primary_tunnel` = ?,`is_portal_dpi_primary_tunnel` = ?,`is_portal_dpi_home_visible` = ?,`tunnels_home_row_order` = ? WHERE `id` = ?"

      // Positions 1 to 22 repeat the insert binding exactly. The UPDATE adds a 23rd parameter for
      // the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: GeneralSettings) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: Int = if (entity.isShortcutsEnabled) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isRestoreOnBootEnabled) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isMultiTunnelEnabled) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isGlobalSplitTunnelEnabled) 1 else 0
        statement.bindLong(5, _tmp_3.toLong())
        val _tmp_4: Int = __databaseConverters.fromMode(entity.appMode)
        statement.bindLong(6, _tmp_4.toLong())
        statement.bindText(7, entity.theme)
        val _tmpLocale: String? = entity.locale
        if (_tmpLocale == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLocale)
        }
        val _tmpRemoteKey: String? = entity.remoteKey
        if (_tmpRemoteKey == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpRemoteKey)
        }
        val _tmp_5: Int = if (entity.isRemoteControlEnabled) 1 else 0
        statement.bindLong(10, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.isPinLockEnabled) 1 else 0
        statement.bindLong(11, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isAlwaysOnVpnEnabled) 1 else 0
        statement.bindLong(12, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.alreadyDonated) 1 else 0
        statement.bindLong(13, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.isWarpButtonVisible) 1 else 0
        statement.bindLong(14, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.isVpnButtonVisible) 1 else 0
        statement.bindLong(15, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.allowScreenshotsAndRecording) 1 else 0
        statement.bindLong(16, _tmp_11.toLong())
        statement.bindLong(17, entity.quickVpnToggleMode.toLong())
        val _tmp_12: Int = if (entity.isPortalHomeVisible) 1 else 0
        statement.bindLong(18, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.isPortalPrimaryTunnel) 1 else 0
        statement.bindLong(19, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.isPortalDpiPrimaryTunnel) 1 else 0
        statement.bindLong(20, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.isPortalDpiHomeVisible) 1 else 0
        statement.bindLong(21, _tmp_15.toLong())
        val _tmpTunnelsHomeRowOrder: String? = entity.tunnelsHomeRowOrder
        if (_tmpTunnelsHomeRowOrder == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpTunnelsHomeRowOrder)
        }
        // Binds the WHERE id. Unlike the insert, it skips nullif, so an entity with id 0 targets a
        // row whose id is 0 rather than a new key.
        statement.bindLong(23, entity.id.toLong())
      }
    })
  }

  /**
   * Runs on a writable connection inside a transaction. The insert attempt and any fallback update
   * then commit or roll back together.
   */
  public override suspend fun upsert(generalSettings: GeneralSettings): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfGeneralSettings.upsert(_connection, generalSettings)
  }

  /**
   * Returns the first settings row, or null when the table is empty.
   */
  public override suspend fun getGeneralSettings(): GeneralSettings? {
    // Without ORDER BY, the row returned when several exist is left to SQLite. The single-column
    // update methods below only touch id 1.
    val _sql: String = "SELECT * FROM general_settings LIMIT 1"
    // The two flags request a read-only connection and no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each column index is looked up by name, so the SELECT * column order does not matter. A
        // missing or renamed column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsShortcutsEnabled: Int = getColumnIndexOrThrow(_stmt, "is_shortcuts_enabled")
        val _columnIndexOfIsRestoreOnBootEnabled: Int = getColumnIndexOrThrow(_stmt, "is_restore_on_boot_enabled")
        val _columnIndexOfIsMultiTunnelEnabled: Int = getColumnIndexOrThrow(_stmt, "is_multi_tunnel_enabled")
        val _columnIndexOfIsGlobalSplitTunnelEnabled: Int = getColumnIndexOrThrow(_stmt, "global_split_tunnel_enabled")
        val _columnIndexOfAppMode: Int = getColumnIndexOrThrow(_stmt, "app_mode")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _columnIndexOfRemoteKey: Int = getColumnIndexOrThrow(_stmt, "remote_key")
        val _columnIndexOfIsRemoteControlEnabled: Int = getColumnIndexOrThrow(_stmt, "is_remote_control_enabled")
        val _columnIndexOfIsPinLockEnabled: Int = getColumnIndexOrThrow(_stmt, "is_pin_lock_enabled")
        val _columnIndexOfIsAlwaysOnVpnEnabled: Int = getColumnIndexOrThrow(_stmt, "is_always_on_vpn_enabled")
        val _columnIndexOfAlreadyDonated: Int = getColumnIndexOrThrow(_stmt, "already_donated")
        val _columnIndexOfIsWarpButtonVisible: Int = getColumnIndexOrThrow(_stmt, "is_warp_button_visible")
        val _columnIndexOfIsVpnButtonVisible: Int = getColumnIndexOrThrow(_stmt, "is_vpn_button_visible")
        val _columnIndexOfAllowScreenshotsAndRecording: Int = getColumnIndexOrThrow(_stmt, "allow_screenshots_and_recording")
        val _columnIndexOfQuickVpnToggleMode: Int = getColumnIndexOrThrow(_stmt, "quick_vpn_toggle_mode")
        val _columnIndexOfIsPortalHomeVisible: Int = getColumnIndexOrThrow(_stmt, "is_portal_home_visible")
        val _columnIndexOfIsPortalPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_portal_primary_tunnel")
        val _columnIndexOfIsPortalDpiPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_portal_dpi_primary_tunnel")
        val _columnIndexOfIsPortalDpiHomeVisible: Int = getColumnIndexOrThrow(_stmt, "is_portal_dpi_home_visible")
        val _columnIndexOfTunnelsHomeRowOrder: Int = getColumnIndexOrThrow(_stmt, "tunnels_home_row_order")
        val _result: GeneralSettings?
        if (_stmt.step()) {
          val _tmpId: Int
          // The id is read as a Long and narrowed with toInt(), which keeps only the low 32 bits.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIsShortcutsEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsShortcutsEnabled).toInt()
          // Any nonzero stored value reads as true. For example, 1 reads as true, 2 also reads as
          // true, and only 0 reads as false.
          _tmpIsShortcutsEnabled = _tmp != 0
          val _tmpIsRestoreOnBootEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRestoreOnBootEnabled).toInt()
          _tmpIsRestoreOnBootEnabled = _tmp_1 != 0
          val _tmpIsMultiTunnelEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsMultiTunnelEnabled).toInt()
          _tmpIsMultiTunnelEnabled = _tmp_2 != 0
          val _tmpIsGlobalSplitTunnelEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsGlobalSplitTunnelEnabled).toInt()
          _tmpIsGlobalSplitTunnelEnabled = _tmp_3 != 0
          val _tmpAppMode: AppMode
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfAppMode).toInt()
          // Turns the stored Int back into an AppMode with the same converter that fromMode used
          // on write.
          _tmpAppMode = __databaseConverters.toMode(_tmp_4)
          val _tmpTheme: String
          // theme is read with no null check, matching its non-null binding on write.
          _tmpTheme = _stmt.getText(_columnIndexOfTheme)
          val _tmpLocale: String?
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          }
          val _tmpRemoteKey: String?
          if (_stmt.isNull(_columnIndexOfRemoteKey)) {
            _tmpRemoteKey = null
          } else {
            _tmpRemoteKey = _stmt.getText(_columnIndexOfRemoteKey)
          }
          val _tmpIsRemoteControlEnabled: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsRemoteControlEnabled).toInt()
          _tmpIsRemoteControlEnabled = _tmp_5 != 0
          val _tmpIsPinLockEnabled: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsPinLockEnabled).toInt()
          _tmpIsPinLockEnabled = _tmp_6 != 0
          val _tmpIsAlwaysOnVpnEnabled: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsAlwaysOnVpnEnabled).toInt()
          _tmpIsAlwaysOnVpnEnabled = _tmp_7 != 0
          val _tmpAlreadyDonated: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfAlreadyDonated).toInt()
          _tmpAlreadyDonated = _tmp_8 != 0
          val _tmpIsWarpButtonVisible: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsWarpButtonVisible).toInt()
          _tmpIsWarpButtonVisible = _tmp_9 != 0
          val _tmpIsVpnButtonVisible: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfIsVpnButtonVisible).toInt()
          _tmpIsVpnButtonVisible = _tmp_10 != 0
          val _tmpAllowScreenshotsAndRecording: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfAllowScreenshotsAndRecording).toInt()
          _tmpAllowScreenshotsAndRecording = _tmp_11 != 0
          val _tmpQuickVpnToggleMode: Int
          // Read back as a raw Int with no mapping, matching how it was bound.
          _tmpQuickVpnToggleMode = _stmt.getLong(_columnIndexOfQuickVpnToggleMode).toInt()
          val _tmpIsPortalHomeVisible: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfIsPortalHomeVisible).toInt()
          _tmpIsPortalHomeVisible = _tmp_12 != 0
          val _tmpIsPortalPrimaryTunnel: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfIsPortalPrimaryTunnel).toInt()
          _tmpIsPortalPrimaryTunnel = _tmp_13 != 0
          val _tmpIsPortalDpiPrimaryTunnel: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIsPortalDpiPrimaryTunnel).toInt()
          _tmpIsPortalDpiPrimaryTunnel = _tmp_14 != 0
          val _tmpIsPortalDpiHomeVisible: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfIsPortalDpiHomeVisible).toInt()
          _tmpIsPortalDpiHomeVisible = _tmp_15 != 0
          val _tmpTunnelsHomeRowOrder: String?
          if (_stmt.isNull(_columnIndexOfTunnelsHomeRowOrder)) {
            _tmpTunnelsHomeRowOrder = null
          } else {
            _tmpTunnelsHomeRowOrder = _stmt.getText(_columnIndexOfTunnelsHomeRowOrder)
          }
          // Arguments are positional and must follow the GeneralSettings constructor's parameter
          // order. Reordering the entity's properties requires reordering this call.
          _result = GeneralSettings(_tmpId,_tmpIsShortcutsEnabled,_tmpIsRestoreOnBootEnabled,_tmpIsMultiTunnelEnabled,_tmpIsGlobalSplitTunnelEnabled,_tmpAppMode,_tmpTheme,_tmpLocale,_tmpRemoteKey,_tmpIsRemoteControlEnabled,_tmpIsPinLockEnabled,_tmpIsAlwaysOnVpnEnabled,_tmpAlreadyDonated,_tmpIsWarpButtonVisible,_tmpIsVpnButtonVisible,_tmpAllowScreenshotsAndRecording,_tmpQuickVpnToggleMode,_tmpIsPortalHomeVisible,_tmpIsPortalPrimaryTunnel,_tmpIsPortalDpiPrimaryTunnel,_tmpIsPortalDpiHomeVisible,_tmpTunnelsHomeRowOrder)
        } else {
          // Reached only when the table has no rows, so callers must handle a missing settings
          // row.
          _result = null
        }
        // Returns from the performSuspending block rather than from the function. The function
        // then returns this value.
        return@performSuspending _result
      } finally {
        // Closing in finally releases the statement even when an index lookup or a column read
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the same result as getGeneralSettings, then emits again each time Room reports that the
   * `general_settings` table changed. The mapping body is duplicated from that method and must be
   * kept in step with it.
   */
  public override fun getGeneralSettingsFlow(): Flow<GeneralSettings?> {
    val _sql: String = "SELECT * FROM general_settings LIMIT 1"
    // The false flag runs each re-query outside a transaction. The table list is what Room watches
    // to decide when to re-run the block.
    return createFlow(__db, false, arrayOf("general_settings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsShortcutsEnabled: Int = getColumnIndexOrThrow(_stmt, "is_shortcuts_enabled")
        val _columnIndexOfIsRestoreOnBootEnabled: Int = getColumnIndexOrThrow(_stmt, "is_restore_on_boot_enabled")
        val _columnIndexOfIsMultiTunnelEnabled: Int = getColumnIndexOrThrow(_stmt, "is_multi_tunnel_enabled")
        val _columnIndexOfIsGlobalSplitTunnelEnabled: Int = getColumnIndexOrThrow(_stmt, "global_split_tunnel_enabled")
        val _columnIndexOfAppMode: Int = getColumnIndexOrThrow(_stmt, "app_mode")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _columnIndexOfRemoteKey: Int = getColumnIndexOrThrow(_stmt, "remote_key")
        val _columnIndexOfIsRemoteControlEnabled: Int = getColumnIndexOrThrow(_stmt, "is_remote_control_enabled")
        val _columnIndexOfIsPinLockEnabled: Int = getColumnIndexOrThrow(_stmt, "is_pin_lock_enabled")
        val _columnIndexOfIsAlwaysOnVpnEnabled: Int = getColumnIndexOrThrow(_stmt, "is_always_on_vpn_enabled")
        val _columnIndexOfAlreadyDonated: Int = getColumnIndexOrThrow(_stmt, "already_donated")
        val _columnIndexOfIsWarpButtonVisible: Int = getColumnIndexOrThrow(_stmt, "is_warp_button_visible")
        val _columnIndexOfIsVpnButtonVisible: Int = getColumnIndexOrThrow(_stmt, "is_vpn_button_visible")
        val _columnIndexOfAllowScreenshotsAndRecording: Int = getColumnIndexOrThrow(_stmt, "allow_screenshots_and_recording")
        val _columnIndexOfQuickVpnToggleMode: Int = getColumnIndexOrThrow(_stmt, "quick_vpn_toggle_mode")
        val _columnIndexOfIsPortalHomeVisible: Int = getColumnIndexOrThrow(_stmt, "is_portal_home_visible")
        val _columnIndexOfIsPortalPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_portal_primary_tunnel")
        val _columnIndexOfIsPortalDpiPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_portal_dpi_primary_tunnel")
        val _columnIndexOfIsPortalDpiHomeVisible: Int = getColumnIndexOrThrow(_stmt, "is_portal_dpi_home_visible")
        val _columnIndexOfTunnelsHomeRowOrder: Int = getColumnIndexOrThrow(_stmt, "tunnels_home_row_order")
        val _result: GeneralSettings?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIsShortcutsEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsShortcutsEnabled).toInt()
          _tmpIsShortcutsEnabled = _tmp != 0
          val _tmpIsRestoreOnBootEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRestoreOnBootEnabled).toInt()
          _tmpIsRestoreOnBootEnabled = _tmp_1 != 0
          val _tmpIsMultiTunnelEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsMultiTunnelEnabled).toInt()
          _tmpIsMultiTunnelEnabled = _tmp_2 != 0
          val _tmpIsGlobalSplitTunnelEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsGlobalSplitTunnelEnabled).toInt()
          _tmpIsGlobalSplitTunnelEnabled = _tmp_3 != 0
          val _tmpAppMode: AppMode
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfAppMode).toInt()
          _tmpAppMode = __databaseConverters.toMode(_tmp_4)
          val _tmpTheme: String
          _tmpTheme = _stmt.getText(_columnIndexOfTheme)
          val _tmpLocale: String?
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          }
          val _tmpRemoteKey: String?
          if (_stmt.isNull(_columnIndexOfRemoteKey)) {
            _tmpRemoteKey = null
          } else {
            _tmpRemoteKey = _stmt.getText(_columnIndexOfRemoteKey)
          }
          val _tmpIsRemoteControlEnabled: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsRemoteControlEnabled).toInt()
          _tmpIsRemoteControlEnabled = _tmp_5 != 0
          val _tmpIsPinLockEnabled: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsPinLockEnabled).toInt()
          _tmpIsPinLockEnabled = _tmp_6 != 0
          val _tmpIsAlwaysOnVpnEnabled: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsAlwaysOnVpnEnabled).toInt()
          _tmpIsAlwaysOnVpnEnabled = _tmp_7 != 0
          val _tmpAlreadyDonated: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfAlreadyDonated).toInt()
          _tmpAlreadyDonated = _tmp_8 != 0
          val _tmpIsWarpButtonVisible: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsWarpButtonVisible).toInt()
          _tmpIsWarpButtonVisible = _tmp_9 != 0
          val _tmpIsVpnButtonVisible: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfIsVpnButtonVisible).toInt()
          _tmpIsVpnButtonVisible = _tmp_10 != 0
          val _tmpAllowScreenshotsAndRecording: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfAllowScreenshotsAndRecording).toInt()
          _tmpAllowScreenshotsAndRecording = _tmp_11 != 0
          val _tmpQuickVpnToggleMode: Int
          _tmpQuickVpnToggleMode = _stmt.getLong(_columnIndexOfQuickVpnToggleMode).toInt()
          val _tmpIsPortalHomeVisible: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfIsPortalHomeVisible).toInt()
          _tmpIsPortalHomeVisible = _tmp_12 != 0
          val _tmpIsPortalPrimaryTunnel: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfIsPortalPrimaryTunnel).toInt()
          _tmpIsPortalPrimaryTunnel = _tmp_13 != 0
          val _tmpIsPortalDpiPrimaryTunnel: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIsPortalDpiPrimaryTunnel).toInt()
          _tmpIsPortalDpiPrimaryTunnel = _tmp_14 != 0
          val _tmpIsPortalDpiHomeVisible: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfIsPortalDpiHomeVisible).toInt()
          _tmpIsPortalDpiHomeVisible = _tmp_15 != 0
          val _tmpTunnelsHomeRowOrder: String?
          if (_stmt.isNull(_columnIndexOfTunnelsHomeRowOrder)) {
            _tmpTunnelsHomeRowOrder = null
          } else {
            _tmpTunnelsHomeRowOrder = _stmt.getText(_columnIndexOfTunnelsHomeRowOrder)
          }
          _result = GeneralSettings(_tmpId,_tmpIsShortcutsEnabled,_tmpIsRestoreOnBootEnabled,_tmpIsMultiTunnelEnabled,_tmpIsGlobalSplitTunnelEnabled,_tmpAppMode,_tmpTheme,_tmpLocale,_tmpRemoteKey,_tmpIsRemoteControlEnabled,_tmpIsPinLockEnabled,_tmpIsAlwaysOnVpnEnabled,_tmpAlreadyDonated,_tmpIsWarpButtonVisible,_tmpIsVpnButtonVisible,_tmpAllowScreenshotsAndRecording,_tmpQuickVpnToggleMode,_tmpIsPortalHomeVisible,_tmpIsPortalPrimaryTunnel,_tmpIsPortalDpiPrimaryTunnel,_tmpIsPortalDpiHomeVisible,_tmpTunnelsHomeRowOrder)
        } else {
          _result = null
        }
        // The value returned from the block is what the Flow emits for this run, including null
        // for an empty table.
        return@createFlow _result
      } finally {
        // Each run of the block prepares a fresh statement and closes it here, so no statement
        // outlives a single emission.
        _stmt.close()
      }
    }
  }

  /**
   * Changes only the theme column of the row with id 1. All other columns keep their values.
   */
  public override suspend fun updateTheme(theme: String): Unit {
    // When no row has id 1, for example before any upsert, the UPDATE matches nothing and no error
    // is raised.
    val _sql: String = "UPDATE general_settings SET theme = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are 1-based. The query has a single parameter, so only index 1 is
        // bound.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, theme)
        // A single step runs the UPDATE. How many rows it changed is not read, so callers cannot
        // tell whether the row existed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The parameter is non-null, so this method cannot reset locale to NULL. Only a full upsert with
   * a null locale does that.
   */
  public override suspend fun updateLocale(locale: String): Unit {
    val _sql: String = "UPDATE general_settings SET locale = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bound as text at the only parameter position.
        _stmt.bindText(_argIndex, locale)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets is_pin_lock_enabled on the row with id 1. Like the other single-column updates, it has no
   * effect when that row is missing.
   */
  public override suspend fun updatePinLockEnabled(enabled: Boolean): Unit {
    val _sql: String = "UPDATE general_settings SET is_pin_lock_enabled = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Uses the same 1/0 encoding as the bind adapters, so getGeneralSettings reads it back
        // with != 0.
        val _tmp: Int = if (enabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only app_mode on the row with id 1, as an integer.
   */
  public override suspend fun updateAppMode(appMode: AppMode): Unit {
    val _sql: String = "UPDATE general_settings SET app_mode = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Uses the shared converter, so the stored Int matches what upsert writes for the same
        // AppMode.
        val _tmp: Int = __databaseConverters.fromMode(appMode)
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Lists no converter types for the database to provide, because this class constructs its own
     * DatabaseConverters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
