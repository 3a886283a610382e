/*
 * Koin wiring for search: one SearchDataStore over SearchApiClient serves as the SearchRepository,
 * and SearchViewModel is built per request.
 */
package com.bravazo.online.di.feature

import com.bravazo.online.data.search.SearchDataStore
import com.bravazo.online.data.search.SearchRepository
import com.bravazo.online.data.search.remote.SearchApiClient
import com.bravazo.online.presentation.search.SearchViewModel
import com.bravazo.online.utils.PrefManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchModule = module {
    // Declared as single, so every consumer that asks this container for SearchRepository shares
    // this one store instance.
    single<SearchRepository> { SearchDataStore(get<SearchApiClient>()) }
    viewModel { SearchViewModel(get(), get<PrefManager>()) }
}
