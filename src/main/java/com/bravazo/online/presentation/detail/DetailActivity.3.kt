package com.bravazo.online.presentation.detail

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.amazonaws.services.logs.model.InputLogEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.consumePurchase
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.order.model.CalculateData
import com.bravazo.online.data.order.model.PaymentInvoiceData
import com.bravazo.online.data.order.model.PaymentsData
import com.bravazo.online.data.profile.model.InvoiceStatus
import com.bravazo.online.data.profile.model.NewInvoiceData
import com.bravazo.online.data.profile.model.NewPaymentData
import com.bravazo.online.presentation.detail.adapter.SeriesAdapter
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.utils.ErrorWrapper
import com.bravazo.online.utils.formatRupiah
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.showAppCompatAlertAction
import com.bravazo.online.utils.toVisibilityOrGone
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers

class DetailActivity : BaseActivity(), SeriesAdapter.SeriesCallBack {

    val paymentMethodVoucher = ""
    private lateinit var bootomSheetViewPaymentMethod: View
    lateinit var bootomSheetViewOrder: View
    var bottomlSheetDialogOrder: BottomSheetDialog? = null
    private var bottomlSheetDialogPaymentMethod: BottomSheetDialog? = null

    var orderId: String? = null
    var purchaseToken: String? = null
    var updateByPurchaseToken = false
    var voucherammout = 0
    var grossAmount = 0
    private var statusGoogle: String? = null
    val listLogEvent = mutableListOf<InputLogEvent>()
    private var cancelStatus = false

    var billingClient: BillingClient? = null
    private val skuList: MutableList<String> = emptyList<String>().toMutableList()

    var codeVoucher = ""
    private var openDialog = false
    private var voucherId: String? = null
    private var newPayCode: String? = null
    private var fromActionDialog = false
    private var hasCheckedPurchaseData = false
    var urlMovie: String? = null

    private fun onShimmerLoadingChanged(loading: Boolean?) {
        Log.d("BioskopApp", "orderViewModel $urlMovie")
        // A null loading value throws here; callers must always send true or false.
        val shouldShow = loading!!
        findViewById<ShimmerFrameLayout>(R.id.shDetail).visibility = shouldShow.toVisibilityOrGone()
        // The progress bar and the in-app purchase row are always toggled opposite to each other,
        // and only while the payment method sheet is open.
        if (bottomlSheetDialogPaymentMethod?.isShowing == true) {
            bootomSheetViewPaymentMethod.findViewById<ProgressBar>(R.id.progress).visibility =
                shouldShow.toVisibilityOrGone()
            bootomSheetViewPaymentMethod.findViewById<LinearLayout>(R.id.rlInAppPurchase).visibility =
                (!shouldShow).toVisibilityOrGone()
        }
    }

    private fun onCalculateDataChanged(data: CalculateData?) {
        if (data != null) {
            val voucher = data?.voucher ?: 0
            val price = data.price
            tvUseVoucher()
            Log.d("BioskopApp", "Voucher price 1 ${data.price}")
            // A voucher worth at least the price switches payment to the voucher method, which
            // hides the totals below and shows the order as free.
            if (codeVoucher.isNotEmpty() && voucher >= price) {
                newPayCode = paymentMethodVoucher
            }
            // Reopens the order dialog whenever a calculation arrives while openDialog is set.
            if (openDialog) {
                Log.d("BioskopApp", "orderDialog orderViewModel.calculateData openDialog")
                orderDialog(true, isPreOrder())
            }
            if (bottomlSheetDialogOrder?.isShowing == true) {
                bootomSheetViewOrder.also {
                    Log.d("BioskopApp", "bootomSheetViewOrder ${data}")
                    it.findViewById<TextView>(R.id.tvPriceMovieOrder).text =
                        formatRupiah(data.price)
                    it.findViewById<TextView>(R.id.tvFeeAdminOrder).text =
                        formatRupiah(data?.admin_fee ?: 0)
                    it.findViewById<TextView>(R.id.tvTaxOrder).text = data?.gross_tax?.let { it1 ->
                        formatRupiah(
                            it1
                        )
                    }
                    // The voucher row is shown only for a non-null, non-zero voucher.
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
                    // These fields are only overwritten when the server sends a value, so a
                    // missing field keeps the previous voucher or total.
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
                    // Shows the stored grossAmount, which may come from an earlier calculation
                    // when this one has no gross_amount.
                    it.findViewById<TextView>(R.id.tvTotalPayment).text =
                        formatRupiah(grossAmount)

                    data?.voucher?.let { voucher ->
                        it.findViewById<TextView>(R.id.tvInfoDiscountVoucher).text =
                            "-${formatRupiah(voucher)}"
                    }
                }
            }
        }else{
            if (openDialog) {
                // Calculation failed: reopen the dialog unless the call came from a dialog action.
                if (!fromActionDialog) {
                    Log.d("BioskopApp", "orderDialog orderViewModel.calculateData it == null openDialog ${fromActionDialog}")
                    orderDialog(true, isPreOrder())
                }
            }

            if (bottomlSheetDialogOrder?.isShowing == true) {
                // The error text is matched on "Voucher" to turn off ticket use when the voucher
                // was rejected.
                if ((orderViewModel.errorMessage.value.toString()).contains("Voucher")) {
                    detailViewModel.setUsingTicket(false)
                    Log.d("BioskopApp", "isUsingTicket setUsingTicket2 false")
                }
            }
        }
    }

    private fun onLoginRequiredError(error: ErrorWrapper?) {
        (error ?: return)
            .withContext(this)
            ?.let { message ->
                showAppCompatAlertAction(
                    message,
                    action1 = { startActivity(Intent(this, LoginActivity::class.java)) }
                )
                Log.d("BioskopApp", "detailViewModel.navigateToLogin 5")
            }
    }

    private fun onOrderLoginError(error: ErrorWrapper?) {
        (error ?: return)
            .withContext(this)
            ?.let { message ->
                prefManager.clear()
                showAppCompatAlertAction(
                    message,
                    action1 = { startActivity(Intent(this, LoginActivity::class.java)) }
                )
                Log.d("BioskopApp", "orderViewModel.navigateToLogin 5")
            }
    }

    private fun onProgressConfirmChanged(loading: Boolean?) {
        // A null value is treated as not loading.
        showProgressConfirm(loading ?: false)
    }

    private fun onPaymentInvoiceReceived(data: PaymentInvoiceData?) {
        (data ?: return).let {
            // orderId must be stored before createPayment, since later steps check it.
            orderId = it.invoice_id
        }
        createPayment()
    }

    private fun onPaymentsReceived(data: PaymentsData?) {
        (data ?: return).let {

            // Base price is the promo price when one is set, otherwise the normal price. Example:
            // price 50000, promo 0, voucher 20000 gives 30000 to bill; a voucher of 50000 or more
            // gives 0 or less and skips billing.
            var amountWithoutVoucher =
                (if (promoMovie == 0L) (priceMovie) else (promoMovie)).toInt()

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
                // Free order: marked paid without Google billing. It is posted only once an
                // invoice id exists.
                cancelStatus = false
                statusGoogle = "paid"
                if (orderId != null) {
                    postPaymentGoogle()
                }
            }
        }
    }

    private fun onPaymentValidated(data: NewPaymentData?) {
        (data ?: return).let {
            // A normal order (orderId set, not resumed from an old purchase token) goes straight
            // to the success page.
            if (orderId != null && !updateByPurchaseToken) {
                listLogEvent.add(
                    InputLogEvent().withMessage(
                        getMassageLog("RESULT SUCCESS from API VALDATE PAYMENT")
                    ).withTimestamp(System.currentTimeMillis())

                )
                Log.d("BioskopApp", "paymentsValidateData transactionSuccessPage()")
                transactionSuccessPage()
            } else {

                // The voucher covered everything, so no Google charge is needed.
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
                    // Bills the server's gross amount from calculateData; nothing is billed if no
                    // calculation has arrived yet.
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

    private fun onPurchaseHistoryReceived(dataHistory: List<NewInvoiceData>?) {
        (dataHistory ?: return).let {
            var founded = false
            // Set before the query finishes, so this marks that a check was started, not that it
            // succeeded.
            hasCheckedPurchaseData = true
            val purchaseTokenSkuList = ArrayList<String>()
            // The history query is asynchronous, so everything below, including the fallback
            // billing, runs in its callback rather than before this method returns.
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
                            // A record's SKUs must equal skuList exactly, as a whole list in the
                            // same order; only those purchase tokens are candidates for consuming.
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
                        // Only unpaid invoices with at least one payment are checked; paid ones
                        // keep their Google purchase.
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
                                                // Consuming runs on the main dispatcher after the
                                                // callback has moved on, so purchaseToken and
                                                // updateByPurchaseToken are set later than founded.
                                                // With several matches, the last one launched leaves
                                                // its token here.
                                                launch(Dispatchers.Main) {
                                                    billingClient?.consumePurchase(consumeParams)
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
                // No pending purchase to reuse, so a new one starts for the current calculated
                // gross amount, or 0 when the server sent none.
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
}
