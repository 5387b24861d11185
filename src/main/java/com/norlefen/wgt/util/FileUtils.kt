package com.norlefen.wgt.util

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.norlefen.wgt.data.AppDatabase
import com.norlefen.wgt.domain.model.LibraryLicense
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/** The app's file jobs: the bundled licence list, and backup / restore of the database. */
class FileUtils(
    private val context: Context,
    private val database: AppDatabase,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Runs on ioDispatcher; the licences are sorted by name, ignoring case.
     */
    suspend fun readLibraryLicensesFromAssets(): List<LibraryLicense> =
        withContext(ioDispatcher) {
            val text = context.assets.open(LICENSES_ASSET).bufferedReader().use { it.readText() }
            Json.decodeFromString<List<LibraryLicense>>(text).sortedBy { it.name.lowercase() }
        }

    /** Writes a consistent copy of the database (VACUUM INTO a cache file) to [uri]. */
    suspend fun backupDatabase(uri: Uri) =
        withContext(ioDispatcher) {
            // VACUUM INTO fails when its target file exists and is not empty, so any leftover copy
            // is deleted first.
            val copy = File(context.cacheDir, "backup.db").apply { delete() }
            try {
                // The path is bound as a parameter, and the copy is taken from the open database
                // itself.
                database.openHelper.writableDatabase.execSQL("VACUUM INTO ?", arrayOf(copy.path))
                // A provider that gives no stream is treated as a missing file.
                val out = context.contentResolver.openOutputStream(uri) ?: throw FileNotFoundException(uri.toString())
                out.use { copy.inputStream().use { input -> input.copyTo(it) } }
            } finally {
                copy.delete()
            }
        }

    /**
     * Replaces every table's rows with those of the backup at [uri], in one transaction of the open
     * database, so its DAOs and flows carry on (a failure leaves the data as it was).
     */
    suspend fun restoreDatabase(uri: Uri) =
        withContext(ioDispatcher) {
            val copy = File(context.cacheDir, "restore.db")
            try {
                val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
                input.use { copy.outputStream().use { out -> it.copyTo(out) } }
                // Opened read-only, because the backup is only a source of rows.
                SQLiteDatabase.openDatabase(copy.path, null, SQLiteDatabase.OPEN_READONLY).use { backup ->
                    val tables = backup.rawQuery(TABLES_SQL, null).use { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } }
                    database.runInTransaction(Runnable {
                        val target = database.openHelper.writableDatabase
                        for (table in tables) {
                            // All of the table's rows are deleted first, so rows missing from the
                            // backup do not survive.
                            target.delete(table, null, null)
                            backup.query(table, null, null, null, null, null, null).use { rows ->
                                while (rows.moveToNext()) {
                                    val values = ContentValues().also { DatabaseUtils.cursorRowToContentValues(rows, it) }
                                    // REPLACE lets a later row with the same key overwrite an
                                    // earlier one. A table or column that the open database lacks
                                    // makes the call throw, which rolls the whole restore back.
                                    target.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
                                }
                            }
                        }
                    })
                }
            } finally {
                copy.delete()
            }
        }

    private companion object {
        const val LICENSES_ASSET = "licenses.json"

        /** The backup's own tables: Room's bookkeeping and SQLite's internal tables stay as they are. */
        const val TABLES_SQL =
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' " +
                "AND name NOT IN ('android_metadata', 'room_master_table')"
    }
}
