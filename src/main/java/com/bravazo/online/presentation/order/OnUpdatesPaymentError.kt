/*
 * Ends the confirm loading state, posts the error's message, and marks the outcome as
 * unsuccessful.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.data.network.Result

internal fun OrderViewModel.onUpdatesPaymentError(e: Result.Error) {
    _isLoadingConfirm.postValue(false)
    _errorMessage.postValue(e.errorMessage)
    _isSuccess.postValue(false)
}
