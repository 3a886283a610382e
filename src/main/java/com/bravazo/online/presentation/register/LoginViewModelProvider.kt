/*
 * Looks up LoginViewModel in the Koin scope of the given component on each call, forwarding the
 * optional qualifier and parameters producer to select and build it.
 */
package com.bravazo.online.presentation.register

import android.content.ComponentCallbacks
import com.bravazo.online.presentation.login.LoginViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class LoginViewModelProvider(
    private val self: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LoginViewModel {

    override fun invoke(): LoginViewModel {
        return self.getKoinScope().get(LoginViewModel::class, qualifier, parameters)
    }
}
