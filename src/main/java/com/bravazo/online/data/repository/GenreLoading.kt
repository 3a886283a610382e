/*
 * Emits one loading value with a null payload into a collector of GenreFfiResponse lists,
 * suspending until the collector takes it.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.video.GenreFfiResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseUiResponse<DataArrayResponse<GenreFfiResponse>>>.genreLoading() {
    emit(
        BaseUiResponse.loading(null)
    )
}
