/*
 * Function object that yields a ProfileViewModel by asking the Koin scope of the held
 * ComponentCallbacks, with the given qualifier and optional parameters.
 */
package com.bravazo.online.presentation.register

import android.content.ComponentCallbacks
import com.bravazo.online.presentation.profile.ProfileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProfileViewModelProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel {
        // The lookup runs on every invoke, and this class stores no instance.
        return componentCallbacks.getKoinScope().get(
            ProfileViewModel::class, qualifier, parameters
        )
    }
}
