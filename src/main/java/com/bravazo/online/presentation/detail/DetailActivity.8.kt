package com.bravazo.online.presentation.detail

import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.detail.model.TitleDetailResponse
import com.bravazo.online.data.detail.model.series.SeriesResponse
import com.bravazo.online.data.home.model.TagDetailData
import com.bravazo.online.data.order.model.PayMethodData
import com.bravazo.online.databinding.PopupVoucherBinding
import com.bravazo.online.presentation.detail.adapter.SeriesAdapter
import com.bravazo.online.presentation.detail.instruction.HowToPayInstructionActivity
import com.bravazo.online.presentation.order.RetailOptionsActivity
import com.bravazo.online.presentation.profile.voucherDialogBottomSheet
import com.bravazo.online.utils.confirmPaymentEventLog
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.openLinkOrAppDeeplink
import com.bravazo.online.utils.setupFullHeight
import com.bravazo.online.utils.getWindowHeight
import com.bravazo.online.utils.toVisibilityOrGone
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref

class DetailActivity : BaseActivity(), SeriesAdapter.SeriesCallBack {

    lateinit var titleDetailResponse: TitleDetailResponse
    lateinit var seriesResponse: SeriesResponse
    val listPaymentMethod = mutableListOf<PayMethodData>()
    private var bottomlSheetDialogPaymentMethod: BottomSheetDialog? = null
    var bottomlSheetDialogOrder: BottomSheetDialog? = null
    private lateinit var bootomSheetViewPaymentMethod: View

    lateinit var bottomlSheetDialogVoucher: BottomSheetDialog
    private lateinit var bootomSheetViewVoucher: View

    private var detailType: Int = 0
    var hashId: String? = null

    var voucherammout: Int = 0

    private var voucherId: String? = null
    private var isCloseVoucher = false

    var codeVoucher: String? = null
    var typeVoucher: String? = null

    var tagDetailDataPackage: TagDetailData? = null

    var grossAmount: Int = 0

    /**
     * The launcher is registered as a property initializer because the Activity Result API
     * requires registration before the activity is started.
     */
    private val resultLauncherGooglePay: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onGooglePayResult(result)
        }
    lateinit var paymentMethodGoogleCode: String

    /**
     * This one listener is shared by every retail-purchase entry and opens RetailOptionsActivity
     * with the current hashId.
     */
    private val clickBuyTicket = View.OnClickListener { view -> openRetailOptions(this, view) }

    private fun orderDialogOnShow(activity: DetailActivity, di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        // The order sheet is stretched to the full window height when it is shown.
        setupFullHeight(dialog, activity.getWindowHeight())
    }

    private fun closeOrderDialog(activity: DetailActivity, view: View) {
        activity.bottomlSheetDialogOrder?.dismiss()
    }

    private fun bindDurationInfo(thisApply: View, activity: DetailActivity, isExpand: Boolean?) {
        // A null flag means there is no state yet, so the views keep their current look.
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

    private fun bindTicketPlaced(thisApply: View, activity: DetailActivity, usingTicket: Boolean?) {
        val boundUsingTicket = usingTicket ?: return
        thisApply.findViewById<CardView>(R.id.rlTicketPlaced).visibility = boundUsingTicket.toVisibilityOrGone()

        Log.d("BioskopApp", "isUsingTicket2 $boundUsingTicket")
        // calcuLatePay runs at most once, while hasCalledCalculate is still false.
        // paymentMethodGoogleCode is lateinit and must be assigned before this is reached with
        // true.
        if (boundUsingTicket && !activity.orderViewModel.hasCalledCalculate
        ) {
            activity.calcuLatePay(activity.paymentMethodGoogleCode,
                activity.getString(R.string.google_pay) )
        }
        // The voucher entry row is the inverse of the placed-ticket card, so exactly one of the
        // two is visible.
        thisApply.findViewById<LinearLayout>(R.id.llUsingVoucher).visibility = (boundUsingTicket == false).toVisibilityOrGone()
    }

    private fun openVoucherFromOrder(activity: DetailActivity, view: View) {
        activity.bottomlSheetDialogOrder?.dismiss()
        activity.popMyVoucher(1)
    }

    private fun openHowToPay(activity: DetailActivity, view: View) {
        val intent = Intent(activity, HowToPayInstructionActivity::class.java)
        intent.putExtra("hashId", activity.hashId)
        intent.putExtra("getTitleMovie", activity.getTitleMovie())
        activity.startActivity(intent)
    }

    /**
     * total is a Ref.LongRef, so its element is read when the click is handled rather than when
     * the listener was built.
     */
    private fun confirmPayment(thisApply: View, activity: DetailActivity, total: Ref.LongRef, view: View) {

        // The button is disabled before either path starts, so repeated taps cannot start a second
        // purchase. Neither branch here enables it again.
        thisApply.findViewById<Button>(R.id.btnNext).isEnabled = false

        confirmPaymentEventLog(activity,activity.hashId,activity.getTitleMovie(), activity.voucherId, activity.voucherammout, activity.grossAmount)

        Log.d("BioskopApp", "Voucher btnNext ${activity.voucherammout != 0 && total.element == 0L} ${activity.voucherammout} ${total.element}")
        // This is the free-ticket path. It runs only when a voucher amount is set and the total
        // has reached zero. The ticket is then claimed through buyFreeTicket and the
        // payment-option screen is skipped. A zero total without a voucher goes to the else
        // branch.
        if (activity.voucherammout != 0 && total.element == 0L) {
            launch(Dispatchers.Main) {

                val params = mapOf("hashId" to activity.hashId)

                val paymentTransaction =
                    activity.orderViewModel.buyFreeTicket(params)

                withIdlingResource(R.id.parentViewIdlingRes) {
                    paymentTransaction.collect {

                        when (it) {
                            is Resource.Loading -> {
                                loadingVisibility(activity, true)

                            }
                            is Resource.Success -> {
                                loadingVisibility(activity, false)

                                // A successful response can still carry a failure code in its
                                // body. Only code 200 counts as bought; otherwise the server
                                // message is shown, or the generic failure text if there is none.
                                if (it.data?.code == 200) {

                                    // The ticket count is stored only when the response includes
                                    // it, so a missing count leaves the earlier value.
                                    if (it.data?.data?.totalTicket != null) {
                                        activity.orderViewModel.setTotalTicket(it.data?.data?.totalTicket.toString())
                                    }

                                    navToSuccessOrder(activity)
                                } else {
                                    activity.showMsgPopup(
                                        message = it.data?.message ?: activity.getString(
                                            R.string.pembayaran_gagal
                                        )
                                    )
                                }
                            }
                            is Resource.Error -> {
                                loadingVisibility(activity, false)

                                var msg = it.message

                                // A host-resolution failure means no reachable network, so it is
                                // shown as the 503 message instead of the raw exception text.
                                if (it.message?.contains("Unable to resolve host") == true ||
                                    it.message?.contains("Unable to resolve host") == true
                                )
                                    msg = activity.getString(R.string.error_message_503)

                                activity.showMsgPopup(message = msg ?: activity.getString(R.string.pembayaran_gagal))
                            }
                        }
                    }
                }
            }

            Log.d("BioskopApp","btnNext voucherammout "+activity.getPriceMovie().toInt())

        } else {
            // The paid path relies on a calculation already held by the view model. If none has
            // been stored yet, nothing is launched.
            val calculateData = activity.orderViewModel.getCalculateData().value
            calculateData?.let { calcuLate ->
                launch(Dispatchers.Main) {
                    navToPaymentOption(calcuLate, activity)
                }
            }
        }
    }

    private fun cancelTicketFromOrder(activity: DetailActivity, view: View) {
        activity.cancelTicketDialog()
    }

    private fun toggleDetailDuration(activity: DetailActivity, view: View) {
        // A missing value counts as collapsed, so the first tap expands the section.
        activity.detailViewModel.setShowingDetailDuration(!(activity.detailViewModel.isShowingDetailDuration.value ?: false))
    }

    private fun toggleDetailTicket(activity: DetailActivity, view: View) {
        activity.detailViewModel.setShowingDetailTicket(!(activity.detailViewModel.isShowingDetailTicket.value ?: false))
    }

    fun getTitleMovie(): String {

        // The package tag is tried first, then the series, then the title detail, with an empty
        // string last. seriesResponse is read whenever the package has no name, so it must already
        // be assigned even for titles.
        return tagDetailDataPackage?.name ?: seriesResponse.data?.title ?: titleDetailResponse.data?.name ?: ""
    }

    private fun getLimitMovie(): Long {

        // The limit uses the same source order. A series duration is widened to Long and used as
        // the limit, and 0 means none was found.
        return tagDetailDataPackage?.limit ?: seriesResponse.data?.duration?.toLong() ?: titleDetailResponse.data?.limit ?: 0
    }

    private fun getDurationMovie(): Long {
        return titleDetailResponse.data?.movies?.duration ?: 0
    }

    fun getPriceMovie(): Long {
        // The normal price uses the same source order as the title, and 0 when none is set.
        return tagDetailDataPackage?.price?.normal ?: seriesResponse.data?.price ?: titleDetailResponse.data?.price?.normal ?: 0
    }

    private fun getPromoMovie(): Long {
        // The series is not consulted for a promo price; 0 means no promo was found.
        return tagDetailDataPackage?.price?.promo ?: titleDetailResponse.data?.price?.promo ?: 0
    }

    /**
     * Only a count of 1 builds and shows the voucher sheet; any other value does nothing.
     * bottomlSheetDialogVoucher is assigned only here, so it must not be read before the first
     * such call.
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
                    voucherDialogBottomSheet(binding, it, adapter,detailViewModel,getPrefManager(),popMyVoucherAction(this),detailType,hashId,getPriceMovie())
                }
            }
        }

    }

    private fun cancelTicketDialog() {
        val confirmView = LayoutInflater.from((this)).inflate(
            R.layout.popup_bottomsheet_confirm,
            findViewById(R.id.clRootConfirmPopup)
        )

        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

        Log.d("BioskopApp","hashId "+hashId+" - "+detailType)

        confirmView.findViewById<Button>(R.id.btnPositiveAction).setOnClickListener { dialog.dismiss() }

        confirmView.findViewById<Button>(R.id.btnNegativeAction).setOnClickListener {

            // Removing the voucher clears its code, type and amount together and drops the stored
            // voucher, so it is not restored later. isCloseVoucher records that the removal
            // happened.
            codeVoucher = ""
            typeVoucher = ""
            voucherammout = 0

            Log.e("BioskopApp", "Voucher voucherammout 6 " + 0)
            detailViewModel.setUsingTicket(false)
            Log.d("BioskopApp", "isUsingTicket setUsingTicket5 false")

            getPrefManager().removeCurrentVoucher()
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

    private fun paymentMethodDialog() {
        // Each call inflates a new view and dialog, so the listeners are bound again every time
        // the sheet opens.
        bootomSheetViewPaymentMethod = LayoutInflater.from((this)).inflate(
            R.layout.popup_paymentmethod,
            findViewById(R.id.dialogPaymentmethod)
        )

        bottomlSheetDialogPaymentMethod =
            BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

        bootomSheetViewPaymentMethod.findViewById<ImageView>(R.id.closePopupPayMethod).setOnClickListener {
            bottomlSheetDialogPaymentMethod?.dismiss()
        }

        // All three Google Play entries go through the result launcher, so whatever the
        // instruction screen returns reaches onGooglePayResult.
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
            openLinkOrAppDeeplink(this, getRedirectUrl())
        }

        bootomSheetViewPaymentMethod.findViewById<View>(R.id.llBuyTicket).visibility = isIdForBuyTicketRetail().toVisibilityOrGone()

        bootomSheetViewPaymentMethod.findViewById<View>(R.id.llBuyTicket).setOnClickListener(clickBuyTicket)
        bootomSheetViewPaymentMethod.findViewById<LinearLayout>(R.id.llBuyTicketTop).setOnClickListener(clickBuyTicket)
        bootomSheetViewPaymentMethod.findViewById<LinearLayout>(R.id.llBuyTicketBottom).setOnClickListener(clickBuyTicket)

        if (bottomlSheetDialogPaymentMethod != null && bottomlSheetDialogPaymentMethod!!.isShowing)
            bottomlSheetDialogPaymentMethod?.dismiss()

        bottomlSheetDialogPaymentMethod?.setContentView(bootomSheetViewPaymentMethod)

        bottomlSheetDialogPaymentMethod?.show()
    }

    private fun openRetailOptions(activity: DetailActivity, view: View) {
        val intent = Intent(activity, RetailOptionsActivity::class.java)
        intent.putExtra("hashId", activity.hashId)
        activity.startActivity(intent)
    }

}
