/*
 * Wires registration into Koin: RegisterRepository is bound to one shared RegisterDataStore, and
 * Koin resolves RegisterViewModel's two constructor arguments by type.
 */
package com.bravazo.online.di.feature

import com.bravazo.online.data.register.RegisterDataStore
import com.bravazo.online.data.register.RegisterRepository
import com.bravazo.online.presentation.register.RegisterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registerModule = module {
    single<RegisterRepository> { RegisterDataStore(get()) }
    viewModel { RegisterViewModel(get(), get()) }
}
