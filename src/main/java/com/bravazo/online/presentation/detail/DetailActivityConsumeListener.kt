package com.bravazo.online.presentation.detail

import com.android.billingclient.api.ConsumeParams

// Stores the consumed purchase token once and posts the payment when an order exists
internal fun DetailActivity.updatePurchaseToken(consumeParams: ConsumeParams) {
    // Only the first token is kept; later calls do nothing.
    if (purchaseToken == null) {
        this.purchaseToken = consumeParams.purchaseToken
        // With no order id yet, the token waits and no payment is posted.
        if (this.orderId != null) {
            postPaymentGoogle()
        }
    }
}
