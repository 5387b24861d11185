/*
 * Adds one flag to Settings for the version 22 to 23 upgrade, and every existing row reads 0 for
 * it.
 */
package com.norlefen.wgt.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_22_23_Impl : Migration(22, 23) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_tunnel_globals_enabled` INTEGER NOT NULL DEFAULT 0")
    }
}
