/*
 * Resolves MyFilmViewModel through the Koin scope of thisInject, using the optional qualifier and
 * parameters. Because it is a Function0, it can be passed wherever a () -> MyFilmViewModel is
 * expected, such as lazy.
 */
package com.bravazo.online.presentation.detail

import android.content.ComponentCallbacks
import com.bravazo.online.presentation.film.MyFilmViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class MyFilmViewModelProvider(
    thisInject: ComponentCallbacks,
    qualifier: Qualifier?,
    viewModelParameters: (() -> ParametersHolder)?
) : Function0<MyFilmViewModel> {
    private val getViewModel: () -> MyFilmViewModel = { thisInject.getKoinScope().get(MyFilmViewModel::class, qualifier, viewModelParameters) }

    override fun invoke(): MyFilmViewModel {
        return getViewModel()
    }
}
