/*
 * Yields CreationExtras for ViewModel creation: the supplied producer's result if present, else
 * the activity's defaultViewModelCreationExtras, read on each call.
 */
package com.bravazo.online.presentation.register

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProviderAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
