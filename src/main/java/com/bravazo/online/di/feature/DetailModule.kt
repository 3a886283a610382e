/*
 * Registers the detail feature with Koin as one shared DetailRepository, backed by
 * DetailDataStore, and a DetailViewModel; Koin fills each get() by parameter type.
 */
package com.bravazo.online.di.feature

import com.bravazo.online.data.detail.DetailDataStore
import com.bravazo.online.data.detail.DetailRepository
import com.bravazo.online.presentation.detail.DetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val detailModule = module {

    single<DetailRepository> {
        DetailDataStore(get(), get())
    }

    viewModel {
        DetailViewModel(get(), get())
    }
}
