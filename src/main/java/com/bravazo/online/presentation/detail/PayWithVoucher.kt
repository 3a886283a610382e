/*
 * Posts a voucher payment built from priceMovie and the current total.
 */
package com.bravazo.online.presentation.detail

import com.bravazo.online.data.order.model.CalculateData
import kotlin.jvm.internal.Ref

suspend fun DetailActivity.payWithVoucher(total: Ref.LongRef) {
    // Reads total.element once, so later changes to the ref do not affect this payment.
    val calculateData = CalculateData(priceMovie.toInt(), gross_amount = total.element.toInt())
    postPayment(calculateData, paymentMethodVoucher)
}
