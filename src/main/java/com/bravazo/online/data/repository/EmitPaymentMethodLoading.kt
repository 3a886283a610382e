/*
 * Emits a loading state for a flow that yields a DataArrayResponse list of PaymentMethodResponse
 * entries.
 */
package com.bravazo.online.data.repository

import co.galtelor.bioskoponline.data.remote.response.payment.PaymentMethodResponse

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataArrayResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseUiResponse<DataArrayResponse<PaymentMethodResponse>>>.emitPaymentMethodLoading() {
    // No list accompanies this state, so consumers get null data here.
    emit(BaseUiResponse.loading(null))
}
