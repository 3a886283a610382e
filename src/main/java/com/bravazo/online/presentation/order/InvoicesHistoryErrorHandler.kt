/*
 * Handles a failed invoice-history call by clearing both loading flags and posting the first
 * non-null of errorResponse.error, errorBody and errorMessage.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.data.network.Result

import kotlinx.coroutines.CoroutineScope

class InvoicesHistoryErrorHandler(private val viewModel: OrderViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, e: Result.Error) {
        viewModel._isLoadingConfirm.value = false
        viewModel._isLoading.value = false
        viewModel._errorMessage.postValue(e.errorResponse.error ?: e.errorBody ?: e.errorMessage)
    }
}
