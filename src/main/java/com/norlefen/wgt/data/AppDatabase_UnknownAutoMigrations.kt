package com.norlefen.wgt.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * Auto-migration steps that AppDatabase_Impl.createAutoMigrations names but whose schema change is
 * not known: neither the schema of each version between 2 and 18 nor between 25 and 37 survives
 * (only v1→2, 18→23, 24→25 and the final v39 are known). Room never reaches them today, because the
 * manual steps 23→24, 25→26, 28→29, 30→31, 37→38 and 38→39 are missing as well, so opening a
 * database older than v39 fails before any step runs. If one does run, it fails instead of leaving a
 * half-migrated database.
 */
internal abstract class UnknownAutoMigration(from: Int, to: Int) : Migration(from, to) {
    /**
     * Throws on every call, whatever the connection holds, so the upgrade stops at the first
     * unknown step.
     */
    override fun migrate(connection: SQLiteConnection) {
        // startVersion and endVersion come from Migration, e.g. "Schema step 2→3 is not known".
        throw IllegalStateException("Schema step $startVersion→$endVersion is not known")
    }
}

/**
 * Each class name must match the one AppDatabase_Impl.createAutoMigrations instantiates.
 */
internal class AppDatabase_AutoMigration_2_3_Impl : UnknownAutoMigration(2, 3)
internal class AppDatabase_AutoMigration_3_4_Impl : UnknownAutoMigration(3, 4)
internal class AppDatabase_AutoMigration_4_5_Impl : UnknownAutoMigration(4, 5)
internal class AppDatabase_AutoMigration_5_6_Impl : UnknownAutoMigration(5, 6)
internal class AppDatabase_AutoMigration_6_7_Impl : UnknownAutoMigration(6, 7)
internal class AppDatabase_AutoMigration_7_8_Impl : UnknownAutoMigration(7, 8)
internal class AppDatabase_AutoMigration_8_9_Impl : UnknownAutoMigration(8, 9)
internal class AppDatabase_AutoMigration_9_10_Impl : UnknownAutoMigration(9, 10)
internal class AppDatabase_AutoMigration_10_11_Impl : UnknownAutoMigration(10, 11)
internal class AppDatabase_AutoMigration_11_12_Impl : UnknownAutoMigration(11, 12)
internal class AppDatabase_AutoMigration_12_13_Impl : UnknownAutoMigration(12, 13)
internal class AppDatabase_AutoMigration_13_14_Impl : UnknownAutoMigration(13, 14)
internal class AppDatabase_AutoMigration_14_15_Impl : UnknownAutoMigration(14, 15)
internal class AppDatabase_AutoMigration_15_16_Impl : UnknownAutoMigration(15, 16)
internal class AppDatabase_AutoMigration_16_17_Impl : UnknownAutoMigration(16, 17)
internal class AppDatabase_AutoMigration_17_18_Impl : UnknownAutoMigration(17, 18)
/**
 * There is no 28→29 or 30→31 class because those are manual steps, not auto-migrations.
 */
internal class AppDatabase_AutoMigration_26_27_Impl : UnknownAutoMigration(26, 27)
internal class AppDatabase_AutoMigration_27_28_Impl : UnknownAutoMigration(27, 28)
internal class AppDatabase_AutoMigration_29_30_Impl : UnknownAutoMigration(29, 30)
internal class AppDatabase_AutoMigration_31_32_Impl : UnknownAutoMigration(31, 32)
internal class AppDatabase_AutoMigration_32_33_Impl : UnknownAutoMigration(32, 33)
internal class AppDatabase_AutoMigration_33_34_Impl : UnknownAutoMigration(33, 34)
internal class AppDatabase_AutoMigration_34_35_Impl : UnknownAutoMigration(34, 35)
internal class AppDatabase_AutoMigration_35_36_Impl : UnknownAutoMigration(35, 36)
internal class AppDatabase_AutoMigration_36_37_Impl : UnknownAutoMigration(36, 37)
