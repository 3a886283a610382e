package com.bravazo.online.presentation.detail

import android.content.Intent
import android.util.Log
import android.view.Menu
import com.amazonaws.services.logs.model.InputLogEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.order.model.CalculateData
import com.bravazo.online.presentation.detail.adapter.SeriesAdapter
import com.bravazo.online.presentation.play.PlayActivity
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.playMovieEventLog
import com.google.android.gms.cast.framework.CastButtonFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DetailActivity : BaseActivity(), SeriesAdapter.SeriesCallBack {
    private var fromAction = false

    private var playResumePlay: Int = 0

    private var cancelStatus: Boolean = false
    private var playClick: Int = 0
    private var isAdult: Boolean = false
    private var urlMovie: String? = null

    private var billingClient: BillingClient? = null

    private var billingResult: BillingResult? = null


    private var purchaseToken: String? = null
    private var purchaseTokenConsume: String? = null
    private val paymentMethodGoogleCode: String = ""
    private var urlBumper: String? = null
    private var portraitMovieImg: String? = null
    private var rating: String? = null
    private var hashId: String? = null
    private var idProduct: String = ""
    private val skuList: MutableList<String> = mutableListOf()
    private var watermark: String? = null
    private var statusGoogle: String? = null

    private var paramsSetToConsume: MutableSet<ConsumeParams>? = null

    private val listLogEvent: MutableList<InputLogEvent> = mutableListOf()


    private fun toPlayActivity(fromClicked: Boolean) {
        Log.d("BioskopApp", "toPlayActivity $fromAction, $playResumePlay $playClick ${playResumePlay == 1 && playClick == 1}")
        // A resume flag and a click flag that are both 1 force playback even when fromClicked is
        // false.
        val playCLiked = if (playResumePlay == 1 && playClick == 1) true else fromClicked
        if (playCLiked) {
            // Both flags are reset so a later call does not replay on stale state.
            playResumePlay = 0
            playClick = 0
            if (isAdult) {
                // For adult content, playResumePlay is set back to 1 before the rating dialog, so
                // a later call with playClick == 1 can start playback.
                playResumePlay = 1
                PlayActivity.ratingDialog(
                    this,
                    getIdTitleSeries(),
                    getTitleMovie(),
                    getContentType(),
                    urlMovie,
                    urlBumper,
                    portraitMovieImg,
                    hashId,
                    watermark,
                    rating,
                    "Detail",
                    true,
                    fromAction
                )
            } else {
                playMovieEventLog(this, getIdTitleSeries(), getTitleMovie(), getContentType())
                val intent = Intent(this, PlayActivity::class.java)
                intent.putExtra("idTitleSeries", getIdTitleSeries())
                intent.putExtra("titleMovie", getTitleMovie())
                intent.putExtra("contentType", getContentType())
                intent.putExtra("videoId", urlMovie)
                intent.putExtra("urlBumper", urlBumper)
                intent.putExtra("portraitImg", portraitMovieImg)
                intent.putExtra("hashedId", hashId)
                intent.putExtra("watermark", watermark)
                intent.putExtra("actionFrom", "Detail")
                intent.putExtra("fromDetail", true)
                intent.putExtra("watermark", watermark)
                intent.putExtra("fromAction", fromAction)
                startActivity(intent)
                // The detail screen is finished, so back from the player does not return here.
                finish()
            }
        }
    }

    private fun orderDialogNontonCLikced() {
        // With no calculation yet, the payment is calculated first instead of showing the order
        // dialog.
        if (orderViewModel.calculateData.value == null) {
            Log.d("BioskopApp", "orderDialog orderViewModel.calculateData.value")
            calcuLatePay(paymentMethodGoogleCode, getString(R.string.google_pay), true, true)
        } else {
            Log.d("BioskopApp", "orderDialog nontonClicked")
            orderDialog(true, isPreOrder())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_cast, menu)
        // Attaches the Cast route button to the media_route_menu_item inflated above, so this must
        // come after the inflate.
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        return true
    }

    /**
     * Logs the purchase and consumes it, preferring a purchase token stored for this title
     * over the purchase's own token.
     */
    private suspend fun handlePurchase(purchase: Purchase) {
        Log.e("BioskopApp","purchaseDataOriginalJson : "+purchase.originalJson)

        listLogEvent.add(
            InputLogEvent().withMessage(getMassageLog("RESULT Purchase originalJson ${purchase.originalJson}")).withTimestamp(
                java.lang.System.currentTimeMillis()))

        // Stored entries are "hashId ... token", separated by commas
        val purchaseTokenData = prefManager.hashIdAndPurchaseToken
        // The purchase's own token is used when nothing is stored or no entry matches this hashId.
        var purchaseTokenUsed = purchase.purchaseToken
        if(purchaseTokenData != ""){
            try {
                val dataChunk = purchaseTokenData.split(",")
                if (dataChunk.isNotEmpty()) {
                    for (i in dataChunk.indices) {
                        Log.e("BioskopApp","purhcaseTokenData : "+dataChunk[i])
                        val dataHashId = dataChunk[i].split(" ")
                        if (dataHashId[0] == hashId) {
                            // The token is the last space-separated word of the entry and the
                            // hashId is the first. The first matching entry wins.
                            purchaseTokenUsed = dataHashId[dataHashId.size - 1]
                            break
                        }
                    }
                } else {
                    val dataHashId = purchaseTokenData.split(" ")
                    if(dataHashId.isNotEmpty() && dataHashId[0] == hashId){
                        purchaseTokenUsed = dataHashId[dataHashId.size - 1]
                    }
                }
            }catch (e: IndexOutOfBoundsException){
                e.printStackTrace()
            }
        }

        consumePurchaseState(purchaseTokenUsed,purchase)
    }

    private suspend fun consumePurchaseState(
        purchaseTokenUsed: String,
        purchase: Purchase?
    ) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseTokenUsed)
                .build()
        when {
            // A null or empty set is replaced by a new set. Otherwise a token already scheduled
            // stops here, before any logging or consume call.
            paramsSetToConsume.isNullOrEmpty() -> {
                paramsSetToConsume = HashSet<ConsumeParams>()
            }
            paramsSetToConsume!!.contains(consumeParams) -> {
                Log.i("BioskopApp", "Params was already scheduled to be consumed - skipping...")
                return
            }
        }
        paramsSetToConsume!!.add(consumeParams)
        listLogEvent.add(InputLogEvent().
        withMessage(getMassageLog("CONSUME Purchase tokenUsed ${consumeParams.purchaseToken}")).
        withTimestamp(java.lang.System.currentTimeMillis()))

        listLogEvent.add(InputLogEvent().
        withMessage(getMassageLog("CONSUME Purchase time ${purchase?.purchaseTime}")).
        withTimestamp(java.lang.System.currentTimeMillis()))
        // A null purchase, or any state other than PURCHASED or PENDING, counts as "cancel". Only
        // "paid" clears cancelStatus.
        val status = when (purchase?.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> "paid"
            Purchase.PurchaseState.PENDING -> "pending"
            else -> "cancel"
        }

        listLogEvent.add(InputLogEvent().
        withMessage(getMassageLog("CONSUME Purchase state ${purchase?.purchaseState} - status $status")).
        withTimestamp(java.lang.System.currentTimeMillis()))

        val consumeResponseListener = ConsumeResponseListener { billingResult, _ ->
            if (this@DetailActivity.billingResult == null) {
                Log.e("BioskopApp","CONSUME response result : "+billingResult.responseCode)
                Log.e("BioskopApp","CONSUME response purchaseState : "+purchase?.purchaseState)
                Log.e("BioskopApp","CONSUME response purchaseToken : "+purchase?.purchaseToken)
                Log.e("BioskopApp","debugMessageConsumAsync : "+billingResult.debugMessage)
                Log.e("BioskopApp", "status $status")
                statusGoogle = status
                cancelStatus = status != "paid"
                listLogEvent.add(InputLogEvent().
                withMessage(getMassageLog("RESULT CONSUME Purchase responseCode ${billingResult.responseCode} - debugMessage ${billingResult.debugMessage}")).
                withTimestamp(java.lang.System.currentTimeMillis()))
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    this@DetailActivity.billingResult = billingResult
                }
                // Runs consumeResultBlock once per distinct purchase token, so a repeated callback
                // for the same purchase does not report twice.
                if (purchaseTokenConsume != purchase?.purchaseToken) {
                    purchaseTokenConsume = purchase?.purchaseToken
                    launch(Dispatchers.Main) {
                        consumeResultBlock(this@DetailActivity, consumeParams)
                    }
                }
            }
        }

        Log.e("BioskopApp","purchaseDataOriginalJson2 : "+purchase?.originalJson)

        var isPurchaseAcknowledged = false

        // isPurchaseAcknowledged stays false if the query fails or the token is not in the
        // history, and then the purchase is consumed.
        billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP) { result, dataHistory ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && dataHistory.isNotEmpty()) {
                for (i in dataHistory.indices) {
                    Log.e("BioskopApp","dataHistory $i : "+dataHistory[i].originalJson)
                    Log.e("BioskopApp","developerPayload $i : "+dataHistory[i].developerPayload)
                    Log.e("BioskopApp","signature $i : "+dataHistory[i].signature)
                    if (dataHistory[i].purchaseToken == purchaseTokenUsed) {
                        isPurchaseAcknowledged = dataHistory[i].isAcknowledged
                        break
                    }
                }

            }
            if (!isPurchaseAcknowledged) {
                // Runnable.run() executes on the current thread, so consumeAsync is called right
                // away inside the query callback.
                val runnable = Runnable {
                    Log.d("BioskopApp", "consumeParams being sent to billingClient to consume")
                    billingClient?.consumeAsync(consumeParams, consumeResponseListener)
                }

                runnable.run()
            } else {
                statusGoogle = status
                cancelStatus = status != "paid"
                launch(Dispatchers.Main) {
                    consumeAcknowledgedBlock(this@DetailActivity, consumeParams)
                }
            }
        }
    }


    private fun doGoogleBilling(priceProduct: Int, orderId: String? = null) {
        // The billing flow continues in the connection listener once the client connects.
        billingClient?.startConnection(doGoogleBillingListener(this, priceProduct, orderId))
    }

    /**
     * Prefixes each log line with the current user's hashed_id. It reads "null" when no user data
     * is stored.
     */
    private fun getMassageLog(data: String): String {
        return "${detailViewModel.prefManager.currentUserData?.hashed_id} : $data"
    }


    suspend fun querySkuDetails(priceProduct: Int, orderId: String? = null) {
        // Cleared first, so skuList always holds exactly one product id per query.
        skuList.clear()
        Log.e("BioskopApp", "priceBilling $priceProduct")
        // An orderId is used as the product id as it is. Otherwise the id is built from the price,
        // for example 25000 gives "content.25000.bioskoponline.com".
        idProduct = if (orderId != null) {
            orderId
        } else {
            "content.$priceProduct.bioskoponline.com"
        }
        Log.e("BioskopApp", "idProduct " + idProduct)
        skuList.add(idProduct)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        withContext(Dispatchers.IO) {
            querySkuDetailsRequest(this@DetailActivity, params)
        }
    }

    /**
     * Consumes every unacknowledged purchase of the current SKU. If there is none and
     * checkData is false, the payment is posted instead.
     */
    private suspend fun postPayment(data : CalculateData, code: String, checkData: Boolean? = false) {
        val purchaseTokenToAcknowledge = arrayListOf<String>()
        val purchaseStateList : MutableList<Int> = mutableListOf()
        billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP) { result, dataHistory ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && dataHistory.isNotEmpty()) {
                for (i in dataHistory.indices) {
                    Log.e("BioskopApp", "orderId $i : " + dataHistory[i].orderId)
                    Log.e("BioskopApp", "dataHistory $i : " + dataHistory[i].originalJson)
                    Log.e("BioskopApp", "signature $i : " + dataHistory[i].signature)

                    // skus is compared with skuList, which holds only the id set by
                    // querySkuDetails. Only purchases of exactly that one product are collected.
                    if (!dataHistory[i].isAcknowledged && dataHistory[i].skus == skuList) {
                        val orderId = dataHistory[i].orderId
                        val purchaseToken = dataHistory[i].purchaseToken
                        purchaseTokenToAcknowledge.add(purchaseToken)
                        // purchaseStateList stays index-aligned with purchaseTokenToAcknowledge.
                        // The listener reads the state by the same index i.
                        purchaseStateList.add(dataHistory[i].purchaseState)
                    }
                }
            }
            Log.e("BioskopApp", "purhcaseTokenToAcknowledge size : " + purchaseTokenToAcknowledge.size)
            if (purchaseTokenToAcknowledge.isNotEmpty()) {
                for (i in purchaseTokenToAcknowledge.indices) {
                    val purchaseToken = purchaseTokenToAcknowledge[i]
                    Log.e("BioskopApp", "purchaseTOKEN is : $purchaseToken")
                    val consumeParams =
                        ConsumeParams.newBuilder()
                            .setPurchaseToken(purchaseToken)
                            .build()
                    // Each token gets its own mutable status, starting as "paid", which its
                    // consume listener may change.
                    val status = Ref.ObjectRef<String>()
                    status.element = "paid"

                    val consumeResponseListener =
                        ConsumeResponseListener { result, token ->
                            postPaymentConsumeResult(this, purchaseStateList, i, status, purchaseToken, result, token)
                        }
                    val runnable = Runnable {
                        postPaymentRunConsume(this, consumeParams, consumeResponseListener)
                    }

                    runnable.run()
                }
            } else {
                // When nothing needs consuming, the payment is posted only if checkData is exactly
                // false. A null or true value posts nothing.
                if(checkData == false) {
                    launch(Dispatchers.Main) {
                        postPaymentRequest(this@DetailActivity, data, code)
                    }
                }
            }
        }
    }
}
