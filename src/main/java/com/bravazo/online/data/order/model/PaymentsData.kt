/*
 * Holds one payment's invoice, creation and expiry times, method, Int fee and tax amounts, and
 * expiry flag; net_amount, total_amount and integration_request may be null.
 */
package com.bravazo.online.data.order.model

data class PaymentsData(
    val invoice_id: String,
    val created_at: String,
    val expired_at: String,
    val payment_method: String,
    val admin_amount: Int,
    val additional_amount: Int,
    val tax_amount: Int,
    val _id: String,
    val is_expired: Boolean,
    val net_amount: Int? = null,
    val total_amount: Int? = null,

    val integration_request: IntegrationRequestData?
)
