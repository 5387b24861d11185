package com.norlefen.wgt.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated

import com.norlefen.wgt.data.entity.MonitoringSettings

import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MonitoringSettingsDao_Impl(
  private val __db: RoomDatabase,
) : MonitoringSettingsDao {
  private val __upsertAdapterOfMonitoringSettings: EntityUpsertAdapter<MonitoringSettings> =
      EntityUpsertAdapter<MonitoringSettings>(object : EntityInsertAdapter<MonitoringSettings>() {
    protected override fun createQuery(): String =
        "INSERT INTO `monitoring_settings` (`id`,`is_ping_enabled`,`is_ping_monitoring_enabled`,`tunnel_ping_interval_sec`,`tunnel_ping_attempts`,`tunnel_ping_timeout_sec`,`show_detailed_ping_stats`,`is_local_logs_enabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: MonitoringSettings) {
      statement.bindLong(1, entity.id.toLong())
      val _tmp: Int = if (entity.isPingEnabled) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      val _tmp_1: Int = if (entity.isPingMonitoringEnabled) 1 else 0
      statement.bindLong(3, _tmp_1.toLong())
      statement.bindLong(4, entity.tunnelPingIntervalSeconds.toLong())
      statement.bindLong(5, entity.tunnelPingAttempts.toLong())
      val _tmpTunnelPingTimeoutSeconds: Int? = entity.tunnelPingTimeoutSeconds
      if (_tmpTunnelPingTimeoutSeconds == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpTunnelPingTimeoutSeconds.toLong())
      }
      val _tmp_2: Int = if (entity.showDetailedPingStats) 1 else 0
      statement.bindLong(7, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.isLocalLogsEnabled) 1 else 0
      statement.bindLong(8, _tmp_3.toLong())
    }
  }
  , object : EntityDeleteOrUpdateAdapter<MonitoringSettings>() {
    protected override fun createQuery(): String =
        "UPDATE `monitoring_settings` SET `id` = ?,`is_ping_enabled` = ?,`is_ping_monitoring_enabled` = ?,`tunnel_ping_interval_sec` = ?,`tunnel_ping_attempts` = ?,`tunnel_ping_timeout_sec` = ?,`show_detailed_ping_stats` = ?,`is_local_logs_enabled` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: MonitoringSettings) {
      statement.bindLong(1, entity.id.toLong())
      val _tmp: Int = if (entity.isPingEnabled) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      val _tmp_1: Int = if (entity.isPingMonitoringEnabled) 1 else 0
      statement.bindLong(3, _tmp_1.toLong())
      statement.bindLong(4, entity.tunnelPingIntervalSeconds.toLong())
      statement.bindLong(5, entity.tunnelPingAttempts.toLong())
      val _tmpTunnelPingTimeoutSeconds: Int? = entity.tunnelPingTimeoutSeconds
      if (_tmpTunnelPingTimeoutSeconds == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpTunnelPingTimeoutSeconds.toLong())
      }
      val _tmp_2: Int = if (entity.showDetailedPingStats) 1 else 0
      statement.bindLong(7, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.isLocalLogsEnabled) 1 else 0
      statement.bindLong(8, _tmp_3.toLong())
      statement.bindLong(9, entity.id.toLong())
    }
  }
  )

  public override suspend fun upsert(monitoringSettings: MonitoringSettings): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMonitoringSettings.upsert(_connection, monitoringSettings)
  }

  public override suspend fun getMonitoringSettings(): MonitoringSettings? {
    val _sql: String = "SELECT * FROM monitoring_settings LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsPingEnabled: Int = getColumnIndexOrThrow(_stmt, "is_ping_enabled")
        val _columnIndexOfIsPingMonitoringEnabled: Int =
            getColumnIndexOrThrow(_stmt, "is_ping_monitoring_enabled")
        val _columnIndexOfTunnelPingIntervalSeconds: Int =
            getColumnIndexOrThrow(_stmt, "tunnel_ping_interval_sec")
        val _columnIndexOfTunnelPingAttempts: Int =
            getColumnIndexOrThrow(_stmt, "tunnel_ping_attempts")
        val _columnIndexOfTunnelPingTimeoutSeconds: Int =
            getColumnIndexOrThrow(_stmt, "tunnel_ping_timeout_sec")
        val _columnIndexOfShowDetailedPingStats: Int =
            getColumnIndexOrThrow(_stmt, "show_detailed_ping_stats")
        val _columnIndexOfIsLocalLogsEnabled: Int =
            getColumnIndexOrThrow(_stmt, "is_local_logs_enabled")
        val _result: MonitoringSettings?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIsPingEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPingEnabled).toInt()
          _tmpIsPingEnabled = _tmp != 0
          val _tmpIsPingMonitoringEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPingMonitoringEnabled).toInt()
          _tmpIsPingMonitoringEnabled = _tmp_1 != 0
          val _tmpTunnelPingIntervalSeconds: Int
          _tmpTunnelPingIntervalSeconds =
              _stmt.getLong(_columnIndexOfTunnelPingIntervalSeconds).toInt()
          val _tmpTunnelPingAttempts: Int
          _tmpTunnelPingAttempts = _stmt.getLong(_columnIndexOfTunnelPingAttempts).toInt()
          val _tmpTunnelPingTimeoutSeconds: Int?
          if (_stmt.isNull(_columnIndexOfTunnelPingTimeoutSeconds)) {
            _tmpTunnelPingTimeoutSeconds = null
          } else {
            _tmpTunnelPingTimeoutSeconds =
                _stmt.getLong(_columnIndexOfTunnelPingTimeoutSeconds).toInt()
          }
          val _tmpShowDetailedPingStats: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfShowDetailedPingStats).toInt()
          _tmpShowDetailedPingStats = _tmp_2 != 0
          val _tmpIsLocalLogsEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsLocalLogsEnabled).toInt()
          _tmpIsLocalLogsEnabled = _tmp_3 != 0
          _result = MonitoringSettings(_tmpId,_tmpIsPingEnabled,_tmpIsPingMonitoringEnabled,_tmpTunnelPingIntervalSeconds,_tmpTunnelPingAttempts,_tmpTunnelPingTimeoutSeconds,_tmpShowDetailedPingStats,_tmpIsLocalLogsEnabled)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getMonitoringSettingsFlow(): Flow<MonitoringSettings?> {
    val _sql: String = "SELECT * FROM monitoring_settings LIMIT 1"
    return createFlow(__db, false, arrayOf("monitoring_settings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsPingEnabled: Int = getColumnIndexOrThrow(_stmt, "is_ping_enabled")
        val _columnIndexOfIsPingMonitoringEnabled: Int =
            getColumnIndexOrThrow(_stmt, "is_ping_monitoring_enabled")
        val _columnIndexOfTunnelPingIntervalSeconds: Int =
            getColumnIndexOrThrow(_stmt, "tunnel_ping_interval_sec")
        val _columnIndexOfTunnelPingAttempts: Int =
            getColumnIndexOrThrow(_stmt, "tunnel_ping_attempts")
        val _columnIndexOfTunnelPingTimeoutSeconds: Int =
            getColumnIndexOrThrow(_stmt, "tunnel_ping_timeout_sec")
        val _columnIndexOfShowDetailedPingStats: Int =
            getColumnIndexOrThrow(_stmt, "show_detailed_ping_stats")
        val _columnIndexOfIsLocalLogsEnabled: Int =
            getColumnIndexOrThrow(_stmt, "is_local_logs_enabled")
        val _result: MonitoringSettings?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIsPingEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPingEnabled).toInt()
          _tmpIsPingEnabled = _tmp != 0
          val _tmpIsPingMonitoringEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPingMonitoringEnabled).toInt()
          _tmpIsPingMonitoringEnabled = _tmp_1 != 0
          val _tmpTunnelPingIntervalSeconds: Int
          _tmpTunnelPingIntervalSeconds =
              _stmt.getLong(_columnIndexOfTunnelPingIntervalSeconds).toInt()
          val _tmpTunnelPingAttempts: Int
          _tmpTunnelPingAttempts = _stmt.getLong(_columnIndexOfTunnelPingAttempts).toInt()
          val _tmpTunnelPingTimeoutSeconds: Int?
          if (_stmt.isNull(_columnIndexOfTunnelPingTimeoutSeconds)) {
            _tmpTunnelPingTimeoutSeconds = null
          } else {
            _tmpTunnelPingTimeoutSeconds =
                _stmt.getLong(_columnIndexOfTunnelPingTimeoutSeconds).toInt()
          }
          val _tmpShowDetailedPingStats: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfShowDetailedPingStats).toInt()
          _tmpShowDetailedPingStats = _tmp_2 != 0
          val _tmpIsLocalLogsEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsLocalLogsEnabled).toInt()
          _tmpIsLocalLogsEnabled = _tmp_3 != 0
          _result = MonitoringSettings(_tmpId,_tmpIsPingEnabled,_tmpIsPingMonitoringEnabled,_tmpTunnelPingIntervalSeconds,_tmpTunnelPingAttempts,_tmpTunnelPingTimeoutSeconds,_tmpShowDetailedPingStats,_tmpIsLocalLogsEnabled)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
