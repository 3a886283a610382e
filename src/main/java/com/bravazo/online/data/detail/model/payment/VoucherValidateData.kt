/*
 * Holds the outcome of validating a voucher: only valid is required, and both nullable flags
 * default to false rather than null.
 */
package com.bravazo.online.data.detail.model.payment

data class VoucherValidateData(
    val valid: Boolean,
    val error_code: String? = null,
    val target_price: Long? = null,
    val voucher_value: Long? = null,
    val voucher_discount_only: Boolean? = false,
    val voucher_multiple_redeem: Boolean? = false
)
