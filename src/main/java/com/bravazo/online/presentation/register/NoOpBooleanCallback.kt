/*
 * Boolean callback that ignores its argument, null included, and does nothing.
 */
package com.bravazo.online.presentation.register

internal class NoOpBooleanCallback : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
    }

}
