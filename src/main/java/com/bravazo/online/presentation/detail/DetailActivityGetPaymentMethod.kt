package com.bravazo.online.presentation.detail

suspend fun DetailActivity.getPaymentMethod() {
    orderViewModel.getPaymentMethod().observe(this) { result ->
        listPaymentMethod.clear()
        listPaymentMethod.addAll(result.data)
    }
}
