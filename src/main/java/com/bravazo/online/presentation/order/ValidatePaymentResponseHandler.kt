/*
 * Handles a payment validation response, ending confirm loading whatever meta.code holds.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.data.profile.model.PaymentValidateResponse

import kotlinx.coroutines.CoroutineScope

class ValidatePaymentResponseHandler(private val viewModel: OrderViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, response: PaymentValidateResponse) {
        viewModel._isLoadingConfirm.value = false
        // Success means meta.code 200 exactly. Other codes set meta.error as the error, or a fixed
        // fallback message if it is null.
        if (response.meta.code == 200) {
            // Clears the updated-payment value first. Validation data follows only when
            // response.data is non-null.
            viewModel._paymentUpdatedData.value = null
            response.data?.let { data ->
                viewModel._paymentsValidateData.postValue(data)
            }
        } else viewModel._errorMessage.value = response.meta.error ?: "Terjadi kesalahan pada server"
    }
}
