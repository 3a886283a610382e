/*
 * Posts with paymentMethodGoogleCode and a third argument of true, unlike confirmGooglePayment.
 */
package com.bravazo.online.presentation.detail

import com.bravazo.online.data.order.model.CalculateData

suspend fun DetailActivity.payWithGoogle(calculateData: CalculateData) {
    postPayment(calculateData, paymentMethodGoogleCode, true)
}
