package com.bravazo.online.presentation.detail

import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.amazonaws.services.logs.AmazonCloudWatchLogsClient
import com.amazonaws.services.logs.model.InputLogEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.detail.model.TitleDetailResponse
import com.bravazo.online.data.detail.model.series.EpisodesData
import com.bravazo.online.data.detail.model.series.SeriesResponse
import com.bravazo.online.data.home.model.ItemTag
import com.bravazo.online.data.home.model.TagDetailData
import com.bravazo.online.data.order.model.PayMethodData
import com.bravazo.online.presentation.detail.adapter.SeasonAdapter
import com.bravazo.online.presentation.detail.adapter.SeriesAdapter
import com.bravazo.online.presentation.film.MyFilmViewModel
import com.bravazo.online.presentation.order.OrderViewModel
import com.bravazo.online.presentation.profile.MyVoucherAdapter
import com.bravazo.online.presentation.profile.MyVoucherViewModel
import com.bravazo.online.presentation.search.SearchViewModel
import com.bravazo.online.utils.Constant
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.launch
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

/**
 * Implements SeriesAdapter.SeriesCallBack so that episode rows in the series list call back into
 * this screen.
 */
class DetailActivity : BaseActivity(), SeriesAdapter.SeriesCallBack {

    companion object {
        const val VOUCHER_CODE_1 = "ANDFILKOPGAYO"
        const val VOUCHER_CODE_2 = "ANDFILKOPDUA"
        const val VOUCHER_CODE_3 = "ANDROIDARAH"
    }

    internal var actionDialogVoucher = false
    private lateinit var awsClient: AmazonCloudWatchLogsClient
    internal lateinit var billingClient: BillingClient
    internal var billingIsReady = false
    internal lateinit var billingResult: BillingResult
    internal lateinit var bootomSheetViewOrder: View
    internal lateinit var bootomSheetViewOrderDetail: View
    private lateinit var bootomSheetViewPaymentMethod: View
    private lateinit var bootomSheetViewVoucher: View
    internal lateinit var bottomlSheetDialogOrder: BottomSheetDialog
    internal lateinit var bottomlSheetDialogOrderDetail: BottomSheetDialog
    private lateinit var bottomlSheetDialogPaymentMethod: BottomSheetDialog
    internal lateinit var bottomlSheetDialogVoucher: BottomSheetDialog

    internal val orderViewModel by inject<OrderViewModel>()
    internal val searchViewModel by inject<SearchViewModel>()
    internal val detailViewModel by inject<DetailViewModel>()

    internal var tagDetailDataPackage: TagDetailData? = null
    internal var seriesAdapter: SeriesAdapter? = null
    internal var seasonAdapter: SeasonAdapter? = null
    private var episodesDataSeries: EpisodesData? = null
    private var itemTagSeries: ItemTag? = null

    internal var paid = false
    internal var purchaseToken: String? = null
    private var cancelStatus = false
    private var purchaseTokenConsume: String? = null
    internal var updateByPurchaseToken = false
    internal var orderId: String? = null
    private var msgError: String? = null
    internal var priceMovie = 0L
    internal var grossAmount = 0
    internal var voucherammout = 0
    private var voucherValue = 0L
    private var voucherDiscountOnly = false
    private var voucherShow = false
    private var isCloseVoucher = false
    internal var isMyVoucher = false
    private var fromAction = false
    private var fromActionDialog = false
    internal var fromPlay = false
    internal var isAdult = false
    private var openDialog = false
    internal var playClick = 0
    private var playResumePlay = 0

    /**
     * The payment method codes sent to the order flow, one for Google Play billing and one for
     * voucher payment.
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

    private var idProduct = ""
    /**
     * Holds the product ids to query from billing. idProduct is reported as skuId in every
     * purchase outcome.
     */
    private val skuList = mutableListOf<String>()
    internal var watermark = ""

    private var detailType = 1
    internal var idSeries = 1
    internal var idSeason = 1
    internal var isPreAvaible = true
    internal var titleDetailResponse = TitleDetailResponse()
    internal var seriesResponse = SeriesResponse()

    internal val listPaymentMethod = mutableListOf<PayMethodData>()

    private val viewModel by inject<MyVoucherViewModel>()
    lateinit var adapter: MyVoucherAdapter

    internal val myFilmViewModel by inject<MyFilmViewModel>()

    /**
     * No Locale is given, so the month names from MMM follow the device's default locale.
     */
    internal val formateDateEnd = SimpleDateFormat("dd MMM yyyy ( HH:mm )")
    /**
     * Parses server times in the "yyyy-MM-dd HH:mm:ss" form. The three formats above turn the
     * parsed result back into display strings.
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

    private var purchasesData: MutableList<Purchase> = mutableListOf()
    private var hasCheckedPurchaseData = false
    private var alreadyOwned = false
    internal var referral = ""
    private var newPayCode = ""
    private var actionType = 2
    private var statusGoogle = ""

    /**
     * Receives every purchase result from BillingClient. Each handled response code sets
     * statusGoogle and reports the outcome through updatePostTagType with the same voucher, SKU
     * and amount fields.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->

            Log.e("BioskopApp", "PURCHASE result code : ${billingResult.responseCode}")
            Log.e("BioskopApp", "PURCHASE debugmsg : ${billingResult.debugMessage}")
            Log.e("BioskopApp", "PURCHASE size : ${purchases?.size}")
            Log.e("BioskopApp", "PURCHASE : $purchases")

            // Queued before branching, with the current time, so every result code is logged,
            // including codes that fall through to else.
            listLogEvent.add(InputLogEvent().withMessage(getMassageLog("RESULT PurchasesUpdatedListener responseCode ${billingResult.responseCode} - debugMessage ${billingResult.debugMessage} - purchaseSize ${purchases?.size}")).withTimestamp(System.currentTimeMillis()))
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Purchases are taken only while purchasesData is empty. A later OK callback
                    // is ignored while earlier purchases are still held.
                    if (purchasesData.isEmpty()) {
                        purchasesData.clear()
                        purchases?.forEach { purchase ->
                            if (null != purchase) {
                                purchasesData.add(purchase)
                                // Each non-null purchase is stored and then consumed in its own
                                // coroutine on the main dispatcher.
                                launch(context = Dispatchers.Main) {
                                    consumePurchaseState(purchase.purchaseToken, purchase)
                                }
                            }
                        }
                    }
                }

                // Cancel and error both drop purchaseToken and set cancelStatus. They differ only
                // in the status string sent.
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    cancelStatus = true
                    purchaseToken = null
                    statusGoogle = "user_cancel"
                    launch(context = Dispatchers.Main) {
                        updatePostTagType(
                            lastNumber = when (typeVoucher) {
                                // The global voucher type maps to "bo-global". Every other value,
                                // including the empty default of typeVoucher, maps to "bo-code".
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

                // This branch does not assign statusGoogle, so the report carries whatever value
                // statusGoogle already holds.
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    alreadyOwned = true
                    // The purchase check runs only while hasCheckedPurchaseData is false.
                    if (!hasCheckedPurchaseData)
                        launch(context = Dispatchers.Main) {
                            // Observed with this activity as lifecycle owner. A report is posted
                            // on every emission, not just once.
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
                    purchaseToken = null
                    cancelStatus = true
                    statusGoogle = "cancel"
                }
            }
        }

    private var paramsSetToConsume : MutableSet<ConsumeParams> = mutableSetOf()

    /**
     * Collects the events sent through awsClient to CloudWatch Logs. Entries are added from the
     * purchase listener as results arrive.
     */
    internal val listLogEvent = mutableListOf<InputLogEvent>()
    internal var launchDetailActivity = true
    private var deepLink = false

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Registering later throws.
     */
    private val resultLauncherGooglePay = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onResultLauncherGooglePay
    )

    private val clickBuyTicket = View.OnClickListener { onClickBuyTicket(it) }
}
