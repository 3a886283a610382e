/*
 * Holds one invoice entry, with amount, creation time and status all kept as strings next to a
 * nested Payment.
 */
package com.bravazo.online.data.profile.model

import com.bravazo.online.data.order.model.Payment

data class InvoiceData(
    val type: String,
    val name: String,
    val code: String,
    val gross_amount: String,
    val created_at: String,
    val status: String,
    val payment: Payment,
    val image_url: String,
    val portrait_image_url: String,
)
