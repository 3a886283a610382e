package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Emits the loading state for the watch time request.
 */
suspend fun FlowCollector<BaseUiResponse<ResponseBody>>.emitWatchTimeLoading() {
    // Null because a loading state has no response body to carry.
    emit(BaseUiResponse.loading(null))
}
