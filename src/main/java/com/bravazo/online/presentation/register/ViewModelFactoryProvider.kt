/*
 * Returns the activity's default ViewModel factory when invoked, read at call time rather than
 * held from construction.
 */
package com.bravazo.online.presentation.register

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
