/*
 * Looks up the PrefManager registered in Koin, going through the scope of the held component
 * callbacks whenever invoke runs.
 */
package com.bravazo.online.presentation.profile

import android.content.ComponentCallbacks
import com.bravazo.online.utils.PrefManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PrefManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<PrefManager> {
    override fun invoke(): PrefManager {
        // Koin lookup errors are not caught here and reach the caller unchanged.
        return callbacks.getKoinScope().get(PrefManager::class, qualifier, parameters)
    }
}
