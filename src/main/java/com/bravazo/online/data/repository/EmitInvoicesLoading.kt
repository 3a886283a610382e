/*
 * Starts an invoice flow by emitting a loading state, typed to a single InvoiceResponse wrapped in
 * DataResponse.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.invoice.InvoiceResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseUiResponse<DataResponse<InvoiceResponse>>>.emitInvoicesLoading(){
    // Because emit suspends, this can only be called where a FlowCollector receiver is in scope.
    emit(BaseUiResponse.loading(null))
}
