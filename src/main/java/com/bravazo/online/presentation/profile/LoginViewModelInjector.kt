/*
 * Supplies a LoginViewModel as a zero-argument function, so the lookup is deferred until a caller
 * invokes it.
 */
package com.bravazo.online.presentation.profile

import android.content.ComponentCallbacks
import com.bravazo.online.presentation.login.LoginViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoginViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<LoginViewModel> {
    override fun invoke(): LoginViewModel {
        // A null qualifier or parameters means Koin uses the unqualified definition and injects no
        // parameters.
        return callbacks.getKoinScope().get(LoginViewModel::class, qualifier, parameters)
    }
}
