/*
 * Consumes a Play Billing purchase and, on the first callback while the activity's billingResult
 * is still null, stores that result and logs it. It then hands the purchase token to the payment
 * post. The activity's billingResult and purchaseToken fields act as once-only guards, so later
 * callbacks change nothing.
 */
package com.bravazo.online.presentation.detail

import com.amazonaws.services.logs.model.InputLogEvent
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.bravazo.online.data.profile.model.NewInvoiceData
import com.bravazo.online.utils.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun DetailActivity.consumePurchase(consumeParams: ConsumeParams, purchaseToken: String, item: NewInvoiceData) {
    withContext(Dispatchers.IO) {
        // When billingClient is null, nothing is consumed and no callback runs. withContext
        // returns as soon as the request is queued, not when consumption finishes.
        billingClient?.consumeAsync(consumeParams) { billingResult: BillingResult, _: String ->
            if (this@consumePurchase.billingResult == null) {
                this@consumePurchase.billingResult =
                    billingResult
                listLogEvent.add(
                    InputLogEvent()
                        .withMessage(
                            getMassageLog(
                                "RESULT CONSUME Purchase responseCode " +
                                        billingResult.responseCode + " - debugMessage " + billingResult.debugMessage
                            )
                        )
                        .withTimestamp(
                            System.currentTimeMillis()
                        )
                )
                launch(Dispatchers.Main) {
                    if (this@consumePurchase.purchaseToken == null) {
                        this@consumePurchase.purchaseToken = purchaseToken
                        // This is true when the invoice's first item is not this film's hashId. An
                        // empty items collection makes this index throw.
                        this@consumePurchase.updateByPurchaseToken = item.items[0] != hashId
                        // Without an orderId, the token is only stored and no payment is posted.
                        if (orderId != null) {
                            postPaymentGoogle()
                        }
                    }
                }
            }
        }
    }
}
