/*
 * Resolves MyVoucherViewModel from the Koin scope belonging to thisInject, passing the optional
 * qualifier and parameter factory. Every call to invoke runs the lookup again, so instance reuse
 * depends on how the Koin definition is scoped.
 */
package com.bravazo.online.presentation.detail

import android.content.ComponentCallbacks
import com.bravazo.online.presentation.profile.MyVoucherViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class MyVoucherViewModelProvider(
    thisInject: ComponentCallbacks,
    qualifier: Qualifier?,
    viewModelParameters: (() -> ParametersHolder)?
) : Function0<MyVoucherViewModel> {
    private val getViewModel: () -> MyVoucherViewModel = { thisInject.getKoinScope().get(MyVoucherViewModel::class, qualifier, viewModelParameters) }

    override fun invoke(): MyVoucherViewModel {
        return getViewModel()
    }
}
