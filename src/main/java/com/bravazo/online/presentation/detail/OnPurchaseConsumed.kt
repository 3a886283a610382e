package com.bravazo.online.presentation.detail

/**
 * Stores the token first, so it is already set when postPaymentGoogle runs.
 */
fun DetailActivity.onPurchaseConsumed(purchaseToken: String) {
    this.purchaseToken = purchaseToken
    postPaymentGoogle()
}
