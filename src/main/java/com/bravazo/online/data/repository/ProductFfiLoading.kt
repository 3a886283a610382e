/*
 * Emits one loading value with a null payload into a collector of ProductFfiResponse lists wrapped
 * in DataArrayResponse, then returns.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.ffi.ProductFfiResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseUiResponse<DataArrayResponse<ProductFfiResponse>>>.productFfiLoading() {
    emit(
        BaseUiResponse.loading(null)
    )
}
