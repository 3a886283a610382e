/*
 * Wraps a single required VoucherData with code and message, without BaseResponse.
 */
package com.bravazo.online.data.detail.model.payment

data class VoucherResponse(
    val code: Long,
    val message: String,
    val data: VoucherData
)
