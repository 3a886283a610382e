/*
 * Handles the Play Billing client connecting to, or dropping from, DetailActivity. On a successful
 * setup it checks one optional feature and only warns with a toast if that feature is missing. It
 * then marks billing ready, adds a log event to the activity's list, and starts the product query
 * with the price and order id given at construction. Any other setup result is only logged. On
 * disconnect it clears the ready flag so later purchase steps can see that billing is down.
 */
package com.bravazo.online.presentation.detail

import android.util.Log
import com.amazonaws.services.logs.model.InputLogEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.showToast
import kotlinx.coroutines.Dispatchers

class DetailActivityBillingListener(private val detailActivity: DetailActivity,private val priceProduct:Int,private val orderId:String?):BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK){
            // If billingClient is null, the safe call gives null, which is not OK, so the toast is
            // still shown.
            val isEnabled = detailActivity.billingClient?.isFeatureSupported(BillingClient.FeatureType.IN_APP_ITEMS_ON_VR)
                ?.responseCode == BillingClient.BillingResponseCode.OK
            if (!isEnabled){
                val statusCode = detailActivity.billingClient?.isFeatureSupported(BillingClient.FeatureType.IN_APP_ITEMS_ON_VR)
                    ?.responseCode
                showToast("Device ini tidak support untuk IN_APP_ITEMS_ON_VR statusCode $statusCode",
                    detailActivity
                )
            }
            detailActivity.billingIsReady = true
            Log.e("BioskopApp","billing setup finished")
            detailActivity.listLogEvent.add(
                InputLogEvent()
                    .withMessage(
                        "${detailActivity.getMassageLog("RESULT onBillingSetupFinished responseCode "+billingResult.responseCode+" - debugMessage "+billingResult.debugMessage)}"
                    )
                    .withTimestamp(System.currentTimeMillis())
            )
            launch(Dispatchers.Main){
                detailActivity.querySkuDetails(priceProduct, orderId)
            }
        } else {
            Log.e("BioskopApp","billingResponseCode ${billingResult.responseCode}")
        }
    }

    override fun onBillingServiceDisconnected() {
        detailActivity.billingIsReady = false
    }

}
