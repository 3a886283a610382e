/*
 * Callback for nullable Boolean values that ignores every value it receives.
 */
package com.bravazo.online.presentation.register

internal object BooleanNoOpObserver : Function1<Boolean?, Unit> {
    override fun invoke(t: Boolean?): Unit {
        // Do nothing
    }
}
