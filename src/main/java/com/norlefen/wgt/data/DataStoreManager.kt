package com.norlefen.wgt.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// One DataStore per process for the file: the delegate creates it on first use.
private val Context.preferences: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** Small flags and time stamps kept outside the database, in a Preferences DataStore. */
class DataStoreManager(private val context: Context) {

    // edit is an atomic read-modify-write that returns once the change is stored. The key's type
    // fixes the value's type.
    suspend fun <T> saveToDataStore(key: Preferences.Key<T>, value: T) {
        context.preferences.edit { it[key] = value }
    }

    /** Null while the key has never been saved (or was removed). */
    suspend fun <T> getFromStore(key: Preferences.Key<T>): T? = context.preferences.data.first()[key]

    /** The key's value as it changes; null while unset. */
    fun <T> flow(key: Preferences.Key<T>): Flow<T?> = context.preferences.data.map { it[key] }

    // Removing a key that is not set changes nothing; later reads give null.
    suspend fun <T> removeFromDataStore(key: Preferences.Key<T>) {
        context.preferences.edit { it.remove(key) }
    }

    // These string names are what is stored. Renaming one leaves the old value under the old name,
    // and reads of the new key give null.
    companion object {
        val disableBatteryReminders = booleanPreferencesKey("disable_battery_reminders")
        val disableLocationReminders = booleanPreferencesKey("disable_location_reminders")
        val disablePermissionReminders = booleanPreferencesKey("disable_permission_reminders")
        val showCountrySelectButton = booleanPreferencesKey("show_country_select_button")
        val showTroubleshootButton = booleanPreferencesKey("show_troubleshoot_button")

        /** Epoch milliseconds of the last successful / failed WARP config generation. */
        val lastWarpGenerationTime = longPreferencesKey("last_warp_generation_time")
        /**
         * Kept apart from lastWarpGenerationTime, so a failure never overwrites the time of the
         * last success.
         */
        val lastWarpGenerationFailureTime = longPreferencesKey("last_warp_generation_failure_time")

        /** Set once the statistics server has taken this install's report. */
        val installReported = booleanPreferencesKey("install_reported")
    }
}
