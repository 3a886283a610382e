/*
 * Resolves PrefManager from the Koin scope of thisInject, using the optional qualifier and
 * parameters. Here the resolving lambda getViewModel is public, so callers can also invoke it
 * directly instead of going through invoke.
 */
package com.bravazo.online.presentation.detail

import android.content.ComponentCallbacks
import com.bravazo.online.utils.PrefManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class PrefManagerProvider(
    thisInject: ComponentCallbacks,
    qualifier: Qualifier?,
    viewModelParameters: (() -> ParametersHolder)?
) : Function0<PrefManager> {
    val getViewModel: () -> PrefManager = { thisInject.getKoinScope().get(PrefManager::class, qualifier, viewModelParameters) }

    override fun invoke(): PrefManager {
        return getViewModel()
    }
}
