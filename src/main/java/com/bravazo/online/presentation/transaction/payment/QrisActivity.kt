/*
 * Shows the QRIS payment screen for one invoice and keeps it in step with the server. Intent
 * extras read in onCreate set idInvoice and the product fields, and each onResume fetches the
 * invoice detail through PaymentViewModel. On success, initUi works out the product id and type
 * from the invoice, starts the expiry countdown, decodes the QR image and wires the buttons. The
 * invoice and countdown fields are shared between the LiveData observers and initUi. The cancel,
 * timeout and paid paths each leave for a detail screen, and the countdown and executor are
 * released in onDestroy.
 */
package com.bravazo.online.presentation.transaction.payment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bravazo.online.R
import com.bravazo.online.data.remote.Status
import com.bravazo.online.data.remote.response.invoice.HistoryInvoiceDetailResponse
import com.bravazo.online.databinding.ActivityQrisBinding
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.detail.DetailPaidActivity
import com.bravazo.online.presentation.viewmodel.PaymentViewModel
import com.bravazo.online.utils.cancelPaymentEventLog
import com.bravazo.online.utils.getDateString
import com.bravazo.online.utils.getExpiresTime
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale
import java.util.concurrent.Executors
import timber.log.Timber

@AndroidEntryPoint
class QrisActivity : Hilt_QrisActivity() {

    /**
     * Keys for the intent extras read in onCreate; each key's text is the same as its name, so
     * callers must use these exact strings.
     */
    companion object {
        var ID_PRODUCT = "ID_PRODUCT"
        var SLUG_PRODUCT = "SLUG_PRODUCT"
        var TITLE_PRODUCT = "TITLE_PRODUCT"
        var ID_INVOICE = "ID_INVOICE"
        var TYPE_PRODUCT = "TYPE_PRODUCT"
    }

    private lateinit var binding: ActivityQrisBinding
    private val paymentViewModel: PaymentViewModel by viewModels()

    /**
     * Stays null until the first successful load. It is replaced only when a success response
     * carries data, so an empty success keeps the previous invoice.
     */
    private var invoice: HistoryInvoiceDetailResponse? = null
    /**
     * Cancelled in initUi before a new timer is made and again in onDestroy, so no more than one
     * timer started here keeps ticking.
     */
    var countdown: CountDownTimer? = null
    /**
     * The one worker thread runs the QR download task; it is shut down in onDestroy.
     */
    private val executor = Executors.newSingleThreadExecutor()
    var idProduct = ""
    var slugProduct = ""
    var titleProduct = ""
    var voucherProduct = ""
    var idInvoice = ""
    /**
     * Starts from the TYPE_PRODUCT extra, then initUi overwrites it with 5 or 1 depending on the
     * loaded invoice.
     */
    var typeProduct = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrisBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A string template turns a missing extra into the text "null", not an empty string, so
        // these fields are never empty just because an extra is absent.
        idProduct = "${intent.getStringExtra(ID_PRODUCT)}"
        slugProduct = "${intent.getStringExtra(SLUG_PRODUCT)}"
        titleProduct = "${intent.getStringExtra(TITLE_PRODUCT)}"
        idInvoice = "${intent.getStringExtra(ID_INVOICE)}"
        // Falls back to 1 when the extra is absent.
        typeProduct = intent.getIntExtra(TYPE_PRODUCT, 1)
        // Applies the left, bottom and right system bar insets as margins on the root layout,
        // leaving the top margin alone. Returning CONSUMED stops child views from receiving the
        // same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clActivityQris) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            mlp.leftMargin = systemBars.left
            mlp.bottomMargin = systemBars.bottom
            mlp.rightMargin = systemBars.right
            v.layoutParams = mlp
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Runs on every resume, so coming back to this screen re-fetches the invoice and, through
     * initUi, restarts the countdown from the fresh expiry time.
     */
    override fun onResume() {
        super.onResume()
        toolbar()
        getHistoryInvoiceDetail()
    }

    override fun onDestroy() {
        countdown?.cancel()
        executor.shutdown()
        super.onDestroy()
    }

    private fun toolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.tvToolbar.text = "Proses pembayaran"
        // Builds a new confirmation sheet on every tap. The positive button only closes it, while
        // the negative button is the one that confirms and calls postPaymentCancel.
        binding.tvCancel.setOnClickListener {
            val view = LayoutInflater.from(this).inflate(
                R.layout.popup_bottomsheet_confirm_horizontal,
                findViewById(R.id.clRootConfirmPopup)
            )
            val mBottomSheetDialog =
                BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
            val imageView_image_confirm: ImageView = view.findViewById(R.id.ivImageConfirmHorizontal)
            val textView_title_confirm: TextView = view.findViewById(R.id.tvTitleConfirmHorizontal)
            val textView_desc_confirm: TextView = view.findViewById(R.id.tvDescConfirmHorizontal)
            val btnPositive_confirm: AppCompatButton = view.findViewById(R.id.btnPositiveActionHorizontal)
            val btnNegative_confirm: AppCompatButton = view.findViewById(R.id.btnNegativeActionHorizontal)
            imageView_image_confirm.visibility = View.GONE
            textView_desc_confirm.visibility = View.GONE
            textView_title_confirm.text = "Apakah kamu yakin ingin membatalkan pembayaran"
            textView_title_confirm.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            btnPositive_confirm.setOnClickListener {
                mBottomSheetDialog.dismiss()
            }
            btnNegative_confirm.setOnClickListener {
                mBottomSheetDialog.dismiss()
                postPaymentCancel()

            }
            if (mBottomSheetDialog.isShowing) mBottomSheetDialog.dismiss()
            mBottomSheetDialog.setContentView(view)
            mBottomSheetDialog.show()
        }
    }

    /**
     * Called after every successful invoice load; all values come from the invoice field, which
     * may still be null here, and then the else branch leaves idProduct empty.
     */
    private fun initUi() {
        voucherProduct =
            if (invoice?.detail?.voucherCode == null) ""
            else invoice?.detail?.voucherCode ?: ""
        // An invoice whose detail type is 2 is handled as a package: typeProduct becomes 5 and
        // idProduct takes idPackage. Any other type, or a missing detail, gives typeProduct 1 and
        // idTitle.
        if (invoice?.detail?.type == 2) {
            typeProduct = 5
            idProduct = invoice?.idPackage ?: ""
        } else {
            typeProduct = 1
            idProduct = invoice?.idTitle ?: ""
        }

        val handler = Handler(Looper.getMainLooper())
        binding.apply {
            // Without a loaded invoice or its expireTime, or if getExpiresTime gives null, no
            // countdown starts. Any earlier countdown is cancelled first.
            countdown?.cancel()
            // The value from getExpiresTime is used as the remaining milliseconds, and the timer
            // ticks once per second.
            invoice?.expireTime?.let { getExpiresTime(
                getDateString(it), "yyyy-MM-dd HH:mm:ss"
            ) }
                ?.let { it ->
                    countdown = object : CountDownTimer(it, 1000) {

                        // Splits the remaining time into hours, minutes and seconds, with hours
                        // taken modulo 24. For example, 3,725,000 ms gives hour 1, minute 2,
                        // second 5, shown as "01 : 02 : 05". For 65,000 ms the hour part is 0 and
                        // is left out, giving "01 : 05".
                        override fun onTick(millisUntilFinished: Long) {
                            val second = millisUntilFinished / 1000 % 60
                            val minute = (millisUntilFinished / (1000 * 60) % 60)
                            val hour = (millisUntilFinished / (1000 * 60 * 60) % 24)
                            var minute_ = minute.toString()
                            var second_ = second.toString()
                            if (minute < 10) minute_ = "0$minute"
                            if (second < 10) second_ = "0$second"
                            tvPaymentTime.text = "${if (hour > 0) String.format(Locale.US, "%02d : ", hour) else ""}$minute_ : $second_"
                        }

                        // Shows a timeout sheet with only the positive button visible. Tapping it
                        // checks the payment status instead of reloading the invoice.
                        override fun onFinish() {
                            val view = LayoutInflater.from(this@QrisActivity).inflate(
                                R.layout.popup_bottomsheet_confirm_horizontal,
                                findViewById(R.id.clRootConfirmPopup)
                            )
                            val mBottomSheetDialog =
                                BottomSheetDialog(this@QrisActivity, R.style.BottomSheetDialogTheme)
                            val imageView_image_confirm: ImageView =
                                view.findViewById(R.id.ivImageConfirmHorizontal)
                            val textView_title_confirm: TextView =
                                view.findViewById(R.id.tvTitleConfirmHorizontal)
                            val textView_desc_confirm: TextView =
                                view.findViewById(R.id.tvDescConfirmHorizontal)
                            val btnPositive_confirm: AppCompatButton =
                                view.findViewById(R.id.btnPositiveActionHorizontal)
                            val btnNegative_confirm: AppCompatButton =
                                view.findViewById(R.id.btnNegativeActionHorizontal)
                            imageView_image_confirm.setImageResource(R.drawable.ic_timeout)
                            textView_title_confirm.text =
                                "Waktu proses pembayaran kamu sudah habis, coba lagi pembayaran "
                            textView_desc_confirm.toGone()
                            btnPositive_confirm.text = "Ulangi pembayaran"
                            btnPositive_confirm.setOnClickListener {
                                mBottomSheetDialog.dismiss()
                                getPaymentStatus()
                            }
                            btnNegative_confirm.toGone()
                            if (mBottomSheetDialog.isShowing) mBottomSheetDialog.dismiss()
                            mBottomSheetDialog.setContentView(view)
                            mBottomSheetDialog.show()
                        }

                    }.start()
                }
            // Hands over the typeProduct and idProduct values chosen in initUi. The detaildata
            // extra is JSON shaped like {"data":{"hashed_id":idProduct,"name":titleProduct}}.
            // finish() removes this screen from the back stack.
            btnPaid.setOnClickListener {
                Timber.d("btnPaid")
                val json = Gson()
                val intent = Intent(this@QrisActivity, DetailPaidActivity::class.java)
                intent.putExtra("type", typeProduct)
                intent.putExtra("invoiceCode", idInvoice)
                intent.putExtra("METHOD_CODE_INVOICE", invoice?.method?.code)
                intent.putExtra("hashid", idProduct)
                intent.putExtra("detaildata", json.toJson(mapOf("data" to mapOf("hashed_id" to idProduct, "name" to titleProduct))))
                intent.putExtra("grossAmount", invoice?.grossAmount)
                startActivity(intent)
                finish()
            }
            // Copies the invoice's qrCode text, not the image, to the clipboard. The same string
            // resource is used for the clip label and the toast.
            ivQris.setOnClickListener {
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.setPrimaryClip(
                    ClipData.newPlainText(
                        getString(R.string.kode_transaksi_berhasil_disalin),
                        invoice?.detail?.qrCode
                    )
                )
                showToastCustom(
                    getString(R.string.kode_transaksi_berhasil_disalin)
                )
            }
            // The download button gets a listener only when customQr is present and not empty.
            // BitmapFactory returns null for bytes it cannot decode, and in that case the image
            // view is cleared and a null bitmap reaches mSaveMediaToStorage.
            invoice?.detail?.customQr?.let { qrCode ->
                if (qrCode.isNotEmpty()) {
                    val decodedString: ByteArray = Base64.decode(qrCode, Base64.DEFAULT)
                    val decodedByte =
                        BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    ivQris.setImageBitmap(decodedByte)
                    binding.btnDownloadQrCode.setOnClickListener {
                        // The worker thread only posts the save back to the main looper, so
                        // mSaveMediaToStorage itself runs on the main thread.
                        executor.execute {
                            handler.post {
                                mSaveMediaToStorage(decodedByte)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Back always opens DetailActivity for the current product with visitFrom "Qris" and finishes
     * this screen. postPaymentCancel also calls this after a successful cancel.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val intent = Intent(this, DetailActivity::class.java)
        intent.putExtra("hashid", idProduct)
        intent.putExtra("type", typeProduct)
        intent.putExtra("visitFrom", "Qris")
        startActivity(intent)
        finish()
    }

    /**
     * Each call observes a fresh LiveData with this activity as the owner. ERROR only hides the
     * loader and leaves the current UI as it is. SUCCESS always runs initUi, even when the
     * response has no data.
     */
    private fun getHistoryInvoiceDetail() {
        paymentViewModel.getHistoryInvoiceDetail(idInvoice).observe(this) { result ->
            binding.apply {
                when (result.status) {
                    Status.LOADING -> clLoading.toVisible()
                    Status.ERROR -> {
                        clLoading.toGone()
                        Timber.e(
                            "Error: ${result.message}"
                        )
                    }
                    Status.SUCCESS -> {
                        clLoading.toGone()
                        result.data?.data?.let {
                            invoice = it
                        }
                        initUi()
                    }
                }
            }
        }
    }


    /**
     * Sends {"invoice_code": idInvoice}. On success it leaves through onBackPressed first and only
     * then logs the cancel event with the product id and title.
     */
    private fun postPaymentCancel() {
        val json = JsonObject()
        json.addProperty("invoice_code", idInvoice)
        paymentViewModel.postPaymentCancel(json).observe(this) { result ->
            binding.apply {
                when (result.status) {
                    Status.LOADING -> clLoading.toVisible()
                    Status.ERROR -> {
                        clLoading.toGone()
                        Timber.e(
                            "Error: ${result.message}"
                        )
                    }
                    Status.SUCCESS -> {
                        clLoading.toGone()
                        onBackPressed()
                        cancelPaymentEventLog(
                            idProduct,
                            titleProduct
                        )
                    }
                }
            }
        }
    }

    /**
     * On success it opens DetailActivity with action 5. NEW_TASK together with CLEAR_TASK clears
     * the existing task, which removes this screen without an explicit finish(). The outcome of
     * the status check itself is not read here.
     */
    internal fun getPaymentStatus() {
        paymentViewModel.getPaymentStatus(idInvoice).observe(this) { result ->
            binding.apply {
                when (result.status) {
                    Status.LOADING -> clLoading.toVisible()
                    Status.ERROR -> {
                        clLoading.toGone()
                        Timber.e("Error: ${result.message}")
                    }
                    Status.SUCCESS -> {
                        clLoading.toGone()
                        val intent = Intent(this@QrisActivity, DetailActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("fromAction", true)
                        intent.putExtra("action", 5)
                        intent.putExtra("hashid", idProduct)
                        intent.putExtra("type", typeProduct)
                        intent.putExtra("visitFrom", "Qris")
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Saves the bitmap as a JPEG named after the current time in milliseconds. On Android Q and
     * later it is inserted through MediaStore into a subfolder of Pictures, with idInvoice as a
     * name prefix. Older versions write the file straight into the public Pictures directory
     * without the prefix.
     */
    private fun mSaveMediaToStorage(bitmap: Bitmap?) {
        val filename = "${System.currentTimeMillis()}.jpg"
        var fos: OutputStream? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "${idInvoice}_$filename")
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/BioskopOnline")
                }
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // If MediaStore insert returns null, fos stays null and nothing is written or
                // announced.
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            fos = FileOutputStream(image)
        }
        // use closes the stream after writing. The toast appears whenever a stream was opened,
        // even if the bitmap is null or compress fails.
        fos?.use {
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
            showToastCustom("Kode QRIS berhasil diunduh")

        }
    }


}
