/*
 * Resolves OrderViewModel from the Koin scope of the supplied ComponentCallbacks with the given
 * qualifier and parameters. As a Function0 it serves as a () -> OrderViewModel initializer, for
 * example inside lazy.
 */
package com.bravazo.online.presentation.detail

import android.content.ComponentCallbacks
import com.bravazo.online.presentation.order.OrderViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class OrderViewModelProvider(
    thisInject: ComponentCallbacks,
    qualifier: Qualifier?,
    viewModelParameters: (() -> ParametersHolder)?
) : Function0<OrderViewModel> {
    private val getViewModel: () -> OrderViewModel = { thisInject.getKoinScope().get(OrderViewModel::class, qualifier, viewModelParameters) }

    override fun invoke(): OrderViewModel {
        return getViewModel()
    }
}
