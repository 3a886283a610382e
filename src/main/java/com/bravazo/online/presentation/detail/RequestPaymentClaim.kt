/*
 * Sends a payment claim for this activity's hashId through myFilmViewModel, wrapped in
 * AdditionalCalim and PaymentClaimReq.
 */
package com.bravazo.online.presentation.detail

import com.bravazo.online.data.order.model.AdditionalCalim
import com.bravazo.online.data.order.model.PaymentClaimReq

suspend fun DetailActivity.requestPaymentClaim() {
    myFilmViewModel.paymentClaim(PaymentClaimReq(AdditionalCalim(hashId)))
}
