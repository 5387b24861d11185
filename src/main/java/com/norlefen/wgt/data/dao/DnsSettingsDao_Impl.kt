/*
 * Stores and reads one DNS settings record in the dns_settings table. The protocol is saved as an
 * integer column and the global tunnel DNS flag as 0 or 1. Every write goes through one upsert
 * adapter built in init: it first tries the INSERT and, if that conflicts, runs the UPDATE keyed
 * by id. Both readers run the same SELECT ... LIMIT 1 and map the first row back to a DnsSettings,
 * or return null when the table is empty. One shared DatabaseConverters instance does the protocol
 * mapping on the write side and the read side.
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
import com.norlefen.wgt.data.entity.DnsSettings
import com.norlefen.wgt.data.model.DnsProtocol

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DnsSettingsDao_Impl(
  __db: RoomDatabase,
) : DnsSettingsDao {
  private val __db: RoomDatabase

  /**
   * This one instance serves both bind functions and both readers, so a protocol is always
   * converted the same way when written and when read back.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * Assigned once in init and used only by upsert.
   */
  private val __upsertAdapterOfDnsSettings: EntityUpsertAdapter<DnsSettings>

  init {
    this.__db = __db
    this.__upsertAdapterOfDnsSettings = EntityUpsertAdapter<DnsSettings>(object :
        EntityInsertAdapter<DnsSettings>() {
      // nullif(?, 0) stores NULL in place of an id of 0. For example, a DnsSettings with id 0
      // inserts NULL as its id, while id 1 inserts 1.
      protected override fun createQuery(): String =
          "INSERT INTO `dns_settings` (`id`,`dns_protocol`,`dns_endpoint`,`global_tunnel_dns_enabled`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DnsSettings) {
        statement.bindLong(1, entity.id.toLong())
        // The protocol is stored as the value returned by fromDnsProtocol, so toDnsProtocol in the
        // readers must reverse this mapping.
        statement.bindLong(2, __databaseConverters.fromDnsProtocol(entity.dnsProtocol).toLong())
        val _tmpDnsEndpoint: String? = entity.dnsEndpoint
        // A null endpoint is written as SQL NULL, and the readers' isNull check turns it back into
        // null.
        if (_tmpDnsEndpoint == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDnsEndpoint)
        }
        // true is stored as 1 and false as 0; the readers treat any nonzero value as true.
        val _tmp: Int = if (entity.isGlobalTunnelDnsEnabled) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<DnsSettings>() {
      // This update runs when the insert conflicts, and it overwrites every column of the row with
      // the matching id.
      protected override fun createQuery(): String =
          "UPDATE `dns_settings` SET `id` = ?,`dns_protocol` = ?,`dns_endpoint` = ?,`global_tunnel_dns_enabled` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DnsSettings) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, __databaseConverters.fromDnsProtocol(entity.dnsProtocol).toLong())
        val _tmpDnsEndpoint: String? = entity.dnsEndpoint
        if (_tmpDnsEndpoint == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDnsEndpoint)
        }
        val _tmp: Int = if (entity.isGlobalTunnelDnsEnabled) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        // Parameter 5 fills WHERE id = ? with the same id as parameter 1, so the row keeps its id.
        statement.bindLong(5, entity.id.toLong())
      }
    })
  }

  /**
   * Runs as a writable transaction, so the insert attempt and any fallback update happen as one
   * unit.
   */
  public override suspend fun upsert(dnsSettings: DnsSettings): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfDnsSettings.upsert(_connection, dnsSettings)
  }

  public override suspend fun getDnsSettings(): DnsSettings? {
    val _sql: String = "SELECT * FROM dns_settings LIMIT 1"
    // Read-only and outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so the column order of SELECT * does not matter; a
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDnsProtocol: Int = getColumnIndexOrThrow(_stmt, "dns_protocol")
        val _columnIndexOfDnsEndpoint: Int = getColumnIndexOrThrow(_stmt, "dns_endpoint")
        val _columnIndexOfIsGlobalTunnelDnsEnabled: Int = getColumnIndexOrThrow(_stmt,
            "global_tunnel_dns_enabled")
        val _result: DnsSettings?
        if (_stmt.step()) {
          val _tmpId: Int
          // The id is stored as a long and narrowed to Int.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDnsProtocol: DnsProtocol
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDnsProtocol).toInt()
          _tmpDnsProtocol = __databaseConverters.toDnsProtocol(_tmp)
          val _tmpDnsEndpoint: String?
          if (_stmt.isNull(_columnIndexOfDnsEndpoint)) {
            _tmpDnsEndpoint = null
          } else {
            _tmpDnsEndpoint = _stmt.getText(_columnIndexOfDnsEndpoint)
          }
          val _tmpIsGlobalTunnelDnsEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsGlobalTunnelDnsEnabled).toInt()
          // For example, a stored 1 gives true and a stored 0 gives false.
          _tmpIsGlobalTunnelDnsEnabled = _tmp_1 != 0
          _result =
              DnsSettings(_tmpId, _tmpDnsProtocol, _tmpDnsEndpoint, _tmpIsGlobalTunnelDnsEnabled)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // The statement is closed even when a column lookup or the converter throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the current first row, or null, and runs the query again whenever dns_settings is
   * invalidated, for example after upsert.
   */
  public override fun getDnsSettingsFlow(): Flow<DnsSettings?> {
    val _sql: String = "SELECT * FROM dns_settings LIMIT 1"
    return createFlow(__db, false, arrayOf("dns_settings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDnsProtocol: Int = getColumnIndexOrThrow(_stmt, "dns_protocol")
        val _columnIndexOfDnsEndpoint: Int = getColumnIndexOrThrow(_stmt, "dns_endpoint")
        val _columnIndexOfIsGlobalTunnelDnsEnabled: Int = getColumnIndexOrThrow(_stmt,
            "global_tunnel_dns_enabled")
        val _result: DnsSettings?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDnsProtocol: DnsProtocol
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDnsProtocol).toInt()
          _tmpDnsProtocol = __databaseConverters.toDnsProtocol(_tmp)
          val _tmpDnsEndpoint: String?
          if (_stmt.isNull(_columnIndexOfDnsEndpoint)) {
            _tmpDnsEndpoint = null
          } else {
            _tmpDnsEndpoint = _stmt.getText(_columnIndexOfDnsEndpoint)
          }
          val _tmpIsGlobalTunnelDnsEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsGlobalTunnelDnsEnabled).toInt()
          _tmpIsGlobalTunnelDnsEnabled = _tmp_1 != 0
          _result =
              DnsSettings(_tmpId, _tmpDnsProtocol, _tmpDnsEndpoint, _tmpIsGlobalTunnelDnsEnabled)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because the converter is constructed directly in this class rather than supplied by
     * the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
