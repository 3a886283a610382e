/*
 * Registers the film feature with Koin as shared FilmRepository and PlayerRepository singletons
 * and a MyFilmViewModel, with every constructor argument resolved by type.
 */
package com.bravazo.online.di.feature

import com.bravazo.online.data.film.FilmDataStore
import com.bravazo.online.data.film.FilmRepository
import com.bravazo.online.data.film.PlayerRepository
import com.bravazo.online.data.film.PlayerRepositoryImpl
import com.bravazo.online.presentation.film.MyFilmViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val filmModule = module {

    single<FilmRepository> {
        FilmDataStore(get())
    }

    // Each get() needs a matching definition in a loaded module, or creating the view model fails
    // at runtime.
    viewModel {
        MyFilmViewModel(get(), get(), get())
    }

    // Order inside the module is irrelevant, because definitions are looked up only when an
    // instance is requested.
    single<PlayerRepository> {
        PlayerRepositoryImpl(get())
    }
}
