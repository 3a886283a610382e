/*
 * Emits a loading state with null data into a flow of untyped DataAnyResponse results.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataAnyResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseUiResponse<DataAnyResponse>>.emitPaymentStatusLoading() {
    // The element type is fixed by the receiver.
    emit(BaseUiResponse.loading(null))
}
