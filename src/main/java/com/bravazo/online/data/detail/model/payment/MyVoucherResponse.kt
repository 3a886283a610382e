/*
 * Pairs a non-null VoucherData list with BaseResponse's code and message.
 */
package com.bravazo.online.data.detail.model.payment

import com.bravazo.online.base.BaseResponse

data class MyVoucherResponse(
    override val code: Long,
    override val message: String,
    val data: List<VoucherData>
) : BaseResponse()
