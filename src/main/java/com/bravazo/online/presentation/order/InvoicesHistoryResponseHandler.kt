/*
 * Handles an invoice-history response by clearing both loading flags for every outcome. History
 * data is posted only when meta.code is 200, and other codes post nothing, not even an error.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.data.profile.model.NewInvoiceResponse

import kotlinx.coroutines.CoroutineScope

class InvoicesHistoryResponseHandler(private val viewModel: OrderViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, response: NewInvoiceResponse) {
        viewModel._isLoadingConfirm.value = false
        viewModel._isLoading.value = false
        if (response.meta.code == 200) {
            viewModel._invoiceHistoryData.postValue(response.data)
        }
    }
}
