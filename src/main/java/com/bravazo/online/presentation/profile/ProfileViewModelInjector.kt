/*
 * Provides the ProfileViewModel from Koin as a Function0, taking the scope from the held callbacks
 * when invoked rather than at construction.
 */
package com.bravazo.online.presentation.profile

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProfileViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ProfileViewModel> {
    override fun invoke(): ProfileViewModel {
        // The parameters lambda is passed through without being run here.
        return callbacks.getKoinScope().get(ProfileViewModel::class, qualifier, parameters)
    }
}
