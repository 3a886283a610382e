/*
 * Handles a failed create-invoice call. It is built per request, so it can inspect the payment
 * request that was sent.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.data.network.Result
import com.bravazo.online.data.order.model.NewPaymentCreateInvoiceReq

import kotlinx.coroutines.CoroutineScope

class CreateInvoiceErrorHandler(
    private val viewModel: OrderViewModel,
    private val paymentRequest: NewPaymentCreateInvoiceReq
) {
    suspend operator fun invoke(scope: CoroutineScope, e: Result.Error) {
        viewModel._isLoadingConfirm.postValue(false)
        // Any non-empty additionals replace the server's text with a fixed voucher message. An
        // empty list passes e.errorMessage through unchanged.
        if (paymentRequest.additionals.isNotEmpty()) {
            viewModel._errorMessage.postValue("Kode voucher sudah digunakan.")
        } else {
            viewModel._errorMessage.postValue(e.errorMessage)
        }
    }
}
