package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.ffi.ScheduleFfiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the loading state for the viewing schedule request.
 */
suspend fun FlowCollector<BaseUiResponse<DataArrayResponse<ScheduleFfiResponse>>>.emitViewingScheduleLoading() {
    // No schedule data exists yet, so null; emit suspends until the collector takes it.
    emit(BaseUiResponse.loading(null))
}
