/*
 * Clears the confirm loading flag and posts an error message chosen by whether the failed request
 * carried a voucher code.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.data.network.Result
import com.bravazo.online.data.order.model.PaymentRequest

internal fun OrderViewModel.onPaymentError(paymentRequest: PaymentRequest, e: Result.Error) {
    _isLoadingConfirm.postValue(false)
    // Any non-null voucher code gets the fixed voucher message in place of the error's own
    // message.
    if (paymentRequest.additionals.voucher_code != null) {
        _errorMessage.postValue("Kode voucher sudah digunakan.")
    } else {
        _errorMessage.postValue(e.errorMessage)
    }
}
