/*
 * Emits a null-data loading state into a flow of DataResponse wrapping PaymentResponse, the same
 * type the cancel helper uses.
 */
package com.bravazo.online.data.repository

import co.galtelor.bioskoponline.data.remote.response.payment.PaymentResponse

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseUiResponse<DataResponse<PaymentResponse>>>.emitPaymentValidateLoading() {
    // Suspends like any emit call on the collector.
    emit(BaseUiResponse.loading(null))
}
