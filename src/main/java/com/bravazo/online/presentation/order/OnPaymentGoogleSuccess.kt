/*
 * Ends the confirm loading state and marks the outcome as successful.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.base.BaseResponseImpl

internal fun OrderViewModel.onPaymentGoogleSuccess(impl: BaseResponseImpl) {
    _isLoadingConfirm.postValue(false)
    _isSuccess.postValue(true)
}
