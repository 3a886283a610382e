/*
 * Resolves SearchViewModel from the Koin scope of the given ComponentCallbacks with the optional
 * qualifier and parameters. Each invoke repeats the lookup, so the Koin definition decides whether
 * the instance is shared.
 */
package com.bravazo.online.presentation.detail

import android.content.ComponentCallbacks
import com.bravazo.online.presentation.search.SearchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class SearchViewModelProvider(
    thisInject: ComponentCallbacks,
    qualifier: Qualifier?,
    viewModelParameters: (() -> ParametersHolder)?
) : Function0<SearchViewModel> {
    private val getViewModel: () -> SearchViewModel = { thisInject.getKoinScope().get(SearchViewModel::class, qualifier, viewModelParameters) }

    override fun invoke(): SearchViewModel {
        return getViewModel()
    }
}
