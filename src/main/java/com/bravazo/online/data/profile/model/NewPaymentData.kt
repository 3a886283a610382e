/*
 * Holds one payment record with its amounts as whole Ints and its invoice, receipt and integration
 * response as nested objects that may be null.
 */
package com.bravazo.online.data.profile.model

/**
 * Expiry is carried twice, as the expired_at string and the is_expired flag.
 */
data class NewPaymentData(
    val invoice_id: String,
    val user_id: String,
    val _id: String,
    val created_at: String,
    val expired_at: String,
    val payment_method: String,
    val net_amount: Int,
    val admin_amount: Int,
    val additional_amount: Int,
    val tax_amount: Int,
    val total_amount: Int,
    val invoices: NewInvoiceData?,
    val is_expired: Boolean,
    val receipts: ReceiptData?,
    val integration_response: IntegrationResponseData?
)
