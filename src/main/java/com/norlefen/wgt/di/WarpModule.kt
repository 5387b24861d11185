package com.norlefen.wgt.di

import com.norlefen.wgt.viewmodel.TunnelViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** View models of the per-tunnel screens, built with the tunnel id: `koinViewModel { parametersOf(id) }`. */
val warpModule = module {
    // The Int must be passed with parametersOf. Without it, resolving the view model fails.
    viewModel { (id: Int) -> TunnelViewModel(id, get()) }
}
