/*
 * Holds one invoice payment's amounts plus an optional method, expiry, tax and integration
 * request; every property is mutable var.
 */
package com.bravazo.online.data.profile.model

import com.bravazo.online.data.order.model.IntegrationRequestData

data class NewPayment(
    var payment_method: String?,
    var expired_at: String?,
    var tax_amount: Int?,
    var net_amount: Int,
    var total_amount: Int,
    var admin_amount: Int,
    var integration_request: IntegrationRequestData?
)
