/*
 * Maps TunnelConfig objects to and from rows of the tunnel_config table through a RoomDatabase
 * handle. Writes go through adapter fields that bind all seventeen columns in one fixed order.
 * Each read prepares its own statement, looks up column indexes by name and rebuilds every row
 * into a TunnelConfig field by field. Set-valued fields pass through one shared DatabaseConverters
 * instance in both directions, and booleans are stored as 1 or 0. Suspending methods run on a
 * connection lent by performSuspending for that call only, and the Flow methods re-run their query
 * whenever tunnel_config changes.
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
import com.norlefen.wgt.data.entity.TunnelConfig
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements TunnelConfigDao on top of the given database and keeps no mutable state of its own.
 * The adapter and converter fields are set once at construction, and every method borrows a
 * connection from __db for the length of one call.
 */
@Suppress("UNCHECKED_CAST")
public class TunnelConfigDao_Impl(private val __db: RoomDatabase) : TunnelConfigDao {
     /**
      * One converter instance serves every write adapter and every read method, so a set written
      * with setToString is read back with stringToSet of the same object. The two directions must
      * stay inverse to each other for tunnel_networks and auto_tunnel_apps to round-trip
      * unchanged.
      */
     private val __databaseConverters = DatabaseConverters()

    /**
     * Backs saveAll: the insert statement is run once per entity in the list, with that entity's
     * values bound in the column order of the query below.
     */
    private val insertAdapterOfTunnelConfig = object : EntityInsertAdapter<TunnelConfig>() {
        // On a clash with the primary key or another unique constraint, OR REPLACE deletes the
        // existing row and inserts this one, so saving an entity whose id already exists
        // overwrites the whole row instead of failing. The first placeholder is wrapped in
        // nullif(?, 0), so an id of 0 reaches SQLite as NULL; when id is the integer primary key,
        // SQLite then picks a fresh id rather than storing 0.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `tunnel_config` (`id`,`name`,`wg_quick`,`tunnel_networks`,`is_mobile_data_tunnel`,`is_primary_tunnel`,`am_quick`,`is_Active`,`restart_on_ping_failure`,`ping_target`,`is_ethernet_tunnel`,`is_ipv4_preferred`,`position`,`auto_tunnel_apps`,`is_metered`,`is_ipv6_enabled`,`has_country_endpoint`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholder numbers here must follow the column list of the query exactly, seventeen in
        // all. Adding a column to TunnelConfig means adding it to this query and bind, to both
        // statements of the upsert adapter, and to every read mapping further down.
        override fun bind(statement: SQLiteStatement, entity: TunnelConfig) {
            // The id is bound as it is; the nullif in the query, not this line, turns 0 into NULL.
            // Example: id 0 binds 0 and nullif yields NULL, while id 7 binds 7 and stays 7.
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.wgQuick)
            // The set is stored as a single text value made by the shared converter. That text
            // form matters beyond round-tripping, because findByTunnelNetworkName searches inside
            // it with SQL string functions.
            statement.bindText(4, __databaseConverters.setToString(entity.tunnelNetworks))
            // Booleans are stored as 1 or 0. The read methods treat any nonzero value as true, and
            // the SQL filters such as is_Active=1 rely on the write adapters storing exactly 1 for
            // true.
            val _tmp = if (entity.isMobileDataTunnel) 1L else 0L
            statement.bindLong(5, _tmp)
            val _tmp_1 = if (entity.isPrimaryTunnel) 1L else 0L
            statement.bindLong(6, _tmp_1)
            statement.bindText(7, entity.amQuick)
            val _tmp_2 = if (entity.isActive) 1L else 0L
            statement.bindLong(8, _tmp_2)
            val _tmp_3 = if (entity.restartOnPingFailure) 1L else 0L
            statement.bindLong(9, _tmp_3)
            // ping_target is the only nullable column written here. A null pingTarget is bound as
            // SQL NULL, and the readers test isNull before reading text, so null survives the
            // round trip instead of becoming a string.
            val _tmp_4 = entity.pingTarget
            if (_tmp_4 == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmp_4)
            }
            val _tmp_5 = if (entity.isEthernetTunnel) 1L else 0L
            statement.bindLong(11, _tmp_5)
            val _tmp_6 = if (entity.isIpv4Preferred) 1L else 0L
            statement.bindLong(12, _tmp_6)
            // position is an Int widened to Long; the readers narrow it back with toInt. It is the
            // sort key for getAllFlow, getAllTunnelsExceptGlobal, getDefaultTunnel and
            // getStartTunnel.
            statement.bindLong(13, entity.position.toLong())
            // auto_tunnel_apps goes through the same converter as tunnel_networks, so an empty set
            // is stored as whatever text setToString gives for it, never as NULL, since bindText
            // takes a non-null String.
            statement.bindText(14, __databaseConverters.setToString(entity.autoTunnelApps))
            val _tmp_7 = if (entity.isMetered) 1L else 0L
            statement.bindLong(15, _tmp_7)
            val _tmp_8 = if (entity.isIpv6Enabled) 1L else 0L
            statement.bindLong(16, _tmp_8)
            val _tmp_9 = if (entity.hasCountryEndpoint) 1L else 0L
            statement.bindLong(17, _tmp_9)
        }
    }

    /**
     * Backs both delete methods. Only the id identifies the row: every other field of the passed
     * entity is ignored, so a stale copy still deletes the current row with that id, and an id
     * with no row deletes nothing and raises no error.
     */
    private val deleteAdapterOfTunnelConfig = object : EntityDeleteOrUpdateAdapter<TunnelConfig>() {
        override fun createQuery() = "DELETE FROM `tunnel_config` WHERE `id` = ?"

        // The single placeholder is the raw id. There is no nullif here, so an entity with id 0
        // matches only a row whose id really is 0.
        override fun bind(statement: SQLiteStatement, entity: TunnelConfig) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    /**
     * Backs upsert. Room's EntityUpsertAdapter runs the insert statement first and, when that
     * insert fails on a unique-constraint violation, runs the update statement instead. An
     * existing row is therefore changed in place, whereas the INSERT OR REPLACE used by saveAll
     * deletes and re-inserts it.
     */
    private val upsertAdapterOfTunnelConfig = EntityUpsertAdapter<TunnelConfig>(
        object : EntityInsertAdapter<TunnelConfig>() {
            // A plain INSERT with no conflict clause, so a clashing id raises the constraint error
            // that makes the upsert adapter switch to the UPDATE. Adding OR REPLACE here would
            // mean the update branch never runs. The nullif on the id works as in the insert
            // adapter above.
            override fun createQuery() =
                "INSERT INTO `tunnel_config` (`id`,`name`,`wg_quick`,`tunnel_networks`,`is_mobile_data_tunnel`,`is_primary_tunnel`,`am_quick`,`is_Active`,`restart_on_ping_failure`,`ping_target`,`is_ethernet_tunnel`,`is_ipv4_preferred`,`position`,`auto_tunnel_apps`,`is_metered`,`is_ipv6_enabled`,`has_country_endpoint`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: TunnelConfig,
            ) {
                // This bind repeats the insert adapter's order of fields to columns. The two must
                // change together, since a shifted placeholder would store values in the wrong
                // columns.
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.wgQuick)
                statement.bindText(4, __databaseConverters.setToString(entity.tunnelNetworks))
                val _tmp = if (entity.isMobileDataTunnel) 1L else 0L
                statement.bindLong(5, _tmp)
                val _tmp_1 = if (entity.isPrimaryTunnel) 1L else 0L
                statement.bindLong(6, _tmp_1)
                statement.bindText(7, entity.amQuick)
                val _tmp_2 = if (entity.isActive) 1L else 0L
                statement.bindLong(8, _tmp_2)
                val _tmp_3 = if (entity.restartOnPingFailure) 1L else 0L
                statement.bindLong(9, _tmp_3)
                val _tmp_4 = entity.pingTarget
                if (_tmp_4 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmp_4)
                }
                val _tmp_5 = if (entity.isEthernetTunnel) 1L else 0L
                statement.bindLong(11, _tmp_5)
                val _tmp_6 = if (entity.isIpv4Preferred) 1L else 0L
                statement.bindLong(12, _tmp_6)
                statement.bindLong(13, entity.position.toLong())
                statement.bindText(14, __databaseConverters.setToString(entity.autoTunnelApps))
                val _tmp_7 = if (entity.isMetered) 1L else 0L
                statement.bindLong(15, _tmp_7)
                val _tmp_8 = if (entity.isIpv6Enabled) 1L else 0L
                statement.bindLong(16, _tmp_8)
                val _tmp_9 = if (entity.hasCountryEndpoint) 1L else 0L
                statement.bindLong(17, _tmp_9)
            }
        },
        object : EntityDeleteOrUpdateAdapter<TunnelConfig>() {
            // Sets every column, id included, and finds the row by id through an eighteenth
            // placeholder. Writing the id onto itself leaves the key unchanged while all other
            // columns take the entity's values.
            override fun createQuery() =
                "UPDATE `tunnel_config` SET `id` = ?,`name` = ?,`wg_quick` = ?,`tunnel_networks` = ?,`is_mobile_data_tunnel` = ?,`is_primary_tunnel` = ?,`am_quick` = ?,`is_Active` = ?,`restart_on_ping_failure` = ?,`ping_target` = ?,`is_ethernet_tunnel` = ?,`is_ipv4_preferred` = ?,`position` = ?,`auto_tunnel_apps` = ?,`is_metered` = ?,`is_ipv6_enabled` = ?,`has_country_endpoint` = ? WHERE `id` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: TunnelConfig,
            ) {
                // Placeholders one to seventeen follow the same order as both insert statements;
                // only the trailing WHERE placeholder is extra.
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.wgQuick)
                statement.bindText(4, __databaseConverters.setToString(entity.tunnelNetworks))
                val _tmp = if (entity.isMobileDataTunnel) 1L else 0L
                statement.bindLong(5, _tmp)
                val _tmp_1 = if (entity.isPrimaryTunnel) 1L else 0L
                statement.bindLong(6, _tmp_1)
                statement.bindText(7, entity.amQuick)
                val _tmp_2 = if (entity.isActive) 1L else 0L
                statement.bindLong(8, _tmp_2)
                val _tmp_3 = if (entity.restartOnPingFailure) 1L else 0L
                statement.bindLong(9, _tmp_3)
                val _tmp_4 = entity.pingTarget
                if (_tmp_4 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmp_4)
                }
                val _tmp_5 = if (entity.isEthernetTunnel) 1L else 0L
                statement.bindLong(11, _tmp_5)
                val _tmp_6 = if (entity.isIpv4Preferred) 1L else 0L
                statement.bindLong(12, _tmp_6)
                statement.bindLong(13, entity.position.toLong())
                statement.bindText(14, __databaseConverters.setToString(entity.autoTunnelApps))
                val _tmp_7 = if (entity.isMetered) 1L else 0L
                statement.bindLong(15, _tmp_7)
                val _tmp_8 = if (entity.isIpv6Enabled) 1L else 0L
                statement.bindLong(16, _tmp_8)
                val _tmp_9 = if (entity.hasCountryEndpoint) 1L else 0L
                statement.bindLong(17, _tmp_9)
                // The WHERE value comes from the same id field as placeholder one. Example: an
                // entity with id 7 whose insert clashed binds 7 at both places, so the row with id
                // 7 receives all the new values and keeps id 7.
                statement.bindLong(18, entity.id.toLong())
            }
        }
    )

    /**
     * Runs as a write in a transaction, so an exception from any insert leaves the transaction
     * uncommitted and the list is not partly saved. An empty list runs no insert.
     */
    override suspend fun saveAll(t: List<TunnelConfig>): Unit = performSuspending(__db, false, true) { _connection ->
        insertAdapterOfTunnelConfig.insert(_connection, t)
    }

    /**
     * Deletes by id in its own write transaction. handle reports how many rows changed, but that
     * count is discarded, so callers cannot tell whether a row existed.
     */
    override suspend fun delete(t: TunnelConfig): Unit = performSuspending(__db, false, true) { _connection ->
        deleteAdapterOfTunnelConfig.handle(_connection, t)
    }

    /**
     * All deletions of the list share one transaction, so a failure part-way leaves the earlier
     * rows in place as well. A duplicate in the list is harmless: the second delete of the same id
     * matches nothing.
     */
    override suspend fun delete(t: List<TunnelConfig>): Unit = performSuspending(__db, false, true) { _connection ->
        deleteAdapterOfTunnelConfig.handleMultiple(_connection, t)
    }

    /**
     * One entity per call, inside its own write transaction, so the insert attempt and any
     * fallback update happen as one unit.
     */
    override suspend fun upsert(t: TunnelConfig): Unit = performSuspending(__db, false, true) { _connection ->
        upsertAdapterOfTunnelConfig.upsert(_connection, t)
    }

    override suspend fun getById(id: Long): TunnelConfig? {
        val _sql: String = "SELECT * FROM tunnel_config WHERE id=?"
        // Read-only and outside a transaction. The connection is lent only for the block, so the
        // statement is prepared, used and closed inside it.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // Everything after prepare sits in this try, so the statement is released on every
            // path, including an exception from binding or from a column lookup.
            try {
                var _argIndex: Int = 1
                // Placeholder indexes start at 1, as in SQLite's binding API; the Long id is bound
                // without conversion.
                _stmt.bindLong(_argIndex, id)
                // Column indexes are looked up by name in the SELECT * result rather than assumed
                // by position, so a table with its columns in another order still maps correctly.
                // A missing column makes getColumnIndexOrThrow throw before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
                val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
                val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
                val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
                val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
                val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
                val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
                val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
                val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
                val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
                val _columnIndexOfIsIpv6Enabled: Int = getColumnIndexOrThrow(_stmt, "is_ipv6_enabled")
                val _columnIndexOfHasCountryEndpoint: Int = getColumnIndexOrThrow(_stmt, "has_country_endpoint")
                // Only the first row step() yields is mapped; when the result is empty, step()
                // returns false and the method returns null.
                val _result: TunnelConfig?
                if (_stmt.step()) {
                    val _tmpId: Int
                    // Ids are written as Long and narrowed back to Int here, so an id that came
                    // from an Int comes back unchanged.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpWgQuick: String
                    _tmpWgQuick = _stmt.getText(_columnIndexOfWgQuick)
                    val _tmpTunnelNetworks: Set<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTunnelNetworks)
                    // The stored text is turned back into a set by the same converter instance
                    // that wrote it.
                    _tmpTunnelNetworks = __databaseConverters.stringToSet(_tmp)
                    val _tmpIsMobileDataTunnel: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt()
                    // Any nonzero value counts as true. Example: 1 gives true and 0 gives false,
                    // the only two values the write adapters produce.
                    _tmpIsMobileDataTunnel = _tmp_1 != 0
                    val _tmpIsPrimaryTunnel: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt()
                    _tmpIsPrimaryTunnel = _tmp_2 != 0
                    val _tmpAmQuick: String
                    _tmpAmQuick = _stmt.getText(_columnIndexOfAmQuick)
                    val _tmpIsActive: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_3 != 0
                    val _tmpRestartOnPingFailure: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt()
                    _tmpRestartOnPingFailure = _tmp_4 != 0
                    // ping_target is tested for NULL before any text read, so a NULL cell becomes
                    // a null pingTarget rather than a string.
                    val _tmpPingTarget: String?
                    if (_stmt.isNull(_columnIndexOfPingTarget)) {
                        _tmpPingTarget = null
                    } else {
                        _tmpPingTarget = _stmt.getText(_columnIndexOfPingTarget)
                    }
                    val _tmpIsEthernetTunnel: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt()
                    _tmpIsEthernetTunnel = _tmp_5 != 0
                    val _tmpIsIpv4Preferred: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt()
                    _tmpIsIpv4Preferred = _tmp_6 != 0
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpAutoTunnelApps: Set<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfAutoTunnelApps)
                    _tmpAutoTunnelApps = __databaseConverters.stringToSet(_tmp_7)
                    val _tmpIsMetered: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsMetered).toInt()
                    _tmpIsMetered = _tmp_8 != 0
                    val _tmpIsIpv6Enabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsIpv6Enabled).toInt()
                    _tmpIsIpv6Enabled = _tmp_9 != 0
                    val _tmpHasCountryEndpoint: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfHasCountryEndpoint).toInt()
                    _tmpHasCountryEndpoint = _tmp_10 != 0
                    // Arguments are positional and must follow the TunnelConfig constructor's
                    // parameter order; two Boolean columns swapped here would still compile and
                    // would mix up the flags.
                    _result = TunnelConfig(_tmpId,_tmpName,_tmpWgQuick,_tmpTunnelNetworks,_tmpIsMobileDataTunnel,_tmpIsPrimaryTunnel,_tmpAmQuick,_tmpIsActive,_tmpRestartOnPingFailure,_tmpPingTarget,_tmpIsEthernetTunnel,_tmpIsIpv4Preferred,_tmpPosition,_tmpAutoTunnelApps,_tmpIsMetered,_tmpIsIpv6Enabled,_tmpHasCountryEndpoint)
                } else {
                    _result = null
                }
                // The value of the try expression becomes the value of the lambda and so the value
                // performSuspending returns.
                _result
            } finally {
                // The statement is closed before the connection goes back to the database, whether
                // mapping finished or threw.
                _stmt.close()
            }
        }
    }

    /**
     * Exact match on name with SQLite's = comparison, which is case-sensitive unless the column
     * declares another collation. If several rows share the name, only the first one step() yields
     * is returned.
     */
    override suspend fun getByName(name: String): TunnelConfig? {
        val _sql: String = "SELECT * FROM tunnel_config WHERE name=?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The name is bound as a parameter, so quotes or percent signs in it are matched
                // literally and cannot change the query.
                _stmt.bindText(_argIndex, name)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
                val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
                val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
                val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
                val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
                val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
                val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
                val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
                val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
                val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
                val _columnIndexOfIsIpv6Enabled: Int = getColumnIndexOrThrow(_stmt, "is_ipv6_enabled")
                val _columnIndexOfHasCountryEndpoint: Int = getColumnIndexOrThrow(_stmt, "has_country_endpoint")
                val _result: TunnelConfig?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpWgQuick: String
                    _tmpWgQuick = _stmt.getText(_columnIndexOfWgQuick)
                    val _tmpTunnelNetworks: Set<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTunnelNetworks)
                    _tmpTunnelNetworks = __databaseConverters.stringToSet(_tmp)
                    val _tmpIsMobileDataTunnel: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt()
                    _tmpIsMobileDataTunnel = _tmp_1 != 0
                    val _tmpIsPrimaryTunnel: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt()
                    _tmpIsPrimaryTunnel = _tmp_2 != 0
                    val _tmpAmQuick: String
                    _tmpAmQuick = _stmt.getText(_columnIndexOfAmQuick)
                    val _tmpIsActive: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_3 != 0
                    val _tmpRestartOnPingFailure: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt()
                    _tmpRestartOnPingFailure = _tmp_4 != 0
                    val _tmpPingTarget: String?
                    if (_stmt.isNull(_columnIndexOfPingTarget)) {
                        _tmpPingTarget = null
                    } else {
                        _tmpPingTarget = _stmt.getText(_columnIndexOfPingTarget)
                    }
                    val _tmpIsEthernetTunnel: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt()
                    _tmpIsEthernetTunnel = _tmp_5 != 0
                    val _tmpIsIpv4Preferred: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt()
                    _tmpIsIpv4Preferred = _tmp_6 != 0
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpAutoTunnelApps: Set<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfAutoTunnelApps)
                    _tmpAutoTunnelApps = __databaseConverters.stringToSet(_tmp_7)
                    val _tmpIsMetered: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsMetered).toInt()
                    _tmpIsMetered = _tmp_8 != 0
                    val _tmpIsIpv6Enabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsIpv6Enabled).toInt()
                    _tmpIsIpv6Enabled = _tmp_9 != 0
                    val _tmpHasCountryEndpoint: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfHasCountryEndpoint).toInt()
                    _tmpHasCountryEndpoint = _tmp_10 != 0
                    _result = TunnelConfig(_tmpId,_tmpName,_tmpWgQuick,_tmpTunnelNetworks,_tmpIsMobileDataTunnel,_tmpIsPrimaryTunnel,_tmpAmQuick,_tmpIsActive,_tmpRestartOnPingFailure,_tmpPingTarget,_tmpIsEthernetTunnel,_tmpIsIpv4Preferred,_tmpPosition,_tmpAutoTunnelApps,_tmpIsMetered,_tmpIsIpv6Enabled,_tmpHasCountryEndpoint)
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
     * Returns every row whose is_Active column is exactly 1, or an empty list when there is none,
     * never null. Nothing in the query limits the count, so several active rows would all come
     * back.
     */
    override suspend fun getActive(): List<TunnelConfig> {
        val _sql: String = "SELECT * FROM tunnel_config WHERE is_Active=1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
                val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
                val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
                val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
                val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
                val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
                val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
                val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
                val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
                val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
                val _columnIndexOfIsIpv6Enabled: Int = getColumnIndexOrThrow(_stmt, "is_ipv6_enabled")
                val _columnIndexOfHasCountryEndpoint: Int = getColumnIndexOrThrow(_stmt, "has_country_endpoint")
                // A fresh list per call, filled in the order step() yields rows; without ORDER BY
                // that order is whatever SQLite chooses.
                val _result: MutableList<TunnelConfig> = mutableListOf()
                // Each step() advances one row; the loop ends when step() returns false after the
                // last row, or at once for an empty result.
                while (_stmt.step()) {
                    val _item: TunnelConfig
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpWgQuick: String
                    _tmpWgQuick = _stmt.getText(_columnIndexOfWgQuick)
                    val _tmpTunnelNetworks: Set<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTunnelNetworks)
                    _tmpTunnelNetworks = __databaseConverters.stringToSet(_tmp)
                    val _tmpIsMobileDataTunnel: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt()
                    _tmpIsMobileDataTunnel = _tmp_1 != 0
                    val _tmpIsPrimaryTunnel: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt()
                    _tmpIsPrimaryTunnel = _tmp_2 != 0
                    val _tmpAmQuick: String
                    _tmpAmQuick = _stmt.getText(_columnIndexOfAmQuick)
                    val _tmpIsActive: Boolean
                    val _tmp_3: Int
                    // The filter admits only rows holding 1, so every entity this method returns
                    // has isActive true.
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_3 != 0
                    val _tmpRestartOnPingFailure: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt()
                    _tmpRestartOnPingFailure = _tmp_4 != 0
                    val _tmpPingTarget: String?
                    if (_stmt.isNull(_columnIndexOfPingTarget)) {
                        _tmpPingTarget = null
                    } else {
                        _tmpPingTarget = _stmt.getText(_columnIndexOfPingTarget)
                    }
                    val _tmpIsEthernetTunnel: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt()
                    _tmpIsEthernetTunnel = _tmp_5 != 0
                    val _tmpIsIpv4Preferred: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt()
                    _tmpIsIpv4Preferred = _tmp_6 != 0
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpAutoTunnelApps: Set<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfAutoTunnelApps)
                    _tmpAutoTunnelApps = __databaseConverters.stringToSet(_tmp_7)
                    val _tmpIsMetered: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsMetered).toInt()
                    _tmpIsMetered = _tmp_8 != 0
                    val _tmpIsIpv6Enabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsIpv6Enabled).toInt()
                    _tmpIsIpv6Enabled = _tmp_9 != 0
                    val _tmpHasCountryEndpoint: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfHasCountryEndpoint).toInt()
                    _tmpHasCountryEndpoint = _tmp_10 != 0
                    _item = TunnelConfig(_tmpId,_tmpName,_tmpWgQuick,_tmpTunnelNetworks,_tmpIsMobileDataTunnel,_tmpIsPrimaryTunnel,_tmpAmQuick,_tmpIsActive,_tmpRestartOnPingFailure,_tmpPingTarget,_tmpIsEthernetTunnel,_tmpIsIpv4Preferred,_tmpPosition,_tmpAutoTunnelApps,_tmpIsMetered,_tmpIsIpv6Enabled,_tmpHasCountryEndpoint)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads the whole table without ordering; getAllFlow is the reader that sorts by position.
     */
    override suspend fun getAll(): List<TunnelConfig> {
        val _sql: String = "SELECT * FROM tunnel_config"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
                val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
                val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
                val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
                val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
                val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
                val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
                val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
                val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
                val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
                val _columnIndexOfIsIpv6Enabled: Int = getColumnIndexOrThrow(_stmt, "is_ipv6_enabled")
                val _columnIndexOfHasCountryEndpoint: Int = getColumnIndexOrThrow(_stmt, "has_country_endpoint")
                val _result: MutableList<TunnelConfig> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TunnelConfig
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpWgQuick: String
                    _tmpWgQuick = _stmt.getText(_columnIndexOfWgQuick)
                    val _tmpTunnelNetworks: Set<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTunnelNetworks)
                    _tmpTunnelNetworks = __databaseConverters.stringToSet(_tmp)
                    val _tmpIsMobileDataTunnel: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt()
                    _tmpIsMobileDataTunnel = _tmp_1 != 0
                    val _tmpIsPrimaryTunnel: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt()
                    _tmpIsPrimaryTunnel = _tmp_2 != 0
                    val _tmpAmQuick: String
                    _tmpAmQuick = _stmt.getText(_columnIndexOfAmQuick)
                    val _tmpIsActive: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_3 != 0
                    val _tmpRestartOnPingFailure: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt()
                    _tmpRestartOnPingFailure = _tmp_4 != 0
                    val _tmpPingTarget: String?
                    if (_stmt.isNull(_columnIndexOfPingTarget)) {
                        _tmpPingTarget = null
                    } else {
                        _tmpPingTarget = _stmt.getText(_columnIndexOfPingTarget)
                    }
                    val _tmpIsEthernetTunnel: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt()
                    _tmpIsEthernetTunnel = _tmp_5 != 0
                    val _tmpIsIpv4Preferred: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt()
                    _tmpIsIpv4Preferred = _tmp_6 != 0
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpAutoTunnelApps: Set<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfAutoTunnelApps)
                    _tmpAutoTunnelApps = __databaseConverters.stringToSet(_tmp_7)
                    val _tmpIsMetered: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsMetered).toInt()
                    _tmpIsMetered = _tmp_8 != 0
                    val _tmpIsIpv6Enabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsIpv6Enabled).toInt()
                    _tmpIsIpv6Enabled = _tmp_9 != 0
                    val _tmpHasCountryEndpoint: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfHasCountryEndpoint).toInt()
                    _tmpHasCountryEndpoint = _tmp_10 != 0
                    _item = TunnelConfig(_tmpId,_tmpName,_tmpWgQuick,_tmpTunnelNetworks,_tmpIsMobileDataTunnel,_tmpIsPrimaryTunnel,_tmpAmQuick,_tmpIsActive,_tmpRestartOnPingFailure,_tmpPingTarget,_tmpIsEthernetTunnel,_tmpIsIpv4Preferred,_tmpPosition,_tmpAutoTunnelApps,_tmpIsMetered,_tmpIsIpv6Enabled,_tmpHasCountryEndpoint)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the number of rows in tunnel_config as a Long.
     */
    override suspend fun count(): Long {
        // COUNT over the string literal 'id', not over the column: a literal is never NULL, so
        // every row is counted. Example: three rows give 3, an empty table gives 0.
        val _sql: String = "SELECT COUNT('id') FROM tunnel_config"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Long
                // An aggregate without GROUP BY yields exactly one row, so the else branch is only
                // a fallback; the count sits in column 0 because the query selects a single
                // expression.
                if (_stmt.step()) {
                    val _tmp: Long
                    _tmp = _stmt.getLong(0)
                    _result = _tmp
                } else {
                    _result = 0L
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Matches name as a whole element of the serialized tunnel_networks set: the JSON string of
     * name, between commas, is looked up in the array's elements between commas. So "home" does
     * not match a set holding "home2", % and _ are plain characters, and case counts.
     */
    override suspend fun findByTunnelNetworkName(name: String): List<TunnelConfig> {
        // Worked example: if tunnel_networks holds ["home","work"], trim strips the bracket
        // characters at both ends to leave "home","work", and the added commas give
        // ,"home","work",. The argument home becomes ,"home", which instr finds, so the row
        // matches. An empty set stored as [] trims to an empty string, giving ,, which no name can
        // match.
        val _sql: String = "SELECT * FROM tunnel_config WHERE instr(',' || trim(tunnel_networks, '[]') || ',', ',' || ? || ',') > 0"
        // Read-only like the other lookups; the condition is computed on every row's text, so each
        // row is tested in turn.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The name is bound as the JSON string that the set's column holds.
                _stmt.bindText(_argIndex, __databaseConverters.setToString(setOf(name)).removeSurrounding("[", "]"))
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
                val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
                val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
                val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
                val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
                val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
                val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
                val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
                val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
                val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
                val _columnIndexOfIsIpv6Enabled: Int = getColumnIndexOrThrow(_stmt, "is_ipv6_enabled")
                val _columnIndexOfHasCountryEndpoint: Int = getColumnIndexOrThrow(_stmt, "has_country_endpoint")
                // A tunnel appears at most once in the list, since each row is tested once, and
                // rows come back in SQLite's scan order.
                val _result: MutableList<TunnelConfig> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TunnelConfig
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpWgQuick: String
                    _tmpWgQuick = _stmt.getText(_columnIndexOfWgQuick)
                    val _tmpTunnelNetworks: Set<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTunnelNetworks)
                    // The returned set is the full stored set of the tunnel, not only the name
                    // that matched.
                    _tmpTunnelNetworks = __databaseConverters.stringToSet(_tmp)
                    val _tmpIsMobileDataTunnel: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt()
                    _tmpIsMobileDataTunnel = _tmp_1 != 0
                    val _tmpIsPrimaryTunnel: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt()
                    _tmpIsPrimaryTunnel = _tmp_2 != 0
                    val _tmpAmQuick: String
                    _tmpAmQuick = _stmt.getText(_columnIndexOfAmQuick)
                    val _tmpIsActive: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_3 != 0
                    val _tmpRestartOnPingFailure: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt()
                    _tmpRestartOnPingFailure = _tmp_4 != 0
                    val _tmpPingTarget: String?
                    if (_stmt.isNull(_columnIndexOfPingTarget)) {
                        _tmpPingTarget = null
                    } else {
                        _tmpPingTarget = _stmt.getText(_columnIndexOfPingTarget)
                    }
                    val _tmpIsEthernetTunnel: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt()
                    _tmpIsEthernetTunnel = _tmp_5 != 0
                    val _tmpIsIpv4Preferred: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt()
                    _tmpIsIpv4Preferred = _tmp_6 != 0
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpAutoTunnelApps: Set<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfAutoTunnelApps)
                    _tmpAutoTunnelApps = __databaseConverters.stringToSet(_tmp_7)
                    val _tmpIsMetered: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsMetered).toInt()
                    _tmpIsMetered = _tmp_8 != 0
                    val _tmpIsIpv6Enabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsIpv6Enabled).toInt()
                    _tmpIsIpv6Enabled = _tmp_9 != 0
                    val _tmpHasCountryEndpoint: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfHasCountryEndpoint).toInt()
                    _tmpHasCountryEndpoint = _tmp_10 != 0
                    _item = TunnelConfig(_tmpId,_tmpName,_tmpWgQuick,_tmpTunnelNetworks,_tmpIsMobileDataTunnel,_tmpIsPrimaryTunnel,_tmpAmQuick,_tmpIsActive,_tmpRestartOnPingFailure,_tmpPingTarget,_tmpIsEthernetTunnel,_tmpIsIpv4Preferred,_tmpPosition,_tmpAutoTunnelApps,_tmpIsMetered,_tmpIsIpv6Enabled,_tmpHasCountryEndpoint)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every row flagged primary, or an empty list when none is. The query sets no limit,
     * so several primary rows would all come back.
     */
    override suspend fun findByPrimary(): List<TunnelConfig> {
        val _sql: String = "SELECT * FROM tunnel_config WHERE is_primary_tunnel=1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
                val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
                val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
                val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
                val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
                val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
                val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
                val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
                val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
                val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
                val _columnIndexOfIsIpv6Enabled: Int = getColumnIndexOrThrow(_stmt, "is_ipv6_enabled")
                val _columnIndexOfHasCountryEndpoint: Int = getColumnIndexOrThrow(_stmt, "has_country_endpoint")
                val _result: MutableList<TunnelConfig> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TunnelConfig
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpWgQuick: String
                    _tmpWgQuick = _stmt.getText(_columnIndexOfWgQuick)
                    val _tmpTunnelNetworks: Set<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTunnelNetworks)
                    _tmpTunnelNetworks = __databaseConverters.stringToSet(_tmp)
                    val _tmpIsMobileDataTunnel: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt()
                    _tmpIsMobileDataTunnel = _tmp_1 != 0
                    val _tmpIsPrimaryTunnel: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt()
                    // Always true for rows from this query, since only rows holding 1 pass the
                    // filter.
                    _tmpIsPrimaryTunnel = _tmp_2 != 0
                    val _tmpAmQuick: String
                    _tmpAmQuick = _stmt.getText(_columnIndexOfAmQuick)
                    val _tmpIsActive: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_3 != 0
                    val _tmpRestartOnPingFailure: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt()
                    _tmpRestartOnPingFailure = _tmp_4 != 0
                    val _tmpPingTarget: String?
                    if (_stmt.isNull(_columnIndexOfPingTarget)) {
                        _tmpPingTarget = null
                    } else {
                        _tmpPingTarget = _stmt.getText(_columnIndexOfPingTarget)
                    }
                    val _tmpIsEthernetTunnel: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt()
                    _tmpIsEthernetTunnel = _tmp_5 != 0
                    val _tmpIsIpv4Preferred: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt()
                    _tmpIsIpv4Preferred = _tmp_6 != 0
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpAutoTunnelApps: Set<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfAutoTunnelApps)
                    _tmpAutoTunnelApps = __databaseConverters.stringToSet(_tmp_7)
                    val _tmpIsMetered: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsMetered).toInt()
                    _tmpIsMetered = _tmp_8 != 0
                    val _tmpIsIpv6Enabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsIpv6Enabled).toInt()
                    _tmpIsIpv6Enabled = _tmp_9 != 0
                    val _tmpHasCountryEndpoint: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfHasCountryEndpoint).toInt()
                    _tmpHasCountryEndpoint = _tmp_10 != 0
                    _item = TunnelConfig(_tmpId,_tmpName,_tmpWgQuick,_tmpTunnelNetworks,_tmpIsMobileDataTunnel,_tmpIsPrimaryTunnel,_tmpAmQuick,_tmpIsActive,_tmpRestartOnPingFailure,_tmpPingTarget,_tmpIsEthernetTunnel,_tmpIsIpv4Preferred,_tmpPosition,_tmpAutoTunnelApps,_tmpIsMetered,_tmpIsIpv6Enabled,_tmpHasCountryEndpoint)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same shape as findByPrimary, but for is_mobile_data_tunnel=1. Nothing here keeps that flag
     * on at most one row; resetMobileDataTunnel clears it on all rows in one statement.
     */
    override suspend fun findByMobileDataTunnel(): List<TunnelConfig> {
        val _sql: String = "SELECT * FROM tunnel_config WHERE is_mobile_data_tunnel=1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
                val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
                val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
                val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
                val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
                val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
                val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
                val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
                val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
                val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
                val _columnIndexOfIsIpv6Enabled: Int = getColumnIndexOrThrow(_stmt, "is_ipv6_enabled")
                val _columnIndexOfHasCountryEndpoint: Int = getColumnIndexOrThrow(_stmt, "has_country_endpoint")
                val _result: MutableList<TunnelConfig> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TunnelConfig
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpWgQuick: String
                    _tmpWgQuick = _stmt.getText(_columnIndexOfWgQuick)
                    val _tmpTunnelNetworks: Set<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTunnelNetworks)
                    _tmpTunnelNetworks = __databaseConverters.stringToSet(_tmp)
                    val _tmpIsMobileDataTunnel: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt()
                    // Always true here, for the same reason as the primary flag in findByPrimary.
                    _tmpIsMobileDataTunnel = _tmp_1 != 0
                    val _tmpIsPrimaryTunnel: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt()
                    _tmpIsPrimaryTunnel = _tmp_2 != 0
                    val _tmpAmQuick: String
                    _tmpAmQuick = _stmt.getText(_columnIndexOfAmQuick)
                    val _tmpIsActive: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_3 != 0
                    val _tmpRestartOnPingFailure: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt()
                    _tmpRestartOnPingFailure = _tmp_4 != 0
                    val _tmpPingTarget: String?
                    if (_stmt.isNull(_columnIndexOfPingTarget)) {
                        _tmpPingTarget = null
                    } else {
                        _tmpPingTarget = _stmt.getText(_columnIndexOfPingTarget)
                    }
                    val _tmpIsEthernetTunnel: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt()
                    _tmpIsEthernetTunnel = _tmp_5 != 0
                    val _tmpIsIpv4Preferred: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt()
                    _tmpIsIpv4Preferred = _tmp_6 != 0
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpAutoTunnelApps: Set<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfAutoTunnelApps)
                    _tmpAutoTunnelApps = __databaseConverters.stringToSet(_tmp_7)
                    val _tmpIsMetered: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsMetered).toInt()
                    _tmpIsMetered = _tmp_8 != 0
                    val _tmpIsIpv6Enabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsIpv6Enabled).toInt()
                    _tmpIsIpv6Enabled = _tmp_9 != 0
                    val _tmpHasCountryEndpoint: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfHasCountryEndpoint).toInt()
                    _tmpHasCountryEndpoint = _tmp_10 != 0
                    _item = TunnelConfig(_tmpId,_tmpName,_tmpWgQuick,_tmpTunnelNetworks,_tmpIsMobileDataTunnel,_tmpIsPrimaryTunnel,_tmpAmQuick,_tmpIsActive,_tmpRestartOnPingFailure,_tmpPingTarget,_tmpIsEthernetTunnel,_tmpIsIpv4Preferred,_tmpPosition,_tmpAutoTunnelApps,_tmpIsMetered,_tmpIsIpv6Enabled,_tmpHasCountryEndpoint)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Picks one tunnel: rows flagged primary first, and among them the lowest position; if no row
     * is primary, the lowest position overall. Returns null when the table is empty or every row
     * bears the excluded name.
     */
    override suspend fun getDefaultTunnel(): TunnelConfig? {
        // Example: A (position 0, not primary), B (position 5, primary) and C (position 2,
        // primary) get sort keys (1,0), (0,5) and (0,2), so C is returned. A row whose name equals
        // the fixed literal in the WHERE clause never qualifies. Between rows with equal keys,
        // SQLite decides which comes first.
        val _sql: String = "\n" +
                "        SELECT * FROM tunnel_config\n" +
                "        WHERE name != '4675ab06-903a-438b-8485-6ea4187a9512'\n" +
                "        ORDER BY\n" +
                "        CASE WHEN is_primary_tunnel = 1 THEN 0 ELSE 1 END,\n" +
                "        position ASC\n" +
                "        LIMIT 1\n" +
                "        "
        // A single read; the choice among rows is made entirely by ORDER BY and LIMIT in SQL, so
        // nothing in Kotlin compares rows.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
                val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
                val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
                val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
                val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
                val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
                val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
                val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
                val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
                val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
                val _columnIndexOfIsIpv6Enabled: Int = getColumnIndexOrThrow(_stmt, "is_ipv6_enabled")
                val _columnIndexOfHasCountryEndpoint: Int = getColumnIndexOrThrow(_stmt, "has_country_endpoint")
                val _result: TunnelConfig?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpWgQuick: String
                    _tmpWgQuick = _stmt.getText(_columnIndexOfWgQuick)
                    val _tmpTunnelNetworks: Set<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTunnelNetworks)
                    _tmpTunnelNetworks = __databaseConverters.stringToSet(_tmp)
                    val _tmpIsMobileDataTunnel: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt()
                    _tmpIsMobileDataTunnel = _tmp_1 != 0
                    val _tmpIsPrimaryTunnel: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt()
                    _tmpIsPrimaryTunnel = _tmp_2 != 0
                    val _tmpAmQuick: String
                    _tmpAmQuick = _stmt.getText(_columnIndexOfAmQuick)
                    val _tmpIsActive: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_3 != 0
                    val _tmpRestartOnPingFailure: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt()
                    _tmpRestartOnPingFailure = _tmp_4 != 0
                    val _tmpPingTarget: String?
                    if (_stmt.isNull(_columnIndexOfPingTarget)) {
                        _tmpPingTarget = null
                    } else {
                        _tmpPingTarget = _stmt.getText(_columnIndexOfPingTarget)
                    }
                    val _tmpIsEthernetTunnel: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt()
                    _tmpIsEthernetTunnel = _tmp_5 != 0
                    val _tmpIsIpv4Preferred: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt()
                    _tmpIsIpv4Preferred = _tmp_6 != 0
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpAutoTunnelApps: Set<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfAutoTunnelApps)
                    _tmpAutoTunnelApps = __databaseConverters.stringToSet(_tmp_7)
                    val _tmpIsMetered: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsMetered).toInt()
                    _tmpIsMetered = _tmp_8 != 0
                    val _tmpIsIpv6Enabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsIpv6Enabled).toInt()
                    _tmpIsIpv6Enabled = _tmp_9 != 0
                    val _tmpHasCountryEndpoint: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfHasCountryEndpoint).toInt()
                    _tmpHasCountryEndpoint = _tmp_10 != 0
                    _result = TunnelConfig(_tmpId,_tmpName,_tmpWgQuick,_tmpTunnelNetworks,_tmpIsMobileDataTunnel,_tmpIsPrimaryTunnel,_tmpAmQuick,_tmpIsActive,_tmpRestartOnPingFailure,_tmpPingTarget,_tmpIsEthernetTunnel,_tmpIsIpv4Preferred,_tmpPosition,_tmpAutoTunnelApps,_tmpIsMetered,_tmpIsIpv6Enabled,_tmpHasCountryEndpoint)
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
     * Three tiers: an active row beats a primary one, which beats any other, and position breaks
     * ties within a tier. The same fixed name is excluded as in getDefaultTunnel, and the method
     * returns null when no row remains.
     */
    override suspend fun getStartTunnel(): TunnelConfig? {
        // Example: A (active, position 4), B (primary, position 0) and C (neither, position 1) get
        // keys (0,4), (1,0) and (2,1), so A is returned although B has the lower position. A row
        // both active and primary falls in tier 0, since CASE stops at its first true branch.
        val _sql: String = "\n" +
                "        SELECT * FROM tunnel_config\n" +
                "        WHERE name != '4675ab06-903a-438b-8485-6ea4187a9512'\n" +
                "        ORDER BY\n" +
                "        CASE WHEN is_Active = 1 THEN 0\n" +
                "        WHEN is_primary_tunnel = 1 THEN 1\n" +
                "        ELSE 2 END,\n" +
                "        position ASC\n" +
                "        LIMIT 1\n" +
                "        "
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
                val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
                val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
                val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
                val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
                val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
                val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
                val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
                val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
                val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
                val _columnIndexOfIsIpv6Enabled: Int = getColumnIndexOrThrow(_stmt, "is_ipv6_enabled")
                val _columnIndexOfHasCountryEndpoint: Int = getColumnIndexOrThrow(_stmt, "has_country_endpoint")
                // As in getDefaultTunnel, LIMIT 1 leaves at most one row, so a single step()
                // decides between an entity and null.
                val _result: TunnelConfig?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpWgQuick: String
                    _tmpWgQuick = _stmt.getText(_columnIndexOfWgQuick)
                    val _tmpTunnelNetworks: Set<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTunnelNetworks)
                    _tmpTunnelNetworks = __databaseConverters.stringToSet(_tmp)
                    val _tmpIsMobileDataTunnel: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt()
                    _tmpIsMobileDataTunnel = _tmp_1 != 0
                    val _tmpIsPrimaryTunnel: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt()
                    _tmpIsPrimaryTunnel = _tmp_2 != 0
                    val _tmpAmQuick: String
                    _tmpAmQuick = _stmt.getText(_columnIndexOfAmQuick)
                    val _tmpIsActive: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_3 != 0
                    val _tmpRestartOnPingFailure: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt()
                    _tmpRestartOnPingFailure = _tmp_4 != 0
                    val _tmpPingTarget: String?
                    if (_stmt.isNull(_columnIndexOfPingTarget)) {
                        _tmpPingTarget = null
                    } else {
                        _tmpPingTarget = _stmt.getText(_columnIndexOfPingTarget)
                    }
                    val _tmpIsEthernetTunnel: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt()
                    _tmpIsEthernetTunnel = _tmp_5 != 0
                    val _tmpIsIpv4Preferred: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt()
                    _tmpIsIpv4Preferred = _tmp_6 != 0
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpAutoTunnelApps: Set<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfAutoTunnelApps)
                    _tmpAutoTunnelApps = __databaseConverters.stringToSet(_tmp_7)
                    val _tmpIsMetered: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsMetered).toInt()
                    _tmpIsMetered = _tmp_8 != 0
                    val _tmpIsIpv6Enabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsIpv6Enabled).toInt()
                    _tmpIsIpv6Enabled = _tmp_9 != 0
                    val _tmpHasCountryEndpoint: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfHasCountryEndpoint).toInt()
                    _tmpHasCountryEndpoint = _tmp_10 != 0
                    _result = TunnelConfig(_tmpId,_tmpName,_tmpWgQuick,_tmpTunnelNetworks,_tmpIsMobileDataTunnel,_tmpIsPrimaryTunnel,_tmpAmQuick,_tmpIsActive,_tmpRestartOnPingFailure,_tmpPingTarget,_tmpIsEthernetTunnel,_tmpIsIpv4Preferred,_tmpPosition,_tmpAutoTunnelApps,_tmpIsMetered,_tmpIsIpv6Enabled,_tmpHasCountryEndpoint)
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
     * Emits the whole table sorted by position, and a freshly built list again after each change
     * to tunnel_config, for as long as the flow is collected.
     */
    override fun getAllFlow(): Flow<List<TunnelConfig>> {
        val _sql: String = "SELECT * FROM tunnel_config ORDER BY position"
        // createFlow re-runs this block as a new read whenever tunnel_config is invalidated; false
        // means the query runs outside a transaction. Each emission is built from scratch, so the
        // block must keep no state between runs.
        return createFlow(__db, false, arrayOf("tunnel_config")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
                val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
                val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
                val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
                val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
                val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
                val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
                val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
                val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
                val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
                val _columnIndexOfIsIpv6Enabled: Int = getColumnIndexOrThrow(_stmt, "is_ipv6_enabled")
                val _columnIndexOfHasCountryEndpoint: Int = getColumnIndexOrThrow(_stmt, "has_country_endpoint")
                // Rows are appended in the order ORDER BY position gives; rows with equal position
                // come in an order SQLite does not fix.
                val _result: MutableList<TunnelConfig> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TunnelConfig
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpWgQuick: String
                    _tmpWgQuick = _stmt.getText(_columnIndexOfWgQuick)
                    val _tmpTunnelNetworks: Set<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTunnelNetworks)
                    _tmpTunnelNetworks = __databaseConverters.stringToSet(_tmp)
                    val _tmpIsMobileDataTunnel: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt()
                    _tmpIsMobileDataTunnel = _tmp_1 != 0
                    val _tmpIsPrimaryTunnel: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt()
                    _tmpIsPrimaryTunnel = _tmp_2 != 0
                    val _tmpAmQuick: String
                    _tmpAmQuick = _stmt.getText(_columnIndexOfAmQuick)
                    val _tmpIsActive: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_3 != 0
                    val _tmpRestartOnPingFailure: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt()
                    _tmpRestartOnPingFailure = _tmp_4 != 0
                    val _tmpPingTarget: String?
                    if (_stmt.isNull(_columnIndexOfPingTarget)) {
                        _tmpPingTarget = null
                    } else {
                        _tmpPingTarget = _stmt.getText(_columnIndexOfPingTarget)
                    }
                    val _tmpIsEthernetTunnel: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt()
                    _tmpIsEthernetTunnel = _tmp_5 != 0
                    val _tmpIsIpv4Preferred: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt()
                    _tmpIsIpv4Preferred = _tmp_6 != 0
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpAutoTunnelApps: Set<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfAutoTunnelApps)
                    _tmpAutoTunnelApps = __databaseConverters.stringToSet(_tmp_7)
                    val _tmpIsMetered: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsMetered).toInt()
                    _tmpIsMetered = _tmp_8 != 0
                    val _tmpIsIpv6Enabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsIpv6Enabled).toInt()
                    _tmpIsIpv6Enabled = _tmp_9 != 0
                    val _tmpHasCountryEndpoint: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfHasCountryEndpoint).toInt()
                    _tmpHasCountryEndpoint = _tmp_10 != 0
                    _item = TunnelConfig(_tmpId,_tmpName,_tmpWgQuick,_tmpTunnelNetworks,_tmpIsMobileDataTunnel,_tmpIsPrimaryTunnel,_tmpAmQuick,_tmpIsActive,_tmpRestartOnPingFailure,_tmpPingTarget,_tmpIsEthernetTunnel,_tmpIsIpv4Preferred,_tmpPosition,_tmpAutoTunnelApps,_tmpIsMetered,_tmpIsIpv6Enabled,_tmpHasCountryEndpoint)
                    _result.add(_item)
                }
                // The finished list is the value the flow emits for this run.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Like getAllFlow, but leaves out rows whose name equals globalName, compared with SQL != and
     * therefore exactly.
     */
    override fun getAllTunnelsExceptGlobal(globalName: String): Flow<List<TunnelConfig>> {
        val _sql: String = "SELECT * FROM tunnel_config WHERE name != ? ORDER BY position"
        return createFlow(__db, false, arrayOf("tunnel_config")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Because the whole block repeats after each table change, globalName is bound
                // again on every re-run.
                _stmt.bindText(_argIndex, globalName)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
                val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
                val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
                val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
                val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
                val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
                val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
                val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
                val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
                val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
                val _columnIndexOfIsIpv6Enabled: Int = getColumnIndexOrThrow(_stmt, "is_ipv6_enabled")
                val _columnIndexOfHasCountryEndpoint: Int = getColumnIndexOrThrow(_stmt, "has_country_endpoint")
                // Every row except those named globalName ends up here, in position order; an
                // empty list is emitted when no other row exists.
                val _result: MutableList<TunnelConfig> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TunnelConfig
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpWgQuick: String
                    _tmpWgQuick = _stmt.getText(_columnIndexOfWgQuick)
                    val _tmpTunnelNetworks: Set<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTunnelNetworks)
                    _tmpTunnelNetworks = __databaseConverters.stringToSet(_tmp)
                    val _tmpIsMobileDataTunnel: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt()
                    _tmpIsMobileDataTunnel = _tmp_1 != 0
                    val _tmpIsPrimaryTunnel: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt()
                    _tmpIsPrimaryTunnel = _tmp_2 != 0
                    val _tmpAmQuick: String
                    _tmpAmQuick = _stmt.getText(_columnIndexOfAmQuick)
                    val _tmpIsActive: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_3 != 0
                    val _tmpRestartOnPingFailure: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt()
                    _tmpRestartOnPingFailure = _tmp_4 != 0
                    val _tmpPingTarget: String?
                    if (_stmt.isNull(_columnIndexOfPingTarget)) {
                        _tmpPingTarget = null
                    } else {
                        _tmpPingTarget = _stmt.getText(_columnIndexOfPingTarget)
                    }
                    val _tmpIsEthernetTunnel: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt()
                    _tmpIsEthernetTunnel = _tmp_5 != 0
                    val _tmpIsIpv4Preferred: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt()
                    _tmpIsIpv4Preferred = _tmp_6 != 0
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpAutoTunnelApps: Set<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfAutoTunnelApps)
                    _tmpAutoTunnelApps = __databaseConverters.stringToSet(_tmp_7)
                    val _tmpIsMetered: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsMetered).toInt()
                    _tmpIsMetered = _tmp_8 != 0
                    val _tmpIsIpv6Enabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsIpv6Enabled).toInt()
                    _tmpIsIpv6Enabled = _tmp_9 != 0
                    val _tmpHasCountryEndpoint: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfHasCountryEndpoint).toInt()
                    _tmpHasCountryEndpoint = _tmp_10 != 0
                    _item = TunnelConfig(_tmpId,_tmpName,_tmpWgQuick,_tmpTunnelNetworks,_tmpIsMobileDataTunnel,_tmpIsPrimaryTunnel,_tmpAmQuick,_tmpIsActive,_tmpRestartOnPingFailure,_tmpPingTarget,_tmpIsEthernetTunnel,_tmpIsIpv4Preferred,_tmpPosition,_tmpAutoTunnelApps,_tmpIsMetered,_tmpIsIpv6Enabled,_tmpHasCountryEndpoint)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the row named globalName, or null while no such row exists. Since the flow re-queries
     * after each change, it moves from null to an entity when that row is inserted and back to
     * null when it is deleted.
     */
    override fun getGlobalTunnel(globalName: String): Flow<TunnelConfig?> {
        // If several rows share the name, LIMIT 1 keeps one of them, and which one is left to
        // SQLite.
        val _sql: String = "SELECT * FROM tunnel_config WHERE name = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("tunnel_config")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, globalName)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
                val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
                val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
                val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
                val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
                val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
                val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
                val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
                val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
                val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
                val _columnIndexOfIsIpv6Enabled: Int = getColumnIndexOrThrow(_stmt, "is_ipv6_enabled")
                val _columnIndexOfHasCountryEndpoint: Int = getColumnIndexOrThrow(_stmt, "has_country_endpoint")
                val _result: TunnelConfig?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpWgQuick: String
                    _tmpWgQuick = _stmt.getText(_columnIndexOfWgQuick)
                    val _tmpTunnelNetworks: Set<String>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTunnelNetworks)
                    _tmpTunnelNetworks = __databaseConverters.stringToSet(_tmp)
                    val _tmpIsMobileDataTunnel: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt()
                    _tmpIsMobileDataTunnel = _tmp_1 != 0
                    val _tmpIsPrimaryTunnel: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt()
                    _tmpIsPrimaryTunnel = _tmp_2 != 0
                    val _tmpAmQuick: String
                    _tmpAmQuick = _stmt.getText(_columnIndexOfAmQuick)
                    val _tmpIsActive: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_3 != 0
                    val _tmpRestartOnPingFailure: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt()
                    _tmpRestartOnPingFailure = _tmp_4 != 0
                    val _tmpPingTarget: String?
                    if (_stmt.isNull(_columnIndexOfPingTarget)) {
                        _tmpPingTarget = null
                    } else {
                        _tmpPingTarget = _stmt.getText(_columnIndexOfPingTarget)
                    }
                    val _tmpIsEthernetTunnel: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt()
                    _tmpIsEthernetTunnel = _tmp_5 != 0
                    val _tmpIsIpv4Preferred: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt()
                    _tmpIsIpv4Preferred = _tmp_6 != 0
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpAutoTunnelApps: Set<String>
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfAutoTunnelApps)
                    _tmpAutoTunnelApps = __databaseConverters.stringToSet(_tmp_7)
                    val _tmpIsMetered: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsMetered).toInt()
                    _tmpIsMetered = _tmp_8 != 0
                    val _tmpIsIpv6Enabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsIpv6Enabled).toInt()
                    _tmpIsIpv6Enabled = _tmp_9 != 0
                    val _tmpHasCountryEndpoint: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfHasCountryEndpoint).toInt()
                    _tmpHasCountryEndpoint = _tmp_10 != 0
                    _result = TunnelConfig(_tmpId,_tmpName,_tmpWgQuick,_tmpTunnelNetworks,_tmpIsMobileDataTunnel,_tmpIsPrimaryTunnel,_tmpAmQuick,_tmpIsActive,_tmpRestartOnPingFailure,_tmpPingTarget,_tmpIsEthernetTunnel,_tmpIsIpv4Preferred,_tmpPosition,_tmpAutoTunnelApps,_tmpIsMetered,_tmpIsIpv6Enabled,_tmpHasCountryEndpoint)
                } else {
                    // No match yields null, which the flow emits like any other value.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Clears the active flag on every row with one UPDATE inside a write transaction. The number
     * of changed rows is not reported, and a table with no active row is left as it was.
     */
    override suspend fun resetActiveTunnels() {
        // The WHERE clause limits the write to rows holding 1, the only nonzero value the write
        // adapters store.
        val _sql: String = "UPDATE tunnel_config SET is_Active = 0 WHERE is_Active = 1"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // An UPDATE completes in a single step, so the Boolean that step() returns is not
                // needed.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same pattern for is_primary_tunnel: afterwards getDefaultTunnel falls back to plain position
     * order and findByPrimary returns an empty list until a row is flagged again.
     */
    override suspend fun resetPrimaryTunnel() {
        val _sql: String = "UPDATE tunnel_config SET is_primary_tunnel = 0 WHERE is_primary_tunnel =1"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Clears is_mobile_data_tunnel on all rows, so findByMobileDataTunnel returns an empty list
     * until a row is saved with the flag set.
     */
    override suspend fun resetMobileDataTunnel() {
        val _sql: String = "UPDATE tunnel_config SET is_mobile_data_tunnel = 0 WHERE is_mobile_data_tunnel =1"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Clears is_ethernet_tunnel on all rows; no query in this class filters on that column, so the
     * change shows only in the entities returned.
     */
    override suspend fun resetEthernetTunnel() {
        val _sql: String = "UPDATE tunnel_config SET is_ethernet_tunnel = 0 WHERE is_ethernet_tunnel =1"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The companion reports which type converters this class expects the database to supply.
     */
    public companion object {
        /**
         * The list is empty; the converter this class uses comes from its own field, not from the
         * database.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
