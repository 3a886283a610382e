/*
 * Pairs meta status with nullable invoice data, which has no default.
 */
package com.bravazo.online.data.order.model

data class NewPaymentInvoicesResponse(
    val meta: MetaResponse,
    val data: PaymentInvoiceData?
)
