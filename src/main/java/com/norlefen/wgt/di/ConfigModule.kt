package com.norlefen.wgt.di

import com.norlefen.wgt.viewmodel.ConfigViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The tunnel config screen's view model; its parameter is the tunnel id, null for a new tunnel. */
val configModule = module {
    // Without parametersOf, the screen opens for a new tunnel rather than failing.
    viewModel { params -> ConfigViewModel(get(), params.getOrNull()) }
}
