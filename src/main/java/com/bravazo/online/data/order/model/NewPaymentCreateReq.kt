/*
 * Request body linking an invoice_id to integer net, admin, additional, tax and total amounts;
 * integration_request may be omitted.
 */
package com.bravazo.online.data.order.model

data class NewPaymentCreateReq(
    var invoice_id: String,
    val net_amount: Int,
    val admin_amount: Int,
    val additional_amount: Int,
    val tax_amount: Int,
    val total_amount: Int,
    var payment_method: String = "android",
    val integration_request: IntegrationRequestData? = null,
)
