/*
 * Emits one loading value with a null payload into a collector whose data type is a raw OkHttp
 * ResponseBody.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal suspend fun FlowCollector<BaseUiResponse<ResponseBody>>.answerRecapEmailSendFfiLoading() {
    emit(
        BaseUiResponse.loading(null)
    )
}
