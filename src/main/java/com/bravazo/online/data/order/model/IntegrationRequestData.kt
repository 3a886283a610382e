/*
 * Holds mutable purchase details (token, package, product and status), each null until set.
 */
package com.bravazo.online.data.order.model

data class IntegrationRequestData (
    var purchaseToken: String? = null,
    var packageName: String? = null,
    var productId: String? = null,
    var status: String? = null
)
