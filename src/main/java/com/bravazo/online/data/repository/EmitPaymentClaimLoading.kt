/*
 * Emits a loading state into a flow whose results are a raw OkHttp ResponseBody.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

internal suspend fun FlowCollector<BaseUiResponse<ResponseBody>>.emitPaymentClaimLoading() {
    // Null means no body is attached to this state.
    emit(BaseUiResponse.loading(null))
}
