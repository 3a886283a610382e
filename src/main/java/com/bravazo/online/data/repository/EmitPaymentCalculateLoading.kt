/*
 * Emits a data-less loading state into a flow of DataResponse results holding a
 * PaymentCalculateResponse.
 */
package com.bravazo.online.data.repository

import co.galtelor.bioskoponline.data.remote.response.payment.PaymentCalculateResponse

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseUiResponse<DataResponse<PaymentCalculateResponse>>>.emitPaymentCalculateLoading() {
    // The receiver type alone makes this state fit the calculate flow.
    emit(BaseUiResponse.loading(null))
}
