/*
 * Sends a loading state into a flow that carries a list-shaped DataArrayResponse of
 * HistoryInvoiceResponse items.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.invoice.HistoryInvoiceResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseUiResponse<DataArrayResponse<HistoryInvoiceResponse>>>.emitHistoryInvoiceLoading() {
    // The null argument leaves this state without data; only a later emission can carry the list.
    emit(BaseUiResponse.loading(null))
}
