/*
 * Builds a column of amount buttons, each of which starts a Google Play in-app purchase for a
 * product id derived from that amount and then consumes the resulting purchase. A click runs
 * postPayment, which consumes leftover unacknowledged purchases whose SKU list equals skuList.
 * After each consume response, or directly when nothing needs consuming, it calls doGoogleBilling.
 * doGoogleBilling connects the client and on success calls querySkuDetails, which fills skuList
 * with one product id and launches the billing flow. Purchase results arrive at
 * purchasesUpdatedListener, which passes each one to handlePurchase to consume it and record its
 * status in statusGoogle and cancelStatus, saving hashId and the token through PrefManager when
 * the purchase is pending. billingClient is built in onCreate, so every other method depends on
 * onCreate having run first.
 */
package com.bravazo.online.presentation.main

import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.bravazo.online.R
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class TestBillingGoogleActivity : AppCompatActivity() {

    /**
     * Built in onCreate with purchasesUpdatedListener attached; until then it is null and every
     * call made through it with ?. is skipped.
     */
    var billingClient: BillingClient? = null
    /**
     * Set to true when setup finishes with OK and back to false when the service disconnects.
     */
    private var billingIsReady = false
    /**
     * True whenever the latest status written to statusGoogle is anything other than "paid", such
     * as "pending", "cancel" or "failed".
     */
    private var cancelStatus = false
    /**
     * Holds only the single product id set by the latest querySkuDetails; postPayment matches
     * owned purchases against it, so before the first query it is empty.
     */
    private val skuList = ArrayList<String>()
    private var purchasesData: MutableList<Purchase> = ArrayList()
    /**
     * Consume params that handlePurchase has queued and not yet seen answered; it is cleared in
     * the consume callback.
     */
    private var paramsSetToConsume: MutableSet<ConsumeParams?> = LinkedHashSet()
    private val prefManager by inject<PrefManager>()
    /**
     * Read from the "hashId" intent extra and set to empty when absent; it is the key under which
     * pending purchase tokens are saved and looked up.
     */
    private var hashId = ""

    //get hashId from another activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_billing_google)

        //this is just for testing
        var i = 5000
        // i runs from 5000 to 100000, and only multiples of 5000 get a button, which gives 20
        // buttons labelled 5000, 10000, and so on up to 100000.
        while (i <= 100000) {
            if (i % 5000 == 0) {
                //create button programmatically and add to linear layout
                val button = Button(this)
                button.text = i.toString()
                button.layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                findViewById<LinearLayout>(R.id.llParent).addView(button)
                // The val gives each listener its own amount; capturing the var i would make every
                // button see its final value, 100001.
                val nominal = i
                button.setOnClickListener {
                    postPayment(nominal)
                }
            }
            i++
        }

        //beware. it's just for testing
        hashId = intent?.getStringExtra("hashId") ?: ""
        // Pending purchases are enabled so that PENDING purchases reach the listener and end up as
        // "pending" in handlePurchase.
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Opens a new connection on every call and continues to querySkuDetails only when setup
     * returns OK; a non-null orderId replaces the product id derived from priceProduct.
     */
    private fun doGoogleBilling(priceProduct: Int, orderId: String? = null) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // An unsupported VR feature only shows a toast; the flow still continues.
                    if (billingClient?.isFeatureSupported(BillingClient.FeatureType.IN_APP_ITEMS_ON_VR)?.responseCode != BillingClient.BillingResponseCode.OK) {
                        showToast("Device ini tidak support untuk IN_APP_ITEMS_ON_VR statusCode ${billingClient?.isFeatureSupported(
                            BillingClient.FeatureType.IN_APP_ITEMS_ON_VR)?.responseCode}", this@TestBillingGoogleActivity)
                    }
                    billingIsReady = true
                    Log.e("BioskopApp", "billing setup finished")
                    // querySkuDetails is a suspend function, so the setup callback starts it in a
                    // coroutine on the main thread.
                    launch(Dispatchers.Main) {
                        querySkuDetails(priceProduct, orderId)
                    }
                } else {
                    Log.e("BioskopApp", "billingResponseCode " + billingResult.responseCode)
                }
            }

            override fun onBillingServiceDisconnected() {
                billingIsReady = false
            }
        })
    }

    private var statusGoogle = ""
    private var idProduct = ""

    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { result, purchases ->
            Log.e("BioskopApp", "PURCHASE result code : " + result.responseCode)
            Log.e("BioskopApp", "PURCHASE debugmsg : " + result.debugMessage)
            Log.e("BioskopApp", "PURCHASE size : " + purchases?.size)

            // Only OK goes further; cancel, error and already-owned codes are just logged, and any
            // other code is ignored.
            when (result.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Purchases are taken only while purchasesData is empty, and nothing else
                    // clears it, so only the first OK update in this activity's life reaches
                    // handlePurchase.
                    if (purchasesData.isEmpty()) {
                        purchasesData.clear()
                        purchases?.forEach {
                            if (it != null) {
                                purchasesData.add(it)
                                // Each non-null purchase gets its own main-thread coroutine
                                // because handlePurchase suspends.
                                launch(Dispatchers.Main) {
                                    handlePurchase(it)
                                }
                            }
                        }
                    }
                }
                BillingClient.BillingResponseCode.USER_CANCELED ->
                    Log.e("BioskopApp", "PurchasesUpdated : USER_CANCELED")
                BillingClient.BillingResponseCode.ERROR ->
                    Log.e("BioskopApp", "PurchasesUpdated : ERROR")
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
                    Log.e("BioskopApp", "PurchasesUpdated : ITEM_ALREADY_OWNED")
            }
        }

    //this function bellow is going to called first when purcahse google billing is started
    private fun postPayment(nominal: Int, checkData : Boolean? = false) {
        // Consumes leftover purchases before buying. The two lists collect tokens and states at
        // matching indexes so that each consume listener can read the state of its own purchase.
        // With checkData false, which is the default, buying follows; with true, only the consume
        // runs.
        val purhcaseTokenToAcknowledge: MutableList<String> = ArrayList()
        val purhcaseStateToAcknowledge: MutableList<Int> = ArrayList()
        billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, purchases ->
            val purchaseData = purchases
            // Nothing is collected when the query fails or returns no purchases, which makes the
            // method go straight to buying.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseData.isNotEmpty()) {
                purchaseData.forEachIndexed { index, purchase ->
                    Log.e("BioskopApp", "orderId $index : " + purchase.orderId)
                    Log.e("BioskopApp", "dataHistory $index : " + purchase.originalJson)
                    Log.e("BioskopApp", "signature $index : " + purchase.signature)
                    // The purchase's SKU list must equal skuList exactly. After buying 5000 that
                    // is ["content.5000.bioskoponline.com"]; before any query skuList is empty, so
                    // no purchase that has a SKU matches.
                    if (!purchase.isAcknowledged && purchase.skus == skuList) {
                        val purchaseToken = purchase.purchaseToken
                        purhcaseTokenToAcknowledge.add(purchaseToken)
                        purhcaseStateToAcknowledge.add(purchase.purchaseState)
                    }
                }
            }
            Log.e("BioskopApp", "purhcaseTokenToAcknowledge size : " + purhcaseTokenToAcknowledge.size)
            if (purhcaseTokenToAcknowledge.isNotEmpty()) {
                purhcaseTokenToAcknowledge.forEachIndexed { index, purchaseToken ->
                    var status = "paid"
                    Log.e("BioskopApp", "purchaseTOKEN is : $purchaseToken")
                    val consumeParams =
                        ConsumeParams.newBuilder()
                            .setPurchaseToken(purchaseToken)
                            .build()
                    val listener =
                        ConsumeResponseListener { billingResponseCode, _ ->
                            if (purhcaseStateToAcknowledge[index] == Purchase.PurchaseState.PURCHASED && billingResponseCode.responseCode != BillingClient.BillingResponseCode.OK) {
                                status = "failed"
                            }
                            Log.e("BioskopApp", "CONSUME response result : " + billingResponseCode.responseCode)
                            Log.e("BioskopApp", "CONSUME response purchaseState : " + purhcaseStateToAcknowledge[index])
                            Log.e("BioskopApp", "CONSUME response purchaseToken : $purchaseToken")
                            Log.e("BioskopApp", "debugMessageConsumAsync : " + billingResponseCode.debugMessage)
                            Log.e("BioskopApp", "status $status")
                            statusGoogle = status
                            cancelStatus = status != "paid"
                            // Each consume response starts billing again, so two leftover tokens
                            // lead to two doGoogleBilling calls and two connections.
                            if (checkData == false) {
                                doGoogleBilling(nominal)
                            }
                        }

                    // run() executes the Runnable on the current thread, so this is a direct
                    // consumeAsync call.
                    Runnable {
                        Log.d("BioskopApp", "consumeParams being sent to billingClient to consume")
                        billingClient?.consumeAsync(consumeParams, listener)
                    }.run()
                }
            } else if (checkData == false) {
                doGoogleBilling(nominal)
            }
        }
    }

    //this function is going to called if google billing is started
    suspend fun handlePurchase(purchaseData: Purchase) {
        // The saved data is read as comma-separated "hashId token" entries. The first entry whose
        // first word equals hashId supplies its last word as purchaseTokenUsed; for example, "abc
        // tok1,def tok2" with hashId "def" gives "tok2".
        val hashIdAndPurchaseTokenData = prefManager.getHashIdAndPurchaseToken()
        var purchaseTokenUsed = purchaseData.purchaseToken
        if (hashIdAndPurchaseTokenData != "") {
            try {
                val splittedPurhcaseTokenData = hashIdAndPurchaseTokenData.split(",")
                if (splittedPurhcaseTokenData.isNotEmpty()) {
                    for (tokenData in splittedPurhcaseTokenData) {
                        Log.e("BioskopApp", "purhcaseTokenData : $tokenData")
                        val spliitedIndividually = tokenData.split(" ")
                        if (spliitedIndividually[0] == hashId) {
                            purchaseTokenUsed = spliitedIndividually[spliitedIndividually.size - 1]
                            break
                        }
                    }
                } else {
                    val spliitedIndividually = hashIdAndPurchaseTokenData.split(" ")
                    if (spliitedIndividually.isNotEmpty() && spliitedIndividually[0] == hashId) {
                        purchaseTokenUsed = spliitedIndividually[spliitedIndividually.size - 1]
                    }
                }
            } catch (ex: IndexOutOfBoundsException) {
                ex.printStackTrace()
            }
        }
        // The consume always uses the purchase's own token; purchaseTokenUsed is only logged and
        // saved.
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseData.purchaseToken)
                .build()
        // An empty set is replaced by a new HashSet; otherwise params equal to ones already queued
        // make the method return without consuming.
        if (paramsSetToConsume.isEmpty()) {
            paramsSetToConsume = HashSet<ConsumeParams?>()
        } else if (paramsSetToConsume.contains(consumeParams)) {
            Log.i("BioskopApp", "Params was already scheduled to be consumed - skipping...")
            return
        }
        paramsSetToConsume.add(consumeParams)
        var status: String
        var acknowledged = false
        // PURCHASED maps to "paid" and PENDING to "pending"; every other state maps to "cancel".
        when (purchaseData.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> status = "paid"
            Purchase.PurchaseState.PENDING -> status = "pending"
            else -> status = "cancel"
        }
        val listener =
            ConsumeResponseListener { billingResponseCode, _ ->
                if (purchaseData.purchaseState == Purchase.PurchaseState.PURCHASED && billingResponseCode.responseCode != BillingClient.BillingResponseCode.OK) {
                    status = "failed"
                }
                Log.e("BioskopApp", "CONSUME response result : " + billingResponseCode.responseCode)
                Log.e("BioskopApp", "CONSUME response purchaseState : " + purchaseData.purchaseState)
                Log.e("BioskopApp", "CONSUME response purchaseToken : " + purchaseData.purchaseToken)
                Log.e("BioskopApp", "CONSUME response purchaseTokenUsed : $purchaseTokenUsed")
                Log.e("BioskopApp", "debugMessageConsumAsync : " + billingResponseCode.debugMessage)
                Log.e("BioskopApp", "status $status")
                statusGoogle = status
                cancelStatus = status != "paid"
                // Clearing the set lets the next purchase pass the duplicate check above.
                paramsSetToConsume.clear()
                // Only pending purchases are saved under hashId, so a later handlePurchase with
                // the same hashId picks up that saved token.
                if (status == "pending") {
                    prefManager.saveHashIdAndPurchaseToken(hashId, purchaseTokenUsed)
                }
            }
        Log.e("BioskopApp", "purchaseDataOriginalJson2 : " + purchaseData.originalJson)
        // Re-queries owned purchases to learn whether this token is acknowledged; if the query
        // fails or the token is missing, acknowledged stays false and the consume goes ahead.
        billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, purchases ->
            Log.e("BioskopApp", "response QUERY Purchase : " + billingResult.responseCode)
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.isNotEmpty()) {
                for ((index, purchase) in purchases.withIndex()) {
                    Log.e("BioskopApp", "dataHistory $index : " + purchase.originalJson)
                    Log.e("BioskopApp", "developerPayload $index : " + purchase.developerPayload)
                    Log.e("BioskopApp", "signature $index : " + purchase.signature)
                    if (purchase.purchaseToken == purchaseData.purchaseToken) {
                        acknowledged = purchase.isAcknowledged
                        break
                    }
                }
            }
            // An unacknowledged purchase is consumed, and the listener sets the status. An
            // acknowledged one is not consumed: its status is recorded here without the failure
            // check, and paramsSetToConsume is left as it is.
            if (!acknowledged) {
                launch(Dispatchers.Main) {
                    // consumeAsync returns at once, and listener runs later, when the consume
                    // result arrives.
                    withContext(Dispatchers.IO) {
                        Log.d("BioskopApp", "consumeParams being sent to billingClient to consume")
                        billingClient?.consumeAsync(consumeParams, listener)
                    }
                }
            } else {
                Log.e("BioskopApp", "already acknowledge with status : $status")
                statusGoogle = status
                cancelStatus = status != "paid"
                if (status == "pending") {
                    prefManager.saveHashIdAndPurchaseToken(hashId, purchaseTokenUsed)
                }
            }
        }
    }

    //called after connected to Google Play
    suspend fun querySkuDetails(priceProduct: Int, orderId: String? = null) {
        // skuList is cleared so that it holds only this product id. Without orderId the id is
        // built from the price, so 15000 gives "content.15000.bioskoponline.com".
        skuList.clear()
        Log.e("BioskopApp", "priceBilling $priceProduct")
        idProduct = orderId ?: "content." + priceProduct + ".bioskoponline.com"
        Log.e("BioskopApp", "idProduct $idProduct")
        skuList.add(idProduct)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        withContext(Dispatchers.IO) {
            billingClient?.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                Log.e("BioskopApp", "debugMsg : " + billingResult.debugMessage)
                Log.e("BioskopApp", "result query SKU " + billingResult.responseCode.toString())
                Log.e("BioskopApp", "SKU details " + skuDetailsList.isNullOrEmpty())
                Log.e("BioskopApp", "SKU details " + skuDetailsList?.size)
                // An empty or null list only shows the toast, and no billing flow is launched.
                if (skuDetailsList.isNullOrEmpty()) {
                    showToast(
                        "Gagal mendapatkan detail produk yang terdaftar di Google",
                        this@TestBillingGoogleActivity)
                }
                // One billing flow is launched for each returned detail; its outcome arrives later
                // at purchasesUpdatedListener, not here.
                skuDetailsList?.forEach { skuDetails ->
                    // Retrieve a value for "skuDetails" by calling querySkuDetailsAsync().
                    val flowParams =
                        BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build()
                    val responseCode =
                        billingClient?.launchBillingFlow(this@TestBillingGoogleActivity, flowParams)?.responseCode
                    Log.e("BioskopApp", "result launch billing $responseCode")
                }
            }
        }
    }
}
