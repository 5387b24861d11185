/*
 * For the version 24 to 25 upgrade, adds a text column defaulting to '{}' to general_settings and
 * a flag defaulting to 0 to auto_tunnel_settings. Existing rows take these defaults.
 */
package com.norlefen.wgt.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_24_25_Impl : Migration(24, 25) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `general_settings` ADD COLUMN `custom_split_packages` TEXT NOT NULL DEFAULT '{}'")
        connection.execSQL("ALTER TABLE `auto_tunnel_settings` ADD COLUMN `start_on_boot` INTEGER NOT NULL DEFAULT 0")
    }
}
