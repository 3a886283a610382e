package com.bravazo.online.presentation.detail

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.amazonaws.services.logs.model.InputLogEvent
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.detail.model.payment.VoucherData
import com.bravazo.online.data.detail.model.series.EpisodesData
import com.bravazo.online.data.home.model.ItemTag
import com.bravazo.online.data.home.model.TagDetailData
import com.bravazo.online.presentation.detail.adapter.SeriesAdapter
import com.bravazo.online.presentation.history.HistoryActivity
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.profile.MyVoucherAdapter
import com.bravazo.online.presentation.profile.isValidVoucher
import com.bravazo.online.presentation.register.RegisterActivity
import com.bravazo.online.utils.Constant
import com.bravazo.online.utils.cancelPaymentEventLog
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toVisibilityOrGone
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers.Main

class DetailActivity : BaseActivity(), SeriesAdapter.SeriesCallBack {
    private var isAdult = false
    private var rating: String? = null
    private var isPreAvaible: Boolean = false
    private var updateByPurchaseToken: Boolean = false
    private var orderId: String? = null
    private var hashId: String = ""
    private var statusGoogle: String = ""
    private var episodesDataSeries: EpisodesData? = null
    private var itemTagSeries: ItemTag? = null

    private var billingResult: BillingResult? = null
    private var purchasesData: MutableList<Purchase> = mutableListOf()
    private var purchaseToken: String? = null
    private var purchaseTokenConsume: String? = null
    private var isMyVoucher = false
    private var playClick: Int = 0
    private var fromAction: Boolean = false
    private var fromPlay: Boolean = false
    private var msgError: String? = null
    private var cancelStatus = false
    private var paramsSetToConsume: MutableSet<ConsumeParams> = mutableSetOf()

    val listLogEvent: MutableList<InputLogEvent> = mutableListOf()

    // Handles the result of the payment update request
    private fun onPaymentUpdated(it: Boolean?) {
        // A null result is ignored. Any non-null result, true or false, first clears the stored
        // billing result, consume params, tokens and purchases, so the next purchase starts from
        // empty state.
        it?.let {
            billingResult = null
            paramsSetToConsume.clear()
            purchaseToken = null
            purchaseTokenConsume = null
            purchasesData.clear()
            if (it) {

                listLogEvent.add(
                    InputLogEvent()
                        .withMessage(getMassageLog("RESULT SUCCESS from API UPDATE PAYMENT"))
                        .withTimestamp(System.currentTimeMillis())
                )

                // cancelStatus picks the branch: when it is false the payment is validated on the
                // server; when it is true the Google status is reported to the user instead.
                if (!cancelStatus) {
                    if ((orderId == null && purchaseToken != null) || updateByPurchaseToken) {
                        purchaseToken?.let { data ->
                            getOrderViewModel().getValidatePaymentPurhcaseToken(data)
                        }
                    } else if (orderId != null) {
                        // If no created payment is held, the expiry is sent as an empty string.
                        getOrderViewModel().getValidatePayment(
                            orderId!!,
                            (getOrderViewModel().paymentCreateData.value?.expired_at ?: "")
                        )
                    }
                } else {
                    // Clearing orderId here keeps a later successful update from validating this
                    // finished order again.
                    orderId = null
                    // "failed" and "cancel" show msgError when it is set, or else a fixed message.
                    // "pending" sends the user to the history screen. Any other status is reported
                    // as a generic failure.
                    when (statusGoogle) {
                        "failed", "cancel" -> {
                            cancelPaymentEventLog(this, hashId, getTitleMovie())
                            Log.d("Clevertap", "cancelPayment statusGoogle")
                            showToast(
                                msgError
                                    ?: if (statusGoogle == "cancel") "Transaksi batal!"
                                    else "Transaksi gagal, silahkan coba kembali!", this
                            )
                        }
                        "pending" -> {
                            // Once the transaction is pending, the stored voucher is removed so it
                            // is not applied to another order.
                            getPrefManager().removeCurrentVoucher()
                            purchaseToken?.let { token ->
                                getPrefManager().saveHashIdAndPurchaseToken(hashId, token)
                            }
                            showToast("Transaksi menunggu pembayaran!", this)
                            startActivity(Intent(this, HistoryActivity::class.java))
                            // Finishing here means back from the history screen does not return to
                            // this detail page.
                            finish()
                        }
                        else -> {
                            cancelPaymentEventLog(this, hashId, getTitleMovie())
                            Log.d("Clevertap", "cancelPayment statusGoogle")
                            showToast("Transaksi gagal", this)
                        }
                    }
                }
            }
        }
    }


    private var voucherShow = false
    private var voucherDiscountOnly = false
    internal var actionDialogVoucher = false
    private var deepLink = false
    internal fun tvUseVoucher() {
        // Visibility changes only for a discount-only voucher worth less than the price. In every
        // other case the view keeps its current visibility.
        if (voucherDiscountOnly && voucherValue < priceMovie) {
            findViewById<TextView>(R.id.tvUseVoucher).visibility = voucherShow.toVisibilityOrGone()
            Log.d("BioskopApp", "Voucher voucherShow ${voucherValue < priceMovie} $voucherShow")
        }
    }
    private fun paymentClaim() {
        launch(Main, paymentClaimBlock(this))
    }

    private fun createPayment() {
        launch(Main, createPaymentBlock(this))
    }

    private fun updatesPayment(
        purchaseToken: String,
        productId: String,
        status: String
    ) {
        val calculateData = getOrderViewModel().calculateData.value
        listLogEvent.add(
            InputLogEvent()
                .withMessage(getMassageLog("Send purchaseToken $purchaseToken to API Update with status $statusGoogle"))
                .withTimestamp(System.currentTimeMillis())
        )
        launch(
            Main, updatesPaymentBlock(
                this,
                purchaseToken,
                calculateData,
                productId,
                status
            )
        )
    }

    override fun onBackPressed() {
        // These static deep-link and referral values are cleared on every back press, so they do
        // not carry over to the next screen.
        Constant.DEEPLINKSUB1 = ""
        Constant.HASHIDAPPSFLYER = ""
        Constant.REFERRALAPPSFLYER = ""

        Log.d("BioskopApp", "onBackPressed $fromAction $deepLink")

        // When the page was reached through a deep link or a pending login action, back restarts
        // MainActivity in a fresh task instead of popping the stack.
        if (fromAction || deepLink) {
            val i = Intent(this, MainActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
        } else {
            super.onBackPressed()
        }
    }

    private var detailType: Int = 0
    internal var tagDetailDataPackage: TagDetailData? = null
    private var priceMovie = 0L
    private var voucherValue = 0L
    var voucherammout = 0
    private var imageVoucher: String? = null
    private var codeVoucher: String? = null
    private var typeVoucher: String? = null
    private var expiredAtVoucher: String? = null
    private var paid = false

    // Resumes the action that was interrupted by the login screen
    private fun checkFromActionLogin(action: Int) {
        Log.d("BioskopApp", "checkFromActionLogin $fromAction")
        // The action codes match those passed to goToLoginPage: 3 is the wishlist, 5 is watching a
        // paid title, 4 is a series episode and 2 is watching a free title.
        if (fromAction) {
            when (action) {
                3 -> {
                    fromAction = false
                    creatWhistlist()
                }
                5 -> {
                    fromAction = false
                    nontonClicked(false)
                }
                4 -> {
                    fromAction = false
                    onSeriesClick(episodesDataSeries, itemTagSeries)
                }
                2 -> {
                    // Unlike the other cases, this branch leaves fromAction set.
                    nontonClicked(false)
                }
            }
        }
    }

    /**
     * The action code tells the login flow what to resume. Here 5 is a paid title, 2 is a free
     * title and 7 is the voucher list.
     */
    internal fun goToLoginPage(actionType: Int) {
        Log.d("BioskopApp", "goToLoginPage $hashId $actionType $detailType")
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("auth", "auth")
        intent.putExtra("action", actionType)
        intent.putExtra("hashId", hashId)
        intent.putExtra("type", detailType)
        intent.putExtra("isMyVoucher", isMyVoucher)
        startActivity(intent)
    }

    private fun checkVoucherUsed() {

        Log.d("BioskopApp", "Voucher checkVoucherUsed")

        val code: String
        val amount: Long
        val id_title: String?
        val image: String?
        val expired_at: String?
        val type: String?
        if (!actionDialogVoucher) {
            code = getPrefManager().currentVoucher.code
            amount = getPrefManager().currentVoucher.amount
            id_title = getPrefManager().currentVoucher.id_title
            image = getPrefManager().currentVoucher.image
            expired_at = getPrefManager().currentVoucher.expired_at
            type = getPrefManager().currentVoucher.type
        } else {
            code = ""
            id_title = ""
            image = ""
            expired_at = ""
            type = ""
            amount = 0L
        }

        // Vouchers are fetched only when the list is null or empty.
        if (getViewModel().listMyVoucher?.isEmpty() == true || getViewModel().listMyVoucher == null) {
            getViewModel().getMyVoucher()
            Log.d(
                "BioskopApp",
                "Voucher checkVoucherUsed getMyVoucher ${getViewModel().listMyVoucher}"
            )
        }

        setAdapter(MyVoucherAdapter(
            getViewModel().listMyVoucher,
            checkVoucherUsedListener(this),
            getDetailViewModel(),
            this
        )
        )
        var countAdapter = 0

        // countAdapter counts the emissions this observer has received and is passed to
        // popMyVoucher.
        getViewModel().isSuccess().observe(this) {
            countAdapter++
            if (isMyVoucher) {
                if(getPrefManager().currentUserToken.isNotEmpty()) {
                    popMyVoucher(countAdapter)
                }else {
                    goToLoginPage(7)
                }
            }
            if (it) {

                // Keeps vouchers that have no title, or whose title is this hashId. Vouchers bound
                // to other titles are dropped.
                val filteredMyVoucher: List<VoucherData> =
                    getViewModel().listMyVoucher.filter {
                        (it.id_title != null && (it.id_title == hashId)) || (it.id_title == null)
                    }
                // The list is refilled in place rather than replaced, and the adapter is then
                // notified.
                getViewModel().listMyVoucher.clear()
                getViewModel().listMyVoucher.addAll(filteredMyVoucher)
                getAdapter().notifyDataChanged()
            }
        }
        if (code.isNotEmpty() && amount > 0) {

            if (isValidVoucher(amount, getPriceMovie())) {
                // A voucher bound to a different title is removed from preferences. A null or
                // empty id_title applies to any title.
                if (id_title?.isNotEmpty() == true && id_title != hashId) {
                    getPrefManager().removeCurrentVoucher()
                } else {
                    codeVoucher = code
                    Log.d(
                        "BioskopApp",
                        "Voucher codeVoucher2 $code"
                    )
                    imageVoucher = image ?: ""
                    expiredAtVoucher = expired_at ?: ""
                    Log.e("BioskopApp", "imageVoucher $imageVoucher")
                    voucherammout = amount.toInt()

                    // The discount never exceeds the price. For example, a 50000 voucher on a
                    // 30000 title gives voucherammout 30000.
                    if (voucherammout > getPriceMovie()) {
                        voucherammout = getPriceMovie().toInt()
                    }

                    Log.e("BioskopApp", "Voucher voucherammout 3 $voucherammout")
                    typeVoucher = type

                }
            } else {
                // A voucher amount that fails validation against the price is reported and removed
                // from preferences.
                val msg = getString(R.string.error_invalid_amount_voucher)
                showToast(msg, this)
                getPrefManager().removeCurrentVoucher()
            }
        }
    }

    private fun getWatermark() {
        launch(block = getWatermarkBlock(this))
    }

    private fun nontonClicked(isFromClicked: Boolean) {
        Log.d("BioskopApp", "nontonClicked paid: $paid")

        // Free titles are recognised only by the displayed price text "GRATIS". Logged-out users
        // are sent to login with action 5 for paid titles or 2 for free ones.
        if (getPrefManager().currentUserToken.isEmpty() && findViewById<TextView>(R.id.textPrice).text.toString() != "GRATIS") {
            goToLoginPage(5)
            Log.d("BioskopApp", "nontonClicked 5")

        } else if (getPrefManager().currentUserToken.isEmpty() && findViewById<TextView>(R.id.textPrice).text.toString() == "GRATIS") {
            goToLoginPage(2)
            Log.d("BioskopApp", "nontonClicked 2")
        } else {
            if (paid) {
                // For a package, the rating and hashed_id come from its first item, and that item
                // is loaded.
                if (tagDetailDataPackage != null) {
                    val data = tagDetailDataPackage?.items?.get(0)
                    isAdult = data?.rating?.popup ?: false
                    rating = data?.rating?.text ?: ""
                    getDataMovie(data?.hashed_id)
                } else {
                    if (isPreAvaible) {
                        // fromPlay suppresses exactly one play call and is then reset.
                        if (!fromPlay) {
                            // A resumed call (not a click) sets playClick to 1 before playing.
                            if (!isFromClicked) {
                                playClick = 1
                            }
                            Log.d("BioskopApp", "fromClicked $isFromClicked, playClick $playClick")
                            toPlayActivity(isFromClicked)
                        }
                        fromPlay = false
                        Log.d("BioskopApp", "playClick $playClick, fromPlay $fromPlay")
                    }
                }
            } else if (findViewById<TextView>(R.id.textPrice).text.toString() == "GRATIS")
                // A free title that is not yet paid goes through the ad popup instead of ordering.
                popupWatchAds()
            else {
                // Adult-rated titles require confirmation in the rating dialog before the order
                // dialog opens.
                if (isAdult) {
                    val dialogRating = LayoutInflater.from(this)
                        .inflate(R.layout.popup_rating, findViewById(R.id.dialogRating))
                    val bottomSheetDialog =
                        BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
                    dialogRating.findViewById<TextView>(R.id.textRating).text =
                        "Film ini memiliki rating $rating . Mohon kebijakan Anda untuk menonton sesuai dengan batas usia"

                    dialogRating.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
                        bottomSheetDialog.dismiss()
                    }

                    dialogRating.findViewById<Button>(R.id.btnNontonRating).setOnClickListener {
                        orderDialogNontonCLikced()
                        bottomSheetDialog.dismiss()
                    }

                    if (bottomSheetDialog.isShowing) {
                        bottomSheetDialog.dismiss()
                    }
                    bottomSheetDialog.setContentView(dialogRating)
                    bottomSheetDialog.show()
                } else {
                    orderDialogNontonCLikced()
                }
            }
        }
    }

    private fun popupWatchAds() {

        Log.d("BioskopApp", "popupWatchAds")

        // Incomplete profile data blocks playback and offers the data-completion screen. Otherwise
        // playback starts as if clicked.
        if (getPrefManager().thereAnyEmptyBiodata) {
            val dialogRating = LayoutInflater.from(this)
                .inflate(
                    R.layout.popup_biodata_not_completed,
                    findViewById(R.id.dialogRating)
                )
            val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

            dialogRating.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
                bottomSheetDialog.dismiss()
            }

            dialogRating.findViewById<Button>(R.id.btnCompleted).setOnClickListener {
                RegisterActivity.goToCompletingData(
                    null,
                    false,
                    this,
                    0,
                    false,
                    false,
                    true,
                    getPrefManager().currentUserData?.first_name?:"",
                    "",
                    getPrefManager().currentUserData?.password?:false,
                    getPrefManager().currentUserData?.email?.mail,
                    getPrefManager().currentUserData?.phone?.number,
                    getPrefManager().currentUserData?.birthdate,
                    getPrefManager().currentUserData?.gender,
                    source = ""
                )
            }

            if (bottomSheetDialog.isShowing) {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setContentView(dialogRating)
            bottomSheetDialog.show()
        } else {
            toPlayActivity(true)
        }
    }

    companion object
}
