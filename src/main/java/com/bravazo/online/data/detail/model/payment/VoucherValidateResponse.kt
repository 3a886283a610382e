/*
 * Pairs optional VoucherValidateData with BaseResponse's code and message, and data defaults to
 * null when omitted.
 */
package com.bravazo.online.data.detail.model.payment

import com.bravazo.online.base.BaseResponse

data class VoucherValidateResponse(
    override val code: Long,
    override val message: String,
    val data: VoucherValidateData? = null
) : BaseResponse()
