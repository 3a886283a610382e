/*
 * Resolves PrefManager on demand from the Koin scope of the wrapped component, passing the
 * optional qualifier and parameter factory through unchanged.
 */
package com.bravazo.online.presentation.register

import android.content.ComponentCallbacks
import com.bravazo.online.utils.PrefManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PrefManagerProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PrefManager {
    override fun invoke(): PrefManager {
        // Each invoke repeats the lookup, and no result is kept.
        return componentCallbacks.getKoinScope().get(
            PrefManager::class, qualifier, parameters
        )
    }
}
