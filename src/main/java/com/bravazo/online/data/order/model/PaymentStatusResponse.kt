/*
 * Overrides BaseResponse's code and message as non-null, carrying string data.
 */
package com.bravazo.online.data.order.model

import com.bravazo.online.base.BaseResponse

data class PaymentStatusResponse(

    override val code: Long,
    override val message: String,
    val data: String

) : BaseResponse()
