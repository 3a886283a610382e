/*
 * Handles a successful calculate call by clearing hasCalledCalculate and loading. Calculate data
 * is posted only when response.data is non-null, so earlier data stays otherwise.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.data.order.model.CalculateResponse

import kotlinx.coroutines.CoroutineScope

class CalculateResponseHandler(private val viewModel: OrderViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, response: CalculateResponse) {
        viewModel.hasCalledCalculate = false
        viewModel._isLoading.postValue(false)
        response.data?.let { data ->
            viewModel._calculateData.postValue(data)
        }
    }
}
