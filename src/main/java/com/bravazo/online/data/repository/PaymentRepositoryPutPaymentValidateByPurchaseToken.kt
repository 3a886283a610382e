/*
 * Extension that pushes a loading state into a PaymentResponse flow, named for validating by
 * purchase token.
 */
package com.bravazo.online.data.repository

import co.galtelor.bioskoponline.data.remote.response.payment.PaymentResponse

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseUiResponse<DataResponse<PaymentResponse>>>.putPaymentValidateByPurchaseTokenFlow() {
    // This is the single emission, and the function ends after it.
    emit(BaseUiResponse.loading(null))
}
