/*
 * Supplies a RegisterViewModel on demand from the Koin scope tied to the given ComponentCallbacks,
 * passing on the optional qualifier and parameter factory; as a Function0 it can back a lazy
 * property.
 */
package com.bravazo.online.presentation.login

import android.content.ComponentCallbacks
import com.bravazo.online.presentation.register.RegisterViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoginActivityInjectRegisterViewModel(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<RegisterViewModel> {
    /**
     * Each call goes back to the scope, so whether the same instance returns depends on its Koin
     * definition.
     */
    override operator fun invoke(): RegisterViewModel =
        thisInject.getKoinScope().get(
            RegisterViewModel::class,
            qualifier,
            parameters
        )
}
