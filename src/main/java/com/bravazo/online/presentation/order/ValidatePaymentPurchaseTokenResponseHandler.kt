/*
 * Handles a purchase-token validation response, ending confirm loading for every meta code.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.data.profile.model.PaymentValidateResponse

import kotlinx.coroutines.CoroutineScope

class ValidatePaymentPurchaseTokenResponseHandler(private val viewModel: OrderViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, response: PaymentValidateResponse) {
        viewModel._isLoadingConfirm.value = false
        // Only code 200 counts as success. Any other code shows meta.error, or a fixed fallback
        // message when that is null.
        if (response.meta.code == 200) {
            // Resets the updated-payment value before validation data is posted. Null data then
            // posts nothing.
            viewModel._paymentUpdatedData.value = null
            response.data?.let { data ->
                viewModel._paymentsValidateData.postValue(data)
            }
        } else viewModel._errorMessage.value = response.meta.error ?: "Terjadi kesalahan pada server"
    }
}
