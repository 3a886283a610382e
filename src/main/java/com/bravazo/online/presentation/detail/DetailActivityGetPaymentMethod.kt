package com.bravazo.online.presentation.detail

suspend fun DetailActivity.loadPaymentMethod() {
    // Replaces the payment method list with each newly delivered result.
    orderViewModel.getPaymentMethod().observe(this) { result ->
        listPaymentMethod.clear()
        listPaymentMethod.addAll(result.data)
    }
}
