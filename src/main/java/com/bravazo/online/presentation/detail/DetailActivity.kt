/*
 * Drives the detail screen of a title: it picks the title's hash id and detail type from intent
 * extras, stored attribution globals or a deep link path, reloads the title on every resume, and
 * keeps price, voucher and ownership state in fields that the order sheets read. A purchase runs
 * from calcuLatePay to the calculateData observer, then orderDialog and confirmPayment, and then
 * either a voucher payment or an invoice followed by doGoogleBilling. Play Billing results come
 * back through purchasesUpdatedListener and are consumed once per token in consumePurchaseState.
 * The outcome, held in statusGoogle and cancelStatus, is posted through updatesPayment.
 * onPaymentUpdated then resets the billing fields and either validates the payment or reports a
 * cancel or pending state, and a pre-order title gets a countdown that unlocks the watch button
 * when it ends.
 */
package com.bravazo.online.presentation.detail

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.services.logs.AmazonCloudWatchLogsClient
import com.amazonaws.services.logs.model.InputLogEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.detail.model.TitleDetailResponse
import com.bravazo.online.data.detail.model.payment.VoucherData
import com.bravazo.online.data.detail.model.series.EpisodesData
import com.bravazo.online.data.detail.model.series.SeriesResponse
import com.bravazo.online.data.home.model.ItemTag
import com.bravazo.online.data.home.model.TagDetailData
import com.bravazo.online.data.order.model.Additionals
import com.bravazo.online.data.order.model.Aditional
import com.bravazo.online.data.order.model.CalculateData
import com.bravazo.online.data.order.model.CalculateRequest
import com.bravazo.online.data.order.model.NewPaymentCreateInvoiceReq
import com.bravazo.online.data.order.model.PayMethodData
import com.bravazo.online.data.order.model.PaymentInvoiceData
import com.bravazo.online.data.order.model.PaymentRequest
import com.bravazo.online.data.order.model.PaymentsData
import com.bravazo.online.data.profile.model.InvoiceStatus
import com.bravazo.online.data.profile.model.NewInvoiceData
import com.bravazo.online.data.profile.model.NewPaymentData
import com.bravazo.online.databinding.PopupVoucherBinding
import com.bravazo.online.presentation.category.CategoryActivity
import com.bravazo.online.presentation.detail.adapter.SeasonAdapter
import com.bravazo.online.presentation.detail.adapter.SeriesAdapter
import com.bravazo.online.presentation.detail.instruction.HowToPayInstructionActivity
import com.bravazo.online.presentation.film.MyFilmViewModel
import com.bravazo.online.presentation.history.HistoryActivity
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.order.OrderViewModel
import com.bravazo.online.presentation.order.RetailOptionsActivity
import com.bravazo.online.presentation.play.PlayActivity
import com.bravazo.online.presentation.play.PlayActivity.Companion.ratingDialog
import com.bravazo.online.presentation.profile.MyVoucherAdapter
import com.bravazo.online.presentation.profile.MyVoucherViewModel
import com.bravazo.online.presentation.profile.isValidVoucher
import com.bravazo.online.presentation.profile.voucherDialogBottomSheet
import com.bravazo.online.presentation.register.RegisterActivity
import com.bravazo.online.presentation.search.SearchViewModel
import com.bravazo.online.utils.AppConstant
import com.bravazo.online.utils.Constant
import com.bravazo.online.utils.ErrorWrapper
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.buyTicketEventLog
import com.bravazo.online.utils.cancelPaymentEventLog
import com.bravazo.online.utils.chargedEventLog
import com.bravazo.online.utils.completedPaymentEventLog
import com.bravazo.online.utils.confirmPaymentEventLog
import com.bravazo.online.utils.countDate
import com.bravazo.online.utils.format
import com.bravazo.online.utils.formatRupiah
import com.bravazo.online.utils.getReadableDuration
import com.bravazo.online.utils.getWindowHeight
import com.bravazo.online.utils.giftClickEventLog
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.makeTextViewResizable
import com.bravazo.online.utils.openPlaystoreOrLink
import com.bravazo.online.utils.playMovieEventLog
import com.bravazo.online.utils.playTrailerEventLog
import com.bravazo.online.utils.referralFilmEvent
import com.bravazo.online.utils.setupFullHeight
import com.bravazo.online.utils.shareActionEventLog
import com.bravazo.online.utils.showAppCompatAlertAction
import com.bravazo.online.utils.showSnackbarCustom
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.startPaymentEventLog
import com.bravazo.online.utils.toVisibilityOrGone
import com.bravazo.online.utils.viewDetailFilmEventLog
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * Detail screen for a film, series or package: shows the item, runs the payment flow through
 * bottom sheets and counts down to the release of pre-order items. detailType 4 means series, 5
 * means package, and any other value means film.
 *
 * Implements SeriesAdapter.SeriesCallBack so that episode rows in the series list call back into
 * this screen.
 */
class DetailActivity : BaseActivity(), SeriesAdapter.SeriesCallBack {

    companion object {
        /**
         * Three voucher codes; pasteVoucher writes the same three literals straight into
         * codeVoucher instead of reading these constants.
         */
        const val VOUCHER_CODE_1 = "ANDFILKOPGAYO"
        const val VOUCHER_CODE_2 = "ANDFILKOPDUA"
        const val VOUCHER_CODE_3 = "ANDROIDARAH"

        /**
         * Handles one consume reply for a token found by postPayment. It acts only while no OK
         * consume result is stored, so once one reply succeeds the later replies in the same batch
         * do nothing. Index it links the reply to the matching entry in purchaseStateList. The
         * status holder starts as "paid" and turns "failed" only for a PURCHASED purchase whose
         * consume failed. Example: state PURCHASED with response ERROR gives "failed", so
         * cancelStatus becomes true and the payment update carries that status.
         */
        fun postPaymentConsumeResult(
            activity: DetailActivity,
            purchaseStateList: MutableList<Int>,
            it: Int,
            status: Ref.ObjectRef<String>,
            purchaseToken: String,
            result: BillingResult,
            consumedToken: String
        ) {
            // billingResult is the shared guard between this helper and consumePurchaseState: it
            // stays null until a consume returns OK, and onPaymentUpdated sets it back to null.
            if (activity.billingResult == null) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    activity.billingResult = result
                }
                // A purchase in any state other than PURCHASED keeps "paid" here whatever the
                // response code, because only the PURCHASED case is checked.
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

                // Both fields are read later by onPaymentUpdated, where cancelStatus true leads to
                // the cancel, failed or pending handling instead of payment validation.
                activity.statusGoogle = status.element
                activity.cancelStatus = status.element != "paid"
                // The update is launched on Dispatchers.Main and sends the consumed token together
                // with the current idProduct.
                launch(Dispatchers.Main) {
                    activity.updatesPayment(purchaseToken, activity.idProduct, activity.statusGoogle)
                }
            }
        }

        /**
         * Sends one consume request through the activity's billing client; when billingClient is
         * null nothing is sent and the listener never fires.
         */
        fun postPaymentConsume(
            activity: DetailActivity,
            consumeParams: ConsumeParams,
            onConsumeListener: ConsumeResponseListener
        ) {
            Log.d("BioskopApp", "consumeParams being sent to billingClient to consume")
            activity.billingClient?.consumeAsync(consumeParams, onConsumeListener)
        }
    }

    /**
     * When true, checkVoucherUsed ignores the voucher stored in PrefManager and leaves codeVoucher
     * and the related fields as they are; closing the order sheet while it is true calls
     * resetVoucher, and the voucher close icon sets it back to false.
     */
    internal var actionDialogVoucher = false
    private lateinit var awsClient: AmazonCloudWatchLogsClient
    /**
     * Built in onCreate with purchasesUpdatedListener; every billing call uses a safe call, so
     * nothing happens while it is null.
     */
    internal var billingClient: BillingClient? = null
    internal var billingIsReady = false
    /**
     * Holds the first OK consume result; consume replies are acted on only while it is null.
     */
    internal var billingResult: BillingResult? = null
    /**
     * These views are inflated each time their sheet opens. Reading one before its first inflation
     * throws UninitializedPropertyAccessException, which is why the callers check that the
     * matching dialog is showing first.
     */
    internal lateinit var bootomSheetViewOrder: View
    internal lateinit var bootomSheetViewOrderDetail: View
    private lateinit var bootomSheetViewPaymentMethod: View
    private lateinit var bootomSheetViewVoucher: View
    internal var bottomlSheetDialogOrder: BottomSheetDialog? = null
    internal var bottomlSheetDialogOrderDetail: BottomSheetDialog? = null
    private var bottomlSheetDialogPaymentMethod: BottomSheetDialog? = null
    internal lateinit var bottomlSheetDialogVoucher: BottomSheetDialog
    /**
     * Observers registered by the latest orderDialog call; they are kept so the next call can
     * remove them before registering a new set.
     */
    private var durationObserver: Observer<Boolean>? = null
    private var ticketObserver: Observer<Boolean>? = null
    private var usingTicketObserver: Observer<Boolean>? = null
    /**
     * Only one countdown runs at a time: startTimer cancels the previous timer before starting a
     * new one, and onDestroy cancels the last one.
     */
    private var preOrderTimer: CountDownTimer? = null

    internal val orderViewModel by inject<OrderViewModel>()
    internal val searchViewModel by inject<SearchViewModel>()
    internal val detailViewModel by inject<DetailViewModel>()

    /**
     * Non-null only for packages, either from the "dataPackage" extra or after loading. When set,
     * the title, price, promo and limit getters read it before series or film data.
     */
    internal var tagDetailDataPackage: TagDetailData? = null
    internal var seriesAdapter: SeriesAdapter? = null
    internal var seasonAdapter: SeasonAdapter? = null
    private var episodesDataSeries: EpisodesData? = null
    private var itemTagSeries: ItemTag? = null

    /**
     * Whether the user already owns the title; nontonClicked, onSeriesClick, startTimer and
     * checkWhistList all branch on it.
     */
    internal var paid = false
    /**
     * Token sent with the next payment update. It is set when a purchase from an unpaid invoice is
     * reused, set to null on cancel or error, and cleared by onPaymentUpdated.
     */
    internal var purchaseToken: String? = null
    /**
     * True when the last Google result was anything but a paid purchase; onPaymentUpdated uses it
     * to choose between validating the payment and reporting a cancel or pending state.
     */
    private var cancelStatus = false
    /**
     * Last purchase token for which updatePurchaseToken was launched, so a second consume reply
     * for the same purchase does not post again.
     */
    private var purchaseTokenConsume: String? = null
    /**
     * Set when the token of an unpaid invoice is reused. onPaymentUpdated then validates by token,
     * and onPaymentValidated skips its invoice branch.
     */
    internal var updateByPurchaseToken = false
    /**
     * Invoice id taken from paymentInvoiceData. It is cleared on success and on cancel, and its
     * presence decides whether payments are validated by invoice or by token.
     */
    internal var orderId: String? = null
    private var msgError: String? = null
    /**
     * Normal price of the shown title. Payment updates send it divided by 1000 with integer
     * truncation, so 25500 becomes 25.
     */
    internal var priceMovie = 0L
    /**
     * Total still to pay after the voucher, copied from calculateData.gross_amount. A value of 0
     * together with a non-zero voucherammout marks an order the voucher pays in full.
     */
    internal var grossAmount = 0
    /**
     * Discount of the applied voucher. checkVoucherUsed caps it at the title price, and it is
     * reset to 0 whenever the voucher is dropped or the ticket flag turns false in the order
     * sheet.
     */
    internal var voucherammout = 0
    /**
     * Both are filled from postVoucherValidate. tvUseVoucher shows the voucher hint only for
     * discount-only vouchers worth less than priceMovie.
     */
    private var voucherValue = 0L
    private var voucherDiscountOnly = false
    /**
     * Last isUsingTicket value seen with a successful validation; it decides whether tvUseVoucher
     * is visible.
     */
    private var voucherShow = false
    /**
     * Set by the cancel-ticket dialog. While it is true, any isUsingTicket emission restarts this
     * screen with action 5.
     */
    private var isCloseVoucher = false
    internal var isMyVoucher = false
    /**
     * True when the screen was opened to resume an action. Back then restarts MainActivity, and
     * checkFromActionLogin replays the pending action once.
     */
    private var fromAction = false
    private var fromActionDialog = false
    internal var fromPlay = false
    internal var isAdult = false
    private var openDialog = false
    /**
     * toPlayActivity starts playback without a tap only when both are 1. playClick marks a watch
     * request resumed after login, and playResumePlay marks that the resume list has been checked.
     */
    internal var playClick = 0
    private var playResumePlay = 0

    /**
     * Payment method codes sent in calculate requests. When newPayCode equals
     * paymentMethodVoucher, the order sheet switches to the free voucher layout.
     */
    internal val paymentMethodGoogleCode = "ggl-pay"
    internal val paymentMethodVoucher = "bo-voucher"
    internal var urlTrailer = ""
    internal var urlMovie = ""
    internal var urlBumper = ""
    internal var portraitMovieImg = ""
    internal var rating = ""
    internal var hashedMovie = ""
    internal var hashId = ""

    /**
     * SKU id of the current Google purchase. querySkuDetails sets it, and every payment update and
     * post sends it.
     */
    private var idProduct = ""
    /**
     * Holds only idProduct after querySkuDetails, and purchase records are matched against it by
     * whole-list equality.
     */
    private val skuList = mutableListOf<String>()
    internal var watermark = ""

    /**
     * Starts at 1, the film case; onCreate overwrites it from the "type" extra and may overwrite
     * it again from a deep link.
     */
    private var detailType = 1
    internal var idSeries = 1
    internal var idSeason = 1
    /**
     * False while a pre-order countdown runs. nontonClicked plays only when it is true, onTick
     * cancels the timer once it is true, and onFinish sets it back to true.
     */
    internal var isPreAvaible = true
    internal var titleDetailResponse = TitleDetailResponse()
    internal var seriesResponse = SeriesResponse()

    internal val listPaymentMethod = mutableListOf<PayMethodData>()

    private val viewModel by inject<MyVoucherViewModel>()
    lateinit var adapter: MyVoucherAdapter

    internal val myFilmViewModel by inject<MyFilmViewModel>()

    internal val formateDateEnd = SimpleDateFormat("dd MMM yyyy ( HH:mm )")
    /**
     * parser reads the server's "yyyy-MM-dd HH:mm:ss" dates for startTimer and pasteVoucher. These
     * formats take the device's default locale because none is passed.
     */
    internal val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    internal val formateDateOnlyView = SimpleDateFormat("dd MMM yyyy")
    internal val formateTimeOnlyView = SimpleDateFormat("( HH:mm )")
    internal var genre = ""

    private val prefManager by inject<PrefManager>()
    private var voucherId = ""
    internal var imageVoucher = ""
    internal var codeVoucher = ""
    internal var typeVoucher = ""
    internal var expiredAtVoucher = ""

    /**
     * Purchases from the current OK update. The listener adds purchases only while the list is
     * empty, so one batch is handled until onPaymentUpdated clears it.
     */
    private var purchasesData: MutableList<Purchase> = mutableListOf()
    /**
     * Set once the invoice history has been compared with Play purchases; it keeps
     * ITEM_ALREADY_OWNED from starting another history check.
     */
    private var hasCheckedPurchaseData = false
    private var alreadyOwned = false
    internal var referral = ""
    /**
     * Payment code of the latest calculation. It switches to paymentMethodVoucher when the voucher
     * covers the whole price, and orderDialog clears it when no voucher is active.
     */
    private var newPayCode: String? = ""
    /**
     * Login action to replay, read from the "action" extra with default 2. checkWhistList maps 5
     * to 2 once the title is paid.
     */
    private var actionType = 2
    /**
     * Result of the last Google step, one of "paid", "pending", "cancel", "failed" or
     * "user_cancel"; onPaymentUpdated picks its message and navigation from it.
     */
    private var statusGoogle = ""

    /**
     * Receives every Play Billing purchase result. OK consumes each non-null purchase of the first
     * batch. USER_CANCELED and ERROR mark the payment as cancelled and post it through
     * updatePostTagType. ITEM_ALREADY_OWNED runs one history check before posting. Any other code
     * only marks a cancel, and nothing is posted from that branch.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->

            Log.e("BioskopApp", "PURCHASE result code : ${billingResult.responseCode}")
            Log.e("BioskopApp", "PURCHASE debugmsg : ${billingResult.debugMessage}")
            Log.e("BioskopApp", "PURCHASE size : ${purchases?.size}")
            Log.e("BioskopApp", "PURCHASE : $purchases")

            // Every billing step appends an InputLogEvent to listLogEvent, and getMassageLog
            // prefixes each message with the user's hashed id.
            listLogEvent.add(InputLogEvent().withMessage(getMassageLog("RESULT PurchasesUpdatedListener responseCode ${billingResult.responseCode} - debugMessage ${billingResult.debugMessage} - purchaseSize ${purchases?.size}")).withTimestamp(System.currentTimeMillis()))
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Only the first batch is taken; OK callbacks that arrive while purchasesData
                    // still holds purchases add nothing.
                    if (purchasesData.isEmpty()) {
                        purchasesData.clear()
                        purchases?.forEach { purchase ->
                            if (null != purchase) {
                                purchasesData.add(purchase)
                                // Each purchase is consumed with its own token, and
                                // consumePurchaseState returns early for a token that is already
                                // scheduled.
                                launch(context = Dispatchers.Main) {
                                    consumePurchaseState(purchase.purchaseToken, purchase)
                                }
                            }
                        }
                    }
                }

                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    cancelStatus = true
                    purchaseToken = null
                    statusGoogle = "user_cancel"
                    launch(context = Dispatchers.Main) {
                        // lastNumber is "bo-global" only for the global voucher type and "bo-code"
                        // for every other type. amountPaid truncates priceMovie / 1000, so 30000
                        // gives 30.
                        updatePostTagType(
                            lastNumber = when (typeVoucher) {
                                Constant.HOME_TYPE_VOUCHER_GLOBAL -> "bo-global"
                                else -> "bo-code"
                            },
                            lastValue = codeVoucher,
                            discountValue = voucherammout,
                            first = statusGoogle,
                            skuId = idProduct,
                            amountPaid = (priceMovie / 1000).toInt()
                        )
                    }
                }

                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    alreadyOwned = true
                    // hasCheckedPurchaseData keeps the owned-item path to one history check; after
                    // the check has run, this code leaves the flag only set.
                    if (!hasCheckedPurchaseData)
                        launch(context = Dispatchers.Main) {
                            // The post waits for checkPurchase2 to emit and then sends whatever
                            // statusGoogle holds at that moment.
                            checkPurchase2(5).observe(this) {
                                updatePostTagType(
                                    lastNumber = when (typeVoucher) {
                                        Constant.HOME_TYPE_VOUCHER_GLOBAL -> "bo-global"
                                        else -> "bo-code"
                                    },
                                    lastValue = codeVoucher,
                                    discountValue = voucherammout,
                                    first = statusGoogle,
                                    skuId = idProduct,
                                    amountPaid = (priceMovie / 1000).toInt()
                                )
                            }
                        }
                }

                BillingClient.BillingResponseCode.ERROR -> {
                    purchaseToken = null
                    cancelStatus = true
                    statusGoogle = "failed"
                    launch(context = Dispatchers.Main) {
                        updatePostTagType(
                            lastNumber = when (typeVoucher) {
                                Constant.HOME_TYPE_VOUCHER_GLOBAL -> "bo-global"
                                else -> "bo-code"
                            },
                            lastValue = codeVoucher,
                            discountValue = voucherammout,
                            first = statusGoogle,
                            skuId = idProduct,
                            amountPaid = (priceMovie / 1000).toInt()
                        )
                    }
                }

                else -> {
                    // Unlisted response codes only mark a cancel; no update is posted from this
                    // branch.
                    purchaseToken = null
                    cancelStatus = true
                    statusGoogle = "cancel"
                }
            }
        }

    /**
     * ConsumeParams already scheduled for consumption, so one token is not consumed twice;
     * membership relies on ConsumeParams equality, and onPaymentUpdated clears the set.
     */
    private var paramsSetToConsume : MutableSet<ConsumeParams> = mutableSetOf()

    /**
     * Log events collected during billing; this class only appends to it.
     */
    internal val listLogEvent = mutableListOf<InputLogEvent>()
    /**
     * Makes setPackageDetail send the view-detail analytics event only once for each activity
     * instance.
     */
    internal var launchDetailActivity = true
    /**
     * Set when a deep link opens a title page; back then restarts MainActivity as a new task.
     */
    private var deepLink = false

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity is started. paymentMethodDialog launches it to open the payment instructions.
     */
    private val resultLauncherGooglePay: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onGooglePayResult(result)
        }

    /**
     * One listener shared by every buy-ticket entry in the order, voucher and payment method
     * sheets; it opens RetailOptionsActivity with the current hash id.
     */
    private val clickBuyTicket = View.OnClickListener { view -> openRetailOptions(this, view) }

    /**
     * The order of steps matters. Extras and attribution globals choose hashId, the billing client
     * is built, and the stored voucher is checked against that hashId. Only then is a deep link
     * parsed, which may replace hashId or hand off to CategoryActivity. All observers are
     * registered before the first calculate request, which is sent only for a signed-in user.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)

        val type = intent.getIntExtra("type", 1)
        isMyVoucher = intent.getBooleanExtra("isMyVoucher",false)

        detailType = type

        // A pending attribution id in Constant wins over the "hashid" extra. DEEPLINKSUB1 replaces
        // it unless it holds the literal text "null", and onBackPressed clears these globals.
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

        // Present only when the caller passes package data; getPackageDetail then shows it without
        // loading.
        tagDetailDataPackage = intent.getSerializableExtra("dataPackage") as? TagDetailData
        val alertMsg = intent.getStringExtra("alertMsg")
        alertMsg?.let { showToastCustom(it) }


        // enablePendingPurchases lets PENDING purchases reach the listener, and
        // consumePurchaseState maps them to "pending".
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        getWatermark()

        checkVoucherUsed()

        // A voucher applied by checkVoucherUsed marks the ticket as in use, which feeds the
        // isUsingTicket observer registered next.
        if (codeVoucher != ""){
            Log.d("BioskopApp", "Voucher setUsingTicket $codeVoucher")
            detailViewModel.setUsingTicket(true)
            Log.d("BioskopApp", "isUsingTicket setUsingTicket1 true")
        }

        // Runs for every non-null emission. With isCloseVoucher set, it restarts this screen with
        // action 5 and finishes. With a voucher stored in PrefManager, it validates that code for
        // hashId. On a 2xx reply for an unpaid, priced title, discount-only vouchers go through
        // tvUseVoucher, and any other voucher shows the hint according to the flag.
        detailViewModel.isUsingTicket.observe(this){
            if (it!=null){
                Log.d("BioskopApp", "Voucher isUsingTicket $it")
                if (isCloseVoucher){
                    val intent = Intent(this, DetailActivity::class.java)
                    intent.putExtra("fromAction", true)
                    intent.putExtra("action", 5)
                    intent.putExtra("hashid", hashId)
                    intent.putExtra("type", detailType)
                    startActivity(intent)
                    finish()
                }
                if (prefManager.getCurrentVoucher().code.isNotEmpty()){
                    detailViewModel.postVoucherValidate(prefManager.getCurrentVoucher().code, hashId).observe(this){voucherData ->
                        if (voucherData==null)return@observe
                        // Replies outside 200..299 leave voucherShow and the hint as they were.
                        if (voucherData.code in 200..299 ){
                            voucherShow = it
                            // textPrice holds the literal "GRATIS" for free titles, so the hint
                            // stays hidden for free titles and for titles already paid.
                            if (!paid && findViewById<TextView>(R.id.textPrice).text.toString()!="GRATIS"){
                                voucherDiscountOnly = voucherData.data?.voucher_discount_only == true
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
                Log.d("BioskopApp", "Voucher getCurrentVoucher ${prefManager.getCurrentVoucher().code}")
            }

        }

        // Handle deep link data
        try {
            // Path example: "/film/abc" splits into "", "film" and "abc". The size is 3 and
            // split[2] is "abc", so detailType comes from split[1] ("film" gives 1) and hashId
            // becomes "abc". "/promo" has size 2 and opens the promo category. "/x/drama" with no
            // fourth part throws on split[3] before any activity starts.
            intent.data?.let { data ->
                val path = data.path ?: ""
                referral = data.getQueryParameter("referral") ?: ""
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
                                detailType = when {
                                    split[1] == "media" -> 6
                                    split[1] == "package" -> DetailType.PACKAGE
                                    split[1] == "series" -> DetailType.SERIES
                                    else -> 1
                                }
                            }
                        }

                    } else {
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
                    // These lines also run after a category hand-off, because finish() does not
                    // stop the method; the last path part always becomes the hash id.
                    hashId = split[split.size - 1]
                    hashedMovie = split[split.size - 1]
                    Log.d("BioskopApp", "hashId2 hashedMovie = $hashedMovie")
                    Log.d("BioskopApp", "hashId2 = $hashId")
                }
            } ?: run {
                // Without deep link data, the referral comes from the attribution global.
                referral = Constant.REFERRALAPPSFLYER
            }
        } catch (e: Exception) {
            // Any parse failure, such as an empty path indexed at split[1], is only printed, and
            // the screen keeps the hashId chosen earlier.
            e.printStackTrace()
        }

        // The resume progress and rental duration rows stay hidden until loaded data turns them
        // on.
        findViewById<LinearLayout>(R.id.llProgressResume).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llDurasiSewa).visibility = View.GONE

        // Setup UI listeners
        findViewById<ImageView>(R.id.arrowBackDetail).setOnClickListener {
            onBackPressed()
        }

        // true marks a real tap, so toPlayActivity plays at once instead of waiting for resume
        // data.
        findViewById<LinearLayout>(R.id.btnNonton).setOnClickListener {
            nontonClicked(true)
        }

        // The trailer opens PlayActivity with urlTrailer and finishes this screen, so it is not on
        // the back stack behind the player.
        findViewById<LinearLayout>(R.id.btnTrailer).setOnClickListener {
            playTrailerEventLog(getIdTitleSeries(), getTitleMovie())
            val i = Intent(this, PlayActivity::class.java)
            i.putExtra("idTitleSeries", getIdTitleSeries())
            i.putExtra("titleMovie",getTitleMovie())
            i.putExtra("contentType", getContentType())
            i.putExtra("videoId", urlTrailer)
            i.putExtra("hashedId", this@DetailActivity.hashId)
            i.putExtra("watermark", watermark)
            i.putExtra("actionFrom", "Detail")
            i.putExtra("fromDetail", true)
            i.putExtra("fromAction", fromAction)
            startActivity(i)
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
            giftClickEventLog(getIdTitleSeries(), getTitleMovie())
        }

        // Setup base ViewModel observers
        myFilmViewModel.isLoading.observe(this) {
            // Shows the shimmer whatever value is emitted; the errorMessage and isSuccess
            // observers hide it again.
            findViewById<ShimmerFrameLayout>(R.id.shDetail).visibility = View.VISIBLE
            Log.d("BioskopApp", "myFilmViewModel.isLoading $it")
        }

        myFilmViewModel.errorMessage.observe(this) {
            findViewById<ShimmerFrameLayout>(R.id.shDetail).visibility = View.GONE
            Log.d("BioskopApp", "myFilmViewModel.errorMessage $it")
        }

        // Looks for a resume entry matching urlMovie. An unfinished entry drops the bumper,
        // relabels the watch button and shows the progress. Example: a 120-minute title is treated
        // as 7200 s, so a playhead of 1800 s gives progress 25 and 90 minutes left. After the list
        // has been checked, a true value starts playback when a resumed watch request is pending.
        myFilmViewModel.isSuccess.observe(this){
            isLoadingContent(false)
            if (it!=null){

                myFilmViewModel.listResumePlay.forEach {resume ->
                    if (urlMovie == resume.video_id){
                        if (!resume.finished){
                            urlBumper = ""
                            findViewById<TextView>(R.id.tvWatch).text = getString(R.string.lanjut_nonton)
                            findViewById<LinearLayout>(R.id.llProgressResume).visibility = View.VISIBLE
                            // The duration is multiplied by 60 so it can be compared with
                            // playhead_seconds.
                            val putuh = getDurationMovie() * 60.0
                            val duraKontan = resume.playhead_seconds / putuh * 100
                            findViewById<TextView>(R.id.tvTimeResume).text =
                                "Tersisa "+((putuh - resume.playhead_seconds) / 60.0).toLong().getReadableDuration()
                            findViewById<ProgressBar>(R.id.progressResume).progress = abs(duraKontan).toInt()
                        }
                    }
                }
                playResumePlay = 1
                if (it){
                    toPlayActivity()
                }

                Log.d("BioskopApp", "myFilmViewModel.isSuccess $it urlBumper $urlBumper")
            }
        }

        // actionWishlist 1 means the title was added and 0 means it was removed. The two buttons
        // are swapped so that only one of btnDaftarku and btnHapus shows.
        detailViewModel.isSuccess.observe(this) {
            if (it == true) {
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
                showToast(it.toString())
            }
        }

        // The exact used-voucher message restarts this screen with action 5, the same restart the
        // cancel-ticket path uses.
        orderViewModel.errorMessage.observe(this){
            if(!it.isNullOrEmpty()) {
                showToast(it.toString())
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

        // Payment flow observers: each step's result arrives through one of these LiveData and its
        // handler makes the next call.
        orderViewModel.isLoading.observe(this, ::onShimmerLoadingChanged)
        orderViewModel.calculateData.observe(this, ::onCalculateDataChanged)
        detailViewModel.navigateToLogin.observe(this, ::onLoginRequiredError)
        orderViewModel.navigateToLogin.observe(this, ::onOrderLoginError)
        orderViewModel.isLoadingConfirm.observe(this, ::onProgressConfirmChanged)
        orderViewModel.paymentInvoiceData.observe(this, ::onPaymentInvoiceReceived)
        orderViewModel.paymentCreateData.observe(this, ::onPaymentsReceived)
        orderViewModel.paymentsValidateData.observe(this, ::onPaymentValidated)
        orderViewModel.invoiceHistoryData.observe(this, ::onPurchaseHistoryReceived)
        orderViewModel.isSuccess.observe(this, ::onPaymentUpdated)

        // For a signed-in user, the Google Pay price is calculated up front so calculateData is
        // ready when the order sheet opens; openDialog stays false, so no sheet opens yet.
        if (prefManager.getCurrentUserToken().isNotEmpty()){
            calcuLatePay(paymentMethodGoogleCode, getString(R.string.google_pay))
        }
    }

    /**
     * loading!! throws on a null emission. While the payment method sheet shows, its progress bar
     * and in-app purchase row swap visibility.
     */
    private fun onShimmerLoadingChanged(loading: Boolean?) {
        Log.d("BioskopApp", "orderViewModel $urlMovie")
        val shouldShow = loading!!
        findViewById<ShimmerFrameLayout>(R.id.shDetail).visibility = shouldShow.toVisibilityOrGone()
        if (bottomlSheetDialogPaymentMethod?.isShowing == true) {
            bootomSheetViewPaymentMethod.findViewById<ProgressBar>(R.id.progress).visibility =
                shouldShow.toVisibilityOrGone()
            bootomSheetViewPaymentMethod.findViewById<LinearLayout>(R.id.rlInAppPurchase).visibility =
                (!shouldShow).toVisibilityOrGone()
        }
    }

    /**
     * A calculation result updates the voucher hint, opens the order sheet when the request asked
     * for it, and refreshes an order sheet that is already showing. Example: price 25000 with
     * voucher 25000 and a voucher code sets newPayCode to the voucher method, and the sheet shows
     * "GRATIS" instead of the payment breakdown.
     */
    private fun onCalculateDataChanged(data: CalculateData?) {
        if (data != null) {
            val voucher = data?.voucher ?: 0
            val price = data.price
            tvUseVoucher()
            Log.d("BioskopApp", "Voucher price 1 ${data.price}")
            // The voucher method is chosen only when a code is active and its value reaches the
            // price.
            if (codeVoucher.isNotEmpty() && voucher >= price) {
                newPayCode = paymentMethodVoucher
            }
            // openDialog comes from the calcuLatePay call that produced this result.
            if (openDialog) {
                Log.d("BioskopApp", "orderDialog orderViewModel.calculateData openDialog")
                orderDialog(true, isPreOrder())
            }
            if (bottomlSheetDialogOrder?.isShowing == true) {
                bootomSheetViewOrder.also {
                    Log.d("BioskopApp", "bootomSheetViewOrder ${data}")
                    it.findViewById<TextView>(R.id.tvPriceMovieOrder).text =
                        data.price.toLong().formatRupiah()
                    it.findViewById<TextView>(R.id.tvFeeAdminOrder).text =
                        (data?.admin_fee ?: 0).toLong().formatRupiah()
                    it.findViewById<TextView>(R.id.tvTaxOrder).text = data?.gross_tax?.let { it1 ->
                        it1.toLong().formatRupiah()
                    }
                    it.findViewById<LinearLayout>(R.id.llVoucher).visibility =
                        (data?.voucher != null && data?.voucher != 0).toVisibilityOrGone()
                    it.findViewById<TextView>(R.id.tvPaymentMethod).text = getString(
                        if (newPayCode == paymentMethodVoucher) R.string.voucher else R.string.google_pay
                    )
                    val total =
                        ((data.gross_amount ?: 0))
                    if (newPayCode == paymentMethodVoucher) {
                        it.findViewById<LinearLayout>(R.id.llPaymentCalculate).visibility = View.GONE
                        it.findViewById<LinearLayout>(R.id.llTotalPayment).visibility = View.GONE
                        it.findViewById<TextView>(R.id.tvContinueUseVoucher).visibility =
                            View.VISIBLE
                        it.findViewById<TextView>(R.id.textPrice).text = "GRATIS"
                    } else {
                        it.findViewById<LinearLayout>(R.id.llPaymentCalculate).visibility =
                            View.VISIBLE
                        it.findViewById<LinearLayout>(R.id.llTotalPayment).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.tvContinueUseVoucher).visibility = View.GONE

                    }
                    // These fields are saved only while the order sheet shows; the invoice,
                    // analytics and the voucher-only success checks read them later.
                    data.voucher_code?.let {
                        voucherId = it
                    }
                    data.voucher?.let {
                        voucherammout = it
                    }
                    Log.e("BioskopApp", "Voucher voucherammout 1 ${voucherammout}")
                    data.gross_amount?.let {
                        grossAmount = it
                    }
                    it.findViewById<TextView>(R.id.tvTotalPayment).text =
                        grossAmount.toLong().formatRupiah()

                    data?.voucher?.let { voucher ->
                        it.findViewById<TextView>(R.id.tvInfoDiscountVoucher).text =
                            "-${voucher.toLong().formatRupiah()}"
                    }
                }
            }
        }else{
            // A failed calculation still opens the sheet for an opening request, unless the
            // request came from the watch path (fromActionDialog).
            if (openDialog) {
                if (!fromActionDialog) {
                    Log.d("BioskopApp", "orderDialog orderViewModel.calculateData it == null openDialog ${fromActionDialog}")
                    orderDialog(true, isPreOrder())
                }
            }

            if (bottomlSheetDialogOrder?.isShowing == true) {
                // An error mentioning "Voucher" clears the ticket flag, and the order sheet's
                // using-ticket observer then resets voucherammout to 0.
                if ((orderViewModel.errorMessage.value.toString()).contains("Voucher")) {
                    detailViewModel.setUsingTicket(false)
                    Log.d("BioskopApp", "isUsingTicket setUsingTicket2 false")
                }
            }
        }
    }

    /**
     * withContext(this) turns the wrapper into a message, and a null message shows nothing. Unlike
     * onOrderLoginError, this path leaves PrefManager as it is.
     */
    private fun onLoginRequiredError(error: ErrorWrapper?) {
        (error ?: return)
            .withContext(this)
            ?.let { message ->
                showAppCompatAlertAction(
                    message,
                    actionListener = { startActivity(Intent(this, LoginActivity::class.java)) }
                )
                Log.d("BioskopApp", "detailViewModel.navigateToLogin 5")
            }
    }

    /**
     * Clears PrefManager before asking the user to sign in again.
     */
    private fun onOrderLoginError(error: ErrorWrapper?) {
        (error ?: return)
            .withContext(this)
            ?.let { message ->
                prefManager.clear()
                showAppCompatAlertAction(
                    message,
                    actionListener = { startActivity(Intent(this, LoginActivity::class.java)) }
                )
                Log.d("BioskopApp", "orderViewModel.navigateToLogin 5")
            }
    }

    private fun onProgressConfirmChanged(loading: Boolean?) {
        showProgressConfirm(loading ?: false)
    }

    /**
     * Saves the new invoice id and then creates the payment for it.
     */
    private fun onPaymentInvoiceReceived(data: PaymentInvoiceData?) {
        (data ?: return).let {
            orderId = it.invoice_id
        }
        createPayment()
    }

    /**
     * Charges the promo price when one exists, otherwise the normal price, minus the voucher.
     * Example: price 30000, promo 25000 and voucher 10000 give 15000, so Google billing starts for
     * 15000. At 0 or below, the voucher covers everything and the payment is posted as paid, but
     * only when an invoice id exists.
     */
    private fun onPaymentsReceived(data: PaymentsData?) {
        (data ?: return).let {

            var amountWithoutVoucher =
                (if (getPromoMovie() == 0L) (priceMovie) else (getPromoMovie())).toInt()

            if (voucherammout != 0) {
                amountWithoutVoucher = (amountWithoutVoucher - voucherammout)
            }

            if ((amountWithoutVoucher) > 0) {
                doGoogleBilling(amountWithoutVoucher)
                Log.d(
                    "BioskopApp",
                    "doGoogleBilling orderViewModel.paymentCreateData ${amountWithoutVoucher}"
                )
            } else {
                cancelStatus = false
                statusGoogle = "paid"
                if (orderId != null) {
                    postPaymentGoogle()
                }
            }
        }
    }

    /**
     * With an invoice id and no reused token, a validation result means success. Otherwise an
     * order the voucher paid in full (gross 0, voucher set) also succeeds, and any other case
     * starts Google billing again for the calculated gross amount.
     */
    private fun onPaymentValidated(data: NewPaymentData?) {
        (data ?: return).let {
            if (orderId != null && !updateByPurchaseToken) {
                listLogEvent.add(
                    InputLogEvent().withMessage(
                        getMassageLog("RESULT SUCCESS from API VALDATE PAYMENT")
                    ).withTimestamp(System.currentTimeMillis())

                )
                Log.d("BioskopApp", "paymentsValidateData transactionSuccessPage()")
                transactionSuccessPage()
            } else {

                // voucherammout non-zero and grossAmount 0 is the same voucher-only test that
                // createInvoice and confirmPayment use.
                if (voucherammout != 0 && grossAmount == 0) {
                    launch(Dispatchers.Main) {
                        transactionSuccessPage()
                    }
                    Log.d(
                        "BioskopApp",
                        "paymentsValidateData voucherammout ${priceMovie.toInt()}"
                    )

                } else {
                    val amountWithoutVoucher = priceMovie.toInt()
                    orderViewModel.calculateData.value?.let { calculatedData ->
                        launch(Dispatchers.Main) {
                            doGoogleBilling(calculatedData.gross_amount ?: 0)
                        }
                    }
                    Log.d(
                        "BioskopApp",
                        "paymentsValidateData ${amountWithoutVoucher}"
                    )
                }
            }
        }
    }

    /**
     * Compares the server's invoices with Play purchase history. Tokens of earlier purchases of
     * exactly this SKU that also appear on an UNPAID invoice are consumed and reused for that
     * invoice. When none match, a new Google purchase starts for the calculated gross amount.
     */
    private fun onPurchaseHistoryReceived(dataHistory: List<NewInvoiceData>?) {
        (dataHistory ?: return).let {
            var founded = false
            hasCheckedPurchaseData = true
            val purchaseTokenSkuList = ArrayList<String>()
            // All matching runs inside this asynchronous callback, so founded is set and read only
            // there.
            billingClient?.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP
            ) { billingResult, purchaseHistoryRecordList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (purchaseHistoryRecordList?.isNotEmpty() == true) {
                        for (i in purchaseHistoryRecordList.indices) {
                            Log.e(
                                "BioskopApp",
                                "dataHistory $i : ${purchaseHistoryRecordList[i].originalJson}"
                            )
                            Log.e(
                                "BioskopApp",
                                "developerPayload $i : ${purchaseHistoryRecordList[i].developerPayload}"
                            )

                            Log.e(
                                "BioskopApp",
                                "signature $i : ${purchaseHistoryRecordList[i].signature}"
                            )
                            // skus is a list, so equality with skuList holds only for records of
                            // exactly this one SKU.
                            if (purchaseHistoryRecordList[i].skus == skuList) {
                                val token =
                                    purchaseHistoryRecordList[i].purchaseToken
                                purchaseTokenSkuList.add(token)
                            }
                        }
                    }
                }

                // Consume Google purchases that still belong to unpaid invoices
                for (invoice in dataHistory) {
                    if (invoice!!.items.isNotEmpty()) {
                        val pay = invoice!!.payments
                        // Only invoices that are still UNPAID and whose payments carry a purchase
                        // token are compared; paid invoices and invoices without payments are
                        // skipped.
                        if(pay?.isNotEmpty() == true && invoice.status == InvoiceStatus.UNPAID.status) {
                            for (pp in pay!!) {
                                pp.integration_request?.let { dd ->
                                    dd.purchaseToken?.let {tokenInvoice ->
                                        for (tokenFromGoogleBilling in purchaseTokenSkuList) {
                                            if (tokenFromGoogleBilling == tokenInvoice) {
                                                val consumeParams =
                                                    ConsumeParams.newBuilder()
                                                        .setPurchaseToken(tokenInvoice)
                                                        .build()

                                                founded = true
                                                listLogEvent.add(
                                                    InputLogEvent().withMessage(
                                                        getMassageLog(
                                                            "CONSUME status UNPAID}"
                                                        )
                                                    ).withTimestamp(
                                                        System.currentTimeMillis()
                                                    )

                                                )
                                                listLogEvent.add(
                                                    InputLogEvent().withMessage(
                                                        getMassageLog(
                                                            "CONSUME Purchase tokenUsed ${consumeParams.purchaseToken}"
                                                        )
                                                    ).withTimestamp(
                                                        System.currentTimeMillis()
                                                    )

                                                )
                                                // purchaseToken and updateByPurchaseToken are set
                                                // right after consumePurchase is called, so the
                                                // following payment update validates by this token.
                                                launch(Dispatchers.Main) {
                                                    consumePurchase(consumeParams, tokenInvoice, invoice)
                                                    purchaseToken = tokenInvoice
                                                    updateByPurchaseToken = true
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }

                }
                Log.e("BioskopApp", "founded : $founded")
                // With no match, a fresh purchase starts for the calculated gross amount, and
                // nothing starts when calculateData is null.
                if (!founded) {
                    orderViewModel.calculateData.value?.let { calculate ->
                        launch(Dispatchers.Main) {
                            doGoogleBilling(calculate.gross_amount ?: 0)
                        }
                    }
                }

            }
        }
    }

    // Handles the result of the payment update request
    private fun onPaymentUpdated(it: Boolean?) {
        // A null result is ignored. Any non-null result, true or false, first clears the stored
        // billing result, consume params, tokens and purchases, so the next purchase starts from
        // empty state. The token of this update is kept for the validation and the pending record.
        it?.let {
            billingResult = null
            paramsSetToConsume.clear()
            val usedToken = purchaseToken
            purchaseToken = null
            purchaseTokenConsume = null
            purchasesData.clear()
            if (it) {

                listLogEvent.add(
                    InputLogEvent()
                        .withMessage(getMassageLog("RESULT SUCCESS from API UPDATE PAYMENT"))
                        .withTimestamp(System.currentTimeMillis())
                )

                // cancelStatus false means Google reported a paid purchase. The payment is
                // validated by token when the update came from a token (no invoice, or a reused
                // token), and otherwise by invoice id with the payment's expiry.
                if (!cancelStatus) {
                    if ((orderId == null && usedToken != null) || updateByPurchaseToken) {
                        usedToken?.let { data ->
                            orderViewModel.getValidatePaymentPurhcaseToken(data)
                        }
                    } else if (orderId != null) {
                        orderViewModel.getValidatePayment(
                            orderId!!,
                            (orderViewModel.paymentCreateData.value?.expired_at ?: "")
                        )
                    }
                } else {
                    // A cancelled or pending result drops the invoice id, so the next attempt
                    // creates a new invoice.
                    orderId = null
                    when (statusGoogle) {
                        "failed", "cancel" -> {
                            cancelPaymentEventLog(hashId, getTitleMovie())
                            Log.d("Clevertap", "cancelPayment statusGoogle")
                            showToast(
                                msgError
                                    ?: if (statusGoogle == "cancel") "Transaksi batal!"
                                    else "Transaksi gagal, silahkan coba kembali!", this
                            )
                        }
                        "pending" -> {
                            // A pending purchase drops the stored voucher and saves hashId with
                            // its token, which handlePurchase looks up for this title; the user is
                            // then moved to HistoryActivity.
                            prefManager.removeCurrentVoucher()
                            usedToken?.let { token ->
                                prefManager.saveHashIdAndPurchaseToken(hashId, token)
                            }
                            showToast("Transaksi menunggu pembayaran!", this)
                            startActivity(Intent(this, HistoryActivity::class.java))
                            finish()
                        }
                        else -> {
                            cancelPaymentEventLog(hashId, getTitleMovie())
                            Log.d("Clevertap", "cancelPayment statusGoogle")
                            showToast("Transaksi gagal", this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the hint only for discount-only vouchers below the price. Example: a value of 10000 on
     * a 25000 title shows it according to voucherShow, and any other case leaves the hint as it
     * is.
     */
    internal fun tvUseVoucher() {
        if (voucherDiscountOnly && voucherValue < priceMovie) {
            findViewById<TextView>(R.id.tvUseVoucher).visibility = voucherShow.toVisibilityOrGone()
            Log.d("BioskopApp", "Voucher voucherShow ${voucherValue < priceMovie} $voucherShow")
        }
    }
    /**
     * Runs requestPaymentClaim on the main dispatcher.
     */
    private fun paymentClaim() {
        launch(Main, this::requestPaymentClaim)
    }

    /**
     * Called once an invoice id has arrived, from onPaymentInvoiceReceived.
     */
    private fun createPayment() {
        launch(Main) { sendCreatePayment() }
    }

    private fun updatesPayment(
        purchaseToken: String?,
        productId: String,
        status: String
    ) {
        // calculateData is read before launching, so the update uses the calculation current at
        // this call.
        val calculateData = orderViewModel.calculateData.value
        listLogEvent.add(
            InputLogEvent()
                .withMessage(getMassageLog("Send purchaseToken $purchaseToken to API Update with status $statusGoogle"))
                .withTimestamp(System.currentTimeMillis())
        )
        launch(
            Main) { updatesPayment(
                purchaseToken,
                calculateData,
                productId,
                status
            )
        }
    }

    /**
     * The attribution globals are cleared first so the next DetailActivity reads hashId from its
     * own extras.
     */
    override fun onBackPressed() {
        Constant.DEEPLINKSUB1 = ""
        Constant.HASHIDAPPSFLYER = ""
        Constant.REFERRALAPPSFLYER = ""

        Log.d("BioskopApp", "onBackPressed $fromAction $deepLink")

        // A screen opened from an action or a deep link restarts MainActivity in a cleared task
        // instead of going back.
        if (fromAction || deepLink) {
            val i = Intent(this, MainActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
        } else {
            super.onBackPressed()
        }
    }

    // Resumes the action that was interrupted by the login screen
    private fun checkFromActionLogin(action: Int) {
        Log.d("BioskopApp", "checkFromActionLogin $fromAction")
        if (fromAction) {
            // Every case except ACTION_TYPE_NONTON clears fromAction, so the replayed action runs
            // once.
            when (action) {
                LoginActivity.ACTION_TYPE_ADDWISHLIST -> {
                    fromAction = false
                    creatWhistlist()
                }
                LoginActivity.ACTION_TYPE_ORDER -> {
                    fromAction = false
                    nontonClicked(false)
                }
                LoginActivity.ACTION_TYPE_ONSERIESCLICK -> {
                    fromAction = false
                    onSeriesClick(episodesDataSeries, itemTagSeries)
                }
                LoginActivity.ACTION_TYPE_NONTON -> {
                    nontonClicked(false)
                }
            }
        }
    }

    /**
     * Passes the hash id, detail type, action and voucher flag along to LoginActivity.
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

    /**
     * Applies the voucher saved in PrefManager to this title and builds a new voucher adapter. A
     * voucher bound to another title is removed. A voucher worth more than the price is capped, so
     * 50000 on a 30000 title gives voucherammout 30000. A voucher failing isValidVoucher is
     * removed with a toast.
     */
    private fun checkVoucherUsed() {

        Log.d("BioskopApp", "Voucher checkVoucherUsed")

        val code: String
        val amount: Long
        val id_title: String?
        val image: String?
        val expired_at: String?
        val type: String
        // While the voucher flow is active, empty values stand in for the stored voucher, so the
        // apply step below is skipped.
        if (!actionDialogVoucher) {
            code = prefManager.getCurrentVoucher().code
            amount = prefManager.getCurrentVoucher().amount
            id_title = prefManager.getCurrentVoucher().id_title
            image = prefManager.getCurrentVoucher().image
            expired_at = prefManager.getCurrentVoucher().expired_at
            type = prefManager.getCurrentVoucher().type
        } else {
            code = ""
            id_title = ""
            image = ""
            expired_at = ""
            type = ""
            amount = 0L
        }

        // The voucher list is fetched only when it is null or empty.
        if (viewModel.listMyVoucher?.isEmpty() == true || viewModel.listMyVoucher == null) {
            viewModel.getMyVoucher()
            Log.d(
                "BioskopApp",
                "Voucher checkVoucherUsed getMyVoucher ${viewModel.listMyVoucher}"
            )
        }

        // The adapter wraps viewModel.listMyVoucher, so the filter below changes the list in place
        // and only needs a notify.
        adapter = MyVoucherAdapter(
            viewModel.listMyVoucher,
            DetailActivityVoucherListener(this),
            detailViewModel,
            this
        )
        var countAdapter = 0

        // countAdapter is local to this call, so only the first emission seen by this observer can
        // build the voucher sheet in popMyVoucher.
        viewModel.isSuccess.observe(this) {
            countAdapter++
            if (isMyVoucher) {
                if(prefManager.getCurrentUserToken().isNotEmpty()) {
                    popMyVoucher(countAdapter)
                }else {
                    goToLoginPage(LoginActivity.ACTION_TYPE_MY_VOUCHER)
                }
            }
            if (it) {

                // Keeps vouchers bound to this hashId plus those with no id_title.
                val filteredMyVoucher: List<VoucherData> =
                    viewModel.listMyVoucher.filter {
                        (it.id_title != null && (it.id_title == hashId)) || (it.id_title == null)
                    }
                viewModel.listMyVoucher.clear()
                viewModel.listMyVoucher.addAll(filteredMyVoucher)
                adapter.notifyDataChanged()
            }
        }
        // A voucher with an empty code or a zero amount is ignored.
        if (code.isNotEmpty() && amount > 0) {

            if (isValidVoucher(amount, getPriceMovie())) {
                // A voucher bound to a different title is removed from PrefManager; an empty or
                // null id_title counts as a match.
                if (id_title?.isNotEmpty() == true && id_title != hashId) {
                    prefManager.removeCurrentVoucher()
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

                    if (voucherammout > getPriceMovie()) {
                        voucherammout = getPriceMovie().toInt()
                    }

                    Log.e("BioskopApp", "Voucher voucherammout 3 $voucherammout")
                    typeVoucher = type

                }
            } else {
                // A voucher rejected by isValidVoucher for this price is removed and reported with
                // a toast.
                val msg = getString(R.string.error_invalid_amount_voucher)
                showToast(msg, this)
                prefManager.removeCurrentVoucher()
            }
        }
    }

    private fun getWatermark() {
        launch(block = this::loadWatermark)
    }

    /**
     * The decision runs in order. A signed-out user goes to login, with action 5 for priced titles
     * and 2 for free ones. An owner plays, and a package loads its first item. An unpaid free
     * title goes through the ads and biodata check. A priced title opens the order sheet, after a
     * rating sheet for adult titles. Example: a signed-in user, unpaid, with price text "GRATIS"
     * reaches popupWatchAds.
     */
    private fun nontonClicked(isFromClicked: Boolean) {
        Log.d("BioskopApp", "nontonClicked paid: $paid")

        if (prefManager.getCurrentUserToken().isEmpty() && findViewById<TextView>(R.id.textPrice).text.toString() != "GRATIS") {
            goToLoginPage(5)
            Log.d("BioskopApp", "nontonClicked 5")

        } else if (prefManager.getCurrentUserToken().isEmpty() && findViewById<TextView>(R.id.textPrice).text.toString() == "GRATIS") {
            goToLoginPage(2)
            Log.d("BioskopApp", "nontonClicked 2")
        } else {
            if (paid) {
                // Only the first package item is used, and its rating replaces the screen's
                // isAdult and rating.
                if (tagDetailDataPackage != null) {
                    val data = tagDetailDataPackage?.items?.get(0)
                    isAdult = data?.rating?.popup ?: false
                    rating = data?.rating?.text ?: ""
                    getDataMovie(data?.hashed_id)
                } else {
                    if (isPreAvaible) {
                        // fromPlay skips one automatic play after coming back from the player and
                        // is then cleared.
                        if (!fromPlay) {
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
                popupWatchAds()
            else {
                // Adult titles must confirm the rating sheet before the order sheet opens.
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

    /**
     * Free titles need complete profile data. If any field is empty, a sheet sends the user to
     * RegisterActivity's completion form; otherwise playback starts as a tap.
     */
    private fun popupWatchAds() {

        Log.d("BioskopApp", "popupWatchAds")

        if (prefManager.getThereAnyEmptyBiodata()) {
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
                // The completion form is filled in advance with the stored user's name, email,
                // phone, birthdate and gender.
                RegisterActivity.goToCompletingData(
                    null,
                    false,
                    this,
                    0,
                    false,
                    false,
                    true,
                    prefManager.getCurrentUserData()?.first_name?:"",
                    "",
                    prefManager.getCurrentUserData()?.password?:false,
                    prefManager.getCurrentUserData()?.email?.mail,
                    prefManager.getCurrentUserData()?.phone?.number,
                    prefManager.getCurrentUserData()?.birthdate,
                    prefManager.getCurrentUserData()?.gender,
                    loginFrom = ""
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

    /**
     * Plays when called from a tap, or when a login-resumed request meets the checked resume list;
     * both flags are then reset. Example: playClick 1 with playResumePlay 0 and no tap does
     * nothing and waits for the resume observer.
     */
    internal fun toPlayActivity(fromClicked: Boolean = false) {
        Log.d("BioskopApp", "toPlayActivity $fromAction, $playResumePlay $playClick ${playResumePlay == 1 && playClick == 1}")
        val playCLiked = if (playResumePlay == 1 && playClick == 1) true else fromClicked
        if (playCLiked) {
            playResumePlay = 0
            playClick = 0
            // Adult titles go through ratingDialog and set playResumePlay back to 1.
            if (isAdult) {
                playResumePlay = 1
                ratingDialog(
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
                playMovieEventLog(getIdTitleSeries(), getTitleMovie(), getContentType())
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
                finish()
            }
        }
    }

    /**
     * Without a calculation, it requests one with openDialog and fromActionDialog set, so
     * onCalculateDataChanged opens the sheet; with a calculation, it opens the sheet now.
     */
    private fun orderDialogNontonCLikced() {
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
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        return true
    }

    /**
     * Logs the purchase and consumes it, preferring a purchase token stored for this title
     * over the purchase's own token.
     */
    internal suspend fun handlePurchase(purchase: Purchase) {
        Log.e("BioskopApp","purchaseDataOriginalJson : "+purchase.originalJson)

        listLogEvent.add(
            InputLogEvent().withMessage(getMassageLog("RESULT Purchase originalJson ${purchase.originalJson}")).withTimestamp(
                java.lang.System.currentTimeMillis()))

        // Stored entries are "hashId ... token", separated by commas
        val purchaseTokenData = prefManager.getHashIdAndPurchaseToken()
        var purchaseTokenUsed = purchase.purchaseToken
        if(purchaseTokenData != ""){
            try {
                // Example: stored "h1 t1,h2 t2" with hashId h2 uses t2. With no entry for this
                // hashId, the purchase's own token is kept.
                val dataChunk = purchaseTokenData.split(",")
                if (dataChunk.isNotEmpty()) {
                    for (i in dataChunk.indices) {
                        Log.e("BioskopApp","purhcaseTokenData : "+dataChunk[i])
                        val dataHashId = dataChunk[i].split(" ")
                        if (dataHashId[0] == hashId) {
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

    /**
     * Schedules at most one consume per token. PURCHASED maps to "paid", PENDING to "pending", and
     * anything else to "cancel". Current purchases are queried first. An acknowledged purchase is
     * not consumed but reported through updateAcknowledgedPurchaseToken, and an unacknowledged one
     * is consumed and its first reply posts updatePurchaseToken.
     */
    private suspend fun consumePurchaseState(
        purchaseTokenUsed: String,
        purchase: Purchase?
    ) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseTokenUsed)
                .build()
        // An empty set is replaced by a new HashSet, and a token already in the set returns early.
        when {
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
        // The status is fixed when the consume is scheduled, not when the reply arrives.
        val status = when (purchase?.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> "paid"
            Purchase.PurchaseState.PENDING -> "pending"
            else -> "cancel"
        }

        listLogEvent.add(InputLogEvent().
        withMessage(getMassageLog("CONSUME Purchase state ${purchase?.purchaseState} - status $status")).
        withTimestamp(java.lang.System.currentTimeMillis()))

        // Acts only while no OK consume result is stored. purchaseTokenConsume then blocks a
        // second updatePurchaseToken post for the same purchase.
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
                if (purchaseTokenConsume != purchase?.purchaseToken) {
                    purchaseTokenConsume = purchase?.purchaseToken
                    launch(Dispatchers.Main) {
                        updatePurchaseToken(consumeParams)
                    }
                }
            }
        }

        Log.e("BioskopApp","purchaseDataOriginalJson2 : "+purchase?.originalJson)

        // Stays false when the query fails or finds nothing, so the purchase is consumed in that
        // case.
        var isPurchaseAcknowledged = false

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
            // An unacknowledged purchase is consumed; an acknowledged one keeps its status and
            // goes to updateAcknowledgedPurchaseToken without a consume.
            if (!isPurchaseAcknowledged) {
                val runnable = Runnable {
                    Log.d("BioskopApp", "consumeParams being sent to billingClient to consume")
                    billingClient?.consumeAsync(consumeParams, consumeResponseListener)
                }

                runnable.run()
            } else {
                statusGoogle = status
                cancelStatus = status != "paid"
                launch(Dispatchers.Main) {
                    updateAcknowledgedPurchaseToken(consumeParams)
                }
            }
        }
    }


    /**
     * startConnection is asynchronous. The listener is built with the price and optional order id
     * for the steps after setup.
     */
    private fun doGoogleBilling(priceProduct: Int, orderId: String? = null) {
        billingClient?.startConnection(DetailActivityBillingListener(this, priceProduct, orderId))
    }

    /**
     * A missing user shows as the text "null" before the colon, because the nullable id goes
     * through string interpolation.
     */
    internal fun getMassageLog(data: String): String {
        return "${detailViewModel.prefManager.getCurrentUserData()?.hashed_id} : $data"
    }


    /**
     * The SKU id is the order id when one is given, otherwise it is built from the price, so 15000
     * gives an id starting with "content.15000.". skuList is reset to just that id before the
     * query.
     */
    suspend fun querySkuDetails(priceProduct: Int, orderId: String? = null) {
        skuList.clear()
        Log.e("BioskopApp", "priceBilling $priceProduct")
        idProduct = if (orderId != null) {
            orderId
        } else {
            "content.$priceProduct.bioskoponline.com"
        }
        Log.e("BioskopApp", "idProduct " + idProduct)
        skuList.add(idProduct)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        // The query runs on Dispatchers.IO through the two-argument overload, which receives this
        // activity and the params.
        withContext(Dispatchers.IO) {
            querySkuDetails(this@DetailActivity, params)
        }
    }

    /**
     * Consumes every unacknowledged purchase of the current SKU. If there is none and
     * checkData is false, the payment is posted instead.
     */
    internal suspend fun postPayment(data : CalculateData, code: String, checkData: Boolean? = false) {
        val purchaseTokenToAcknowledge = arrayListOf<String>()
        val purchaseStateList : MutableList<Int> = mutableListOf()
        billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP) { result, dataHistory ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && dataHistory.isNotEmpty()) {
                for (i in dataHistory.indices) {
                    Log.e("BioskopApp", "orderId $i : " + dataHistory[i].orderId)
                    Log.e("BioskopApp", "dataHistory $i : " + dataHistory[i].originalJson)
                    Log.e("BioskopApp", "signature $i : " + dataHistory[i].signature)

                    // Only unacknowledged purchases of exactly this SKU are taken, and
                    // purchaseStateList shares indices with the token list so each reply finds its
                    // purchase's state.
                    if (!dataHistory[i].isAcknowledged && dataHistory[i].skus == skuList) {
                        val orderId = dataHistory[i].orderId
                        val purchaseToken = dataHistory[i].purchaseToken
                        purchaseTokenToAcknowledge.add(purchaseToken)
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
                    // Each token gets its own status holder starting at "paid"; Ref.ObjectRef lets
                    // postPaymentConsumeResult change it from inside the listener.
                    val status = Ref.ObjectRef<String>()
                    status.element = "paid"

                    val consumeResponseListener =
                        ConsumeResponseListener { result, token ->
                            postPaymentConsumeResult(this, purchaseStateList, i, status, purchaseToken, result, token)
                        }
                    val runnable = Runnable {
                        postPaymentConsume(this, consumeParams, consumeResponseListener)
                    }

                    runnable.run()
                }
            } else {
                // checkData true means only checking, so with nothing to consume no invoice is
                // paid.
                if(checkData == false) {
                    launch(Dispatchers.Main) {
                        payInvoice(data, code)
                    }
                }
            }
        }
    }

    /**
     * Puts hashId into one of three id slots of Additionals according to detailType: the last slot
     * for series, the second-last for packages and the third-last for films, the same order
     * calcuLatePay uses. Without an invoice id, a new invoice is requested with the voucher code
     * as its coupon. With one, an order the voucher pays in full succeeds at once, and any other
     * order charges price minus voucher, so 30000 minus 10000 gives 20000.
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
            code = code
        )

        val content = ArrayList<String>()
        val couponAll = ArrayList<String>()
        val createNewAdditionals = ArrayList<Additionals>()
        content.add(hashId)
        createNewAdditionals.add(paymentRequest.additionals)
        if (codeVoucher.isNotEmpty()) {
            couponAll.add(codeVoucher)
        }

        val newPaymentReq = NewPaymentCreateInvoiceReq(
            items = content,
            additionals = couponAll
        )

        // The invoice request sends hashId as the only item and the voucher code, if any, as the
        // only coupon.
        if (orderId.isNullOrEmpty()) {
            orderViewModel.postCreateInvoice(newPaymentReq,referral)
        } else {
            if (grossAmount == 0 && voucherammout != 0){
                transactionSuccessPage()
                Log.d("BioskopApp", "createInvoice transactionSuccessPage()")
            }else{
                var priceElseZero: Int = data.price
                if (voucherammout != 0)
                    priceElseZero = priceElseZero.minus(voucherammout)

                doGoogleBilling(priceElseZero)
                Log.d("BioskopApp", "doGoogleBilling createInvoice $priceElseZero")
            }

        }
    }

    /**
     * A "failed" status is sent as "cancel", and the update is posted only while
     * paymentUpdatedData is still null.
     */
    fun postPaymentGoogle() {
        val min = 10000000
        val max = 99999999
        val range = min..max
        range.random()
        val statusPayment = if (statusGoogle == "failed") "cancel" else statusGoogle
        if (orderViewModel.paymentUpdatedData.value == null) {
            updatesPayment(purchaseToken, idProduct, statusPayment)
        }

    }

    /**
     * Media screenings (detailType 6 from a media deep link) load like films but hide the
     * wishlist, trailer, share and credit rows.
     */
    private fun getMediaScreening() {
        getTitleData()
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
     * A series without loaded data falls back to idSeries as text, "1" by default; other types use
     * the film's hashed id or an empty string.
     */
    fun getIdTitleSeries(): String {
        var idMovie = titleDetailResponse.data?.hashed_id ?: ""
        if (detailType == DetailType.SERIES) {
            idMovie = seriesResponse.data?.hashed_id ?: idSeries.toString()
        }
        return idMovie
    }

    private fun isSeason() = detailType == DetailType.SERIES

    private fun isPackage() = detailType == DetailType.PACKAGE

    /**
     * Packages also report "film", since only the series type changes the result.
     */
    private fun getContentType(): String {
        var type = "film"
        if (detailType == DetailType.SERIES) {
            type = "series"
        }
        return type
    }

    /**
     * A signed-out user goes to login with ACTION_TYPE_ADDWISHLIST, which checkFromActionLogin
     * replays after login.
     */
    private fun creatWhistlist() {
        if (prefManager.getCurrentUserToken().isEmpty()) {
            goToLoginPage(LoginActivity.ACTION_TYPE_ADDWISHLIST)
            Log.d("BioskopApp", "creatWhistlist 3")
        } else {
            launch {
                val typeContent = if (detailType == 2) "Series" else "Movies"
                postWhistlistDaftar()
            }
        }
    }

    private fun removeWHistList() {
        launch {
            deleteWHistList()
        }
    }

    /**
     * Shows the shimmer and loads series or film data; onResume sends packages through
     * getPackageDetail instead.
     */
    private fun getTitleData() {
        isLoadingContent(true)
        if (detailType == DetailType.SERIES) {
            getDataSeries()
        } else {
            getDataMovie()
        }
    }

    /**
     * Series screens hide the wishlist and rating rows and show the episode layout before loading.
     */
    private fun getDataSeries() {
        findViewById<LinearLayout>(R.id.llBtnDaftarku).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llRatingInfo).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layoutseries).visibility = View.VISIBLE
        launch {
            val idSeries = intent.data?.lastPathSegment ?: ""
            loadDataSeries()
        }
    }

    fun getGenreDetail(id: String) {
        launch {
            loadGenreDetail(id)
        }
    }

    /**
     * Package data passed in the intent is shown at once; otherwise it is loaded while the shimmer
     * shows.
     */
    private fun getPackageDetail() {
        if (tagDetailDataPackage == null) {
            isLoadingContent(true)
            launch {
                loadPackageDetail()
            }
        } else setPackageDetail()
    }

    /**
     * Fills the screen from tagDetailDataPackage: the item count, the image, the price ("GRATIS"
     * at 0), the buy button hidden once paid, and the items in the series list with this activity
     * as callback. It ends with checkWhistList, which replays any pending login action.
     */
    fun setPackageDetail() {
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
            text = "(${tagDetailDataPackage?.items?.size ?: 0} film)"
        }
        Picasso.get().load(
            tagDetailDataPackage?.images?.spotlight ?: tagDetailDataPackage?.images?.thumbnail
        )
            .error(R.drawable.bg_placeholder).into(findViewById<ImageView>(R.id.imageTopDetail))
        findViewById<TextView>(R.id.titleDetail).text = tagDetailDataPackage?.name
        findViewById<TextView>(R.id.descRangkuman).text = tagDetailDataPackage?.description ?: ""
        // A normal price of 0 shows "GRATIS", and a null normal price throws at the !! operator.
        findViewById<TextView>(R.id.textPrice).text =
            if (tagDetailDataPackage?.price?.normal == 0L) "GRATIS" else tagDetailDataPackage?.price?.normal!!.formatRupiah()
        priceMovie = tagDetailDataPackage?.price?.normal ?: 0
        Log.d("BioskopApp", "Voucher price 3 ${tagDetailDataPackage?.price?.normal ?: 0}")
        // A missing paid flag counts as not owned.
        paid = tagDetailDataPackage?.paid ?: false
        if (referral.isNotEmpty()) referralFilmEvent(referral)
        if (launchDetailActivity) {
            viewDetailFilmEventLog(
                tagDetailDataPackage?.hashed_id ?: "", getTitleMovie(), !isPreAvaible, paid,referral
            )
            Log.d("Clevertap", "viewDetailFilm 2")
            launchDetailActivity = false
        }
        // The buy row shows only while the package is unpaid.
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
     * The default true hides every credit and info row, and passing false shows all of them.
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
            loadRentMovies()
        }
    }

    /**
     * A null hashid loads the screen's own title; nontonClicked passes a package item's id
     * instead.
     */
    private fun getDataMovie(hashid: String? = null) {
        findViewById<LinearLayout>(R.id.llRatingInfo).visibility = View.VISIBLE
        launch {
            loadMovieDetail(hashid)
        }
    }

    /**
     * True only while a start date exists and the countdown layout is visible, so the result
     * depends on the screen's views as well as on the data.
     */
    fun isPreOrder(): Boolean {
        return if ((!titleDetailResponse.data?.available_start.isNullOrBlank()) && (findViewById<LinearLayout>(
                R.id.layoutTimer
            )?.visibility == View.VISIBLE)
        ) return true else false
    }

    /**
     * Descriptions longer than 120 characters collapse to 3 lines with a "...Lebih" expander.
     */
    fun setTextDescription(desc: String) {
        findViewById<TextView>(R.id.descRangkuman).text = desc
        if (desc.length > 120) {
            makeTextViewResizable(findViewById<TextView>(R.id.descRangkuman), 3, "...Lebih", true)
        }
    }

    private fun getPaymentMethod() {
        launch(Dispatchers.Main) {
            loadPaymentMethod()
        }
    }



    /**
     * Each of these info setters hides its row when the text is empty and shows it otherwise.
     */
    fun setProducerName(value: String) {
        findViewById<LinearLayout>(R.id.llProducerInfo).visibility =
            (value.isNotEmpty()).toVisibilityOrGone()
        findViewById<TextView>(R.id.descProducer).text = value
    }

    fun setWriterName(value: String) {
        findViewById<LinearLayout>(R.id.llWritersInfo).visibility =
            (value.isNotEmpty()).toVisibilityOrGone()
        findViewById<TextView>(R.id.descPenulis).text = value
    }

    internal fun setDirectorName(directorText: String) {
        findViewById<TextView>(R.id.descSutradara).text = directorText
        findViewById<LinearLayout>(R.id.llDirectorInfo).visibility = (directorText.isNotEmpty()).toVisibilityOrGone()
    }

    internal fun setCastingName(castsName: String) {
        findViewById<TextView>(R.id.descPemain).text = castsName
        findViewById<LinearLayout>(R.id.llPemainInfo).visibility = (castsName.isNotEmpty()).toVisibilityOrGone()
    }

    internal fun setCompanyName(name: String) {
        findViewById<TextView>(R.id.descPerusahaan).text = name
        findViewById<LinearLayout>(R.id.llCompanyInfo).visibility = (name.isNotEmpty()).toVisibilityOrGone()
    }

    private fun shareMovie(url: String) {
        shareActionEventLog(getIdTitleSeries(), getTitleMovie())
        // Shares plain text through a chooser; the url argument is the hashed movie id and goes
        // last in the link.
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        // detailType picks the link path: 4 gives "series", 5 gives "package", and any other
        // value, including the initial 1, gives "film".
        val urlType = when (detailType) {
            DetailType.SERIES -> {
                "series"
            }

            DetailType.PACKAGE -> {
                "package"
            }

            else -> {
                "film"
            }
        }
        i.putExtra(Intent.EXTRA_TEXT, "https://films.example/$urlType/$url")
        startActivity(Intent.createChooser(i, "Share"))
    }

    /**
     * Rebuilds the order sheet from scratch on every call. It first refreshes the voucher state:
     * while the voucher flow or hint is active it re-reads the stored voucher, and otherwise it
     * clears every voucher field. It then inflates the layout and fills it from calculateData.
     * Without calculateData, only the image and the close button are bound, and the sheet is still
     * shown.
     */
    @SuppressLint("SetTextI18n", "UseRequireInsteadOfGet")
    internal fun orderDialog(start: Boolean? = false, isPreorder: Boolean? = false) {
        Log.d("BioskopApp", "orderDialog")
        if (bottomlSheetDialogOrder?.isShowing == true) {
            bottomlSheetDialogOrder?.dismiss()
        }


        // Only calls with start true send the start and buy events, so the rebuild after removing
        // a voucher sends none.
        if (start == true) {
            startPaymentEventLog(hashId, getTitleMovie())
            buyTicketEventLog(hashId, getTitleMovie())
        }

        Log.d("BioskopApp", "orderDialog checkVoucherUsed")

        // tvUseVoucher being visible counts as an active voucher, just like actionDialogVoucher.
        if (actionDialogVoucher || findViewById<TextView>(R.id.tvUseVoucher).visibility == View.VISIBLE) {
            checkVoucherUsed()
        } else {
            detailViewModel.setUsingTicket(false)
            voucherammout = 0
            Log.e("BioskopApp", "Voucher voucherammout 4 $voucherammout")
            codeVoucher = ""
            imageVoucher = ""
            typeVoucher = ""
            expiredAtVoucher = ""
            newPayCode = ""
        }

        bootomSheetViewOrder = LayoutInflater.from(this).inflate(
            R.layout.popup_order,
            findViewById(R.id.dialogOrder)
        )
        bottomlSheetDialogOrder = BottomSheetDialog(this, R.style.BottomSheetDialogTheme).apply {
            // Opens the order sheet at full height and expands the payment method sheet as soon
            // as it shows, so its content is not left half collapsed.
            setOnShowListener { dialog ->
                orderDialogOnShow(this@DetailActivity, dialog)
                val d = dialog as BottomSheetDialog

                d.findViewById<LinearLayout>(R.id.llPaymentMethodS)?.let {
                    BottomSheetBehavior.from(it).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
        // The image falls back through package spotlight, package thumbnail, series thumbnail and
        // film portrait thumbnail, and the placeholder shows on error.
        Picasso.get()
            .load(tagDetailDataPackage?.images?.spotlight
                ?: tagDetailDataPackage?.images?.thumbnail
                ?: seriesResponse.data?.image_thumbnail
                ?: titleDetailResponse.data?.images?.thumbnail_portrait).error(R.drawable.bg_placeholder)
            .into(
                bootomSheetViewOrder.findViewById<ImageView>(R.id.imgFilm)
            )
        bootomSheetViewOrder.findViewById<ImageView>(R.id.closePopup)
            .setOnClickListener {
                // A voucher picked in the voucher flow is discarded when the sheet is closed.
                bottomlSheetDialogOrder?.dismiss()
                if (actionDialogVoucher) {
                    resetVoucher()
                }
            }


        // Every binding below depends on a calculation being present.
        orderViewModel.calculateData.value?.let {
            Log.d("BioskopApp", "bootomSheetViewOrder2 $it")

            bootomSheetViewOrder.findViewById<TextView>(R.id.tvPriceMovieOrder).text =
                it.price.toLong().formatRupiah()
            bootomSheetViewOrder.findViewById<TextView>(R.id.tvFeeAdminOrder).text =
                (it.admin_fee ?: 0).toLong().formatRupiah()
            bootomSheetViewOrder.findViewById<TextView>(R.id.tvTaxOrder).text =
                it.gross_tax?.let { tax -> tax.toLong().formatRupiah() }

            // A voucher of 0 is treated like no voucher, and the voucher row stays hidden.
            val hasVoucher = it.voucher != null && it.voucher != 0

            bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llVoucher).visibility = hasVoucher.toVisibilityOrGone()

            it.voucher?.let { voucher ->
                bootomSheetViewOrder.findViewById<TextView>(R.id.tvInfoDiscountVoucher).text =
                    "-" + voucher.toLong().formatRupiah()
            }

            bootomSheetViewOrder.findViewById<TextView>(R.id.tvPaymentMethod).text =
                if (newPayCode == paymentMethodVoucher) getString(R.string.voucher) else getString(R.string.google_pay)

            // grossAmount is refreshed here because confirmPayment reads it to detect an order
            // paid fully by the voucher.
            grossAmount = it.gross_amount ?: 0
            bootomSheetViewOrder.findViewById<TextView>(R.id.tvTotalPayment).text =
                it.gross_amount?.let { amount -> amount.toLong().formatRupiah() }

            // The voucher method hides the price breakdown and total and shows the
            // continue-with-voucher text.
            if (newPayCode == paymentMethodVoucher) {
                bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llPaymentCalculate).visibility = View.GONE
                bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llTotalPayment).visibility = View.GONE
                bootomSheetViewOrder.findViewById<TextView>(R.id.tvContinueUseVoucher).visibility = View.VISIBLE
                bootomSheetViewOrder.findViewById<TextView>(R.id.textPrice).text = "GRATIS"

            } else {
                bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llPaymentCalculate).visibility = View.VISIBLE
                bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llTotalPayment).visibility = View.VISIBLE
                bootomSheetViewOrder.findViewById<TextView>(R.id.tvContinueUseVoucher).visibility = View.GONE

                // The promo price is shown when one exists, otherwise the normal price.
                if (getPromoMovie() == 0L) {
                    bootomSheetViewOrder.findViewById<TextView>(R.id.textPrice).text =
                        priceMovie.formatRupiah()
                } else {
                    bootomSheetViewOrder.findViewById<TextView>(R.id.textPrice).text =
                        getPromoMovie().formatRupiah()
                }
            }

            // Pre-orders drop the clock icon and explain that the rental of getLimitMovie hours
            // counts from the release.
            if (isPreorder == true) {
                bootomSheetViewOrder.findViewById<ImageView>(R.id.imgClock).visibility = View.GONE
                bootomSheetViewOrder.findViewById<TextView>(R.id.tvDurationTitle).text =
                    getString(R.string.pre_order)
                bootomSheetViewOrder.findViewById<TextView>(R.id.tvDurationInfo).text =
                    "Durasi sewa akan dimulai dari waktu rilis film hingga ${getLimitMovie()} jam setelahnya & bisa ditonton berkali-kali selama durasi sewa berjalan."
            } else {
                bootomSheetViewOrder.findViewById<TextView>(R.id.tvDurationTitle).text =
                    "Durasi Sewa ${getLimitMovie()} jam"

            }

            bootomSheetViewOrder.findViewById<TextView>(R.id.tvTitleMovie).text =
                getTitleMovie()

            bootomSheetViewOrder.findViewById<TextView>(R.id.textGenre).visibility =
                (seriesResponse.data != null || titleDetailResponse.data != null).toVisibilityOrGone()

            if (bootomSheetViewOrder.findViewById<TextView>(R.id.textGenre).visibility == View.VISIBLE) {

                if (titleDetailResponse.data != null) {

                    // Film genres are joined with ", ", so genres A and B show as "A, B".
                    var genre = ""
                    titleDetailResponse.data?.genres?.let { it ->
                        val listGenre = it
                        for (i in listGenre.indices) {
                            genre += listGenre[i].name
                            if (i < listGenre.size - 1) {
                                genre += ", "
                            }
                        }
                    }
                    bootomSheetViewOrder.findViewById<TextView>(R.id.textGenre).text = genre
                    bootomSheetViewOrder.findViewById<TextView>(R.id.textAgeRating).text = titleDetailResponse.data?.rating?.text
                    bootomSheetViewOrder.findViewById<TextView>(R.id.textAgeRating).visibility = (!titleDetailResponse.data?.rating?.text.isNullOrEmpty()).toVisibilityOrGone()

                    val duration = titleDetailResponse.data?.movies?.duration ?: 0L
                    bootomSheetViewOrder.findViewById<TextView>(R.id.textDuration).text =
                        duration.getReadableDuration()

                } else if (seriesResponse.data != null) {

                    // Series genres are concatenated with no separator, and each one also starts
                    // getGenreDetail.
                    val listGenreSeries = seriesResponse.data?.genres
                    var genre = ""
                    listGenreSeries?.forEach {
                        genre += it.genre
                        getGenreDetail(it.genre)
                    }
                    if (seriesResponse.data != null) {
                        val getDuration = seriesResponse.data?.duration!!
                        // A numeric duration is formatted, any other text is shown as minutes
                        val isNumeric = getDuration.matches("-?\\d+(\\.\\d+)?".toRegex())

                        if (isNumeric) {
                            val convertedDuration = seriesResponse.data?.duration?.toDouble()?.toLong()
                            bootomSheetViewOrder.findViewById<TextView>(R.id.textDuration).text =
                                convertedDuration!!.getReadableDuration()
                        } else {
                            bootomSheetViewOrder.findViewById<TextView>(R.id.textDuration).text = "${seriesResponse.data?.duration} menit"
                        }
                    }
                }
            }
            // Example: price 30000 with voucher 10000 shows 20000; when the amounts are equal,
            // "GRATIS" shows. An active code also sets the using-ticket flag.
            var valueVoucher = priceMovie
            if (codeVoucher != "") {
                detailViewModel.setUsingTicket(true)
                Log.d("BioskopApp", "isUsingTicket setUsingTicket4 true")
                valueVoucher = priceMovie - voucherammout
                bootomSheetViewOrder.findViewById<TextView>(R.id.textPriceDiscount).text = if (valueVoucher == 0L) "GRATIS" else valueVoucher.formatRupiah()
            }

            Log.d("BioskopApp", "Voucher codeVoucher $voucherammout $valueVoucher")

            val inputPattern = "yyyy-MM-dd HH:mm"
            val outputPattern = "dd MMM yyyy"
            val inputFormat = SimpleDateFormat(inputPattern)
            val outputFormat = SimpleDateFormat(outputPattern)

            bootomSheetViewOrder.findViewById<TextView>(R.id.tvValueCodeVoucher).text =
                codeVoucher

            // The expiry is parsed as "yyyy-MM-dd HH:mm" and shown as day, month and year; a text
            // that does not match throws ParseException.
            if (expiredAtVoucher.isNotEmpty()) {
                val formattedDate = getString(R.string.format_voucher_expired,
                    outputFormat.format(inputFormat.parse(expiredAtVoucher) ?: Date())
                )
                bootomSheetViewOrder.findViewById<TextView>(R.id.tvExpiredVoucher).text =
                    formattedDate
            }

            val orderView = bootomSheetViewOrder

            // Observers are tied to the activity lifecycle. The set registered by an earlier
            // call to orderDialog is removed before a new set is added.
            durationObserver?.let { detailViewModel.isShowingDetailDuration.removeObserver(it) }
            ticketObserver?.let { detailViewModel.isShowingDetailTicket.removeObserver(it) }
            usingTicketObserver?.let { detailViewModel.isUsingTicket.removeObserver(it) }
            durationObserver = Observer { isShowing ->
                if (isShowing) {
                    orderView.findViewById<TextView>(R.id.lnDetailDuration).visibility = View.VISIBLE
                    orderView.findViewById<TextView>(R.id.btnDetailCloseDuration).visibility = View.VISIBLE
                    orderView.findViewById<LinearLayout>(R.id.llDurationLimit).visibility = View.GONE
                } else {
                    orderView.findViewById<TextView>(R.id.lnDetailDuration).visibility = View.GONE
                    orderView.findViewById<TextView>(R.id.btnDetailCloseDuration).visibility = View.GONE
                    orderView.findViewById<LinearLayout>(R.id.llDurationLimit).visibility = View.VISIBLE
                }
            }
            detailViewModel.isShowingDetailDuration.observe(this, durationObserver!!)

            ticketObserver = Observer { isShowing ->
                if (isShowing) {
                    orderView.findViewById<TextView>(R.id.lnDetailTicket).visibility = View.VISIBLE
                    orderView.findViewById<TextView>(R.id.tvDetailTicketClose).visibility = View.VISIBLE
                    orderView.findViewById<LinearLayout>(R.id.llTicketTop).visibility = View.GONE
                    orderView.findViewById<LinearLayout>(R.id.llUsingVoucher).visibility = View.GONE
                } else {
                    orderView.findViewById<TextView>(R.id.lnDetailTicket).visibility = View.GONE
                    orderView.findViewById<TextView>(R.id.tvDetailTicketClose).visibility = View.GONE
                    orderView.findViewById<LinearLayout>(R.id.llTicketTop).visibility = View.VISIBLE
                    orderView.findViewById<LinearLayout>(R.id.llUsingVoucher).visibility = View.VISIBLE
                }
            }
            detailViewModel.isShowingDetailTicket.observe(this, ticketObserver!!)

            usingTicketObserver = Observer { isUsing ->
                if (isUsing) {
                    orderView.findViewById<LinearLayout>(R.id.llPaymentMethodE).background =
                        ContextCompat.getDrawable(this, R.drawable.bg_corner)
                    orderView.findViewById<LinearLayout>(R.id.llPaymentAmountS).visibility = View.VISIBLE
                    orderView.findViewById<Button>(R.id.btnNext).background =
                        ContextCompat.getDrawable(this, R.drawable.bg_button)
                } else {
                    voucherammout = 0
                    orderView.findViewById<LinearLayout>(R.id.llPaymentMethodE).background =
                        ContextCompat.getDrawable(this, R.drawable.bg_corner_stroke)
                    orderView.findViewById<LinearLayout>(R.id.llPaymentAmountS).visibility = View.GONE
                    orderView.findViewById<Button>(R.id.btnNext).background =
                        ContextCompat.getDrawable(this, R.drawable.bg_button_corner)
                }
            }
            detailViewModel.isUsingTicket.observe(this, usingTicketObserver!!)

            // Picking a voucher closes this sheet and opens the voucher sheet.
            bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llUsingVoucher).setOnClickListener { openVoucherFromOrder(this, it) }

            // Buy-ticket rows follow isIdForBuyTicketRetail, which returns false.
            bootomSheetViewOrder.findViewById<View>(R.id.llBuyTicketMethod).visibility = isIdForBuyTicketRetail().toVisibilityOrGone()

            // One handler is shared by every Google Play entry point
            val listener = View.OnClickListener { paymentMethodDialog() }

            bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llGooglePlayMethodTop)
                .setOnClickListener(listener)

            bootomSheetViewOrder.findViewById<LinearLayout>(R.id.rlInAppPurchaseMethod)
                .setOnClickListener(listener)

            bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llGooglePlayMethodBottom)
                .setOnClickListener(listener)

            bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llCheckHereGooglePay)
                .setOnClickListener(listener)

            bootomSheetViewOrder.findViewById<View>(R.id.llBuyTicketMethod)
                .setOnClickListener(clickBuyTicket)

            bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llBuyTicketTop).setOnClickListener(clickBuyTicket)

            bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llBuyTicketBottom).setOnClickListener(clickBuyTicket)

            // The total passed is grossAmount as it stood when the sheet was built, wrapped in a
            // LongRef.
            bootomSheetViewOrder.findViewById<Button>(R.id.btnNext).setOnClickListener {
                confirmPayment(bootomSheetViewOrder, this, Ref.LongRef().apply { element = grossAmount.toLong() }, it)
            }

            // Removing the voucher clears every voucher field and rebuilds the sheet without start
            // events.
            bootomSheetViewOrder.findViewById<ImageView>(R.id.ivCloseVoucher).setOnClickListener {
                actionDialogVoucher = false
                detailViewModel.setUsingTicket(false)
                codeVoucher = ""
                imageVoucher = ""
                typeVoucher = ""
                voucherammout = 0
                expiredAtVoucher = ""
                orderDialog()
            }

            // These toggles flip LiveData, and the observers registered above redraw the expanded
            // sections.
            bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llTicketTop).setOnClickListener { toggleDetailTicket(this, it) }
            bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llDurationLimit).setOnClickListener { toggleDetailDuration(this, it) }

            bootomSheetViewOrder.findViewById<TextView>(R.id.btnDetailCloseDuration).setOnClickListener {
                detailViewModel.setShowingDetailDuration(false)
            }

            bootomSheetViewOrder.findViewById<TextView>(R.id.tvDetailTicketClose).setOnClickListener {
                detailViewModel.setShowingDetailTicket(false)
            }
        }

        // The sheet is shown with whatever was bound, even when calculateData was null.
        if (bottomlSheetDialogOrder?.isShowing == true) {
            bottomlSheetDialogOrder?.dismiss()
        }
        bottomlSheetDialogOrder?.setContentView(bootomSheetViewOrder)
        bottomlSheetDialogOrder?.show()
    }

    /**
     * Sizes the shown sheet to the full window height.
     */
    private fun orderDialogOnShow(activity: DetailActivity, di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        setupFullHeight(dialog, activity.getWindowHeight())
    }

    /**
     * Closes the order sheet if it exists.
     */
    private fun closeOrderDialog(activity: DetailActivity, view: View) {
        activity.bottomlSheetDialogOrder?.dismiss()
    }

    /**
     * A null flag leaves the views unchanged; otherwise the text shows or hides and the button
     * reads close or detail.
     */
    private fun bindDurationInfo(thisApply: View, activity: DetailActivity, isExpand: Boolean?) {
        val boundExpand = isExpand ?: return

        thisApply.findViewById<TextView>(R.id.tvDurationInfo).visibility = boundExpand.toVisibilityOrGone()
        thisApply.findViewById<TextView>(R.id.btnDetailCloseDuration).text =
            activity.getString(if (boundExpand) R.string.tutup else R.string.detail)
    }

    private fun bindVoucherInfo(thisApply: View, activity: DetailActivity, isExpand: Boolean?) {
        val boundExpand = isExpand ?: return

        thisApply.findViewById<TextView>(R.id.tvDetailVoucher).visibility = boundExpand.toVisibilityOrGone()
        thisApply.findViewById<TextView>(R.id.tvDetailTicketClose).text =
            activity.getString(if (boundExpand) R.string.tutup else R.string.detail)
    }

    /**
     * A null flag leaves the views unchanged. Placing a ticket when no calculation has been made
     * sends one, and the voucher picker hides while a ticket is placed.
     */
    private fun bindTicketPlaced(thisApply: View, activity: DetailActivity, usingTicket: Boolean?) {
        val boundUsingTicket = usingTicket ?: return
        thisApply.findViewById<CardView>(R.id.rlTicketPlaced).visibility = boundUsingTicket.toVisibilityOrGone()

        Log.d("BioskopApp", "isUsingTicket2 $boundUsingTicket")
        if (boundUsingTicket && !activity.orderViewModel.hasCalledCalculate
        ) {
            activity.calcuLatePay(activity.paymentMethodGoogleCode,
                activity.getString(R.string.google_pay) )
        }
        thisApply.findViewById<LinearLayout>(R.id.llUsingVoucher).visibility = (boundUsingTicket == false).toVisibilityOrGone()
    }

    /**
     * popMyVoucher(1) always passes its first-emission check, so the voucher sheet is always built
     * here.
     */
    private fun openVoucherFromOrder(activity: DetailActivity, view: View) {
        activity.bottomlSheetDialogOrder?.dismiss()
        activity.popMyVoucher(1)
    }

    /**
     * Opens the payment instructions for this title.
     */
    private fun openHowToPay(activity: DetailActivity, view: View) {
        val intent = Intent(activity, HowToPayInstructionActivity::class.java)
        intent.putExtra("hashid", activity.hashId)
        intent.putExtra("getTitleMovie", activity.getTitleMovie())
        activity.startActivity(intent)
    }

    /**
     * Starts payment from the order sheet's confirm button, either by voucher or by Google
     * invoice.
     */
    private fun confirmPayment(thisApply: View, activity: DetailActivity, total: Ref.LongRef, view: View) {

        // btnNext is disabled first so a second tap cannot start another payment;
        // showProgressConfirm changes it while a confirm request runs.
        thisApply.findViewById<Button>(R.id.btnNext).isEnabled = false

        activity.confirmPaymentEventLog(activity.hashId,activity.getTitleMovie(), activity.voucherId, activity.voucherammout, activity.grossAmount)

        Log.d("BioskopApp", "Voucher btnNext ${activity.voucherammout != 0 && total.element == 0L} ${activity.voucherammout} ${total.element}")
        // This is the free-ticket path. It runs only when a voucher amount is set and the total
        // has reached zero. The ticket is then paid with the voucher (payWithVoucher) and the
        // payment-option screen is skipped. A zero total without a voucher goes to the else
        // branch.
        if (activity.voucherammout != 0 && total.element == 0L) {
            launch(Dispatchers.Main) {
                activity.payWithVoucher(total)
            }

            Log.d("BioskopApp","btnNext voucherammout "+activity.getPriceMovie().toInt())

        } else {
            // Without calculateData nothing starts, and the button stays disabled.
            val calculateData = activity.orderViewModel.calculateData.value
            calculateData?.let { calcuLate ->
                launch(Dispatchers.Main) {
                    activity.createGoogleInvoice(calcuLate)
                }
            }
        }
    }

    /**
     * Opens the confirmation sheet for dropping the ticket.
     */
    private fun cancelTicketFromOrder(activity: DetailActivity, view: View) {
        activity.cancelTicketDialog()
    }

    /**
     * A null value counts as false, so the first toggle expands the section.
     */
    private fun toggleDetailDuration(activity: DetailActivity, view: View) {
        activity.detailViewModel.setShowingDetailDuration(!(activity.detailViewModel.isShowingDetailDuration.value ?: false))
    }

    private fun toggleDetailTicket(activity: DetailActivity, view: View) {
        activity.detailViewModel.setShowingDetailTicket(!(activity.detailViewModel.isShowingDetailTicket.value ?: false))
    }

    /**
     * Package data comes first, then series, then film; the result is empty when nothing is
     * loaded.
     */
    fun getTitleMovie(): String {

        return tagDetailDataPackage?.name ?: seriesResponse.data?.title ?: titleDetailResponse.data?.name ?: ""
    }

    private fun getLimitMovie(): Long {

        // The limit uses the same source order. A numeric series duration is truncated to Long and
        // used as the limit, and 0 means none was found.
        return tagDetailDataPackage?.limit ?: seriesResponse.data?.duration?.toDoubleOrNull()?.toLong() ?: titleDetailResponse.data?.limit ?: 0
    }

    /**
     * Film duration only, or 0 without film data; the resume observer multiplies it by 60 to get
     * seconds.
     */
    private fun getDurationMovie(): Long {
        return titleDetailResponse.data?.movies?.duration ?: 0
    }

    /**
     * Same source order as getTitleMovie, returning 0 when nothing is loaded.
     */
    fun getPriceMovie(): Long {
        return tagDetailDataPackage?.price?.normal ?: seriesResponse.data?.price ?: titleDetailResponse.data?.price?.normal ?: 0
    }

    /**
     * Series data has no promo here, so only package and film promos count, and 0 means no promo.
     */
    private fun getPromoMovie(): Long {
        return tagDetailDataPackage?.price?.promo ?: titleDetailResponse.data?.price?.promo ?: 0
    }

    /**
     * Builds the voucher sheet only when countAdapter is 1. bottomlSheetDialogVoucher is lateinit
     * and gets its value here.
     */
    private fun popMyVoucher(countAdapter: Int) {
        if (countAdapter == 1) {
            bottomlSheetDialogVoucher = BottomSheetDialog(this@DetailActivity, R.style.BottomSheetDialogTheme)
            val binding = PopupVoucherBinding.inflate(LayoutInflater.from(this@DetailActivity))
            bootomSheetViewVoucher = binding.root


            bootomSheetViewVoucher.let { view->

                view.findViewById<View>(R.id.llBuyTicketVoucher).visibility = isIdForBuyTicketRetail().toVisibilityOrGone()
                view.findViewById<View>(R.id.llBuyTicketVoucher).setOnClickListener(clickBuyTicket)

                view.findViewById<LinearLayout>(R.id.llBuyTicketTop).setOnClickListener(clickBuyTicket)
                view.findViewById<LinearLayout>(R.id.llBuyTicketBottom).setOnClickListener(clickBuyTicket)


                bottomlSheetDialogVoucher.let {
                    voucherDialogBottomSheet(binding, it, adapter,detailViewModel,prefManager,MyVoucherDialogListener(this),detailType,hashId,getPriceMovie())
                }
            }
        }

    }

    /**
     * Asks whether to drop the placed ticket.
     */
    private fun cancelTicketDialog() {
        val confirmView = LayoutInflater.from((this)).inflate(
            R.layout.popup_bottomsheet_confirm,
            findViewById(R.id.clRootConfirmPopup)
        )

        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

        Log.d("BioskopApp","hashId "+hashId+" - "+detailType)

        // The positive button keeps the ticket and just closes the sheet.
        confirmView.findViewById<Button>(R.id.btnPositiveAction).setOnClickListener { dialog.dismiss() }

        // The negative button drops the voucher from the fields and from PrefManager and clears
        // the ticket flag.
        confirmView.findViewById<Button>(R.id.btnNegativeAction).setOnClickListener {

            codeVoucher = ""
            typeVoucher = ""
            voucherammout = 0

            Log.e("BioskopApp", "Voucher voucherammout 6 " + 0)
            detailViewModel.setUsingTicket(false)
            Log.d("BioskopApp", "isUsingTicket setUsingTicket5 false")

            prefManager.removeCurrentVoucher()
            // With isCloseVoucher set, the next isUsingTicket emission restarts this screen with
            // action 5.
            isCloseVoucher = true

            Log.d("BioskopApp","hashId btnNegativeAction "+hashId+" - "+detailType)

            dialog.dismiss()
        }

        if (dialog.isShowing) dialog.dismiss()
        dialog.setContentView(confirmView)
        dialog.show()
    }

    private fun onGooglePayResult(result: ActivityResult){
        when (result.resultCode){
        }
    }

    /**
     * Rebuilt on every open. Every Google Play row opens HowToPayInstructionActivity through the
     * result launcher, and the buy-ticket rows open the retail options.
     */
    private fun paymentMethodDialog() {
        bootomSheetViewPaymentMethod = LayoutInflater.from((this)).inflate(
            R.layout.popup_paymentmethod,
            findViewById(R.id.dialogPaymentmethod)
        )

        bottomlSheetDialogPaymentMethod =
            BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

        bootomSheetViewPaymentMethod.findViewById<ImageView>(R.id.closePopupPayMethod).setOnClickListener {
            bottomlSheetDialogPaymentMethod?.dismiss()
        }

        // One listener shared by the three Google Play rows.
        val openGPLauncher = View.OnClickListener {
            val intent = Intent(this, HowToPayInstructionActivity::class.java)
            resultLauncherGooglePay.launch(intent)
        }

        bootomSheetViewPaymentMethod.findViewById<LinearLayout>(R.id.llGooglePlayTop).setOnClickListener(openGPLauncher)
        bootomSheetViewPaymentMethod.findViewById<LinearLayout>(R.id.rlInAppPurchase).setOnClickListener(openGPLauncher)
        bootomSheetViewPaymentMethod.findViewById<LinearLayout>(R.id.llGooglePlayBottom).setOnClickListener(openGPLauncher)

        // the partner check has no effect; web payment stays hidden
        for (x in listPaymentMethod) {
            if (x.code == "bo-partner") {
            }
        }

        bootomSheetViewPaymentMethod.findViewById<LinearLayout>(R.id.rlPaymentWeb).visibility = View.GONE

        bootomSheetViewPaymentMethod.findViewById<LinearLayout>(R.id.rlPaymentWeb).setOnClickListener {
            Log.d("Clevertap", "changePayment rlPaymentWeb")
            openPlaystoreOrLink(getRedirectUrl())
        }

        // Retail rows follow isIdForBuyTicketRetail, like the other sheets.
        bootomSheetViewPaymentMethod.findViewById<View>(R.id.llBuyTicket).visibility = isIdForBuyTicketRetail().toVisibilityOrGone()

        bootomSheetViewPaymentMethod.findViewById<View>(R.id.llBuyTicket).setOnClickListener(clickBuyTicket)
        bootomSheetViewPaymentMethod.findViewById<LinearLayout>(R.id.llBuyTicketTop).setOnClickListener(clickBuyTicket)
        bootomSheetViewPaymentMethod.findViewById<LinearLayout>(R.id.llBuyTicketBottom).setOnClickListener(clickBuyTicket)

        if (bottomlSheetDialogPaymentMethod != null && bottomlSheetDialogPaymentMethod!!.isShowing)
            bottomlSheetDialogPaymentMethod?.dismiss()

        bottomlSheetDialogPaymentMethod?.setContentView(bootomSheetViewPaymentMethod)

        bottomlSheetDialogPaymentMethod?.show()
    }

    /**
     * Opens the retail options for the current hash id.
     */
    private fun openRetailOptions(activity: DetailActivity, view: View) {
        val intent = Intent(activity, RetailOptionsActivity::class.java)
        intent.putExtra("hashId", activity.hashId)
        activity.startActivity(intent)
    }

    fun checkWhistList() {
        Log.d("BioskopApp", "checkWhistList " + actionType)
        // once paid, the buy-ticket action (5) continues as watching (2)
        if (paid) {
            if (actionType == 5) {
                checkFromActionLogin(2)
            } else {
                checkFromActionLogin(actionType)
            }
        } else {
            checkFromActionLogin(actionType)
        }
        // Shows the remove button when the title is already in the wishlist.
        observeWhistList()
    }

    /**
     * Sends one calculate request. Which id field gets hashId depends on loaded data: package data
     * fills packageId, series data fills seriesId, and neither fills movieId, while having both
     * leaves all three null. The flags are kept for onCalculateDataChanged, and newPayCode becomes
     * the requested code.
     */
    private fun calcuLatePay(
            code: String, namePay: String,
            openDialog: Boolean? = false,
            fromActionDialog: Boolean? = false
    ) {
        this.openDialog = openDialog ?: false
        this.fromActionDialog = fromActionDialog ?: false

        findViewById<ShimmerFrameLayout>(R.id.shDetail).visibility = View.VISIBLE
        val codeVoucherStr: String? = if (codeVoucher.isEmpty()) null else codeVoucher
        val codePayStr: String = code
        newPayCode = codePayStr
        val redirectUrl = getRedirectUrl()
        // Example: a film with no package and no series data sends hashId as movieId and null for
        // the other two.
        val movieId = if (tagDetailDataPackage == null && seriesResponse.data == null) hashId else null
        val packageId = if (tagDetailDataPackage != null && seriesResponse.data == null) hashId else null
        val seriesId = if (seriesResponse.data != null && tagDetailDataPackage == null) hashId else null

        val calculateRequest = CalculateRequest(Aditional("", "", redirectUrl, codeVoucherStr, "", movieId, packageId, seriesId), codePayStr)
        orderViewModel.postCalculate(calculateRequest, referral)
        Log.d("BioskopApp", "postCalculate " + calculateRequest)

    }

    /**
     * The confirm sheet takes priority over the order sheet, and nothing changes when neither is
     * showing.
     */
    private fun showProgressConfirm(show: Boolean) {
        if (bottomlSheetDialogOrderDetail != null && bottomlSheetDialogOrderDetail?.isShowing == true) {
            bootomSheetViewOrderDetail.findViewById<Button>(R.id.btnNextConfirm).visibility = (!show).toVisibilityOrGone()
            bootomSheetViewOrderDetail.findViewById<ProgressBar>(R.id.progressPaymentConfirm).visibility = show.toVisibilityOrGone()
        } else if (bottomlSheetDialogOrder != null && bottomlSheetDialogOrder?.isShowing == true) {
            bootomSheetViewOrder.findViewById<Button>(R.id.btnNext).visibility = (!show).toVisibilityOrGone()
            bootomSheetViewOrder.findViewById<Button>(R.id.btnNext).isEnabled = !show
            bootomSheetViewOrder.findViewById<ProgressBar>(R.id.progressOrder).visibility = show.toVisibilityOrGone()
        }
    }

    /**
     * Replaces any open order or confirm sheet with a confirm sheet filled from data; confirming
     * pays through payWithCode with the given code.
     */
    private fun orderDetailDialog(data: CalculateData, payName: String, code: String) {

        if (bottomlSheetDialogOrder != null && bottomlSheetDialogOrder?.isShowing == true) {
            bottomlSheetDialogOrder?.dismiss()
        }
        if (bottomlSheetDialogOrderDetail != null && bottomlSheetDialogOrderDetail?.isShowing == true) {
            bottomlSheetDialogOrderDetail?.dismiss()
        }

        bootomSheetViewOrderDetail = LayoutInflater.from(this).inflate(
                R.layout.popup_paymentconfirm,
                findViewById(R.id.dialogOrderConfirm)
        )

        bottomlSheetDialogOrderDetail = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

        bootomSheetViewOrderDetail.findViewById<ImageView>(R.id.closePopupConfirm).setOnClickListener {
            bottomlSheetDialogOrderDetail?.dismiss()
        }
        bootomSheetViewOrderDetail.findViewById<TextView>(R.id.tvTitleMovieConfirm).text = getTitleMovie()
        bootomSheetViewOrderDetail.findViewById<TextView>(R.id.textGenreConfirm).visibility =
                (seriesResponse.data != null || titleDetailResponse.data != null).toVisibilityOrGone()

        // Genre, rating and duration rows are filled only when series or film data exists.
        if (bootomSheetViewOrderDetail.findViewById<TextView>(R.id.textGenreConfirm).isVisible) {
            var gennre = ""
            if (titleDetailResponse.data != null) {

                if (titleDetailResponse.data?.genres != null) {
                    for (i in 0 until titleDetailResponse.data?.genres!!.size) {
                        // Film genres here are joined with "," and no space.
                        gennre += titleDetailResponse.data?.genres!![i]!!.name
                        if (i < titleDetailResponse.data?.genres!!.size - 1) {
                            gennre += ","
                        }
                    }
                }

                bootomSheetViewOrderDetail.findViewById<TextView>(R.id.textGenreConfirm).text = gennre
                bootomSheetViewOrderDetail.findViewById<TextView>(R.id.textAgeRatingConfirm).visibility =
                        (!titleDetailResponse.data?.rating?.text.isNullOrEmpty()).toVisibilityOrGone()
                bootomSheetViewOrderDetail.findViewById<TextView>(R.id.textAgeRatingConfirm).text = titleDetailResponse.data?.rating?.text
                bootomSheetViewOrderDetail.findViewById<TextView>(R.id.textDurationConfirm).text =
                        (titleDetailResponse.data?.movies?.duration ?: 0).getReadableDuration()
            } else {

                if (seriesResponse.data?.genres != null) {
                    for (i in seriesResponse.data?.genres!!) {
                        gennre += i.genre
                        getGenreDetail(i.genre ?: "")
                    }
                }

                seriesResponse.data?.let {
                    bootomSheetViewOrderDetail.findViewById<TextView>(R.id.textDurationConfirm).apply {
                        // a purely numeric duration is formatted, anything else is shown as minutes
                        text = if (it.duration.matches(Regex("-?\\d+(\\.\\d+)?"))) {
                            it.duration.toDouble().toLong().getReadableDuration()
                        } else {
                            "${it.duration} menit"
                        }
                    }
                }
            }
        }


        // Amounts come straight from the calculation passed in, not from the activity's fields.
        bootomSheetViewOrderDetail.findViewById<TextView>(R.id.tvPriceMovieConfirm).text = data.price.toLong().formatRupiah()
        bootomSheetViewOrderDetail.findViewById<TextView>(R.id.tvFeeAdmin).text = data.admin_fee?.let { it.toLong().formatRupiah() }
        bootomSheetViewOrderDetail.findViewById<TextView>(R.id.tvTax).text = data.gross_tax?.let { it.toLong().formatRupiah() }
        data.voucher?.let {
            bootomSheetViewOrderDetail.findViewById<TextView>(R.id.tvAmountVoucher).text = "-" + it.toLong().formatRupiah()
        }
        bootomSheetViewOrderDetail.findViewById<LinearLayout>(R.id.llVoucher).visibility =
                (data.voucher != null && data.voucher != 0).toVisibilityOrGone()
        bootomSheetViewOrderDetail.findViewById<TextView>(R.id.tvPaymentMethodConfirm).text = payName
        bootomSheetViewOrderDetail.findViewById<TextView>(R.id.tvTotalPaymentConfirm).text = data.gross_amount?.let { it.toLong().formatRupiah() }

        // Every tap launches payWithCode.
        bootomSheetViewOrderDetail.findViewById<Button>(R.id.btnNextConfirm).setOnClickListener {
            launch(Dispatchers.Main) {
                payWithCode(data, code)
            }
        }
        if (bottomlSheetDialogOrderDetail != null && bottomlSheetDialogOrderDetail?.isShowing == true) {
            bottomlSheetDialogOrderDetail?.dismiss()
        }

        bottomlSheetDialogOrderDetail?.setContentView(bootomSheetViewOrderDetail)
        bottomlSheetDialogOrderDetail?.show()

    }


    /**
     * Uses the same type-to-path mapping as shareMovie, with hashId last.
     */
    private fun getRedirectUrl() = when (detailType) {
        DetailType.SERIES -> "https://cinema.example/series/${hashId}"
        DetailType.PACKAGE -> "https://cinema.example/package/${hashId}"
        else -> "https://cinema.example/film/${hashId}"
    }

    /**
     * Final step for every successful payment. It closes the order sheet, logs completion and the
     * charge, clears orderId and the stored voucher, and opens DetailPaidActivity with the title
     * data. This screen is not finished here.
     */
    private fun transactionSuccessPage() {
        if (bottomlSheetDialogOrder != null && bottomlSheetDialogOrder?.isShowing == true) {
            bottomlSheetDialogOrder?.dismiss()
        }

        completedPaymentEventLog(hashId,
                getTitleMovie(),
                orderId ?: "", grossAmount, voucherId, voucherammout)

        chargedEventLog(grossAmount)
        //reset order id
        orderId = null
        prefManager.removeCurrentVoucher()
        val mysContext = this
        // Series and film data are sent as Gson JSON strings, and package data goes as the object
        // itself.
        val gson = Gson()
        val intent = Intent(mysContext, DetailPaidActivity::class.java)
        intent.putExtra("hashid", hashId)
        intent.putExtra("idMovie", getIdTitleSeries())
        intent.putExtra("titleMovie", getTitleMovie())
        intent.putExtra("contentTypeMovie", getContentType())
        intent.putExtra("type", detailType)
        intent.putExtra("isAdult", isAdult)
        intent.putExtra("rating", rating)
        intent.putExtra("watermark", watermark)
        intent.putExtra("isPreOrder", isPreOrder())
        when (detailType) {
            DetailType.SERIES -> {
                intent.putExtra("detaildata", gson.toJson(seriesResponse))
            }
            DetailType.PACKAGE -> {
                intent.putExtra("dataPackage", tagDetailDataPackage)
            }
            else -> {
                intent.putExtra("detaildata", gson.toJson(titleDetailResponse))
            }

        }
        mysContext.startActivity(intent)
    }

    /**
     * The shimmer and the content swap, so only one of them shows.
     */
    fun isLoadingContent(loading: Boolean) {
        findViewById<ShimmerFrameLayout>(R.id.shDetail).visibility = loading.toVisibilityOrGone()
        findViewById<NestedScrollView>(R.id.nsvContent).visibility = (!loading).toVisibilityOrGone()
    }

    /**
     * Highlights the chosen season and loads its episodes.
     */
    fun onSeasonSelect(position: Int, newseasonId: Int) {
        seasonAdapter?.updateData(position)
        launch {
            loadEpisodes(newseasonId)

        }
    }

    /**
     * Marks a pre-order: owners see a dimmed, disabled watch button, and others see a buy or watch
     * label. It then starts the countdown to startDate. Example: a release 1 day, 1 hour, 1 minute
     * and 1 second away gives 90061 seconds.
     */
    fun startTimer(startDate: String) {

        val c: Date = Calendar.getInstance().time
        val df = SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.getDefault())
        val formattedDate: String = df.format(c)
        // The start date and the current time both pass through the same "dd/M/yyyy HH:mm:ss"
        // parse, so they are compared with the same pattern at whole-second precision.
        val dateFormat = SimpleDateFormat("dd/M/yyyy HH:mm:ss")
        val dateFormatcalendar = SimpleDateFormat("dd/M/yyyy HH:mm:ss")
        val datePost = SimpleDateFormat("dd MMM yyyy")
        val timePost = SimpleDateFormat("HH:mm")
        // The watch button is disabled only for owners; onFinish enables it again.
        if (paid) {
            findViewById<LinearLayout>(R.id.btnNonton).alpha = 0.2f
            findViewById<LinearLayout>(R.id.btnNonton).isEnabled = false
        } else {
            findViewById<TextView>(R.id.tvWatch).text = if (paid || findViewById<TextView>(R.id.textPrice).text.toString() == "GRATIS") {
                getString(R.string.nonton)
            } else {
                getString(R.string.beli_tiket)
            }
            findViewById<ImageView>(R.id.next).isVisible = false
        }
        // A startDate that does not match parser throws ParseException before any timer starts.
        val d1: Date? = parser.parse(startDate)
        d1?.let {
            findViewById<TextView>(R.id.textDatePre).text = datePost.format(d1)

            val currentTime = dateFormatcalendar.parse(dateFormat.format(d1))
            val timeNow = dateFormatcalendar.parse(formattedDate)
            val elapsed: ElapsedModel = countDate(timeNow ?: Date(), currentTime ?: Date())
            isPreAvaible = false
            // countDate gives each part in milliseconds, so the sum is passed as seconds; timer
            // multiplies it by 1000 to get milliseconds.
            preOrderTimer?.cancel()
            preOrderTimer = timer((elapsed.elapsedDay + elapsed.elapsedHour + elapsed.elapsedMinute
                    + elapsed.elapsedSecond) / 1000, 1000.toLong(), d1)
                    .start()
        }

    }


    /**
     * millisInFuture is given in seconds, despite its name, and is multiplied by 1000, so 90061
     * becomes 90061000 ms ticking every second.
     */
    private fun timer(millisInFuture: Long, countDownInterval: Long, date: Date): CountDownTimer {
        return object : CountDownTimer(millisInFuture * 1000, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Once isPreAvaible is true again, the timer cancels itself on the next tick.
                if (isPreAvaible) {
                    this.cancel()
                }
                // Each later check below overwrites the earlier ones, so the finest matching unit
                // wins. Example: 90061000 ms gives 1 day, so the days text shows. 3000000 ms gives
                // 0 hours and 50 minutes, so the minutes text shows.
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                val day = hours / 24
                val years = day / 365
                val weeks = day / 7
                val month = day / 30

                val sec = seconds % 60
                val minute = minutes % 60
                val hour = hours % 24
                val remainingDays = day % 365
                val remainingYears = years
                val remainingWeeks = weeks % 7
                val remainingMonth = month % 12

                // The formatted release date is split on spaces and must have at least three
                // parts: the day, then month and year.
                val inFormatDay = date.format(AppConstant.dateOnly3).split(" ")
                findViewById<TextView>(R.id.textDay).text = inFormatDay[0]
                findViewById<TextView>(R.id.textmonthYear).text = inFormatDay[1] + " " + inFormatDay[2]
                findViewById<TextView>(R.id.textHour).text = date.format(AppConstant.TIME_FORMAT_DATE)

                // 400 days shows years, 35 days shows 1 month, and 10 days shows 1 week, because
                // the month and week checks come before the day check.
                val textTimeYear = findViewById<TextView>(R.id.textTimeYear)
                if (remainingYears >= 1) {
                    textTimeYear.text = "$remainingYears ${getString(R.string.yearsLeft)}"
                }
                if (remainingYears < 1 && remainingMonth >= 1) {
                    textTimeYear.text = "$remainingMonth ${getString(R.string.monthsLeft)}"
                }
                if (remainingMonth < 1 && remainingWeeks >= 1) {
                    textTimeYear.text = "$remainingWeeks ${getString(R.string.weeksLeft)}"
                }
                if (remainingWeeks < 1 && remainingDays >= 1) {
                    textTimeYear.text = "$remainingDays ${getString(R.string.daysLeft)}"
                }
                if (remainingDays < 1 && hour >= 1) {
                    textTimeYear.text = "$hour ${getString(R.string.hoursLeft)}"
                }
                if (hours < 1 && minute >= 1) {
                    textTimeYear.text = "$minute ${getString(R.string.minutesLeft)}"
                }
                if (hours < 1 && minute < 1) {
                    textTimeYear.text = "$sec ${getString(R.string.secondsLeft)}"
                }


            }

            /**
             * Marks the title as available, restores the watch button and clears the pre_order
             * flag on whichever data the screen shows.
             */
            override fun onFinish() {
                isPreAvaible = true
                findViewById<LinearLayout>(R.id.btnNonton).alpha = 1f
                findViewById<LinearLayout>(R.id.btnNonton).isEnabled = true
                // Series, package and film each keep their own pre_order flag, so only the shown
                // one is cleared.
                if (isSeason()) {
                    seriesResponse.data?.pre_order = false
                } else {
                    if (isPackage()) {
                        tagDetailDataPackage?.pre_order = false
                    } else {
                        titleDetailResponse.data?.pre_order = false
                    }
                }
                findViewById<ImageView>(R.id.next).isVisible = !paid && isPreOrder()
                findViewById<TextView>(R.id.textDatePre).text = ""
                findViewById<TextView>(R.id.textTimeYear).text = getString(R.string.is_now_available)
                findViewById<View>(R.id.loading).toGone()

            }
        }
    }

    override fun attachView() {

    }

    override fun detachView() {

    }

    /**
     * Splits milliseconds into two-digit parts. Example: 90061000 gives "01", "01", "01", "01".
     */
    fun timeString(millisUntilFinished: Long): TimerModel {
        val d = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        var sec = millisUntilFinished - TimeUnit.DAYS.toMillis(d)

        val h = TimeUnit.MILLISECONDS.toHours(sec)
        sec -= TimeUnit.HOURS.toMillis(h)

        val m = TimeUnit.MILLISECONDS.toMinutes(sec)
        sec -= TimeUnit.MINUTES.toMillis(m)

        val s = TimeUnit.MILLISECONDS.toSeconds(sec)

        // Locale.getDefault() decides the digits used in the padded text.
        val dm = String.format(Locale.getDefault(), "%02d", d)
        val hm = String.format(Locale.getDefault(), "%02d", h)
        val mm = String.format(Locale.getDefault(), "%02d", m)
        val sm = String.format(Locale.getDefault(), "%02d", s)

        val simpleCustomPackageModel = TimerModel(dm, hm, mm, sm)

        return simpleCustomPackageModel
    }


    // Voucher codes only apply between 1 and 30 April 2021 and only for specific titles.
    internal fun pasteVoucher(hashMovie: String, callSearch: Boolean? = false) {
        // The current time and the bounds are all re-parsed through "dd/M/yyyy hh:mm:ss" before
        // they are compared.
        val currentDate = Calendar.getInstance().time
        val simpleDateFormat =
            SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.getDefault()).format(currentDate)
        val d = SimpleDateFormat("dd/M/yyyy HH:mm:ss")
        val firstDate = d.format(parser.parse("2021-03-31 00:00:00"))
        val secondDate = d.format(parser.parse("2021-04-01 00:00:00"))
        val thirdDate = d.format(parser.parse("2021-04-30 00:00:00"))


        val date = SimpleDateFormat("dd/M/yyyy hh:mm:ss")
        val currentDateString: Date? = date.parse(simpleDateFormat)
        val pastDateString: Date? = date.parse(secondDate)
        val futureDateString: Date? = date.parse(thirdDate)

        // Outside the window, or for other titles, nothing is assigned, and a toast appears only
        // when callSearch is true.
        if (currentDateString != null) {
            if (currentDateString.after(pastDateString) && currentDateString.before(futureDateString)) {
                Log.d("BioskopApp", "Voucher codeVoucher4 $hashMovie $codeVoucher")
                if (hashMovie == "eg3brEvXlvMVok2") {
                    codeVoucher = "ANDFILKOPGAYO"
                } else if (hashMovie == "EeOpKMv8JQVJ42D") {
                    codeVoucher = "ANDFILKOPDUA"
                } else if (hashMovie == "B6Dwdp10p1Xzjry") {
                    // The third code applies only to series screens (detailType 4).
                    if (detailType == 4) {
                        codeVoucher = "ANDROIDARAH"
                    } else if (callSearch == true) {
                        showToast("Kode voucher tidak dapat dipakai untuk film ini", this)
                    }
                } else if (callSearch == true) {
                    showToast("Kode voucher tidak dapat dipakai untuk film ini", this)
                }
            } else if (callSearch == true) {
                showToast("Kode voucher sudah tidak berlaku", this)
            }
        }
    }

    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    /**
     * Cancels the countdown so onTick stops touching the views of a destroyed activity.
     */
    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        preOrderTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Reloads the payment methods and the title on every resume, including the first, so the data
     * refreshes after login or payment screens return.
     */
    override fun onResume() {
        Log.w("onresume", "App resumed")

        super.onResume()

        getPaymentMethod()

        // Type 6 is a media screening, 5 is a package, and any other type goes through
        // getTitleData.
        when (detailType) {
            6 -> {
                getMediaScreening()
            }
            DetailType.PACKAGE -> {
                Log.w("BioskopApp", "getPackageDetail()")
                getPackageDetail()
            }
            else -> {
                getTitleData()
            }
        }
    }

    /**
     * Saves the click so login can replay it. For owners, a package item opens its own detail
     * screen, and an episode plays directly or through ratingDialog. Non-owners open a film-type
     * detail screen for itemTagSeries, whose id is null for episodes.
     */
    override fun onSeriesClick(episodesData: EpisodesData?, itemTag: ItemTag?) {
        episodesDataSeries = episodesData
        itemTagSeries = itemTag
        if (prefManager.getCurrentUserToken().isEmpty()) {
            goToLoginPage(LoginActivity.ACTION_TYPE_ONSERIESCLICK)
            Log.d("BioskopApp", "onSeriesClick 4")

        } else {
            if (paid) {
                urlMovie = episodesData?.video_code ?: ""
                portraitMovieImg = episodesData?.image_thumbnail ?: ""

                // A non-null itemTag means a package item, which gets its own detail screen.
                if (itemTag != null) {

                    val intent = Intent(this, DetailActivity::class.java)
                    intent.putExtra("hashid", itemTag.hashed_id)
                    startActivity(intent)
                } else {
                    if (isAdult) {
                        ratingDialog(
                            getIdTitleSeries(),
                            getTitleMovie(),
                            getContentType(),
                            urlMovie,
                            "",
                            portraitMovieImg,
                            hashId,
                            watermark,
                            rating,
                            "Detail",
                            true,
                            fromAction)
                    } else {
                        playMovieEventLog(
                            getIdTitleSeries(),
                            getTitleMovie(),
                            getContentType())
                        val intent = Intent(this, PlayActivity::class.java)
                        intent.putExtra("idTitleSeries", getIdTitleSeries())
                        intent.putExtra("titleMovie", getTitleMovie())
                        intent.putExtra("contentType", getContentType())
                        intent.putExtra("videoId", episodesData?.video_code)
                        intent.putExtra("hashedId", hashId)
                        intent.putExtra("watermark", watermark)
                        intent.putExtra("actionFrom", "Detail")
                        intent.putExtra("fromAction", fromAction)
                        startActivity(intent)
                        finish()
                    }
                }
            } else {
                // The type is forced to 1, the film case.
                val intent = Intent(this, DetailActivity::class.java)
                intent.putExtra("hashid", itemTagSeries?.hashed_id)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        }
    }

    /**
     * Returns false, so every buy-ticket row stays hidden.
     */
    private fun isIdForBuyTicketRetail(): Boolean {
        return false
    }
}


/**
 * Detail type codes shared by intents and deep links; film (1) and media (6) are handled as plain
 * numbers.
 */
object DetailType {
    const val SERIES = 4
    const val PACKAGE = 5
}

/**
 * Holds the two-digit day, hour, minute and second text built by timeString.
 */
data class TimerModel(
    val dayModel: String? = null,
    val hourModel: String? = null,
    val minuteModel: String? = null,
    val secondModel: String? = null,
)
