/*
 * Clears the confirm loading flag, then publishes the created payment data only when the response
 * meta code is 200; other codes post nothing else.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.data.order.model.NewPaymentCreateResponse

internal fun OrderViewModel.onCreatePaymentResponse(response: NewPaymentCreateResponse) {
    _isLoadingConfirm.postValue(false)
    if (response.meta.code == 200) {
        _paymentCreateData.postValue(response.data)
    }
}
