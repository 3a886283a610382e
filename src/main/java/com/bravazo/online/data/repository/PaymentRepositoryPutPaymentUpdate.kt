/*
 * Extension for a flow collector of wrapped PaymentResponse results that signals loading.
 */
package com.bravazo.online.data.repository

import co.galtelor.bioskoponline.data.remote.response.payment.PaymentResponse

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseUiResponse<DataResponse<PaymentResponse>>>.putPaymentUpdateFlow() {
    // Only one value is sent: loading, with no data yet.
    emit(BaseUiResponse.loading(null))
}
