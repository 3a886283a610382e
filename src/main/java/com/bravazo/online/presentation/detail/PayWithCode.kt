/*
 * Posts the calculation with the caller's payment code instead of a fixed one.
 */
package com.bravazo.online.presentation.detail

import com.bravazo.online.data.order.model.CalculateData

suspend fun DetailActivity.payWithCode(calculateData: CalculateData, code: String) {
    postPayment(calculateData, code)
}
