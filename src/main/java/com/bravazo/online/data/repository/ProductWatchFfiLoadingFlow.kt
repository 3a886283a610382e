package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Emits the loading state for the product watch request.
 */
suspend fun FlowCollector<BaseUiResponse<ResponseBody>>.emitProductWatchLoading() {
    // Null payload, since the product watch call has not returned a body.
    emit(BaseUiResponse.loading(null))
}
