/*
 * Ends the confirm loading state and publishes the payment response data without checking any
 * status code.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.data.order.model.PaymentResponse

internal fun OrderViewModel.onPaymentResponse(response: PaymentResponse) {
    _isLoadingConfirm.postValue(false)
    _paymentData.postValue(response.data)
}
