/*
 * Lists the user's vouchers and builds the bottom-sheet dialogs for entering, checking and
 * confirming a voucher code. MyVoucherActivity hands MyVoucherViewModel.listMyVoucher to a
 * MyVoucherAdapter and refreshes the list when isSuccess turns true. voucherDialogBottomSheet
 * wires a code field whose input goes through onSearch. A few fixed codes are resolved locally by
 * pasteVoucher; any other code is validated and then fetched through DetailViewModel. The result
 * fills the success or not-valid card and goes to ActionDialogVoucher. Constant.HASHIDAPPSFLYER is
 * shared state: a non-empty value pre-fills the field and searches it, and closing either screen
 * clears it.
 */
package com.bravazo.online.presentation.profile

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bravazo.online.data.detail.model.payment.VoucherData
import com.bravazo.online.databinding.ActivityMyVoucherBinding
import com.bravazo.online.presentation.detail.DetailViewModel
import com.bravazo.online.utils.Constant
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.toVisibilityOrGone
import com.bravazo.online.utils.visitMyVoucherEventLog

import org.koin.android.ext.android.inject
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.bravazo.online.R
import com.bravazo.online.databinding.PopupBottomsheetConfirmBinding
import com.bravazo.online.databinding.PopupVoucherBinding
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.utils.formatRupiah
import com.bravazo.online.utils.getWindowHeight
import com.bravazo.online.utils.setupFullHeight
import com.bravazo.online.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Screen listing the user's vouchers; choosing "use" on an item opens the confirmation sheet from
 * showConfirmDialogUsingVoucher.
 */
class MyVoucherActivity : AppCompatActivity() {
    lateinit var binding: ActivityMyVoucherBinding
    lateinit var adapter: MyVoucherAdapter
    /**
     * All three dependencies are resolved lazily by Koin's inject on first access.
     */
    private val viewModel: MyVoucherViewModel by inject()
    private val prefManager: PrefManager by inject()
    private val detailViewModel: DetailViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyVoucherBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        adapter = MyVoucherAdapter(viewModel.listMyVoucher, object : MyVoucherAdapter.MyVoucherListener {
            override fun onUsingVoucher(data: VoucherData) {
                showConfirmDialogUsingVoucher(prefManager, data)
            }
        }, detailViewModel, this)

        binding.run {
            closeVoucher.setOnClickListener {
                onBackPressed()
            }

            rvVoucher.adapter = adapter
            rvVoucher.layoutManager = LinearLayoutManager(this@MyVoucherActivity)
        }

        // Only a true value refreshes: the list is set to GONE when empty, and the adapter is told
        // to redraw.
        viewModel.isSuccess.observe(this){
            if (it){
                binding.run {
                    rvVoucher.visibility = viewModel.listMyVoucher.isNotEmpty().toVisibilityOrGone()
                    adapter.notifyDataChanged()
                }
            }
        }
        // The load starts after the observer is in place.
        viewModel.getMyVoucher()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first creation.
        visitMyVoucherEventLog()
        Log.d("CekSound","visitMyVoucherEventLog")
    }

    /**
     * Clearing the shared code stops voucherDialogBottomSheet from pre-filling and auto-searching
     * it the next time it opens.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Constant.HASHIDAPPSFLYER = ""
    }
}

/**
 * Shows a one-button confirmation sheet for a chosen voucher. The voucher is saved through
 * prefManager.saveCurrentVoucher in the dismiss listener. It is therefore stored however the sheet
 * closes: by the confirm button, by swiping, or by tapping outside. Confirming also restarts
 * MainActivity as the only activity of a fresh task, because CLEAR_TASK removes the current back
 * stack.
 */
fun Activity.showConfirmDialogUsingVoucher(
    prefManager: PrefManager,
    data: VoucherData
) {

    val binding: PopupBottomsheetConfirmBinding =
        PopupBottomsheetConfirmBinding.inflate(LayoutInflater.from(this))
    val dialogConfirm = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

    binding.ivImageInfo.isVisible = true
    binding.tvTitleConfirm.text = getString(R.string.voucher_berhasil_terpasang_di_semua_film)
    binding.tvDescConfirm.isVisible = true
    binding.tvDescConfirm.text =
        getString(R.string.pilih_film_yang_akan_kamu_tonton_voucher_berlaku_1_x_pakai)
    binding.btnNegativeAction.isVisible = false
    binding.btnPositiveAction.text = getString(R.string.konfirmasi)
    binding.btnPositiveAction.setOnClickListener {
        dialogConfirm.dismiss()
        val intent = Intent(this@showConfirmDialogUsingVoucher, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
    dialogConfirm.setOnDismissListener {
        prefManager.saveCurrentVoucher(data)
    }
    if (dialogConfirm.isShowing) {
        dialogConfirm.dismiss()
    }
    dialogConfirm.setContentView(binding.root)
    dialogConfirm.show()
}

/**
 * Fills the given voucher sheet, wires its listeners and shows it. hashId is the title the code is
 * checked against, and a non-null priceMovie turns on the amount check. actionSearchVoucher
 * receives the applied voucher. When actionSearchVoucher is null, the use button instead opens the
 * confirmation sheet for the last voucher found. voucherData and mCardFAQ are local state captured
 * by the listeners, so they live as long as this dialog's callbacks.
 */
@SuppressLint("Range")
fun Activity.voucherDialogBottomSheet(
    binding: PopupVoucherBinding,
    bottomlSheetDialogVoucher: BottomSheetDialog,
    adapter: MyVoucherAdapter,
    detailViewModel: DetailViewModel,
    prefManager: PrefManager,
    actionSearchVoucher: ActionDialogVoucher? = null,
    detailType: Int? = null,
    hashId: String? = null,
    priceMovie: Long? = null,
    title:String="Gunakan Voucher Saya"
) {
    visitMyVoucherEventLog()
    Log.d("CekSound", "visitMyVoucherEventLog")
    var voucherData: VoucherData? = null
    var mCardFAQ = false
    // Stretches the sheet to the window height each time it is shown.
    bottomlSheetDialogVoucher.setOnShowListener {
        val bottomSheetDialog = it as BottomSheetDialog
        setupFullHeight(bottomSheetDialog, getWindowHeight())
    }
    binding.tvTitleVoucher.text = title
    // oldDateFormat reads the server's expired_at ("yyyy-MM-dd HH:mm"), and dateFormat renders it
    // as day, short month name and year for the expiry label.
    val dateFormat = SimpleDateFormat("dd MMM yyyy")
    val oldDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    // Opens a separate sheet of partner links. Each row starts an ACTION_VIEW intent for its web
    // page, which the system hands to a browser or a matching app.
    binding.clPartner.setOnClickListener {
        val bottomSheetDialog: BottomSheetDialog
        val partnerDialog: View =
            LayoutInflater.from(this).inflate(
                R.layout.popup_voucher_partner,
                findViewById(R.id.containerVoucherPartner)
            )
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

        partnerDialog.findViewById<ImageView>(R.id.closeVoucherPartner).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        partnerDialog.findViewById<ConstraintLayout>(R.id.clTokopedia).setOnClickListener {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://www.tokopedia.com/streaming/")
                )
            )
        }
        partnerDialog.findViewById<ConstraintLayout>(R.id.clShopee).setOnClickListener {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://shopee.co.id/m/bioskoponline-10rb")
                )
            )
        }
        partnerDialog.findViewById<ConstraintLayout>(R.id.clGotix).setOnClickListener {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://go-tix.id/events")
                )
            )
        }
        partnerDialog.findViewById<ConstraintLayout>(R.id.clLoket).setOnClickListener {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://www.loket.com/o/lkt-ZlViRDk")
                )
            )
        }
        if (bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(partnerDialog)
        bottomSheetDialog.show()
    }



    binding.rvVoucher.adapter = adapter
    binding.rvVoucher.layoutManager = LinearLayoutManager(this)
    // A fixed size lets RecyclerView skip re-measuring the list itself when only item contents
    // change.
    binding.rvVoucher.setHasFixedSize(true)

    // Applies the hard-coded promo vouchers for specific titles during their promo period
    fun pasteVoucher(
        actionSearchVoucher: ActionDialogVoucher?,
        detailType: Int?,
        context: Activity,
        hashId: String,
        isWarning: Boolean? = false
    ) {
        // The current time and the promo bounds are all turned into strings in one pattern and
        // parsed back with the same formatter, so the three Dates are compared on equal terms.
        val currentDate = Calendar.getInstance().time
        val dateString = SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.getDefault()).format(currentDate)

        val input: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        val dateFormat = SimpleDateFormat("dd/M/yyyy HH:mm:ss")
        val dateBeforeStartFilkomVoucher =
            dateFormat.format(input.parse("2021-03-31 00:00:00") as Date)
        val dateStartFilkomVoucher = dateFormat.format(input.parse("2021-04-01 00:00:00") as Date)
        val dateFilkomExpired = dateFormat.format(input.parse("2021-04-30 00:00:00") as Date)

        val dateFormatDateBiskopAndriod = SimpleDateFormat("dd/M/yyyy hh:mm:ss")
        val investmentDate = dateFormatDateBiskopAndriod.parse(dateString)
        val specifiedStartDate = dateFormatDateBiskopAndriod.parse(dateStartFilkomVoucher)
        val expiredFilkom = dateFormatDateBiskopAndriod.parse(dateFilkomExpired)

        if (investmentDate != null) {
            // Both bounds are exclusive, so a time exactly at the start or end instant takes the
            // "no longer valid" branch. Inside the window, each of the three listed hashIds maps
            // to its own code and is passed to onGetVoucher. The third hashId also needs
            // detailType 4.
            if (investmentDate.after(specifiedStartDate) && investmentDate.before(expiredFilkom)) {
                if (hashId == "eg3brEvXlvMVok2") {
                    actionSearchVoucher?.onGetVoucher("ANDFILKOPGAYO")
                } else if (hashId == "EeOpKMv8JQVJ42D") {
                    actionSearchVoucher?.onGetVoucher("ANDFILKOPDUA")
                } else if (hashId == "B6Dwdp10p1Xzjry" && detailType == 4) {
                    actionSearchVoucher?.onGetVoucher("ANDROIDARAH")
                } else {
                    // Toasts appear only when isWarning is true, as onSearch passes; the default
                    // false keeps the function silent.
                    if (isWarning == true) {
                        val text = "Kode voucher tidak dapat dipakai untuk film ini"
                        showToast(text, context)
                    }
                }
            } else {
                if (isWarning == true) {
                    val text = "Kode voucher sudah tidak berlaku"
                    showToast(text, context)
                }
            }
        }
    }

    // Hides the keyboard first, then resolves the code. The three fixed codes go to pasteVoucher,
    // and only when hashId is known. Every other code is validated against hashId, and on a 2xx
    // answer it is fetched with getVocher to fill the success card. Any other answer fills the
    // not-valid card.
    fun onSearch(s: String) {
        val inputMethodManager =
            this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)

        if (s == "ANDFILKOPDUA" || s == "ANDROIDARAH" || s == "ANDFILKOPGAYO") {
            if (hashId != null) {
                pasteVoucher(actionSearchVoucher, detailType, this, hashId, true)
            }
        } else {
            // The progress bar replaces the input while the requests run; the 2xx and error
            // branches below swap them back.
            binding.pbVoucher.isVisible = true
            binding.edtVcInput.isVisible = false
            // Observing with the activity as LifecycleOwner ties both callbacks to the activity's
            // lifecycle; the cast holds for an AppCompatActivity.
            detailViewModel.postVoucherValidate(s, hashId).observe(this@voucherDialogBottomSheet as LifecycleOwner) {
                if (it == null) return@observe
                if (it.code in 200..299) {
                    detailViewModel.getVocher(s).observe(this@voucherDialogBottomSheet as LifecycleOwner) {
                        if (it.code in 200..299) {
                            binding.pbVoucher.isVisible = false
                            binding.edtVcInput.isVisible = true
                            if (priceMovie != null) {
                                // With a price, the voucher must pass isValidVoucher and have
                                // either no id_title or one equal to hashId.
                                if (isValidVoucher(it.data.amount, priceMovie)) {
                                    if (it.data.id_title != null && it.data.id_title != hashId) {
                                        val text =
                                            getString(R.string.voucher_tidak_dapat_digunakan) + " untuk Film ini"
                                        showToast(text, this)
                                        binding.cardNotValid.isVisible = true
                                        binding.layoutVoucherSuccess.isVisible = false
                                        binding.tvDescNotValid.text = text
                                        binding.titleNotValid.text =
                                            getString(R.string.voucher_tidak_dapat_digunakan)
                                    } else {
                                        binding.layoutVoucherSuccess.isVisible = true
                                        binding.cardNotValid.isVisible = false
                                        binding.textVoucher.text = it.data.code
                                        if (!it.data.expired_at.isNullOrEmpty()) {
                                            binding.tvExpiredVoucher2.text =
                                                binding.root.context.getString(
                                                    R.string.format_voucher_expired,
                                                    dateFormat.format(
                                                        oldDateFormat.parse(
                                                            it.data.expired_at
                                                        ) ?: Date()
                                                    )
                                                )
                                        }
                                        // The applied amount is capped at the ticket price. For
                                        // example, a 15000 voucher on a 10000 title passes
                                        // isValidVoucher, and 10000 is sent to onGetVoucher.
                                        var amount = it.data.amount.toInt()
                                        if (amount > priceMovie) {
                                            amount = priceMovie.toInt()
                                        }
                                        actionSearchVoucher?.onGetVoucher(
                                            it.data.code,
                                            it.data.expired_at,
                                            amount,
                                            it.data.type
                                        )
                                        // Kept so the use button can open the confirmation sheet
                                        // when no actionSearchVoucher was given.
                                        voucherData = it.data
                                    }
                                } else {
                                    val text = getString(R.string.error_invalid_amount_voucher)
                                    showToast(text, this)
                                    binding.cardNotValid.isVisible = true
                                    binding.layoutVoucherSuccess.isVisible = false
                                    binding.tvDescNotValid.text =
                                        getString(R.string.error_invalid_amount_voucher)
                                    binding.titleNotValid.text =
                                        getString(R.string.voucher_tidak_dapat_digunakan)
                                }
                            } else {
                                // Without a price, no amount or title check runs and no callback
                                // fires; the voucher is only shown and stored for the use button.
                                voucherData = it.data
                                binding.layoutVoucherSuccess.isVisible = true
                                binding.cardNotValid.isVisible = false
                                binding.textVoucher.text = it.data.code
                                if (!it.data.expired_at.isNullOrEmpty()) {
                                    binding.tvExpiredVoucher2.text =
                                        binding.root.context.getString(
                                            R.string.format_voucher_expired,
                                            dateFormat.format(
                                                oldDateFormat.parse(
                                                    it.data.expired_at
                                                ) ?: Date()
                                            )
                                        )
                                }
                            }
                        } else {
                            // Validation passed but the fetch did not return 2xx, so the card
                            // reports the code as not found.
                            binding.pbVoucher.isVisible = false
                            binding.edtVcInput.isVisible = true
                            binding.layoutVoucherSuccess.isVisible = false
                            binding.cardNotValid.isVisible = true
                            binding.titleNotValid.text =
                                getString(R.string.voucher_tidak_ditemukan)
                            binding.tvDescNotValid.text =
                                getString(R.string.error_invalid_code_voucher)
                        }
                    }
                } else {
                    // Maps the server's error_code to a title and a hint, and any missing or
                    // unknown code falls back to "not found". Only EVV401-CT uses voucher_value,
                    // formatted as rupiah, as the ticket-price threshold; it is treated as 0 when
                    // absent.
                    Log.d("BioskopApp", "onSearch " + it?.data?.error_code)
                    binding.pbVoucher.isVisible = false
                    binding.edtVcInput.isVisible = true
                    val title: String
                    val text: String
                    if (it?.data?.error_code == "EVV401-CT") {
                        title = "Kode voucher tidak dapat digunakan di film ini!"
                        text =
                            "Kode voucher hanya berlaku untuk harga tiket film yang lebih besar dari " + (
                                it.data.voucher_value ?: 0
                            ).formatRupiah()
                    } else if (it?.data?.error_code == "EVV401-P") {
                        title = "Kode voucher tidak dapat digunakan di platform ini!"
                        text = "Pastikan kamu sudah memasukkan kode dengan benar."
                    } else if (it?.data?.error_code == "EVV402-VE") {
                        title = "Kode voucher sudah melewati masa berlaku!"
                        text = "Pastikan kamu sudah memasukkan kode dengan benar."
                    } else if (it?.data?.error_code == "EVV402-VQ") {
                        title = "Kode voucher sudah melewati batas penggunaan!"
                        text = "Pastikan kamu sudah memasukkan kode dengan benar."
                    } else if (it?.data?.error_code == "EVV402-VI") {
                        title = "Kode voucher tidak tersedia!"
                        text = "Pastikan kamu sudah memasukkan kode dengan benar."
                    } else if (it?.data?.error_code == "EVV402-VCS") {
                        title = "Kode voucher hanya berlaku dalam live concert!"
                        text = "Pastikan kamu sudah memasukkan kode dengan benar."
                    } else if (it?.data?.error_code == "EVV406") {
                        title = "Kode voucher sudah digunakan!"
                        text = "Pastikan kamu sudah memasukkan kode dengan benar."
                    } else if (it?.data?.error_code == "EVV402-VQ") {
                        title = "Kode voucher sudah melewati batas penggunaan!"
                        text = "Pastikan kamu sudah memasukkan kode dengan benar."
                    } else {
                        title = "Kode voucher tidak ditemukan"
                        text = "Pastikan kamu sudah memasukkan kode dengan benar."
                    }
                    binding.cardNotValid.isVisible = true
                    binding.layoutVoucherSuccess.isVisible = false
                    binding.titleNotValid.text = title
                    binding.tvDescNotValid.text = text
                }
            }
        }
    }
    // A pending shared code is put in the field, given the submit arrow and searched at once.
    // onSearch is a local function, so this call must stay after its declaration.
    if (Constant.HASHIDAPPSFLYER.isNotEmpty()) {
        binding.edtVcInput.setText(Constant.HASHIDAPPSFLYER)
        binding.edtVcInput.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.arrow_right_square_not_fill,
            0
        )
        onSearch(binding.edtVcInput.text.toString())
    }
    binding.edtVcInput.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

            val text = s.toString()
            // The submit arrow at the right end appears only once more than 2 characters are
            // typed. The touch listener below treats a tap on it as submit.
            if (text.length > 2) {
                binding.edtVcInput.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_right_square_not_fill,
                    0
                )
            } else {
                binding.edtVcInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // Forces upper case. setText calls this watcher again, but the second pass finds the
            // text already upper case and stops. The cursor is moved to the end because setText
            // resets it.
            if (text != text.uppercase(Locale.ROOT)) {
                binding.edtVcInput.setText(text.uppercase(Locale.ROOT))
                binding.edtVcInput.setSelection(binding.edtVcInput.length())
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    // Enter submits only on key down. Returning true consumes that event, so the field does not
    // also handle the key.
    binding.edtVcInput.setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
            onSearch(binding.edtVcInput.text.toString())
            return@setOnKeyListener true
        }
        false
    }

    binding.edtVcInput.setOnTouchListener { _, event ->
        if (event != null) {
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundDrawables[2] is the right-hand drawable. Only taps from width minus icon
                // width onward submit: a 600 px field with a 48 px icon accepts x >= 552. With no
                // icon the width is 0, so taps inside the field do not submit.
                val drawableWidth =
                    binding.edtVcInput.compoundDrawables[2]?.bounds?.width() ?: 0
                if (event.x >= binding.edtVcInput.width - drawableWidth) {
                    onSearch(binding.edtVcInput.text.toString())
                    return@setOnTouchListener true
                }
            }
        }
        false
    }

    // Clears the shared code and closes the sheet. Without a callback, the last accepted voucher
    // goes to the confirmation sheet; with one, the callback is told the dialog closed.
    binding.btnGunakanVoucher.setOnClickListener {
        Log.d("BioskopApp", "btnGunakanVoucher 1")
        Constant.HASHIDAPPSFLYER = ""
        bottomlSheetDialogVoucher.dismiss()
        if (actionSearchVoucher == null) {
            Log.d("BioskopApp", "btnGunakanVoucher 1 $actionSearchVoucher")
            voucherData?.let { data -> this.showConfirmDialogUsingVoucher(prefManager, data) }
        }
        actionSearchVoucher?.onDialogVoucherDismiss()
    }
    // Closes without applying anything, and still clears the shared code so it is not searched
    // again on the next open.
    binding.closeVoucher.setOnClickListener {
        Constant.HASHIDAPPSFLYER = ""
        bottomlSheetDialogVoucher.dismiss()
        actionSearchVoucher?.onDialogVoucherDismiss()
    }
    // Each tap toggles the detail text, and the label switches between the close and detail
    // strings.
    binding.textDetailVoucher.setOnClickListener {
        mCardFAQ = !mCardFAQ
        binding.tvDetailVoucher.visibility = mCardFAQ.toVisibilityOrGone()
        if (mCardFAQ) {
            binding.textDetailVoucher.text = it.context.getString(R.string.tutup)
        } else {
            binding.textDetailVoucher.text = it.context.getString(R.string.detail)
        }

    }

    // The caller supplies the dialog, so one that is already showing is closed before its content
    // is replaced and it is shown again.
    if (bottomlSheetDialogVoucher.isShowing) {
        bottomlSheetDialogVoucher.dismiss()
    }
    bottomlSheetDialogVoucher.setContentView(binding.root)
    bottomlSheetDialogVoucher.show()
}

/**
 * Accepts a voucher only when price minus amount is a multiple of 5000. For price 20000, amount
 * 10000 leaves 10000, so it is valid. Amount 12000 leaves 8000, remainder 3000, so it is invalid.
 * Kotlin's % keeps the dividend's sign, so amount 15000 leaves -5000, remainder 0, which is valid,
 * and onSearch then caps the amount at the price.
 */
fun isValidVoucher(amountVoucher: Long, priceMovie: Long): Boolean {
    return (priceMovie - amountVoucher) % 5000L == 0L
}
