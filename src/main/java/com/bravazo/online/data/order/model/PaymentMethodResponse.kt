/*
 * Pairs a numeric code and message with a list of payment methods.
 */
package com.bravazo.online.data.order.model

data class PaymentMethodResponse(
    val code: Long,
    val message: String,
    val data: List<PayMethodData>
)
