/*
 * Adds two boolean flags to Settings for the version 1 to 2 upgrade. Existing rows get 0 for both,
 * since false is SQLite's keyword for 0.
 */
package com.norlefen.wgt.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_shortcuts_enabled` INTEGER NOT NULL DEFAULT false")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_battery_saver_enabled` INTEGER NOT NULL DEFAULT false")
    }
}
