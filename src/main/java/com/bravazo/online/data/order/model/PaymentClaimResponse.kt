/*
 * Pairs an integer code with optional PaymentsClaimData, which defaults to null.
 */
package com.bravazo.online.data.order.model

data class PaymentClaimResponse(
        val code: Int,
        val data: PaymentsClaimData? = null
)
