/*
 * Supplies a ProfileViewModel on demand from the Koin scope tied to the given ComponentCallbacks,
 * passing on the optional qualifier and parameter factory; as a Function0 it can back a lazy
 * property.
 */
package com.bravazo.online.presentation.login

import android.content.ComponentCallbacks
import com.bravazo.online.presentation.profile.ProfileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoginActivityInjectProfileViewModel(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ProfileViewModel> {
    /**
     * Nothing is resolved until invoke runs, so building this object never touches the scope.
     */
    override operator fun invoke(): ProfileViewModel =
        thisInject.getKoinScope().get(
            ProfileViewModel::class,
            qualifier,
            parameters
        )
}
