/*
 * Describes a voucher by code, Int amount and type, with an optional id_title.
 */
package com.bravazo.online.data.order.model

data class VoucherDetails(
    val code:String,
    val amount:Int,
    val type:String,
    val id_title:String? = null
)
