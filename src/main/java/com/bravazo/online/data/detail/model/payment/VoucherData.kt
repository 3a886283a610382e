/*
 * One voucher record: code, amount and type are required, and the other fields default to null.
 */
package com.bravazo.online.data.detail.model.payment

data class VoucherData(
    val code: String,
    val amount: Long,
    val type: String,
    val id_title: String? = null,
    var image: String? = null,
    val expired_at: String? = null
)
