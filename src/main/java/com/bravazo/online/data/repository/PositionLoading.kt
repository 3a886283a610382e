/*
 * Emits one loading value with a null payload into a collector of CrewResponse lists wrapped in
 * DataArrayResponse.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.video.CrewResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseUiResponse<DataArrayResponse<CrewResponse>>>.positionLoading() {
    emit(
        BaseUiResponse.loading(null)
    )
}
