/*
 * Holds a claim code, gross amount and expiry time, all as strings.
 */
package com.bravazo.online.data.order.model

data class PaymentsClaimData(
    val code: String,
    val gross_amount: String,
    val expire_time: String
)
