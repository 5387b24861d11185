/*
 * Binds the data layer for Koin: one Room database whose DAOs are each exposed as singletons,
 * repositories bound under their domain interfaces so consumers depend only on those, and one
 * shared Ktor client for the remote ones. Koin creates each single lazily on first request, so the
 * declaration order here does not fix the construction order.
 */
package com.norlefen.wgt.di

import androidx.room.Room
import com.norlefen.wgt.data.AppDatabase
import com.norlefen.wgt.data.DataStoreManager
import com.norlefen.wgt.data.repository.GitHubCountryEndpointRepository
import com.norlefen.wgt.data.repository.HttpStatisticsRepository
import com.norlefen.wgt.data.repository.RoomAutoTunnelSettingsRepository
import com.norlefen.wgt.data.repository.RoomDnsSettingsRepository
import com.norlefen.wgt.data.repository.RoomGeneralSettingRepository
import com.norlefen.wgt.data.repository.RoomMonitoringSettingsRepository
import com.norlefen.wgt.data.repository.RoomProxySettingsRepository
import com.norlefen.wgt.data.repository.RoomTunnelRepository
import com.norlefen.wgt.data.repository.StatisticsRepository
import com.norlefen.wgt.domain.repository.AutoTunnelSettingsRepository
import com.norlefen.wgt.domain.repository.CountryEndpointRepository
import com.norlefen.wgt.domain.repository.DnsSettingsRepository
import com.norlefen.wgt.domain.repository.GeneralSettingRepository
import com.norlefen.wgt.domain.repository.MonitoringSettingsRepository
import com.norlefen.wgt.domain.repository.ProxySettingsRepository
import com.norlefen.wgt.domain.repository.TunnelRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The data layer: the database (built once; no manual migrations are known, see
 * AppDatabase_UnknownAutoMigrations.kt), its DAOs, the repositories, the DataStore, the HTTP client
 * of the remote repositories and the IO dispatcher (the only CoroutineDispatcher bound).
 */
val dataModule = module {
    single<CoroutineDispatcher> { Dispatchers.IO }

    // Built once through Koin, and every DAO below comes from this same instance, so all of them
    // share one Room database.
    single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, AppDatabase.DATABASE_NAME).build() }
    single { get<AppDatabase>().tunnelConfigDoa() }
    single { get<AppDatabase>().proxySettingsDoa() }
    single { get<AppDatabase>().generalSettingsDao() }
    single { get<AppDatabase>().autoTunnelSettingsDao() }
    single { get<AppDatabase>().monitoringSettingsDao() }
    single { get<AppDatabase>().lockdownSettingsDao() }
    single { get<AppDatabase>().dnsSettingsDao() }

    // The DataStore manager is a single instance built on the application context.
    single { DataStoreManager(androidContext()) }

    // Each repository's get() picks the DAO of its parameter type from the singles above.
    single<TunnelRepository> { RoomTunnelRepository(get()) }
    single<GeneralSettingRepository> { RoomGeneralSettingRepository(get()) }
    single<AutoTunnelSettingsRepository> { RoomAutoTunnelSettingsRepository(get()) }
    single<MonitoringSettingsRepository> { RoomMonitoringSettingsRepository(get()) }
    single<DnsSettingsRepository> { RoomDnsSettingsRepository(get()) }
    single<ProxySettingsRepository> { RoomProxySettingsRepository(get()) }

    // ignoreUnknownKeys lets responses carry fields the models lack without failing decoding. This
    // one client is shared by both remote repositories.
    single { HttpClient(CIO) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } } }
    single<CountryEndpointRepository> { GitHubCountryEndpointRepository(get(), get()) }
    // The base URL can be overridden with the JVM system property stats.api.base; when that is
    // unset, HttpStatisticsRepository.API_BASE_URL is used.
    single<StatisticsRepository> { HttpStatisticsRepository(get(), System.getProperty("stats.api.base") ?: HttpStatisticsRepository.API_BASE_URL, get()) }
}
