/*
 * Creates an invoice from the calculated order with the Google payment method code.
 */
package com.bravazo.online.presentation.detail

import com.bravazo.online.data.order.model.CalculateData

internal suspend fun DetailActivity.createGoogleInvoice(data: CalculateData) {

    createInvoice(data, paymentMethodGoogleCode)
}
