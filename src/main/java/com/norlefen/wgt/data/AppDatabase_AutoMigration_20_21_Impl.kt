/*
 * Makes no schema change from version 20 to 21; migrate only runs the post-migrate hook of the
 * FixProxySettingsMigration spec on the connection.
 */
package com.norlefen.wgt.data

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_20_21_Impl : Migration(20, 21) {
    private val callback: AutoMigrationSpec

    init {
        callback = FixProxySettingsMigration()
    }

    override fun migrate(connection: SQLiteConnection) {
        callback.onPostMigrate(connection)
    }
}
