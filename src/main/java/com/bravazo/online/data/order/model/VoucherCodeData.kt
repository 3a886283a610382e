/*
 * Pairs a code with a type that defaults to "voucher" when not given.
 */
package com.bravazo.online.data.order.model

data class VoucherCodeData(
    var type:String = "voucher",
    var code: String
)
