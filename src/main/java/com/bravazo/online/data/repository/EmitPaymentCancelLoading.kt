/*
 * Marks a payment cancel flow as loading by emitting a null-data state typed for DataResponse of
 * PaymentResponse.
 */
package com.bravazo.online.data.repository

import co.galtelor.bioskoponline.data.remote.response.payment.PaymentResponse

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseUiResponse<DataResponse<PaymentResponse>>>.emitPaymentCancelLoading() {
    // Same value the validate helper sends; only the function name differs.
    emit(BaseUiResponse.loading(null))
}
