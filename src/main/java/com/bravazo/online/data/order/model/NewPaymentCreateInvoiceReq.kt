/*
 * Request body with item and additional ids as strings; payment_method defaults to "android".
 */
package com.bravazo.online.data.order.model

data class NewPaymentCreateInvoiceReq(
    var items: List<String>,
    var additionals: List<String>,
    var payment_method: String = "android",
)
