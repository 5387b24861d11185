/*
 * Implements LockdownSettingsDao over the lockdown_settings table. Writes go through an upsert
 * adapter: it first tries the INSERT statement and, when that clashes on the primary key, runs the
 * UPDATE for the same entity. Both reads prepare the same LIMIT 1 query and share
 * readLockdownSettings to map the single row. The one-shot read runs once, while the flow re-runs
 * the query whenever Room sees lockdown_settings change. Booleans are stored as 0 or 1.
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

import com.norlefen.wgt.data.entity.LockdownSettings

import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LockdownSettingsDao_Impl(
  private val __db: RoomDatabase,
) : LockdownSettingsDao {
  private val __upsertAdapterOfLockdownSettings: EntityUpsertAdapter<LockdownSettings> =
      EntityUpsertAdapter<LockdownSettings>(object : EntityInsertAdapter<LockdownSettings>() {
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. A non-zero id is
    // inserted as given.
    protected override fun createQuery(): String =
        "INSERT INTO `lockdown_settings` (`id`,`bypass_lan`,`metered`,`dual_stack`) VALUES (nullif(?, 0),?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: LockdownSettings) {
      statement.bindLong(1, entity.id.toLong())
      val _tmp: Int = if (entity.bypassLan) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      val _tmp_1: Int = if (entity.metered) 1 else 0
      statement.bindLong(3, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.dualStack) 1 else 0
      statement.bindLong(4, _tmp_2.toLong())
    }
  }
  , object : EntityDeleteOrUpdateAdapter<LockdownSettings>() {
    protected override fun createQuery(): String =
        "UPDATE `lockdown_settings` SET `id` = ?,`bypass_lan` = ?,`metered` = ?,`dual_stack` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: LockdownSettings) {
      statement.bindLong(1, entity.id.toLong())
      val _tmp: Int = if (entity.bypassLan) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      val _tmp_1: Int = if (entity.metered) 1 else 0
      statement.bindLong(3, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.dualStack) 1 else 0
      statement.bindLong(4, _tmp_2.toLong())
      // The fifth parameter fills the WHERE clause, so the update rewrites the row whose id
      // matches the entity's own.
      statement.bindLong(5, entity.id.toLong())
    }
  }
  )

  /**
   * Runs on a writable connection inside a transaction, so the insert attempt and any fallback
   * update apply together.
   */
  public override suspend fun upsert(lockdownSettings: LockdownSettings): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfLockdownSettings.upsert(_connection, lockdownSettings)
  }

  public override suspend fun getLockdownSettings(): LockdownSettings? {
    val _sql: String = "SELECT * FROM lockdown_settings LIMIT 1"
    // Runs on a read-only connection with no transaction. The statement is closed in finally even
    // when mapping throws.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        return@performSuspending readLockdownSettings(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getLockdownSettingsFlow(): Flow<LockdownSettings?> {
    val _sql: String = "SELECT * FROM lockdown_settings LIMIT 1"
    // Not run in a transaction. A new value is emitted after writes invalidate lockdown_settings.
    return createFlow(__db, false, arrayOf("lockdown_settings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readLockdownSettings(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /** Reads the first row of a SELECT * on lockdown_settings, or null when there is none. */
  private fun readLockdownSettings(_stmt: SQLiteStatement): LockdownSettings? {
    // Each index is looked up by name and throws if the column is missing, so the table's column
    // order does not matter.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfBypassLan: Int = getColumnIndexOrThrow(_stmt, "bypass_lan")
    val _columnIndexOfMetered: Int = getColumnIndexOrThrow(_stmt, "metered")
    val _columnIndexOfDualStack: Int = getColumnIndexOrThrow(_stmt, "dual_stack")
    val _result: LockdownSettings?
    if (_stmt.step()) {
      val _tmpId: Int
      _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
      val _tmpBypassLan: Boolean
      // Any non-zero stored value reads as true.
      _tmpBypassLan = _stmt.getLong(_columnIndexOfBypassLan).toInt() != 0
      val _tmpMetered: Boolean
      _tmpMetered = _stmt.getLong(_columnIndexOfMetered).toInt() != 0
      val _tmpDualStack: Boolean
      _tmpDualStack = _stmt.getLong(_columnIndexOfDualStack).toInt() != 0
      _result = LockdownSettings(_tmpId,_tmpBypassLan,_tmpMetered,_tmpDualStack)
    } else {
      // An empty table gives null, which is also the flow's value until a row is saved.
      _result = null
    }
    return _result
  }

  public companion object {
    /**
     * No type converters are needed, since every column is read and written as an integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
