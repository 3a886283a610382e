/*
 * Handles a successful create-invoice call by ending confirm loading and posting response.data as
 * the payment invoice, with no null check.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.data.order.model.NewPaymentInvoicesResponse

import kotlinx.coroutines.CoroutineScope

class CreateInvoiceResponseHandler(private val viewModel: OrderViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, response: NewPaymentInvoicesResponse) {
        viewModel._isLoadingConfirm.postValue(false)
        viewModel._paymentInvoiceData.postValue(response.data)
    }
}
