/*
 * Wraps one page of invoices with its paging metadata.
 */
package com.bravazo.online.data.profile.model

import com.bravazo.online.data.order.model.MetaPagingResponse

data class NewInvoiceResponse(
    val data: List<NewInvoiceData>,
    val meta: MetaPagingResponse
)
