package com.bravazo.online.presentation.detail

import com.android.billingclient.api.ConsumeParams

// Stores the consumed purchase token once and posts the payment when an order exists
internal fun DetailActivity.updateAcknowledgedPurchaseToken(consumeParams: ConsumeParams) {
  // A repeat call finds the token already set and returns without posting again.
  if (purchaseToken == null) {
      this.purchaseToken = consumeParams.purchaseToken
      // Without an order id the token is only stored and nothing is posted.
      if (this.orderId != null) {
          postPaymentGoogle()
      }
  }
}
