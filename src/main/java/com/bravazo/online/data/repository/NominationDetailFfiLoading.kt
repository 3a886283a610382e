/*
 * Emits one loading value with a null payload into a collector that expects a single
 * NominationResponse wrapped in DataResponse.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.ffi.NominationResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseUiResponse<DataResponse<NominationResponse>>>.nominationDetailFfiLoading() {
    emit(
        BaseUiResponse.loading(null)
    )
}
