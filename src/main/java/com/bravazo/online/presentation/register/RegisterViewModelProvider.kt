/*
 * Provides RegisterViewModel to callers that take a () -> RegisterViewModel, resolving it from the
 * component's Koin scope on each invocation.
 */
package com.bravazo.online.presentation.register

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RegisterViewModelProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RegisterViewModel {
    override fun invoke(): RegisterViewModel {
        // Qualifier and parameters may be null and are forwarded as given.
        return componentCallbacks.getKoinScope().get(
            RegisterViewModel::class, qualifier, parameters
        )
    }
}
