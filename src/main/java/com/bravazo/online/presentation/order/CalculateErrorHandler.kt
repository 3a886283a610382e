/*
 * Handles a failed calculate call by showing its error, clearing hasCalledCalculate and posting
 * null calculate data.
 */
package com.bravazo.online.presentation.order

import com.bravazo.online.data.network.Result

import kotlinx.coroutines.CoroutineScope

class CalculateErrorHandler(private val viewModel: OrderViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, e: Result.Error) {
        // Compares first, so an unchanged message is not assigned again.
        if (viewModel._errorMessage.value != e.errorMessage) viewModel._errorMessage.value = e.errorMessage
        
        viewModel.hasCalledCalculate = false
        viewModel._calculateData.postValue(null)
    }
}
