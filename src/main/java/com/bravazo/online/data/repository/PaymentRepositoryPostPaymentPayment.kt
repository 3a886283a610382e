/*
 * Lets a flow builder report loading for a wrapped PaymentPaymentResponse.
 */
package com.bravazo.online.data.repository

import co.galtelor.bioskoponline.data.remote.response.payment.PaymentPaymentResponse

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseUiResponse<DataResponse<PaymentPaymentResponse>>>.postPaymentPaymentFlow() {
    // The only emission is loading with null data, and then the function returns.
    emit(BaseUiResponse.loading(null))
}
