/*
 * Holds an invoice record: ids, item and additional id lists paired with their detail objects,
 * string timestamps, an integer total and status, plus payments.
 */
package com.bravazo.online.data.order.model

data class PaymentInvoiceData(
    val invoice_id: String,
    val source: String,
    val items: List<String>,
    val items_details: List<ItemDetails>,
    val _id: String,
    val additionals: List<String>,
    val additionals_details: List<VoucherDetails>,
    val created_at: String,
    val updated_at: String,
    val deleted_at: String,
    val total_amount: Int,
    val status: Int,
    val payments: List<PaymentsData>
)
