package com.bravazo.online.presentation.detail

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.home.model.TagDetailData
import com.bravazo.online.presentation.category.CategoryActivity
import com.bravazo.online.presentation.detail.adapter.SeriesAdapter
import com.bravazo.online.presentation.play.PlayActivity
import com.bravazo.online.utils.Constant
import com.bravazo.online.utils.getReadableDuration
import com.bravazo.online.utils.giftClickEventLog
import com.bravazo.online.utils.playTrailerEventLog
import com.bravazo.online.utils.showSnackbarCustom
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.toVisibilityOrGone
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.math.abs

// This file holds one section of DetailActivity: its creation logic and the wiring of
// view-model observers to the screen.
// Members of the class declared in other sections that this section relies on:
//   val orderViewModel: OrderViewModel
//   val detailViewModel: DetailViewModel
//   val myFilmViewModel: MyFilmViewModel
//   private val prefManager: PrefManager
//   private fun observeOrderLoading(b: Boolean?)
//   private fun observeCalculateData(data: CalculateData?)
//   private fun observeDetailLoginNavigation(wrapper: ErrorWrapper?)
//   private fun observeOrderLoginNavigation(wrapper: ErrorWrapper?)
//   private fun observeConfirmLoading(b: Boolean?)
//   private fun observePaymentInvoice(data: PaymentInvoiceData?)
//   private fun observePaymentCreate(data: PaymentsData?)
//   private fun observePaymentValidate(data: NewPaymentData?)
//   private fun observeInvoiceHistory(list: List<*>?)
//   private fun observeOrderSuccess(b: Boolean?)
//   fun tvUseVoucher()
//   override fun onBackPressed()
//   private fun checkVoucherUsed()
//   private fun getWatermark()
//   private fun nontonClicked(fromClicked: Boolean)
//   val idTitleSeries: String
//   private val contentType: String
//   private fun creatWhistlist()
//   private fun removeWHistList()
//   val titleMovie: String
//   private val durationMovie: Long
//   fun isLoadingContent(loading: Boolean)
//   fun calcuLatePay(s: String, s1: String, b: Boolean? = null, b1: Boolean? = null)
//   fun shareMovie(hashId: String)
//   fun toPlayActivity(fromClicked: Boolean = false)
class DetailActivity : BaseActivity(), SeriesAdapter.SeriesCallBack {

    var isMyVoucher = false

    lateinit var billingClient: BillingClient
    private val purchasesUpdatedListener = PurchasesUpdatedListener { _, _ -> }

    var priceMovie = 0L
    val paymentMethodGoogleCode = ""

    var tagDetailDataPackage: TagDetailData? = null
    var urlTrailer: String? = null
    var urlMovie: String? = null
    var urlBumper: String? = null
    var fromPlay = false
    var paid = false

    var hashedMovie = ""
    var hashId = ""
    var watermark: String? = null

    /**
     * Set to 1 once the resume list has been processed.
     */
    private var playResumePlay = 0
    private var deepLink = false
    private var fromAction = false
    private var actionType = 0
    private var detailType = 0


    var codeVoucher: String? = null
    var referral = ""

    private var voucherShow = false

    private var isCloseVoucher = false

    /**
     * Stays 0 until a discount-only voucher validates.
     */
    private var voucherValue = 0L
    private var voucherDiscountOnly = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)

        // Type defaults to 1 and may be overwritten by a deep link below.
        val type = intent.getIntExtra("type", 1)
        isMyVoucher = intent.getBooleanExtra("isMyVoucher",false)

        detailType = type

        // A non-empty AppsFlyer hash id takes precedence over the "hashid" extra. DEEPLINKSUB1 is
        // compared with the literal text "null", which marks it as absent, and otherwise it wins.
        if (Constant.HASHIDAPPSFLYER.isEmpty()){
            hashId = intent.getStringExtra("hashid") ?: ""
            hashedMovie = intent.getStringExtra("hashid") ?: ""
        }else{
            if (Constant.DEEPLINKSUB1 == "null"){
                hashId = Constant.HASHIDAPPSFLYER
                hashedMovie = Constant.HASHIDAPPSFLYER
            }else{
                hashId = Constant.DEEPLINKSUB1
                hashedMovie = Constant.DEEPLINKSUB1
            }
        }

        fromAction = intent.getBooleanExtra("fromAction",false)
        fromPlay = intent.getBooleanExtra("fromPlay",false)
        actionType = intent.getIntExtra("action", 2)
        Log.d("BioskopApp", "hashId hashedMovie = $hashedMovie")
        Log.d("BioskopApp", "hashId = $hashId")

        // as? yields null when the extra is missing or of another type.
        tagDetailDataPackage = intent.getSerializableExtra("dataPackage") as? TagDetailData
        val alertMsg = intent.getStringExtra("alertMsg")
        alertMsg?.let { showToastCustom(it) }


        // Purchase updates are ignored by this listener. The Billing Library requires
        // enablePendingPurchases before build().
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        getWatermark()

        // Runs before the codeVoucher check below.
        checkVoucherUsed()

        // A null codeVoucher also passes this check. Only an empty string skips marking the ticket
        // as in use.
        if (codeVoucher != ""){
            Log.d("BioskopApp", "Voucher setUsingTicket $codeVoucher")
            detailViewModel.setUsingTicket(true)
            Log.d("BioskopApp", "isUsingTicket setUsingTicket1 true")
        }

        detailViewModel.isUsingTicket.observe(this){
            if (it!=null){
                Log.d("BioskopApp", "Voucher isUsingTicket $it")
                if (isCloseVoucher){
                    // Reopens this screen with action 5 and the same hashId and type, then
                    // finishes. The voucher validation below still runs in this instance.
                    val intent = Intent(this, DetailActivity::class.java)
                    intent.putExtra("fromAction", true)
                    intent.putExtra("action", 5)
                    intent.putExtra("hashid", hashId)
                    intent.putExtra("type", detailType)
                    startActivity(intent)
                    finish()
                }
                // Validation runs only when a voucher code is stored. Only responses with a
                // 200–299 code change the voucher UI.
                if (prefManager.currentVoucher.code.isNotEmpty()){
                    detailViewModel.postVoucherValidate(prefManager.currentVoucher.code, hashId).observe(this){voucherData ->
                        if (voucherData==null)return@observe
                        if (voucherData.code in 200..299 ){
                            voucherShow = it
                            // The voucher button is hidden for content already paid for or priced
                            // "GRATIS".
                            if (!paid && findViewById<TextView>(R.id.textPrice).text.toString()!="GRATIS"){
                                voucherDiscountOnly = voucherData.data?.voucher_discount_only == true
                                // A discount-only voucher keeps its value (0 when absent) and goes
                                // through tvUseVoucher. Other vouchers just show or hide the
                                // button from the isUsingTicket value.
                                if (voucherData.data?.voucher_discount_only==true){
                                    voucherValue = voucherData.data?.voucher_value ?: 0L
                                    tvUseVoucher()
                                }else{
                                    findViewById<TextView>(R.id.tvUseVoucher).visibility =
                                        voucherShow.toVisibilityOrGone()
                                }

                                Log.d("BioskopApp", "Voucher voucherShow $voucherShow")
                            }else{
                                findViewById<TextView>(R.id.tvUseVoucher).visibility =  View.GONE
                            }
                        }
                        Log.d("BioskopApp", "Voucher postVoucherValidate ${if (voucherValue >= priceMovie) false else true} $voucherValue $priceMovie")
                        Log.d("BioskopApp", "Voucher postVoucherValidate $voucherData")
                    }
                }
                Log.d("BioskopApp", "Voucher getCurrentVoucher ${prefManager.currentVoucher.code}")
            }

        }

        // Handle deep link data
        try {
            intent.data?.let { data ->
                val path = data.path ?: ""
                referral = data.getQueryParameter("referral") ?: ""
                // An absolute path has a leading empty element. "/movie/abc" splits to ["",
                // "movie", "abc"], so split[1] is the first segment and split[2] the second.
                val split = path.split("/")
                val sizePath = split.size
                Log.e("BioskopApp", "sizePath: $sizePath ${split[0]}")
                if (split.isNotEmpty()) {
                    if (split.size > 2) {

                        when (split[2]) {
                            "series" -> {
                                val intent = Intent(this, CategoryActivity::class.java)
                                intent.putExtra("title", "Bioskop Online Series")
                                intent.putExtra("hashid", "")
                                intent.putExtra("type", 4)
                                startActivity(intent)
                                finish()
                            }
                            "drama" -> {
                                val intent = Intent(this, CategoryActivity::class.java)
                                intent.putExtra("title", "Drama Terbaru")
                                intent.putExtra("hashid", split[3])
                                intent.putExtra("type", 3)
                                startActivity(intent)
                                finish()
                            }

                            "category" -> {
                                val intent = Intent(this, CategoryActivity::class.java)
                                intent.putExtra("title", "")
                                intent.putExtra("hashid", split[3])
                                startActivity(intent)
                                finish()
                            }
                            else -> {
                                deepLink = true
                                // The first path segment picks the type: media 6, package 5,
                                // series 4, anything else 1.
                                detailType = when {
                                    split[1] == "media" -> 6
                                    split[1] == "package" -> 5
                                    split[1] == "series" -> 4
                                    else -> 1
                                }
                            }
                        }

                    } else {
                        // Paths with at most one segment land here. "/promo" splits to ["",
                        // "promo"] and opens the promo category.
                        Log.e("BioskopApp", "sizePath2: ${split[1]}")
                        if (split[1] == "promo") {
                            Log.e("BioskopApp", "sizePath2 promo")
                            val intent = Intent(this, CategoryActivity::class.java)
                            intent.putExtra("title", "Promo Hari Ini")
                            intent.putExtra("hashid", "")
                            intent.putExtra("type", 5)
                            startActivity(intent)
                            finish()
                        }
                    }
                    // The last path segment replaces the hashId taken from the extras or the
                    // AppsFlyer constants. This also runs for the redirect branches above, which
                    // have already called finish().
                    hashId = split[split.size - 1]
                    hashedMovie = split[split.size - 1]
                    Log.d("BioskopApp", "hashId2 hashedMovie = $hashedMovie")
                    Log.d("BioskopApp", "hashId2 = $hashId")
                }
            } ?: run {
                referral = Constant.REFERRALAPPSFLYER
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Both rows stay hidden until the resume data, or other observers, show them.
        findViewById<LinearLayout>(R.id.llProgressResume).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llDurasiSewa).visibility = View.GONE

        // Setup UI listeners
        findViewById<ImageView>(R.id.arrowBackDetail).setOnClickListener {
            onBackPressed()
        }

        findViewById<LinearLayout>(R.id.btnNonton).setOnClickListener {
            nontonClicked(true)
        }

        findViewById<LinearLayout>(R.id.btnTrailer).setOnClickListener {
            playTrailerEventLog(this,idTitleSeries, titleMovie)
            val i = Intent(this, PlayActivity::class.java)
            i.putExtra("idTitleSeries", idTitleSeries)
            i.putExtra("titleMovie",titleMovie)
            i.putExtra("contentType", contentType)
            i.putExtra("videoId", urlTrailer)
            i.putExtra("hashedId", this@DetailActivity.hashId)
            i.putExtra("watermark", watermark)
            i.putExtra("actionFrom", "Detail")
            i.putExtra("fromDetail", true)
            i.putExtra("fromAction", fromAction)
            startActivity(i)
            // Opening the trailer closes this screen.
            finish()
        }

        findViewById<LinearLayout>(R.id.btnDaftarku).setOnClickListener {
            creatWhistlist()
        }

        findViewById<LinearLayout>(R.id.btnHapus).setOnClickListener {
            removeWHistList()
        }

        findViewById<LinearLayout>(R.id.btnShare).setOnClickListener {
            shareMovie(hashedMovie)
        }
        findViewById<LinearLayout>(R.id.btnGift).setOnClickListener {
            giftClickEventLog(this@DetailActivity,idTitleSeries, titleMovie)
        }

        // Setup base ViewModel observers
        myFilmViewModel.isLoading.observe(this) {
            // Any emission, true or false, shows the shimmer. In this section only errorMessage
            // hides it.
            findViewById<ShimmerFrameLayout>(R.id.shDetail).visibility = View.VISIBLE
            Log.d("BioskopApp", "myFilmViewModel.isLoading $it")
        }

        myFilmViewModel.errorMessage.observe(this) {
            findViewById<ShimmerFrameLayout>(R.id.shDetail).visibility = View.GONE
            Log.d("BioskopApp", "myFilmViewModel.errorMessage $it")
        }

        myFilmViewModel.isSuccess.observe(this){
            isLoadingContent(false)
            if (it!=null){

                // Resume entries are matched to this title by video id. Finished entries leave the
                // normal watch label and the hidden progress row in place.
                myFilmViewModel.getListResumePlay().forEach {resume ->
                    if (urlMovie == resume.video_id){
                        if (!resume.finished){
                            urlBumper = ""
                            findViewById<TextView>(R.id.tvWatch).text = getString(R.string.lanjut_nonton)
                            findViewById<LinearLayout>(R.id.llProgressResume).visibility = View.VISIBLE
                            // durationMovie is in minutes, so this gives seconds. For 90 minutes
                            // that is 5400; a playhead of 1350 gives 25 percent, and the remaining
                            // (5400 - 1350) / 60 = 67.5 becomes 67 minutes.
                            val putuh = durationMovie * 60.0
                            val duraKontan = resume.playhead_seconds / putuh * 100
                            findViewById<TextView>(R.id.tvTimeResume).text =
                                "Tersisa "+getReadableDuration(((putuh - resume.playhead_seconds) / 60.0).toLong())
                            // abs keeps the progress non-negative when the duration or playhead is
                            // negative.
                            findViewById<ProgressBar>(R.id.progressResume).progress = abs(duraKontan).toInt()
                        }
                    }
                }
                playResumePlay = 1
                // A true result opens playback straight away, after the resume progress has been
                // applied.
                if (it){
                    toPlayActivity()
                }

                Log.d("BioskopApp", "myFilmViewModel.isSuccess $it urlBumper $urlBumper")
            }
        }

        detailViewModel.isSuccess.observe(this) {
            if (it == true) {
                // actionWishlist 1 means added and 0 means removed. Any other value leaves the
                // buttons unchanged.
                if (detailViewModel.actionWishlist == 1) {
                    this.showSnackbarCustom(
                        findViewById<ConstraintLayout>(R.id.container),
                        "Film ditambahkan ke Daftarku",
                        3000,
                        getString(R.string.detail)
                    ) { }
                    findViewById<LinearLayout>(R.id.btnHapus).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.btnDaftarku).visibility = View.GONE
                } else if (detailViewModel.actionWishlist == 0) {
                    this.showSnackbarCustom(
                        findViewById<ConstraintLayout>(R.id.container),
                        "Film dihapus dari Daftarku",
                        3000,
                        getString(R.string.oke)
                    )
                    findViewById<LinearLayout>(R.id.btnHapus).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.btnDaftarku).visibility = View.VISIBLE
                }
            }
        }

        detailViewModel.errorMessage.observe(this) {
            if(!it.isNullOrEmpty()) {
                it.toString().showToast(this)
            }
        }

        orderViewModel.errorMessage.observe(this){
            if(!it.isNullOrEmpty()) {
                it.toString().showToast(this)
                // Matches the exact server message text. The screen is then reopened with action 5
                // for the same hashId and type, replacing this instance.
                if (it.toString() == "Kode voucher sudah digunakan."){
                    val intent = Intent(this, DetailActivity::class.java)
                    intent.putExtra("fromAction", true)
                    intent.putExtra("action", 5)
                    intent.putExtra("hashid", hashId)
                    intent.putExtra("type", detailType)
                    startActivity(intent)
                    finish()
                }
            }
        }

        orderViewModel.isLoading.observe(this, ::observeOrderLoading)
        orderViewModel.calculateData.observe(this, ::observeCalculateData)
        detailViewModel.navigateToLogin.observe(this, ::observeDetailLoginNavigation)
        orderViewModel.navigateToLogin.observe(this, ::observeOrderLoginNavigation)
        orderViewModel.isLoadingConfirm.observe(this, ::observeConfirmLoading)
        orderViewModel.paymentInvoiceData.observe(this, ::observePaymentInvoice)
        orderViewModel.paymentCreateData.observe(this, ::observePaymentCreate)
        orderViewModel.paymentsValidateData.observe(this, ::observePaymentValidate)
        orderViewModel.invoiceHistoryData.observe(this, ::observeInvoiceHistory)
        orderViewModel.isSuccess.observe(this, ::observeOrderSuccess)

        // Payment calculation is requested only when a user token is stored.
        if (prefManager.currentUserToken.isNotEmpty()){
            calcuLatePay(paymentMethodGoogleCode, getString(R.string.google_pay))
        }
    }
}
