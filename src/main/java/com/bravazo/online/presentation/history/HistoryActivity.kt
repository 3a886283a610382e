/*
 * Shows the user's transaction history in a list, lets a row ask for an appeal of its invoice
 * payment, and shows one invoice's details in a bottom sheet. onCreate builds the screen, starts
 * loading the history, and observes error, loading and payment-validation data. The appeal
 * callback stores the tapped row in positionAppeal before calling appeal, so loading updates from
 * both view models are drawn on that row. A validated payment's invoice status is turned into a
 * matching alert message.
 */
package com.bravazo.online.presentation.history

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.profile.model.InvoiceData
import com.bravazo.online.data.profile.model.InvoiceStatus
import com.bravazo.online.databinding.ActivityHistoryBinding
import com.bravazo.online.databinding.PopupDetailTransaksiBinding
import com.bravazo.online.presentation.order.OrderViewModel
import com.bravazo.online.presentation.profile.ProfileViewModel
import com.bravazo.online.utils.formatRupiah
import com.bravazo.online.utils.getDate
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.showAppCompatAlert
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toVisibilityOrGone
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject

class HistoryActivity : BaseActivity() {

    /**
     * Null until the history first arrives; the loading observers use ?. so updates that come
     * earlier are dropped.
     */
    private var historyAdapter: HistoryAdapter? = null

    private lateinit var binding: ActivityHistoryBinding

    private val orderViewModel: OrderViewModel by inject()
    val profileViewModel: ProfileViewModel by inject()

    /**
     * Row of the last appeal tap, read by both loading observers. It starts at 0, so loading
     * events before any tap go to the first row.
     */
    var positionAppeal: Int = 0
    override fun attachView() {}

    override fun detachView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener {
            onBackPressed()
        }

        getTransaction()
        var error = profileViewModel.errorMessage
        error.observe(this) {
            // Null or empty messages are skipped, so no blank toast appears.
            if (it.isNullOrEmpty()) return@observe
            showToast(it, this)
        }

        // The appeal's loading shows on the row it was asked for.
        profileViewModel.isLoading.observe(this) {
            historyAdapter?.onLoadPosition(it, positionAppeal)
        }

        orderViewModel.isLoadingConfirm.observe(this) {
            // A null confirm-loading value is ignored, while profileViewModel.isLoading values are
            // passed on unchecked.
            if (it == null) return@observe
            historyAdapter?.onLoadPosition(it, positionAppeal)
        }

        orderViewModel.paymentsValidateData.observe(this) { data ->
            if (data == null) return@observe
            data.invoices?.status
            // USER_CANCEL and PROVIDER_CANCEL both show the cancelled text. Any other status,
            // including a null invoices, falls to the unpaid text.
            when (data.invoices?.status) {
                InvoiceStatus.PAID.status -> {
                    this.showAppCompatAlert(getString(R.string.transaction_success))
                }

                InvoiceStatus.USER_CANCEL.status -> {
                    this.showAppCompatAlert(getString(R.string.transaction_cancelled))
                }

                InvoiceStatus.PROVIDER_CANCEL.status -> {
                    this.showAppCompatAlert(getString(R.string.transaction_cancelled))
                }

                InvoiceStatus.EXPIRE.status -> {
                    this.showAppCompatAlert(getString(R.string.transaction_expired))
                }

                else -> {
                    this.showAppCompatAlert(getString(R.string.transaction_unpaid))
                }

            }

        }

    }

    private fun getTransaction() {
        launch {
            // The progress view stays up until the first history emission hides it at the
            // observer.
            showLoading(true)
            Log.d("BioskopApp", "profileViewModel.getHistoryTrasnsaction()")
            var transaction = profileViewModel.getHistoryTrasnsaction()
            transaction.observe(this@HistoryActivity) {
                Log.d("BioskopApp", "profileViewModel.getHistoryTrasnsaction() ${it.data}")
                showLoading(false)
                // Every emission builds a new adapter and replaces the old one, so the list is
                // redrawn whole. The callback sets positionAppeal before appeal() so the row's
                // loading state can follow the request.
                historyAdapter = HistoryAdapter(it.data as ArrayList<InvoiceData>, this@HistoryActivity, profileViewModel, object : HistoryAdapter.OnAppealTapped{
                    override fun onAppeal(data: InvoiceData, position: Int) {
                        positionAppeal = position
                        appeal(data.code)
                    }
                })
                binding.recHistory.adapter = historyAdapter
                // The layout manager is also set again on each emission, as a vertical,
                // non-reversed list.
                binding.recHistory.layoutManager = LinearLayoutManager(this@HistoryActivity, LinearLayoutManager.VERTICAL, false)
            }
        }
    }

    /** Asks for an appeal of the invoice's payment and shows the server's answer. */
    private fun appeal(code: String) {
        launch {
            // Each call observes a newly returned LiveData and shows an alert per answer; a null
            // message gives an empty alert.
            profileViewModel.getApealTrasnsaction(code).observe(this@HistoryActivity) { answer ->
                showAppCompatAlert(answer.message ?: "")
            }
        }
    }

    private fun showLoading(show: Boolean) {
        // The two views are shown one at a time: true shows only rlProgress, false shows only
        // llContent.
        binding.rlProgress.visibility = show.toVisibilityOrGone()
        binding.llContent.visibility = show.not().toVisibilityOrGone()
    }

    fun dialogHistory(invoiceData: InvoiceData) {
        // create a bottom sheet dialog
        val popupBinding = PopupDetailTransaksiBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        popupBinding.textPayment.text = invoiceData.code
        // created_at comes in "yyyy-MM-dd HH:mm:ss" form, as in the list. It is shown with a
        // short month name and without seconds.
        popupBinding.textDate.text = getDate(
            "yyyy-MM-dd HH:mm:ss",
            invoiceData.created_at,
            "dd MMM yyyy HH:mm"
        )
        popupBinding.titleFilm.text = invoiceData.name
        // gross_amount is converted to Long before formatRupiah is applied.
        popupBinding.price.text = invoiceData.gross_amount.toLong().formatRupiah()
        popupBinding.paymentMethod.text = invoiceData.payment.name
        popupBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
        if (dialog.isShowing) {
            dialog.dismiss()
        }

        // The content must be set before show() so the sheet opens with the filled-in details.
        dialog.setContentView(popupBinding.root)
        dialog.show()
    }

    override fun onStop() {
        // Only logs a warning before the normal stop handling.
        Log.w("onstop","App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        // Only logs a warning before the normal destroy handling.
        Log.w("ondestroy","App destroyed")
        super.onDestroy()
    }

}
