/*
 * Holds one invoice record: parties, item and additional IDs next to their detail objects,
 * optional payments, and amounts.
 */
package com.bravazo.online.data.profile.model

import com.bravazo.online.data.order.model.VoucherDetails

/**
 * Only additionals and status are var, so they can change after construction.
 */
data class NewInvoiceData(
    val invoice_id: String,
    val source: String,
    val target: String,
    val items: List<String>,
    val items_details: List<ItemDetailsInvoice>,
    val _id: String,
    var additionals: List<String>,
    val additionals_details: List<VoucherDetails>,
    val payments: List<NewPayment>?,
    val created_at: String,
    val updated_at: String,
    val deleted_at: String,
    val total_amount: Int,
    var status: Int,
)
