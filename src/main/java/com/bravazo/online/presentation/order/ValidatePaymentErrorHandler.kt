/*
 * Handles a failed payment validation by ending confirm loading only. It posts the first non-null
 * of errorResponse.error, errorBody and errorMessage.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.data.network.Result

import kotlinx.coroutines.CoroutineScope

class ValidatePaymentErrorHandler(private val viewModel: OrderViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, e: Result.Error) {
        viewModel._isLoadingConfirm.value = false
        viewModel._errorMessage.postValue(e.errorResponse.error ?: e.errorBody ?: e.errorMessage)
    }
}
