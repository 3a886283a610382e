/*
 * Builds a voucher invoice whose calculation carries only priceMovie, truncated to an integer, and
 * grossAmount; every other field is null.
 */
package com.bravazo.online.presentation.detail

import com.bravazo.online.data.order.model.CalculateData

@Suppress("UNCHECKED_CAST")
suspend fun DetailActivity.createVoucherInvoice() {
    val data = CalculateData(
        priceMovie.toInt(),
        null,
        null,
        null,
        null,
        null,
        null,
        grossAmount,
        null,
        null
    )
    createInvoice(data, paymentMethodVoucher)
}
