/*
 * Holds a required identifier string and an optional, nullable name.
 */
package com.bravazo.online.data.detail.model.payment

data class VoucherSpecificTitle (
    val id_hashed: String,
    val name: String?
)
