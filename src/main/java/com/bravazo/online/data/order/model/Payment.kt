/*
 * Carries a payment's name, fee and fee type, all as nullable strings.
 */
package com.bravazo.online.data.order.model

data class Payment(
        val name: String?,
        val fee : String?,
        val fee_type : String?
)
