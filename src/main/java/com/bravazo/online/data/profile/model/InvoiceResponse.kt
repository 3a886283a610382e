/*
 * Wraps a list of invoices with a numeric code, message and Pagination.
 */
package com.bravazo.online.data.profile.model

data class InvoiceResponse(
    val code: Long,
    val message: String,
    val data: List<InvoiceData>,
    val pagination: Pagination,
)
