/*
 * Emits loading into a collector of wrapped PaymentResponse results, named for updates by purchase
 * token.
 */
package com.bravazo.online.data.repository

import co.galtelor.bioskoponline.data.remote.response.payment.PaymentResponse

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseUiResponse<DataResponse<PaymentResponse>>>.putPaymentUpdatesByPurchaseTokenFlow() {
    // The null argument means no response data comes with the state.
    emit(BaseUiResponse.loading(null))
}
