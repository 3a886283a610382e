/*
 * Request body that carries the invoice code sent to the payment cancel endpoint.
 */
package com.bravazo.online.data.order.model

data class PaymentCancelRequest(
    val invoice_code: String
)
