/*
 * Resolves a LocationViewModel from the Koin scope of the held component callbacks. Each call to
 * invoke repeats the lookup with the stored qualifier and parameters.
 */
package com.bravazo.online.presentation.profile

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LocationViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<LocationViewModel> {
    override fun invoke(): LocationViewModel {
        return callbacks.getKoinScope().get(LocationViewModel::class, qualifier, parameters)
    }
}
