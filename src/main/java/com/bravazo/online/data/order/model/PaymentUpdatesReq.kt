/*
 * Integer amount breakdown with an optional integration request and purchase token, both null
 * unless given.
 */
package com.bravazo.online.data.order.model

data class PaymentUpdatesReq(
    val net_amount: Int,
    val admin_amount: Int,
    val additional_amount: Int,
    val tax_amount: Int,
    val total_amount: Int,
    val integration_request: IntegrationRequestData? = null,
    val purchasetoken: String? = null

)
