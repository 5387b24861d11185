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

import com.norlefen.wgt.data.entity.ProxySettings

import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ProxySettingsDao_Impl(
  private val __db: RoomDatabase,
) : ProxySettingsDao {
  private val __upsertAdapterOfProxySettings: EntityUpsertAdapter<ProxySettings> =
      EntityUpsertAdapter<ProxySettings>(object : EntityInsertAdapter<ProxySettings>() {
    protected override fun createQuery(): String =
        "INSERT INTO `proxy_settings` (`id`,`socks5_proxy_enabled`,`socks5_proxy_bind_address`,`http_proxy_enable`,`http_proxy_bind_address`,`proxy_username`,`proxy_password`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ProxySettings) {
      statement.bindLong(1, entity.id)
      val _tmp: Int = if (entity.socks5ProxyEnabled) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      val _tmpSocks5ProxyBindAddress: String? = entity.socks5ProxyBindAddress
      if (_tmpSocks5ProxyBindAddress == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpSocks5ProxyBindAddress)
      }
      val _tmp_1: Int = if (entity.httpProxyEnabled) 1 else 0
      statement.bindLong(4, _tmp_1.toLong())
      val _tmpHttpProxyBindAddress: String? = entity.httpProxyBindAddress
      if (_tmpHttpProxyBindAddress == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpHttpProxyBindAddress)
      }
      val _tmpProxyUsername: String? = entity.proxyUsername
      if (_tmpProxyUsername == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpProxyUsername)
      }
      val _tmpProxyPassword: String? = entity.proxyPassword
      if (_tmpProxyPassword == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpProxyPassword)
      }
    }
  }
  , object : EntityDeleteOrUpdateAdapter<ProxySettings>() {
    protected override fun createQuery(): String =
        "UPDATE `proxy_settings` SET `id` = ?,`socks5_proxy_enabled` = ?,`socks5_proxy_bind_address` = ?,`http_proxy_enable` = ?,`http_proxy_bind_address` = ?,`proxy_username` = ?,`proxy_password` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ProxySettings) {
      statement.bindLong(1, entity.id)
      val _tmp: Int = if (entity.socks5ProxyEnabled) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      val _tmpSocks5ProxyBindAddress: String? = entity.socks5ProxyBindAddress
      if (_tmpSocks5ProxyBindAddress == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpSocks5ProxyBindAddress)
      }
      val _tmp_1: Int = if (entity.httpProxyEnabled) 1 else 0
      statement.bindLong(4, _tmp_1.toLong())
      val _tmpHttpProxyBindAddress: String? = entity.httpProxyBindAddress
      if (_tmpHttpProxyBindAddress == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpHttpProxyBindAddress)
      }
      val _tmpProxyUsername: String? = entity.proxyUsername
      if (_tmpProxyUsername == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpProxyUsername)
      }
      val _tmpProxyPassword: String? = entity.proxyPassword
      if (_tmpProxyPassword == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpProxyPassword)
      }
      statement.bindLong(8, entity.id)
    }
  }
  )

  public override suspend fun upsert(proxySettings: ProxySettings): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfProxySettings.upsert(_connection, proxySettings)
  }

  public override suspend fun getProxySettings(): ProxySettings? {
    val _sql: String = "SELECT * FROM proxy_settings LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSocks5ProxyEnabled: Int =
            getColumnIndexOrThrow(_stmt, "socks5_proxy_enabled")
        val _columnIndexOfSocks5ProxyBindAddress: Int =
            getColumnIndexOrThrow(_stmt, "socks5_proxy_bind_address")
        val _columnIndexOfHttpProxyEnabled: Int =
            getColumnIndexOrThrow(_stmt, "http_proxy_enable")
        val _columnIndexOfHttpProxyBindAddress: Int =
            getColumnIndexOrThrow(_stmt, "http_proxy_bind_address")
        val _columnIndexOfProxyUsername: Int = getColumnIndexOrThrow(_stmt, "proxy_username")
        val _columnIndexOfProxyPassword: Int = getColumnIndexOrThrow(_stmt, "proxy_password")
        val _result: ProxySettings?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSocks5ProxyEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSocks5ProxyEnabled).toInt()
          _tmpSocks5ProxyEnabled = _tmp != 0
          val _tmpSocks5ProxyBindAddress: String?
          if (_stmt.isNull(_columnIndexOfSocks5ProxyBindAddress)) {
            _tmpSocks5ProxyBindAddress = null
          } else {
            _tmpSocks5ProxyBindAddress = _stmt.getText(_columnIndexOfSocks5ProxyBindAddress)
          }
          val _tmpHttpProxyEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHttpProxyEnabled).toInt()
          _tmpHttpProxyEnabled = _tmp_1 != 0
          val _tmpHttpProxyBindAddress: String?
          if (_stmt.isNull(_columnIndexOfHttpProxyBindAddress)) {
            _tmpHttpProxyBindAddress = null
          } else {
            _tmpHttpProxyBindAddress = _stmt.getText(_columnIndexOfHttpProxyBindAddress)
          }
          val _tmpProxyUsername: String?
          if (_stmt.isNull(_columnIndexOfProxyUsername)) {
            _tmpProxyUsername = null
          } else {
            _tmpProxyUsername = _stmt.getText(_columnIndexOfProxyUsername)
          }
          val _tmpProxyPassword: String?
          if (_stmt.isNull(_columnIndexOfProxyPassword)) {
            _tmpProxyPassword = null
          } else {
            _tmpProxyPassword = _stmt.getText(_columnIndexOfProxyPassword)
          }
          _result = ProxySettings(_tmpId,_tmpSocks5ProxyEnabled,_tmpSocks5ProxyBindAddress,_tmpHttpProxyEnabled,_tmpHttpProxyBindAddress,_tmpProxyUsername,_tmpProxyPassword)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getProxySettingsFlow(): Flow<ProxySettings?> {
    val _sql: String = "SELECT * FROM proxy_settings LIMIT 1"
    return createFlow(__db, false, arrayOf("proxy_settings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSocks5ProxyEnabled: Int =
            getColumnIndexOrThrow(_stmt, "socks5_proxy_enabled")
        val _columnIndexOfSocks5ProxyBindAddress: Int =
            getColumnIndexOrThrow(_stmt, "socks5_proxy_bind_address")
        val _columnIndexOfHttpProxyEnabled: Int =
            getColumnIndexOrThrow(_stmt, "http_proxy_enable")
        val _columnIndexOfHttpProxyBindAddress: Int =
            getColumnIndexOrThrow(_stmt, "http_proxy_bind_address")
        val _columnIndexOfProxyUsername: Int = getColumnIndexOrThrow(_stmt, "proxy_username")
        val _columnIndexOfProxyPassword: Int = getColumnIndexOrThrow(_stmt, "proxy_password")
        val _result: ProxySettings?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSocks5ProxyEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSocks5ProxyEnabled).toInt()
          _tmpSocks5ProxyEnabled = _tmp != 0
          val _tmpSocks5ProxyBindAddress: String?
          if (_stmt.isNull(_columnIndexOfSocks5ProxyBindAddress)) {
            _tmpSocks5ProxyBindAddress = null
          } else {
            _tmpSocks5ProxyBindAddress = _stmt.getText(_columnIndexOfSocks5ProxyBindAddress)
          }
          val _tmpHttpProxyEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHttpProxyEnabled).toInt()
          _tmpHttpProxyEnabled = _tmp_1 != 0
          val _tmpHttpProxyBindAddress: String?
          if (_stmt.isNull(_columnIndexOfHttpProxyBindAddress)) {
            _tmpHttpProxyBindAddress = null
          } else {
            _tmpHttpProxyBindAddress = _stmt.getText(_columnIndexOfHttpProxyBindAddress)
          }
          val _tmpProxyUsername: String?
          if (_stmt.isNull(_columnIndexOfProxyUsername)) {
            _tmpProxyUsername = null
          } else {
            _tmpProxyUsername = _stmt.getText(_columnIndexOfProxyUsername)
          }
          val _tmpProxyPassword: String?
          if (_stmt.isNull(_columnIndexOfProxyPassword)) {
            _tmpProxyPassword = null
          } else {
            _tmpProxyPassword = _stmt.getText(_columnIndexOfProxyPassword)
          }
          _result = ProxySettings(_tmpId,_tmpSocks5ProxyEnabled,_tmpSocks5ProxyBindAddress,_tmpHttpProxyEnabled,_tmpHttpProxyBindAddress,_tmpProxyUsername,_tmpProxyPassword)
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
