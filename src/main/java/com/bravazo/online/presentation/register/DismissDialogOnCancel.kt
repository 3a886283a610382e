/*
 * Cancel callback whose only action is a debug log message.
 */
package com.bravazo.online.presentation.register

import timber.log.Timber

internal class DismissDialogOnCancel : () -> Unit {
    override fun invoke() {
        Timber.d("dismiss dialog")
    }
}
