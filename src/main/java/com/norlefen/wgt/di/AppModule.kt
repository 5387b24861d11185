/*
 * Registers the app's core services as Koin singletons, plus two view models. Every other
 * constructor argument is resolved by type with get() from the modules loaded alongside this one.
 */
package com.norlefen.wgt.di

import com.norlefen.wgt.core.service.NetworkMonitor
import com.norlefen.wgt.core.service.ServiceManager
import com.norlefen.wgt.core.tunnel.TunnelManager
import com.norlefen.wgt.core.warp.WarpConfigGenerator
import com.norlefen.wgt.viewmodel.SettingsViewModel
import com.norlefen.wgt.viewmodel.SharedAppViewModel
import org.amnezia.awg.backend.GoBackend
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The app's services and view models, on top of [dataModule]. */
val appModule = module {
    single { GoBackend() }
    single { ServiceManager(androidApplication()) }
    single { NetworkMonitor(androidApplication()) }
    single { TunnelManager(get(), get()) }
    single { WarpConfigGenerator(get()) }
    // Takes the application plus ten injected dependencies. Each get() is matched to its
    // parameter's type.
    viewModel { SharedAppViewModel(androidApplication(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { SettingsViewModel(get(), get()) }
}
