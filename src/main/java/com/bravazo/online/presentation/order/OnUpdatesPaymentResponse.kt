/*
 * Ends the confirm loading state after a payment update.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.data.order.model.NewPaymentCreateResponse

internal fun OrderViewModel.onUpdatesPaymentResponse(response: NewPaymentCreateResponse) {
    _isLoadingConfirm.postValue(false)
    // Only meta code 200 publishes updated payment data with success; every other code leaves that
    // data untouched and posts failure.
    if (response.meta.code == 200) {
        _paymentUpdatedData.postValue(response.data)
        _isSuccess.postValue(true)
    } else {
        _isSuccess.postValue(false)
    }
}
