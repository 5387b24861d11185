package com.norlefen.wgt.data

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Spec of the 18→19 step. Its column renames are already in AppDatabase_AutoMigration_18_19_Impl: no post work. */
class PingMigration : AutoMigrationSpec

/** Spec of the 19→20 step, which creates proxy_settings empty: gives it its one row of defaults. */
class ProxyMigration : AutoMigrationSpec {
    /**
     * Runs after the step's schema change, so the table exists. DEFAULT VALUES takes every column
     * default and a new id.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
        connection.execSQL("INSERT INTO `proxy_settings` DEFAULT VALUES")
    }
}

/** Spec of the 20→21 step: a database that reached 20 with an empty proxy_settings gets its row of defaults. */
class FixProxySettingsMigration : AutoMigrationSpec {
    override fun onPostMigrate(connection: SQLiteConnection) {
        // COUNT(*) always yields one row. The check stops a database that already has a row from
        // getting a second one.
        val empty = connection.prepare("SELECT COUNT(*) FROM `proxy_settings`").use { it.step() && it.getLong(0) == 0L }
        if (empty) connection.execSQL("INSERT INTO `proxy_settings` DEFAULT VALUES")
    }
}
