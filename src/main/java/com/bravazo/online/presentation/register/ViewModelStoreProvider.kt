/*
 * Gives the activity's ViewModelStore on each call, so view models are scoped to the activity.
 */
package com.bravazo.online.presentation.register

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
