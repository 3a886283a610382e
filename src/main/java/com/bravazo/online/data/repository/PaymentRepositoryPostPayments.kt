/*
 * Flow-collector extension that reports loading for a request typed as a wrapped PaymentResponse.
 */
package com.bravazo.online.data.repository

import co.galtelor.bioskoponline.data.remote.response.payment.PaymentResponse

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseUiResponse<DataResponse<PaymentResponse>>>.postPaymentsFlow() {
    // Emits one null-data loading state and nothing after it.
    emit(BaseUiResponse.loading(null))
}
