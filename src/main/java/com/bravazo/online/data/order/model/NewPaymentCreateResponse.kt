/*
 * Wraps the create result's meta status with payment data that defaults to null.
 */
package com.bravazo.online.data.order.model

data class NewPaymentCreateResponse(
    val meta: MetaResponse,
    val data: PaymentsData? = null
)
