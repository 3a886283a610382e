/*
 * A bottom sheet that lets the user choose how to check out, and reports the choice back through
 * the action callback. The next button reports the first flag and closes the sheet. The QRIS row
 * posts an invoice built from hashedId and voucher through the activity-scoped PaymentViewModel,
 * then reports the second flag with the invoice id. Any dismissal that did not come from the next
 * button reports the third flag, and isBtnNext is the state that keeps those two paths apart.
 */
package com.bravazo.online.presentation.transaction.payment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bravazo.online.data.remote.Status
import com.bravazo.online.databinding.FragmentBottomSheetCheckoutOptionBinding
import com.bravazo.online.presentation.viewmodel.PaymentViewModel
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toRequestBody
import com.bravazo.online.utils.toVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

/**
 * Each call to action sets exactly one of the three flags. The fourth argument is the invoice id
 * on the QRIS path and "" otherwise.
 */
class BottomSheetCheckoutOptionFragment constructor(private var hashedId: String,
                                                    private var voucher: String,
                                                    private var action: (Boolean, Boolean, Boolean, String) -> Unit = { b1, b2, b3, s1 -> }) : BottomSheetDialogFragment() {

    private var _binding: FragmentBottomSheetCheckoutOptionBinding? = null
    // This throws if read while _binding is null, for example before onCreateView has run.
    private val binding get() = _binding!!

    private val paymentViewModel: PaymentViewModel by activityViewModels()

    // This is set only by the next button, so onDismiss skips the third-flag callback for that
    // path. The QRIS path leaves it false, so dismissing after an invoice arrives still reports
    // the third flag.
    private var isBtnNext = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetCheckoutOptionBinding.inflate(inflater, container, false)

        initUi()

        return binding.root
    }

    private fun initUi() {

        binding.tvDesc.text = "Anda kini memiliki lebih banyak opsi terkait checkout. Pilihan Anda akan menentukan:\n" +
                "• Siapa yang menjamin pembelian Anda, memproses pembayaran Anda, dan menyimpan setiap informasi pembayaran\n" +
                "• Siapa yang memberikan dukungan pelanggan untuk pembelian\n" +
                "• Manfaat apa saja yang tersedia dengan pembelian Anda"

        binding.btnRead.setOnClickListener {
            val urlIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://support.google.com/googleplay/answer/11174377")
            )
            startActivity(urlIntent)
        }

        binding.btnNext.setOnClickListener {
            isBtnNext = true
            action.invoke(true, false, false, "")
            dismiss()
        }

        // Choosing QRIS creates the QRIS invoice; its id reaches action.
        binding.clQris.setOnClickListener {
            postInvoices()
        }

    }

    private fun postInvoices() {
        Timber.d("bottomSheetCheckoutOptionFragment 3 postInvoices")
        // A single-element JSON array: a hashedId of abc becomes ["abc"].
        val itemsCart = "[\"${hashedId}\"]"
        // A voucher equal to the two-character text "" gives an empty additionals array []. Any
        // other value goes inside the brackets verbatim, so it must already be valid JSON: "V1"
        // with its quotes gives ["V1"].
        val additionalsCart = if (voucher != "\"\"") {
            voucher
        } else {
            ""
        }
        val jsonArrayItems = itemsCart
        val jsonArrayAdditionals = additionalsCart
        val json = "{\n" +
                "  \"items\": $jsonArrayItems,\n" +
                "  \"additionals\": [$jsonArrayAdditionals],\n" +
                "  \"payment_method\": \"ggl-mdt-qris\"\n" +
                "}"

        // The observer is bound to this fragment's lifecycle, so results delivered after
        // destruction do not reach binding. Each tap on the QRIS row posts a new request and adds
        // a new observer.
        paymentViewModel.postInvoices(
            true, true, toRequestBody(json)
        ).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    binding.pbPaymentMethod.toVisible()
                }

                Status.ERROR -> {
                    binding.pbPaymentMethod.toGone()
                    Timber.d("bottomSheetCheckoutOptionFragment 4 ${it.code} - ${it.message}")
                    Timber.e("Error: ${it.code} - ${it.message}")
                    showToast("${it.code} - ${it.message}", requireActivity())
                }

                Status.SUCCESS -> {
                    binding.pbPaymentMethod.toGone()
                    Timber.d("bottomSheetCheckoutOptionFragment 4 ${it.data?.data}")
                    // If the response has no invoice id, no callback is made and the sheet stays
                    // open.
                    it.data?.data?.invoiceId?.let { invoiceId ->
                        action.invoke(false, true, false, invoiceId)
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the dismiss() called by the next button. The
        // flag stops a second callback on that path.
        if (!isBtnNext) {
            action.invoke(false, false, true, "")
        }

        Timber.d("BottomSheetCheckoutOptionFragment onDismiss $isBtnNext")
    }

}
