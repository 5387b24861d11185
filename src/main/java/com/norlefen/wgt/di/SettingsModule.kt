package com.norlefen.wgt.di

import com.norlefen.wgt.util.FileUtils
import com.norlefen.wgt.viewmodel.LicenseViewModel
import com.norlefen.wgt.viewmodel.SupportViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The settings and support screens' file jobs and view models, on top of [dataModule]. */
val settingsModule = module {
    // androidContext() is the application context, so this singleton holds no activity.
    single { FileUtils(androidContext(), get(), get()) }
    viewModel { LicenseViewModel(get()) }
    viewModel { SupportViewModel(androidApplication(), get(), get()) }
}
