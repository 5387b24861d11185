/*
 * Declares the Room database: its seven entity tables, the schema version, the column converters
 * and one accessor per DAO. Room supplies the accessors' bodies, and the other data classes reach
 * each table through these DAOs.
 */
package com.norlefen.wgt.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.norlefen.wgt.data.dao.AutoTunnelSettingsDao
import com.norlefen.wgt.data.dao.DnsSettingsDao
import com.norlefen.wgt.data.dao.GeneralSettingsDao
import com.norlefen.wgt.data.dao.LockdownSettingsDao
import com.norlefen.wgt.data.dao.MonitoringSettingsDao
import com.norlefen.wgt.data.dao.ProxySettingsDao
import com.norlefen.wgt.data.dao.TunnelConfigDao
import com.norlefen.wgt.data.entity.AutoTunnelSettings
import com.norlefen.wgt.data.entity.DnsSettings
import com.norlefen.wgt.data.entity.GeneralSettings
import com.norlefen.wgt.data.entity.LockdownSettings
import com.norlefen.wgt.data.entity.MonitoringSettings
import com.norlefen.wgt.data.entity.ProxySettings
import com.norlefen.wgt.data.entity.TunnelConfig

/**
 * The app's Room database, schema version 39. Its implementation is the committed AppDatabase_Impl
 * (no annotation processor runs), which Room.databaseBuilder finds by name.
 */
@Database(
    entities = [TunnelConfig::class, ProxySettings::class, GeneralSettings::class, AutoTunnelSettings::class,
        MonitoringSettings::class, DnsSettings::class, LockdownSettings::class],
    version = 39,
)
/**
 * DatabaseConverters applies to every entity and DAO of this database, so Set<String> columns and
 * the enum columns are converted the same way in each table that holds them.
 */
@TypeConverters(DatabaseConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun tunnelConfigDoa(): TunnelConfigDao

    abstract fun proxySettingsDoa(): ProxySettingsDao

    abstract fun generalSettingsDao(): GeneralSettingsDao

    abstract fun autoTunnelSettingsDao(): AutoTunnelSettingsDao

    abstract fun monitoringSettingsDao(): MonitoringSettingsDao

    abstract fun lockdownSettingsDao(): LockdownSettingsDao

    abstract fun dnsSettingsDao(): DnsSettingsDao

    companion object {
        const val DATABASE_NAME = "app-database"
    }
}
