/*
 * Request body pairing an Additionals value with a string code.
 */
package com.bravazo.online.data.order.model

data class PaymentRequest(
    val additionals: Additionals,
    val code: String
)
