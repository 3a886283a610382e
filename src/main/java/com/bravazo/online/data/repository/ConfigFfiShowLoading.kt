/*
 * Emits one loading value with a null payload into a collector of single ConfigFfiResponse results
 * wrapped in DataResponse.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.ffi.ConfigFfiResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseUiResponse<DataResponse<ConfigFfiResponse>>>.configFfiShowLoading() {
    emit(
        BaseUiResponse.loading(null)
    )
}
