/*
 * Emits one loading value with a null payload into a collector of single ProductDetailFfiResponse
 * results, suspending until it is collected.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.ffi.ProductDetailFfiResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseUiResponse<DataResponse<ProductDetailFfiResponse>>>.productDetailFfiLoading() {
    emit(
        BaseUiResponse.loading(null)
    )
}
