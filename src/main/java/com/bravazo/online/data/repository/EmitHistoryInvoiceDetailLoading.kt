/*
 * Sends a loading state with no payload into a flow whose items wrap a single
 * HistoryInvoiceDetailResponse inside DataResponse.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.invoice.HistoryInvoiceDetailResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseUiResponse<DataResponse<HistoryInvoiceDetailResponse>>>.emitHistoryInvoiceDetailLoading() {
    // Passes null because no response object exists at this point.
    emit(BaseUiResponse.loading(null))
}
