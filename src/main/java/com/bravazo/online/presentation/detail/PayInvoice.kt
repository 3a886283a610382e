/*
 * Passes the calculation and payType straight to createInvoice and adds nothing else.
 */
package com.bravazo.online.presentation.detail

import com.bravazo.online.data.order.model.CalculateData

suspend fun DetailActivity.payInvoice(calculateData: CalculateData, payType: String) {
    createInvoice(calculateData, payType)
}
