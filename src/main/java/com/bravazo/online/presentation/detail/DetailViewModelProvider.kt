/*
 * Resolves DetailViewModel from the Koin scope of the given ComponentCallbacks, passing the
 * optional qualifier and parameters. Each invoke repeats the lookup, so the Koin definition
 * decides whether the same instance comes back.
 */
package com.bravazo.online.presentation.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class DetailViewModelProvider(
    thisInject: ComponentCallbacks,
    qualifier: Qualifier?,
    viewModelParameters: (() -> ParametersHolder)?
) : Function0<DetailViewModel> {
    private val getViewModel: () -> DetailViewModel = { thisInject.getKoinScope().get(DetailViewModel::class, qualifier, viewModelParameters) }

    override fun invoke(): DetailViewModel {
        return getViewModel()
    }
}
