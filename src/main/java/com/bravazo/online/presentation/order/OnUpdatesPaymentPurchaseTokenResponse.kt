/*
 * Ends the confirm loading state after a purchase token update.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.data.order.model.NewPaymentCreateResponse

internal fun OrderViewModel.onUpdatesPaymentPurchaseTokenResponse(response: NewPaymentCreateResponse) {
    _isLoadingConfirm.postValue(false)
    // A meta code of 200 publishes the updated payment data and success; any other code posts only
    // failure.
    if (response.meta.code == 200) {
        _paymentUpdatedData.postValue(response.data)
        _isSuccess.postValue(true)
    } else {
        _isSuccess.postValue(false)
    }
}
