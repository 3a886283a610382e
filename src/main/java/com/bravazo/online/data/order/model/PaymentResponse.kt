/*
 * Nullable code and message override BaseResponse; payment data defaults to null.
 */
package com.bravazo.online.data.order.model

import com.bravazo.online.base.BaseResponse

data class PaymentResponse(
    override val code: Long?,
    override val message: String?, val data: PaymentData? = null
) : BaseResponse()
