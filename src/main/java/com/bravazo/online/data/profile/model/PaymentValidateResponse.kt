package com.bravazo.online.data.profile.model

import com.bravazo.online.data.order.model.MetaResponse

/**
 * Pairs the response meta with a payment record that may be null.
 */
data class PaymentValidateResponse(
    val data: NewPaymentData?,
    val meta: MetaResponse
)
