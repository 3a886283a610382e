/*
 * Supplies a LocationViewModel on demand by resolving it from the Koin scope of the given Android
 * component, using the stored qualifier and parameters.
 */
package com.bravazo.online.presentation.register

import android.content.ComponentCallbacks
import com.bravazo.online.presentation.profile.LocationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LocationViewModelProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LocationViewModel {
    override fun invoke(): LocationViewModel {
        // Nothing is cached here, so each call asks Koin again.
        return componentCallbacks.getKoinScope().get(
            LocationViewModel::class, qualifier, parameters
        )
    }
}
