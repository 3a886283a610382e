/*
 * Supplies a LoginViewModel on demand from the Koin scope tied to the given ComponentCallbacks,
 * passing on the optional qualifier and parameter factory; as a Function0 it can back a lazy
 * property.
 */
package com.bravazo.online.presentation.login

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoginActivityInjectLoginViewModel(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<com.bravazo.online.presentation.login.LoginViewModel> {
    /**
     * Resolution happens at call time, not at construction, so the scope must be ready whenever
     * invoke first runs.
     */
    override operator fun invoke(): com.bravazo.online.presentation.login.LoginViewModel =
        thisInject.getKoinScope().get(
            com.bravazo.online.presentation.login.LoginViewModel::class,
            qualifier,
            parameters
        )
}
