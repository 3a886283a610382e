package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Emits the loading state for the bulk answer request.
 */
suspend fun FlowCollector<BaseUiResponse<ResponseBody>>.emitAnswerBulkLoading() {
    // No response body exists yet; emit only from the flow's coroutine.
    emit(BaseUiResponse.loading(null))
}
