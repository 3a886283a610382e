/*
 * Runs a checkout screen for one of three purchase kinds, chosen by the "type" extra: 5 is a
 * package, 4 is a series, and any other value is a single title. The header and price come from
 * data in the launching intent, and the user can attach a voucher, either looked up on the server
 * or applied automatically during a promotion window. calcuLatePay posts a price calculation and
 * opens the order summary sheet. Confirming there calls postPayment, which either completes the
 * order at once or hands the order id to payMent for an external payment flow. Fields such as
 * orderType, hashId, voucherCode, saveorderId and payPrice are written by earlier steps and read
 * by later ones, including the result handlers onActivityResult and onTransactionFinished.
 */
package com.bravazo.online.presentation.order

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer

import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.detail.model.TitleDetailResponse
import com.bravazo.online.data.detail.model.series.SeriesResponse
import com.bravazo.online.data.home.model.TagDetailData
import com.bravazo.online.data.order.model.Additionals
import com.bravazo.online.data.order.model.Aditional
import com.bravazo.online.data.order.model.CalculateData
import com.bravazo.online.data.order.model.CalculateRequest
import com.bravazo.online.data.order.model.PayMethodData
import com.bravazo.online.data.order.model.PaymentRequest
import com.bravazo.online.presentation.detail.DetailPaidActivity
import com.bravazo.online.presentation.detail.DetailViewModel
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.buyTicketEventLog
import com.bravazo.online.utils.cancelPaymentEventLog
import com.bravazo.online.utils.completedPaymentEventLog
import com.bravazo.online.utils.confirmPaymentEventLog
import com.bravazo.online.utils.formatRupiah
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback
import com.midtrans.sdk.corekit.core.MidtransSDK
import com.midtrans.sdk.corekit.core.PaymentMethod
import com.midtrans.sdk.corekit.core.TransactionRequest
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme
import com.midtrans.sdk.corekit.models.snap.TransactionResult
import com.midtrans.sdk.uikit.SdkUIFlowBuilder
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_order.*
import kotlinx.android.synthetic.main.popup_order_detail.view.*
import kotlinx.android.synthetic.main.popup_phone.view.*
import kotlinx.android.synthetic.main.popup_voucher.view.*
import org.koin.android.ext.android.inject

/**
 * Implements TransactionFinishedCallback because initMidtrans registers this activity as the SDK's
 * finish callback, so payments started through the SDK UI report back to onTransactionFinished.
 */
class OrderActivity : BaseActivity(), TransactionFinishedCallback {
    /**
     * Both view models are injected lazily by Koin, so each is resolved on first use rather than
     * at construction.
     */
    private val detailViewModel: DetailViewModel by inject()
    internal val orderViewModel: OrderViewModel by inject()
    private val prefManager: PrefManager by inject()

    /**
     * Assigned only by getMovieDetail, so it is initialised only when orderType is neither 4 nor
     * 5; every reader branches on orderType first for that reason.
     */
    lateinit var titleDetailResponse: TitleDetailResponse
    /**
     * Assigned only by getSeriesDetail, so it may be read only when orderType is 4.
     */
    lateinit var seriesResponse: SeriesResponse
    /**
     * Filled only for package orders (type 5). calcuLatePay also treats a non-null value as the
     * signal to send hashId as the package id.
     */
    private var tagDetailPackage: TagDetailData? = null
    /**
     * Voucher sent with the calculate and payment requests, where null means no voucher.
     * onVoucherGet sets it, the remove action clears it, and calcuLatePay turns an empty string
     * into null.
     */
    var voucherCode: String? = null
    /**
     * Amount from the last successful voucher lookup. Whether it is money or a percentage depends
     * on typeVoucher, and it is also passed to the payment event logs.
     */
    private var voucherammout: Int = 0
    /**
     * Code and type of the last looked-up voucher. They are held here until the user confirms with
     * the use button or DetailVoucher returns RESULT_OK; only then are they copied into
     * voucherCode.
     */
    private var codeVoucher: String = ""
    private var typeVoucher: String = ""
    var phone: String = ""
    var firstname: String = ""
    var lastname: String = ""
    var email: String = ""
    /**
     * Purchase kind read from the intent: 5 is a package, 4 is a series, anything else is a single
     * title. The default of 1 therefore falls into the title branches.
     */
    var orderType = 1
    var paymentCode = ""
    /**
     * Gross amount of the last payMent call. onTransactionFinished logs a completed payment only
     * when this is non-zero.
     */
    private var payPrice: Int = 0
    /**
     * Order id remembered for the deeplink and web view paths, so onActivityResult can open the
     * waiting screen for the same order.
     */
    var saveorderId = ""
    /**
     * Email sent by postPayment, whereas calcuLatePay sends the email field instead.
     */
    var emailPay: String? = null

    lateinit var paymenMethodAdapter: PaymenMethodAdapter
    private lateinit var bootomSheetView: View
    private lateinit var bottomlSheetDialog: BottomSheetDialog
    var layoutVoucherCard: LinearLayout? = null
    /**
     * Hashed id of the item being bought, set by the get*Detail methods. It is used in both
     * requests, in the promotion check and in every event log.
     */
    var hashId = ""
    /**
     * setContentView must run first because every step below reaches views through synthetic
     * properties. getData may call pasteVoucher, which can already change the voucher card and the
     * price text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order)
        getPaymentMethod()
        initMidtrans()
        getData()
        backOrder.setOnClickListener {
            onBackPressed()
        }

        layoutVoucherCard = layoutVoucherOrderact

        btnVoucher.setOnClickListener {
            voucherDialog()
        }

        btnLanjutkan.setOnClickListener { }

        // Removing a voucher restores the normal price for the current type. For example, after
        // pasteVoucher showed "Rp 0", this puts the item's regular price back. codeVoucher and
        // voucherammout keep their last values.
        textHapusVoucher.setOnClickListener {
            layoutVoucherCard?.visibility = View.GONE
            btnVoucher.visibility = View.VISIBLE
            voucherCode = null
            textPriceOrder.text = when (orderType) {
                // For a package with no price this shows 0 formatted, because the null chain falls
                // back to 0L.
                5 -> (tagDetailPackage?.price?.normal ?: 0L).formatRupiah()
                4 -> seriesResponse.data?.let { it.price.toLong().formatRupiah() }
                else -> titleDetailResponse.data?.price?.normal?.let { it.formatRupiah() }
            }
        }
    }

    private fun getData() {
        // A missing extra gives 1, so the screen treats it as a single title and parses
        // "detaildata" as a TitleDetailResponse.
        orderType = intent.getIntExtra("type", 1)
        when (orderType) {
            5 -> {
                getPackageDetail()
            }
            4 -> {
                getSeriesDetail()
            }
            else -> {
                getMovieDetail()
            }
        }
    }

    private fun getPackageDetail() {
        // The safe cast leaves tagDetailPackage null if the extra is missing or of another type.
        // The screen then shows an empty name and a price of 0.
        tagDetailPackage = intent.getSerializableExtra("dataPackage") as? TagDetailData

        val detailImage = tagDetailPackage?.images?.spotlight
        Picasso.get().load(detailImage).into(imageTopDetail)
        val episode = textEpisodeOrder.apply {
            visibility = View.VISIBLE
        }
        var genreqString = ""

        // Collects the genres of every item in the package, keeping duplicates. For example, items
        // with genres [A, B] and [A] give "A,B,A," before the trailing comma is dropped below.
        tagDetailPackage?.items?.forEach {
            it.genres.forEach { it2 ->
                genreqString += it2.name + ","
            }
        }
        textGenreOrder.apply {
            // dropLast(1) removes only the final comma; an empty string is left as is.
            text = if (genreqString.length > 0) genreqString.dropLast(1) else genreqString
            visibility = View.GONE
        }

        titleDetailOrder.text = tagDetailPackage?.name ?: ""
        textPriceOrder.text = (tagDetailPackage?.price?.normal ?: 0L).formatRupiah()

        Log.e("BioskopApp", "hashId: ${tagDetailPackage?.hashed_id}")
        // hashId must be set before pasteVoucher so the promotion check and later requests refer
        // to this package.
        hashId = tagDetailPackage?.hashed_id ?: ""

        pasteVoucher(tagDetailPackage?.hashed_id ?: "")
        // The count is the number of package items. For example, 3 items show "(3 Film)", and a
        // null list shows "(0 Film)".
        val eps = tagDetailPackage?.items?.size ?: 0

        episode.apply {
            text = "(${eps} Film)"
        }
    }

    private fun getSeriesDetail() {
        val gson = Gson()
        // The series arrives as a JSON string and is parsed with Gson; payMent and the result
        // handlers serialise it back the same way.
        seriesResponse = gson.fromJson(intent.getStringExtra("detaildata"), SeriesResponse::class.java)
        seriesResponse.data?.let { data ->
            data.apply {
                Picasso.get().load(image_thumbnail).into(imageTopDetail)
                val episode = textEpisodeOrder.apply {
                    visibility = View.VISIBLE
                }
                // Genre names are joined with ", " and then followed by the duration. For example,
                // ["Drama", "Horror"] and 45 give "Drama, Horror  45 menit".
                val genreqString = data.genres.joinToString(", ") { it.genre }
                textGenreOrder.text = genreqString + "  " + data.duration + " menit"
                titleDetailOrder.text = data.title
                textPriceOrder.text = data.price.toLong().formatRupiah()
                hashId = data.hashed_id

                // Called after hashId is set, so a promotion tied to this series can apply itself
                // when the screen opens.
                pasteVoucher(data.hashed_id ?: "")

                // For example, 12 episodes show "(Ep 1 sampai 12)".
                val eps = data.number_of_episodes
                episode.apply {
                    text = "(Ep 1 sampai $eps)"
                }
            }
        }
    }

    private fun getMovieDetail() {
        val gson = Gson()

        titleDetailResponse = gson.fromJson(intent.getStringExtra("detaildata"), TitleDetailResponse::class.java)
        val data = titleDetailResponse.data

        Picasso.get().load(data?.images?.thumbnail).into(imageTopDetail)
        var genreqString = ""
        // Each genre is followed by a comma, so the text keeps a trailing comma before the
        // duration, for example "Drama,Action,  95 menit".
        data?.genres?.forEach {
            genreqString += it.name + ","
        }
        textGenreOrder.text = genreqString + "  " + data?.movies?.duration + " menit"
        titleDetailOrder.text = data?.name
        textPriceOrder.text = data?.price?.normal?.let { it.formatRupiah() }
        hashId = data?.hashed_id ?: ""

        pasteVoucher(data?.hashed_id ?: "")

        // A non-empty available_start swaps the history label for the ticket-purchase wording.
        if (data != null && !data.available_start.isNullOrEmpty()) {
            textRiwayat.setText(R.string.proses_pembelian_tiket)
        }
    }

    /**
     * Builds the order summary sheet from the calculation result. Nullable amounts pass through
     * let, so a missing tax, fee, voucher or total leaves its TextView empty.
     */
    private fun orderDialog(data: CalculateData, payName: String, code: String, image: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.popup_order_detail, findViewById<ViewGroup>(R.id.dialogOrder))
        val dialogOrder = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val price: TextView = view.findViewById(R.id.price)
        price.text = data.price.toLong().formatRupiah()
        val pajak: TextView = view.findViewById(R.id.pricePajak)
        pajak.text = data.amount_tax?.let { it.toLong().formatRupiah() }
        val admin: TextView = view.findViewById(R.id.priceAdmin)
        admin.text = data.admin_fee?.let { it.toLong().formatRupiah() }
        val pay: TextView = view.findViewById(R.id.priceMethod)
        pay.text = payName
        val voucher: TextView = view.findViewById(R.id.priceVoucher)
        voucher.text = data.voucher?.let { it.toLong().formatRupiah() }
        val totalPay: TextView = view.findViewById(R.id.priceTotal)
        totalPay.text = data.gross_amount?.let { it.toLong().formatRupiah() }

        val textpayment: TextView = view.findViewById(R.id.textPayment)
        textpayment.text = payName

        val imgLogo: ImageView = view.findViewById(R.id.imgLogo)
        Picasso.get().load(image).into(imgLogo)

        // The change-method listener receives the calculation, the display name, the logo, this
        // dialog and the payment code, so it has everything needed to replace or reopen this
        // sheet.
        val gantiMethod: LinearLayout = view.findViewById(R.id.btnGantiMethod)
        gantiMethod.setOnClickListener(
            OrderActivityOrderDialogClickListener(
                this,
                data,
                payName,
                image,
                dialogOrder,
                code
            )
        )
        view.imgClosePopupOrder.setOnClickListener { dialogOrder.dismiss() }
        val btnLanjutkan: LinearLayout = view.findViewById(R.id.btnLanjutkanPembayaran)
        // Logs the confirmation with the gross amount (0 when missing), then posts the payment
        // using the code calcuLatePay chose. That code may already be "bo-voucher" instead of the
        // picked method's code.
        btnLanjutkan.setOnClickListener {
            confirmPaymentEventLog(hashId, titleDetailOrder.text.toString(), voucherCode ?: "", voucherammout, data.gross_amount ?: 0)
            postPayment(data, payName, code)
            dialogOrder.dismiss()
        }
        if (dialogOrder.isShowing) {
            dialogOrder.dismiss()
        }
        dialogOrder.setContentView(view)
        dialogOrder.show()
    }

    /**
     * Opens a sheet that collects a phone number. The continue button is handled by a listener
     * that receives the inflated view, this activity, the dialog and the chosen payment method.
     */
    fun phoneDialog(payMethodData: PayMethodData) {
        val view = LayoutInflater.from(this).inflate(R.layout.popup_phone, findViewById<ViewGroup>(R.id.dialogPhone))
        val dialogPhone = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        view.imgClosePhone.setOnClickListener { dialogPhone.dismiss() }
        val lanjut: LinearLayout = view.findViewById(R.id.btnLanjutkanPhone)
        lanjut.setOnClickListener(
            OrderActivityPhoneDialogClickListener(
                view,
                this,
                dialogPhone,
                payMethodData
            )
        )
        if (dialogPhone.isShowing) {
            dialogPhone.dismiss()
        }
        dialogPhone.setContentView(view)
        dialogPhone.show()
    }

    /**
     * Shows progress while the calculation request runs. The code, name and image describe the
     * chosen payment method and are passed through to orderDialog.
     */
    internal fun calcuLatePay(code: String, namePay: String, image: String) {
        proGressOrder.visibility = View.VISIBLE
        // An empty voucher, for example after the use button was pressed with no successful
        // lookup, is sent as no voucher.
        if (voucherCode?.isEmpty() == true) {
            voucherCode = null
        }

        var payCode = code

        // The package id slot gets hashId only when tagDetailPackage is set, so series and title
        // orders send null there.
        val request = CalculateRequest(
            Aditional("", phone, "http://localhost:3000", voucherCode, email, hashId, if (tagDetailPackage != null) hashId else null, null),
            code
        )
        // Each call adds a new observer tied to this activity's lifecycle on the returned result.
        // Any 2xx code opens the summary, and anything else, including a null code, shows the
        // server message.
        orderViewModel.postCalculate(request).observe(this, Observer { response ->
            val statusCode = response.code
            if (statusCode != null && (200..299).contains(statusCode)) {
                // A voucher covering the whole price is paid with the voucher method
                if (voucherCode != null && (response.data?.voucher ?: 0) >= (response.data?.price ?: 0)) {
                    payCode = "bo-voucher"
                }

                proGressOrder.visibility = View.GONE
                response.data?.let {
                    orderDialog(it, namePay, payCode, image)
                }
            } else {
                proGressOrder.visibility = View.GONE
                showToast(response.message.toString(), this)
            }
        })
    }

    /**
     * The view and dialog are kept in fields because callSearchVoucher reads them later. This
     * means callSearchVoucher depends on this method having run first.
     */
    private fun voucherDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.popup_voucher, findViewById<ViewGroup>(R.id.layoutVoucher))
        bootomSheetView = view
        bottomlSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        bootomSheetView.edtVcInput.addTextChangedListener(OrderActivityVoucherTextWatcher(bootomSheetView))
        // Only the key-down of Enter triggers the lookup and is consumed; other keys, and the
        // key-up event, fall through to the default handling.
        bootomSheetView.edtVcInput.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.action == KeyEvent.ACTION_DOWN) {
                callSearchVoucher()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        bootomSheetView.edtVcInput.setOnTouchListener(OrderActivityVoucherTouchListener(bootomSheetView, this))

        // Applies the code from the last successful lookup. If no lookup succeeded, codeVoucher is
        // still empty and calcuLatePay later treats it as no voucher.
        bootomSheetView.btnGunakanVoucher.setOnClickListener {
            bottomlSheetDialog.dismiss()
            onVoucherGet(codeVoucher)
        }

        bootomSheetView.closeVoucher.setOnClickListener{
            bottomlSheetDialog.dismiss()
        }
        // Sends the last lookup to DetailVoucher. Its result returns under VOUCHER_REQ, and
        // onActivityResult applies codeVoucher when the result is RESULT_OK.
        bootomSheetView.textDetailVoucher.setOnClickListener {
            val intent = Intent(this, DetailVoucher::class.java)
            intent.putExtra("codeVoucher", codeVoucher)
            intent.putExtra("typeVoucher", typeVoucher)
            intent.putExtra("amountVoucher", voucherammout)
            bottomlSheetDialog.dismiss()
            startActivityForResult(intent, VOUCHER_REQ)
        }
        if (bottomlSheetDialog.isShowing) {
            bottomlSheetDialog.dismiss()
        }
        bottomlSheetDialog.setContentView(bootomSheetView)
        bottomlSheetDialog.show()
    }

    /**
     * Hides the keyboard first so the sheet's result area is visible.
     */
    internal fun callSearchVoucher() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(bootomSheetView.windowToken, 0)
        val edtVcInput = bootomSheetView.edtVcInput

        val inputString = edtVcInput.text.toString()

        // The three promotional codes skip the server lookup and go straight to the promotion
        // check. callSearch is true there, so the user gets a toast when the code does not apply.
        if (inputString == VOUCHER_CODE_1 || inputString == VOUCHER_CODE_2 || inputString == VOUCHER_CODE_3) {
            bottomlSheetDialog.dismiss()
            pasteVoucher(hashId, true)
        } else {
            val pbVoucher = bootomSheetView.pbVoucher
            pbVoucher.visibility = View.VISIBLE
            edtVcInput.visibility = View.GONE
            // The input field is hidden while the lookup runs and shown again in both branches of
            // the response.
            detailViewModel.getVocher("$inputString").observe(this, Observer { response ->
                val statusCode = response.code
                // Any code outside 200..299 shows the not-valid card and hides the success layout.
                // The voucher fields keep whatever an earlier lookup stored.
                if (200 > statusCode || 299 < statusCode) {
                    bootomSheetView.pbVoucher.visibility = View.GONE
                    val cardNotValid = bootomSheetView.cardNotValid
                    cardNotValid.visibility = View.VISIBLE
                    bootomSheetView.edtVcInput.visibility = View.VISIBLE
                    val layoutVoucherSuccess = bootomSheetView.layoutVoucherSuccess
                    layoutVoucherSuccess.visibility = View.GONE
                } else {
                    bootomSheetView.pbVoucher.visibility = View.GONE
                    bootomSheetView.edtVcInput.visibility = View.VISIBLE
                    val layoutVoucherSuccess = bootomSheetView.layoutVoucherSuccess
                    layoutVoucherSuccess.visibility = View.VISIBLE
                    val cardNotValid = bootomSheetView.cardNotValid
                    cardNotValid.visibility = View.GONE
                    // A successful lookup only stores the code, type and amount and shows them.
                    // The voucher is applied later by the use button or by a DetailVoucher result.
                    bootomSheetView.textVoucher.text = response.data.code
                    voucherammout = response.data.amount.toInt()
                    codeVoucher = response.data.code
                    typeVoucher = response.data.type

                }
            })
        }

    }

    /**
     * Shows the voucher card in place of the add button and records codeVc as the active voucher.
     */
    private fun onVoucherGet(codeVc: String) {
        layoutVoucherOrderact?.visibility = View.VISIBLE
        btnVoucher.visibility = View.GONE

        var responseTypeVoucher = ""

        textVoucherOrder.text = codeVc

        val descVoucher = descVoucher
        val valueVoucher = getString(R.string.voucher_nonton_)
        // For example, "currency" with 10000 gives "(Potongan harga 10000)" and "percent" with 10
        // gives "(Potongan harga 10%)". Any other type, including the empty initial value seen
        // when pasteVoucher calls this, leaves the suffix empty.
        when (typeVoucher) {
            "currency" -> responseTypeVoucher = "(Potongan harga ${voucherammout})"
            "percent" -> responseTypeVoucher = "(Potongan harga ${voucherammout}%)"
        }
        descVoucher.text = String.format(valueVoucher, responseTypeVoucher)

        voucherCode = codeVc
    }

    /**
     * Builds the payment SDK with this activity as its finish callback. This must happen before
     * payMent reads MidtransSDK.getInstance(), which is why onCreate calls it before any payment
     * can start.
     */
    private fun initMidtrans() {
        SdkUIFlowBuilder.init()
            .setClientKey("YOUR_MIDTRANS_CLIENT_KEY")
            .setContext(this)
            .setTransactionFinishedCallback(this)
            .setMerchantBaseUrl("https://api.film-shop.example/payment/")
            .enableLog(true)
            .setColorTheme(CustomColorTheme("#FFE51255", "#B61548", "#FFE51255"))
            .setLanguage("en")
            .buildSDK()
    }

    /**
     * payPrice keeps the gross amount so onTransactionFinished can decide whether to log a
     * completed payment. The transaction request uses 0 when the amount is missing.
     */
    fun payMent(payName: String, grossAmount: Int?, orderId: String, deeplink: String?, webview: String?) {
        payPrice = grossAmount ?: 0
        val transactionRequest = TransactionRequest(orderId, grossAmount ?: 0)
        MidtransSDK.getInstance().transactionRequest = transactionRequest
        val customSetting = MidtransSDK.getInstance().uiKitCustomSetting
        // Customer detail pages are skipped because phone and email were already collected for the
        // order request.
        customSetting.setSkipCustomerDetailsPages(true)
        MidtransSDK.getInstance().uiKitCustomSetting = customSetting
        when (payName) {
            "GOPAY" -> {
                saveorderId = orderId
                // With no deeplink, payment goes through the SDK's UI for this method. With a
                // deeplink, the external app is opened for a result, and if no app can handle it
                // the code falls back to the SDK UI.
                if (deeplink.isNullOrBlank()) {
                    MidtransSDK.getInstance().startPaymentUiFlow(this, PaymentMethod.GO_PAY)
                } else {
                    try {
                        // Open the payment app through its deeplink
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(deeplink)
                        startActivityForResult(i, PAYMENT_REQ)
                    } catch (e: ActivityNotFoundException) {
                        MidtransSDK.getInstance().startPaymentUiFlow(this, PaymentMethod.GO_PAY)
                    }
                }
            }
            "OVO" -> {
                // This branch opens the waiting screen directly and expects no result, so
                // saveorderId is not updated here.
                val gson = Gson()
                val intent = Intent(this, WaitingActivity::class.java)
                intent.putExtra("orderid", orderId)
                intent.putExtra("type", orderType)
                when (orderType) {
                    5 -> {
                        // The package is passed as a Serializable object and the other kinds as
                        // JSON strings, matching how getData reads each type back.
                        intent.putExtra("dataPackage", tagDetailPackage)
                    }
                    4 -> {
                        intent.putExtra("detaildata", gson.toJson(seriesResponse))
                    }
                    else -> {
                        intent.putExtra("detaildata", gson.toJson(titleDetailResponse))
                    }
                }
                startActivity(intent)
            }
            else -> {
                // Every other method needs the checkout URL from the payment response. Without it
                // only an error toast is shown; with it the web view is opened for a PAYMENT_REQ
                // result.
                if (webview.isNullOrBlank()) {
                    showToast("Opps terjadi kesalahan, silahkan ulangi beberapa saat lagi", this)
                } else {
                    saveorderId = orderId
                    val gson = Gson()
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("url", webview)
                    intent.putExtra("orderid", orderId)
                    intent.putExtra("type", orderType)
                    when (orderType) {
                        5 -> {
                            intent.putExtra("dataPackage", tagDetailPackage)
                        }
                        4 -> {
                            intent.putExtra("detaildata", gson.toJson(seriesResponse))
                        }
                        else -> {
                            intent.putExtra("detaildata", gson.toJson(titleDetailResponse))
                        }
                    }
                    startActivityForResult(intent, PAYMENT_REQ)
                }
            }
        }
    }

    /**
     * Shows progress and starts loadPaymentMethod asynchronously through launch, so onCreate
     * continues to initMidtrans and getData without waiting.
     */
    private fun getPaymentMethod() {
        proGressOrder.visibility = View.VISIBLE
        launch { loadPaymentMethod() }
    }

    private fun postPayment(data: CalculateData, payName: String, code: String) {
        proGressOrder.visibility = View.VISIBLE
        val emailSubmit = emailPay
        val phoneSubmit = phone
        var redirectUrl = "https://film-shop.example"
        // These two methods return to the app's own scheme; all others use the web redirect.
        if (payName == "DANA" || payName == "LINK AJA") {
            redirectUrl = "bioskopol://"
        }
        var movieHashId: String? = null
        var seriesHashId: String? = null
        var ppvHashId: String? = null
        // Exactly one id field carries hashId. For example, orderType 4 sends id_series with
        // hashId and leaves id_title and id_package null.
        when (orderType) {
            5 -> {
                ppvHashId = hashId
            }
            4 -> {
                seriesHashId = hashId
            }
            else -> {
                movieHashId = hashId
            }
        }
        val request = PaymentRequest(
            Additionals(
                phoneSubmit,
                redirectUrl,
                callback_url = "https://api.film-shop.example/payment/notification",
                voucherCode,
                emailSubmit,
                id_title = movieHashId,
                id_package = ppvHashId,
                id_series = seriesHashId
            ),
            code
        )
        orderViewModel.postPayment(request).observe(this, Observer { response ->
            val statusCode = response.code
            if (statusCode != null && (200..299).contains(statusCode)) {
                // A status code of 1 or a gross amount of 0 means nothing is left to pay. For
                // example, a voucher that covered the whole price goes straight to the paid detail
                // screen without an external payment.
                if (response.data?.status?.code == 1 || response.data?.gross_amount == 0) {
                    // The completion event is skipped for free orders, so only paid amounts are
                    // logged.
                    if (response.data.gross_amount != 0){
                        completedPaymentEventLog(hashId, titleDetailOrder.text.toString(), response.data.code ?: "", response.data.gross_amount ?: 0, voucherCode ?: "", voucherammout)
                    }
                    proGressOrder.visibility = View.GONE
                    showToast("Transaction Success", this)

                    val gson = Gson()

                    val intent = Intent(this, DetailPaidActivity::class.java)
                    intent.putExtra("type", orderType)
                    when (orderType) {
                        5 -> {
                            intent.putExtra("dataPackage", tagDetailPackage)
                        }
                        4 -> {
                            intent.putExtra("detaildata", gson.toJson(seriesResponse))
                        }
                        else -> {
                            intent.putExtra("detaildata", gson.toJson(titleDetailResponse))
                        }
                    }
                    startActivity(intent)
                    finish()
                } else {
                    // Otherwise the order needs payment, and the order code, deeplink and checkout
                    // URL from the response decide which path payMent takes.
                    buyTicketEventLog(hashId, titleDetailOrder.text.toString())
                    proGressOrder.visibility = View.GONE
                    payMent(
                        payName,
                        response.data?.gross_amount,
                        response.data?.code ?: "",
                        response.data?.detail?.deeplink,
                        response.data?.detail?.checkout_url
                    )
                }
            } else {
                proGressOrder.visibility = View.GONE
                showToast(response.message ?: "", this)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is PAYMENT_REQ: after returning from the payment app or the web view, the waiting
        // screen always opens for saveorderId, whatever the result code.
        if (requestCode == 100) {
            val gson = Gson()
            val intent = Intent(this, WaitingActivity::class.java)
            intent.putExtra("orderid", saveorderId)
            intent.putExtra("type", orderType)
            when (orderType) {
                5 -> {
                    intent.putExtra("dataPackage", tagDetailPackage)
                }
                4 -> {
                    intent.putExtra("detaildata", gson.toJson(seriesResponse))
                }
                else -> {
                    intent.putExtra("detaildata", gson.toJson(titleDetailResponse))
                }
            }
            startActivity(intent)
        }else if(requestCode == 101){
            // A DetailVoucher result of RESULT_OK applies the voucher held in codeVoucher.
            if(resultCode == Activity.RESULT_OK){
                onVoucherGet(codeVoucher)
            }
        }
    }

    /**
     * Applies a promotional voucher to specific items during a fixed time window. It runs silently
     * from the get*Detail methods, and shows toasts only when callSearch is true, as in the call
     * from callSearchVoucher.
     */
    private fun pasteVoucher(hashMovie: String?, callSearch: Boolean = false){
        // The current time is formatted and parsed back with the same day-first layout as the
        // fixed bounds, so all three values can be compared as Date objects.
        val calendar: Calendar = Calendar.getInstance()
        val df = SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.getDefault())
        val now = df.format(calendar.getTime())

        val currentDateString = "2021-03-31 00:00:00"
        val currentDateString2 = "2021-04-01 00:00:00"
        val currentDateString3 = "2021-06-01 00:00:00"
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputFormat = SimpleDateFormat("dd/M/yyyy HH:mm:ss")
        val formattedDateString = outputFormat.format(inputFormat.parse(currentDateString))
        val formattedDateString2 = outputFormat.format(inputFormat.parse(currentDateString2))
        val formattedDateString3 = outputFormat.format(inputFormat.parse(currentDateString3))

        val sdf = SimpleDateFormat("dd/M/yyyy hh:mm:ss")
        sdf.parse(formattedDateString)
        val todayDate = sdf.parse(now)
        val afterDeploy = sdf.parse(formattedDateString2)
        val afterDay = sdf.parse(formattedDateString3)

        // Promotional vouchers are only applied within the promotion period
        if (todayDate != null) {
            // Both bounds are exclusive: the promotion applies only strictly after the start and
            // strictly before the end.
            if(todayDate.after(afterDeploy) && todayDate.before(afterDay)){
                // Each listed item hash maps to one promotional code. The third promotion also
                // requires a series order. The price text is replaced after onVoucherGet so the
                // discount shows at once.
                if (hashMovie == "eg3brEvXlvMVok2") {
                    onVoucherGet(VOUCHER_CODE_1)
                    textPriceOrder.text = "Rp 0"
                } else if(hashMovie == "EeOpKMv8JQVJ42D") {
                    onVoucherGet(VOUCHER_CODE_2)
                    textPriceOrder.text = "Rp 0"
                }else if(hashMovie == "B6Dwdp10p1Xzjry" && orderType == 4){
                    onVoucherGet(VOUCHER_CODE_3)
                    textPriceOrder.text = "Diskon 100 %"
                }else{
                    // A typed promotional code that does not match this item only gets a message.
                    // No voucher state changes.
                    if(callSearch){
                        showToast("Voucher tidak dapat dipakai untuk film ini", this)
                    }
                }
            }else{
                // Outside the window a typed promotional code is rejected with a message, and the
                // automatic calls do nothing.
                if(callSearch){
                    showToast("Voucher sudah tidak berlaku", this)
                }
            }
        }
    }

    override fun attachView() {
    }

    override fun detachView() {
    }


    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        super.onDestroy()
    }


    /**
     * The three codes are compared with the typed voucher in callSearchVoucher and applied by
     * pasteVoucher. The two request codes tag startActivityForResult calls for onActivityResult.
     */
    companion object {
        const val VOUCHER_CODE_1 = "ANDFILKOPGAYO"
        const val VOUCHER_CODE_2 = "ANDFILKOPDUA"
        const val VOUCHER_CODE_3 = "ANDROIDARAH"
        const val PAYMENT_REQ = 100
        const val VOUCHER_REQ = 101
    }


    /**
     * Called by the payment SDK when its UI flow ends. A non-null response is handled by its
     * status, and otherwise the cancelled flag and the "invalid" status are checked in turn.
     */
    override fun onTransactionFinished(result: TransactionResult) {
        if (result.response != null) {
            val transactionResponse = result.response
            // Only "success" leaves this screen. "pending" and "failed" just show a toast, and any
            // other status with a response does nothing.
            when (result.status) {
                "success" -> {
                    // Completion is logged only when payMent stored a non-zero amount.
                    if (payPrice != 0){
                        completedPaymentEventLog(hashId, titleDetailOrder.text.toString(), transactionResponse.orderId, payPrice, voucherCode ?: "", voucherammout)
                    }
                    Toast.makeText(this, "Transaction Sukses ${transactionResponse.transactionId}", Toast.LENGTH_LONG).show()

                    val gson = Gson()

                    val intent = Intent(this, DetailPaidActivity::class.java)
                    intent.putExtra("type", orderType)
                    when (orderType) {
                        5 -> {
                            intent.putExtra("dataPackage", tagDetailPackage)
                        }
                        4 -> {
                            intent.putExtra("detaildata", gson.toJson(seriesResponse))
                        }
                        else -> {
                            intent.putExtra("detaildata", gson.toJson(titleDetailResponse))
                        }
                    }
                    startActivity(intent)
                    finish()

                }
                "pending" ->
                    Toast.makeText(this, "Transaction Pending ${transactionResponse.transactionId}", Toast.LENGTH_LONG).show()
                "failed" ->
                    Toast.makeText(this, "Transaction Failed${transactionResponse.transactionId}", Toast.LENGTH_LONG).show()
            }
            result.response.validationMessages

        } else if (result.isTransactionCanceled) {
            // A cancelled flow is logged as a cancellation but shown to the user as a failure.
            cancelPaymentEventLog(hashId, titleDetailOrder.text.toString())
            Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show()
        } else {
            // Without a response the transaction id may be missing, so the invalid message falls
            // back to an empty suffix.
            if (result.status.equals("invalid")) {
                Toast.makeText(this, "Transaction Invalid${result.response?.transactionId ?: ""}", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this, "Something Wrong", Toast.LENGTH_LONG).show()
            }
        }
    }

}
