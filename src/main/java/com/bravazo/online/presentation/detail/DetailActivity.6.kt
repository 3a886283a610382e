package com.bravazo.online.presentation.detail

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.detail.model.TitleDetailResponse
import com.bravazo.online.data.detail.model.series.SeriesResponse
import com.bravazo.online.data.home.model.TagDetailData
import com.bravazo.online.data.order.model.Additionals
import com.bravazo.online.data.order.model.CalculateData
import com.bravazo.online.data.order.model.NewPaymentCreateInvoiceReq
import com.bravazo.online.data.order.model.PaymentRequest
import com.bravazo.online.presentation.detail.adapter.SeriesAdapter
import com.bravazo.online.utils.formatRupiah
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.referralFilmEvent
import com.bravazo.online.utils.toVisibilityOrGone
import com.bravazo.online.utils.viewDetailFilmEventLog
import com.bravazo.online.utils.makeTextViewResizable
import com.squareup.picasso.Picasso
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

class DetailActivity : BaseActivity(), SeriesAdapter.SeriesCallBack {
    var idSeries = 0
    var hashId: String? = null
    private var idProduct = ""
    var paid = false
    var isPreAvaible = false
    var launchDetailActivity = true
    lateinit var titleDetailResponse: TitleDetailResponse
    lateinit var seriesResponse: SeriesResponse
    private var detailType = 0
    var codeVoucher: String = ""
    var hashedMovie: String? = null
    var priceMovie: Long = 0

    var billingClient: BillingClient? = null
    var billingResult: BillingResult? = null
    private var cancelStatus = false
    var purchaseToken: String = ""

    var orderId: String? = null
    var grossAmount: Int = 0
    var voucherammout = 0
    var referral: String = ""

    /**
     * The position of hashId among the Additionals arguments depends on detailType: sixth for
     * films, seventh for packages, eighth for series. An empty codeVoucher is sent as null rather
     * than as an empty string.
     */
    suspend fun createInvoice(data: CalculateData, code: String) {
        val ctaBtnUrl: String = getRedirectUrl()
        val additionals: Additionals
        when (detailType) {
            DetailType.SERIES -> {
                additionals = Additionals(
                    "",
                    ctaBtnUrl,
                    "https://api.cinema-app.example/payment/notification",
                    if (codeVoucher.isEmpty()) null else codeVoucher,
                    null,
                    null,
                    null,
                    hashId
                )
            }

            DetailType.PACKAGE -> {
                additionals = Additionals(
                    "",
                    ctaBtnUrl,
                    "https://api.cinema-app.example/payment/notification",
                    if (codeVoucher.isEmpty()) null else codeVoucher,
                    null,
                    null,
                    hashId,
                    null
                )
            }
            else -> {
                additionals = Additionals(
                    "",
                    ctaBtnUrl,
                    "https://api.cinema-app.example/payment/notification",
                    if (codeVoucher.isEmpty()) null else codeVoucher,
                    null,
                    hashId,
                    null,
                    null
                )
            }
        }

        val paymentRequest = PaymentRequest(
            additionals = additionals,
            paymentMethodCode = code
        )

        val content = ArrayList<String?>()
        val couponAll = ArrayList<String>()
        val createNewAdditionals = ArrayList<Additionals>()
        content.add(hashId)
        createNewAdditionals.add(paymentRequest.additionals)
        if (codeVoucher.isNotEmpty()) {
            couponAll.add(codeVoucher)
        }

        val newPaymentReq = NewPaymentCreateInvoiceReq(
            content = content,
            voucher = couponAll
        )

        // With no orderId the invoice is created on the server first. With one, the order already
        // exists and either completes at once or goes to Google billing.
        if (orderId.isNullOrEmpty()) {
            getOrderViewModel().postCreateInvoice(newPaymentReq,referral)
        } else {
            // A zero gross amount with a non-zero voucher means the voucher covers the whole
            // price, so billing is skipped and the success page opens directly.
            if (grossAmount == 0 && voucherammout != 0){
                transactionSuccessPage()
                Log.d("BioskopApp", "createInvoice transactionSuccessPage()")
            }else{
                // The billed amount is the price minus the voucher. For example, a price of 25000
                // with a voucher of 10000 bills 15000.
                var priceElseZero: Int = data.price
                if (voucherammout != 0)
                    priceElseZero = priceElseZero.minus(voucherammout)

                doGoogleBilling(priceElseZero)
                Log.d("BioskopApp", "doGoogleBilling createInvoice $priceElseZero")
            }

        }
    }

    private var statusGoogle = ""
    /**
     * A "failed" status is reported as "cancel". The update is sent only while paymentUpdatedData
     * is still null, so repeated calls after a response do not post again.
     */
    fun postPaymentGoogle() {
        val min = 10000000
        val max = 99999999
        val range = min..max
        range.random()
        val statusPayment = if (statusGoogle == "failed") "cancel" else statusGoogle
        if (getOrderViewModel().paymentUpdatedData.value == null) {
            updatesPayment(purchaseToken, idProduct, statusPayment)
        }

    }


    companion object {
        /**
         * Only the first successful consume result is acted on, because an OK response is stored
         * in billingResult and later calls are skipped. A non-OK result leaves billingResult null,
         * so a later callback can still report.
         */
        fun postPaymentConsumeResult(
            activity: DetailActivity,
            purchaseStateList: MutableList<Any>,
            it: Int,
            status: Ref.ObjectRef<String>,
            purchaseToken: String,
            result: BillingResult,
            consumedToken: String
        ) {
            if (activity.billingResult == null) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    activity.billingResult = result
                }
                // The element at index "it" must be an Int, or the cast throws. A purchase counts
                // as failed only when it was PURCHASED but its consume did not return OK. Other
                // states keep the status passed in.
                if (purchaseStateList[it] as Int == Purchase.PurchaseState.PURCHASED && result.responseCode != BillingClient.BillingResponseCode.OK) {
                    status.element = "failed"
                }
                Log.e(
                    "BioskopApp",
                    "CONSUME response result : " + result.responseCode
                )
                Log.e(
                    "BioskopApp",
                    "CONSUME response purchaseState : " + purchaseStateList[it]
                )
                Log.e("BioskopApp", "CONSUME response purchaseToken : $purchaseToken")
                Log.e(
                    "BioskopApp",
                    "debugMessageConsumAsync : " + result.debugMessage
                )
                Log.e("BioskopApp", "status " + status.element)

                // Any status other than "paid" marks the payment as cancelled. Unlike
                // postPaymentGoogle, the raw status, including "failed", is sent here.
                activity.statusGoogle = status.element
                activity.cancelStatus = status.element != "paid"
                // The update is posted on the main dispatcher.
                launch(Dispatchers.Main) {
                    activity.updatesPayment(purchaseToken, activity.idProduct, activity.statusGoogle)
                }
            }
        }

        fun postPaymentConsume(
            activity: DetailActivity,
            consumeParams: ConsumeParams,
            onConsumeListener: ConsumeResponseListener
        ) {
            Log.d("BioskopApp", "consumeParams being sent to billingClient to consume")
            // If billingClient is null, nothing is consumed and the listener is never called.
            activity.billingClient?.consumeAsync(consumeParams, onConsumeListener)
        }
    }

    private fun getMediaScreening() {
        setMediaScreening()
    }

    private fun setMediaScreening() {
        findViewById<LinearLayout>(R.id.llBtnDaftarku).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llBtnTrailer).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llBtnShare).visibility = View.GONE
        findViewById<TextView>(R.id.textGenre).visibility = View.GONE
        findViewById<TextView>(R.id.titleInformasi).visibility = View.GONE
        findViewById<TextView>(R.id.titleTgl).visibility = View.GONE
        findViewById<TextView>(R.id.descTgl).visibility = View.GONE
        findViewById<TextView>(R.id.titleSutradara).visibility = View.GONE
        findViewById<TextView>(R.id.descSutradara).visibility = View.GONE
        findViewById<TextView>(R.id.titlePenulis).visibility = View.GONE
        findViewById<TextView>(R.id.descPenulis).visibility = View.GONE
        findViewById<TextView>(R.id.titlePerusahaan).visibility = View.GONE
        findViewById<TextView>(R.id.descPerusahaan).visibility = View.GONE
    }

    /**
     * titleDetailResponse must be initialised even for series, because it is read before the type
     * check. For series, the series hashed_id is used, falling back to the numeric idSeries as
     * text.
     */
    fun getIdTitleSeries(): String {
        var idMovie = titleDetailResponse.data?.hashed_id ?: ""
        if (detailType == DetailType.SERIES) {
            idMovie = seriesResponse.data?.hashed_id ?: idSeries.toString()
        }
        return idMovie
    }

    private fun getContentType(): String {
        var type = "film"
        if (detailType == DetailType.SERIES) {
            type = "series"
        }
        return type
    }

    private fun creatWhistlist() {
        // An empty user token sends the user to login with code 3 instead of creating the entry.
        if (prefManager.currentUserToken.isEmpty()) {
            goToLoginPage(3)
            Log.d("BioskopApp", "creatWhistlist 3")
        } else {
            launch {
                val typeContent = if (detailType == 2) "Series" else "Movies"
                getDetailViewModel().creatMyWhistList(ContentRequest(typeContent, getIdTitleSeries()))
            }
        }
    }

    private fun removeWHistList() {
        launch {
            getDetailViewModel().removeMyWhistList(getIdTitleSeries())
        }
    }

    private fun getTitleData() {
        isLoadingContent(true)
        if (detailType == DetailType.SERIES) {
            getDataSeries()
        } else {
            getDataMovie()
        }
    }

    private fun getDataSeries() {
        findViewById<LinearLayout>(R.id.llBtnDaftarku).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llRatingInfo).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layoutseries).visibility = View.VISIBLE
        launch {
            // This local idSeries shadows the field. It comes from the last path segment of the
            // launching intent and is empty when the intent has no data.
            val idSeries = intent.data?.lastPathSegment ?: ""
            getDetailViewModel().getDataSeries(idSeries)
        }
    }

    fun getGenreDetail(id: String) {
        launch {
            getDetailViewModel().getGenre(id)
        }
    }

    private fun getPackageDetail() {
        // A package already held in tagDetailDataPackage is shown without another request.
        // Otherwise the loading state is shown while it is fetched by hashId.
        if (tagDetailDataPackage == null) {
            isLoadingContent(true)
            launch {
                getDetailViewModel().getPackages(hashId)
            }
        } else setPackageDetail()
    }


    lateinit var seriesAdapter: SeriesAdapter
    var tagDetailDataPackage: TagDetailData? = null
    fun setPackageDetail() {
        // Falls back to hashId when the package has no hashed_id of its own.
        hashedMovie = tagDetailDataPackage?.hashed_id ?: hashId
        Log.e("BioskopApp", "3 hashedMovie = $hashedMovie")
        findViewById<LinearLayout>(R.id.llBtnDaftarku).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llBtnTrailer).visibility = View.GONE
        findViewById<TextView>(R.id.textGenre).visibility = View.GONE
        hideInformations()
        findViewById<ImageView>(R.id.next).visibility = View.GONE
        findViewById<TextView>(R.id.tvWatch).text = getString(R.string.beli_paket)
        findViewById<TextView>(R.id.textEpisode).apply {
            visibility = View.VISIBLE
            // With no item list the count shows as "(0 film)".
            text = "(${tagDetailDataPackage?.items?.size ?: 0} film)"
        }
        Picasso.get().load(
            tagDetailDataPackage?.images?.spotlight ?: tagDetailDataPackage?.images?.thumbnail ?: ""
        )
            .error(R.drawable.bg_placeholder).into(findViewById<ImageView>(R.id.imageTopDetail))
        findViewById<TextView>(R.id.titleDetail).text = tagDetailDataPackage?.name
        findViewById<TextView>(R.id.descRangkuman).text = tagDetailDataPackage?.description ?: ""
        findViewById<TextView>(R.id.textPrice).text =
            if (tagDetailDataPackage?.price?.normal == 0L) "GRATIS" else tagDetailDataPackage?.price?.normal!!.formatRupiah()
        // A missing price is stored as 0.
        priceMovie = tagDetailDataPackage?.price?.normal ?: 0
        Log.d("BioskopApp", "Voucher price 3 ${tagDetailDataPackage?.price?.normal ?: 0}")
        paid = tagDetailDataPackage?.paid ?: false
        if (referral.isNotEmpty()) referralFilmEvent(this, referral)
        // launchDetailActivity is cleared after logging, so the view event is sent only once per
        // activity even if this method runs again.
        if (launchDetailActivity) {
            viewDetailFilmEventLog(
                this,
                tagDetailDataPackage?.hashed_id ?: "", getTitleMovie(), !isPreAvaible, paid,referral
            )
            Log.d("Clevertap", "viewDetailFilm 2")
            launchDetailActivity = false
        }
        // The watch button is visible only when the package is not yet paid.
        findViewById<LinearLayout>(R.id.llBtnWatching).visibility = paid.not().toVisibilityOrGone()
        seriesAdapter = SeriesAdapter(null, tagDetailDataPackage?.items, this)
        findViewById<RecyclerView>(R.id.recSeriesDetail).apply {
            adapter = seriesAdapter
        }
        findViewById<RecyclerView>(R.id.recSeriesDetail).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        Log.d("BioskopApp", "checkWhistList setPackageDetail")
        checkWhistList()
    }

    /**
     * The default of true hides every section. Only an explicit false shows them, so null also
     * hides.
     */
    private fun hideInformations(showHideInformation: Boolean? = true) {
        findViewById<TextView>(R.id.titleInformasi).visibility =
            (showHideInformation == false).toVisibilityOrGone()
        findViewById<TextView>(R.id.titleTgl).visibility =
            (showHideInformation == false).toVisibilityOrGone()
        findViewById<TextView>(R.id.descTgl).visibility =
            (showHideInformation == false).toVisibilityOrGone()
        findViewById<LinearLayout>(R.id.llProducerInfo).visibility =
            (showHideInformation == false).toVisibilityOrGone()
        findViewById<TextView>(R.id.titleSutradara).visibility =
            (showHideInformation == false).toVisibilityOrGone()
        findViewById<TextView>(R.id.descSutradara).visibility =
            (showHideInformation == false).toVisibilityOrGone()
        findViewById<TextView>(R.id.titlePenulis).visibility =
            (showHideInformation == false).toVisibilityOrGone()
        findViewById<TextView>(R.id.descPenulis).visibility =
            (showHideInformation == false).toVisibilityOrGone()
        findViewById<TextView>(R.id.titlePerusahaan).visibility =
            (showHideInformation == false).toVisibilityOrGone()
        findViewById<TextView>(R.id.descPerusahaan).visibility =
            (showHideInformation == false).toVisibilityOrGone()
        findViewById<LinearLayout>(R.id.llPemainInfo).visibility =
            (showHideInformation == false).toVisibilityOrGone()
        findViewById<LinearLayout>(R.id.llRatingInfo).visibility =
            (showHideInformation == false).toVisibilityOrGone()
    }

    fun getRentMovies() {
        launch(Dispatchers.Main) {
            getOrderViewModel().getRentMovies()
        }
    }

    private fun getDataMovie(hashid: String? = null) {
        findViewById<LinearLayout>(R.id.llRatingInfo).visibility = View.VISIBLE
        launch {
            getDetailViewModel().getDataMovie(hashid)
        }
    }

    /**
     * Counts as pre-order only when available_start is non-blank and the timer layout is currently
     * visible. Either condition alone returns false.
     */
    fun isPreOrder(): Boolean {
        return if ((!titleDetailResponse.data?.available_start.isNullOrBlank()) && (findViewById<LinearLayout>(
                R.id.layoutTimer
            )?.visibility == View.VISIBLE)
        ) return true else false
    }

    fun setTextDescription(desc: String) {
        findViewById<TextView>(R.id.descRangkuman).text = desc
        // Descriptions longer than 120 characters are collapsed to 3 lines with a "...Lebih"
        // toggle.
        if (desc.length > 120) {
            makeTextViewResizable(findViewById<TextView>(R.id.descRangkuman), 3, "...Lebih", true)
        }
    }

    private fun getPaymentMethod() {
        launch(Dispatchers.Main) {
            getOrderViewModel().getPaymentMethod()
        }
    }



    fun setProducerName(value: String) {
        // An empty name hides the whole producer row instead of showing an empty label.
        findViewById<LinearLayout>(R.id.llProducerInfo).visibility =
            (value.isNotEmpty()).toVisibilityOrGone()
        findViewById<TextView>(R.id.descProducer).text = value
    }

    fun setWriterName(value: String) {
        // An empty name hides the writer row.
        findViewById<LinearLayout>(R.id.llWritersInfo).visibility =
            (value.isNotEmpty()).toVisibilityOrGone()
        findViewById<TextView>(R.id.descPenulis).text = value
    }



}


/**
 * Any detailType other than these two takes the film branch in createInvoice and getTitleData.
 */
object DetailType {
    const val SERIES = 4
    const val PACKAGE = 5
}
