/*
 * Asks Google Play Billing for the SKUs in the given params. The asynchronous callback then logs
 * the outcome, appends an entry to the activity's listLogEvent and launches a billing flow for
 * every SKU returned. An empty or null list produces a toast instead of a purchase. Nothing runs
 * at all when the activity's billingClient is null.
 */
package com.bravazo.online.presentation.detail

import android.util.Log
import com.amazonaws.services.logs.model.InputLogEvent
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.bravazo.online.utils.showToast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.querySkuDetails(activity: DetailActivity, skuDetailsParams: SkuDetailsParams.Builder)
{
    val billingClient = activity.billingClient
    // This call returns immediately and the lambda runs later, so the caller cannot rely on the
    // flows having launched when this function returns.
    billingClient?.querySkuDetailsAsync(skuDetailsParams.build())
    { result, skuDetailsList ->

        // Process the result.
        Log.e("BioskopApp","debugMsg : ${result.debugMessage}")
        Log.e("BioskopApp","result query SKU ${result.responseCode}")
        Log.e("BioskopApp","SKU details ${ skuDetailsList.isNullOrEmpty() }")
        Log.e("BioskopApp","SKU details ${ skuDetailsList?.size }")
        if(skuDetailsList.isNullOrEmpty()){
            showToast("Gagal mendapatkan detail produk yang terdaftar di Google", activity)
        }

        // This entry is recorded whether or not the query succeeded, and it is timestamped when
        // the callback runs.
        activity.listLogEvent.add(InputLogEvent()
                .withMessage(activity.getMassageLog("RESULT querySkuDetailsAsync responseCode ${result.responseCode} - debugMessage ${result.debugMessage}"))
                .withTimestamp(System.currentTimeMillis()))
        skuDetailsList?.let {
            // Each SKU gets its own launchBillingFlow call, so a list of several SKUs launches
            // several purchase flows in turn.
            for (skuDetails in skuDetailsList) {
                val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
                val responseCode = activity.billingClient?.launchBillingFlow(activity, flowParams)?.responseCode
                Log.e("BioskopApp","result launch billing $responseCode")

            }
        }
    }
}
