/*
 * Logs the calculation, then posts it with paymentMethodGoogleCode; unlike payWithGoogle, it
 * passes no third true argument.
 */
package com.bravazo.online.presentation.detail

import android.util.Log
import com.bravazo.online.data.order.model.CalculateData

suspend fun DetailActivity.confirmGooglePayment(calculateData: CalculateData) {
    Log.d("BioskopApp", "btnNext orderViewModel.calculateData $calculateData")
    postPayment(calculateData, paymentMethodGoogleCode)
}
