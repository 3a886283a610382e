package com.bravazo.online.presentation.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.detail.model.TitleDetailResponse
import com.bravazo.online.data.detail.model.series.SeriesResponse
import com.bravazo.online.data.home.model.TagDetailData
import com.bravazo.online.presentation.detail.adapter.SeriesAdapter
import com.bravazo.online.utils.buyTicketEventLog
import com.bravazo.online.utils.formatRupiah
import com.bravazo.online.utils.getReadableDuration
import com.bravazo.online.utils.shareActionEventLog
import com.bravazo.online.utils.startPaymentEventLog
import com.bravazo.online.utils.toVisibilityOrGone
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Detail screen for a title, series or package. It also builds the order bottom sheet and keeps
 * the chosen voucher's state between rebuilds of that sheet.
 */
class DetailActivity : BaseActivity(), SeriesAdapter.SeriesCallBack {
    internal var tagDetailDataPackage: TagDetailData? = null

    internal var typeVoucher: String = ""
    internal var expiredAtVoucher: String = ""

    private var detailType = 0

    /**
     * newPayCode is compared with this value to switch the order sheet into the free voucher
     * layout.
     */
    internal val paymentMethodVoucher: String = "voucher"

    private var newPayCode: String? = null
    private lateinit var clickBuyTicket: View.OnClickListener
    internal lateinit var titleDetailResponse: TitleDetailResponse
    internal lateinit var seriesResponse: SeriesResponse

    internal var imageVoucher = ""
    internal var codeVoucher = ""
    internal var voucherammout = 0
    internal var actionDialogVoucher = false

    /**
     * An empty name hides the whole director row instead of showing an empty label.
     */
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

    /**
     * Logs the share event first, then opens the system chooser with a plain-text link.
     */
    private fun shareMovie(url: String) {
        shareActionEventLog(this, idTitleSeries, titleMovie)
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        // detailType picks the link path: 4 gives "series", 5 gives "package", and any other
        // value, including the initial 0, gives "film".
        val urlType = when (detailType) {
            4 -> {
                "series"
            }

            5 -> {
                "package"
            }

            else -> {
                "film"
            }
        }
        i.putExtra(Intent.EXTRA_TEXT, "https://films.example/$urlType/$url")
        startActivity(Intent.createChooser(i, "Share"))
    }

    internal lateinit var bootomSheetViewOrder: View
    internal var bottomlSheetDialogOrder: BottomSheetDialog? = null
    internal var genre: String? = null

    /**
     * Set from calculateData.gross_amount each time the sheet is built, and 0 when that amount is
     * null.
     */
    internal var grossAmount: Int = 0
    internal var hashId: String? = null
    internal var rating: String? = null

    /**
     * seriesResponse and titleDetailResponse are lateinit and are read below, so both must be
     * assigned before this runs or the access throws.
     */
    @SuppressLint("SetTextI18n", "UseRequireInsteadOfGet")
    internal fun orderDialog(start: Boolean? = false, isPreorder: Boolean? = false) {
        Log.d("BioskopApp", "orderDialog")
        // Closes a sheet that is already open so that rebuilding does not stack a second dialog on
        // top.
        if (bottomlSheetDialogOrder?.isShowing == true) {
            bottomlSheetDialogOrder?.dismiss()
        }


        // start is nullable, and both null and false skip the payment and ticket analytics events.
        if (start == true) {
            startPaymentEventLog(this, hashId, titleMovie)
            buyTicketEventLog(this, hashId, titleMovie)
        }

        Log.d("BioskopApp", "orderDialog checkVoucherUsed")

        // The voucher state is kept only while the voucher flow is active or its label is visible.
        // Otherwise every voucher field is cleared, and newPayCode is cleared too, so the payment
        // method falls back to Google Pay.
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
            // Expands the payment method sheet as soon as it shows, so its content is not left
            // half collapsed.
            setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog

                d.findViewById<LinearLayout>(R.id.llPaymentMethodS)?.let {
                    BottomSheetBehavior.from(it).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
        // The image falls back in this order: package spotlight, package thumbnail, series
        // thumbnail, then title portrait thumbnail. The placeholder is used only if loading fails.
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
                // A voucher picked in the voucher flow is discarded when the sheet is closed, and
                // then the detail dialog is shown again.
                bottomlSheetDialogOrder?.dismiss()
                if (actionDialogVoucher) {
                    resetVoucher()
                }
                showDialog(titleMovie)
            }


        // Without a calculateData value none of the fields, observers or click handlers below are
        // set, and the sheet shows its layout defaults.
        orderViewModel.calculateData.value?.let {
            Log.d("BioskopApp", "bootomSheetViewOrder2 $it")

            bootomSheetViewOrder.findViewById<TextView>(R.id.tvPriceMovieOrder).text =
                formatRupiah(it.price)
            bootomSheetViewOrder.findViewById<TextView>(R.id.tvFeeAdminOrder).text =
                formatRupiah(it.admin_fee ?: 0)
            bootomSheetViewOrder.findViewById<TextView>(R.id.tvTaxOrder).text =
                it.gross_tax?.let { tax -> formatRupiah(tax) }

            // A voucher of 0 counts the same as no voucher and hides the discount row.
            val hasVoucher = it.voucher != null && it.voucher != 0

            bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llVoucher).visibility = hasVoucher.toVisibilityOrGone()

            it.voucher?.let { voucher ->
                bootomSheetViewOrder.findViewById<TextView>(R.id.tvInfoDiscountVoucher).text =
                    "-" + formatRupiah(voucher)
            }

            bootomSheetViewOrder.findViewById<TextView>(R.id.tvPaymentMethod).text =
                if (newPayCode == paymentMethodVoucher) getString(R.string.voucher) else getString(R.string.google_pay)

            grossAmount = it.gross_amount ?: 0
            bootomSheetViewOrder.findViewById<TextView>(R.id.tvTotalPayment).text =
                it.gross_amount?.let { amount -> formatRupiah(amount) }

            // Paying by voucher hides the price breakdown and total and shows the price as
            // "GRATIS".
            if (newPayCode == paymentMethodVoucher) {
                bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llPaymentCalculate).visibility = View.GONE
                bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llTotalPayment).visibility = View.GONE
                bootomSheetViewOrder.findViewById<TextView>(R.id.tvContinueUseVoucher).visibility = View.VISIBLE
                bootomSheetViewOrder.findViewById<TextView>(R.id.textPrice).text = "GRATIS"

            } else {
                bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llPaymentCalculate).visibility = View.VISIBLE
                bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llTotalPayment).visibility = View.VISIBLE
                bootomSheetViewOrder.findViewById<TextView>(R.id.tvContinueUseVoucher).visibility = View.GONE

                // A promoMovie of 0 means there is no promo, so the normal price is shown.
                if (promoMovie == 0L) {
                    bootomSheetViewOrder.findViewById<TextView>(R.id.textPrice).text =
                        formatRupiah(priceMovie)
                } else {
                    bootomSheetViewOrder.findViewById<TextView>(R.id.textPrice).text =
                        formatRupiah(promoMovie)
                }
            }

            if (isPreorder == true) {
                bootomSheetViewOrder.findViewById<ImageView>(R.id.imgClock).visibility = View.GONE
                bootomSheetViewOrder.findViewById<TextView>(R.id.tvDurationTitle).text =
                    getString(R.string.pre_order)
                bootomSheetViewOrder.findViewById<TextView>(R.id.tvDurationInfo).text =
                    "Durasi sewa akan dimulai dari waktu rilis film hingga $limitMovie jam setelahnya & bisa ditonton berkali-kali selama durasi sewa berjalan."
            } else {
                bootomSheetViewOrder.findViewById<TextView>(R.id.tvDurationTitle).text =
                    "Durasi Sewa $limitMovie jam"

            }

            bootomSheetViewOrder.findViewById<TextView>(R.id.tvTitleMovie).text =
                titleMovie

            bootomSheetViewOrder.findViewById<TextView>(R.id.textGenre).visibility =
                (seriesResponse.data != null || titleDetailResponse.data != null).toVisibilityOrGone()

            // The visibility set just above is read back as the flag for whether title or series
            // data exists.
            if (bootomSheetViewOrder.findViewById<TextView>(R.id.textGenre).visibility == View.VISIBLE) {

                // When both responses carry data, the title detail wins over the series.
                if (titleDetailResponse.data != null) {

                    var genre = ""
                    titleDetailResponse.data?.genres?.let { it ->
                        val listGenre = it
                        // Names are joined with ", " and no trailing separator, so ["Drama",
                        // "Aksi"] becomes "Drama, Aksi".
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

                    val listGenreSeries = seriesResponse.data?.genres
                    var genre = ""
                    // Each series genre is also passed to getGenreDetail.
                    listGenreSeries?.forEach {
                        genre += it.genre
                        getGenreDetail(it.genre)
                    }
                    if (seriesResponse.data != null) {
                        // The `!!` throws if the series data has no duration.
                        val getDuration = seriesResponse.data?.duration!!
                        // A numeric duration is formatted, any other text is shown as minutes
                        val isNumeric = getDuration.matches("-?\\d+(\\.\\d+)?".toRegex())

                        if (isNumeric) {
                            // A decimal string is truncated, so "90.5" becomes 90.5 and then 90.
                            val convertedDuration = seriesResponse.data?.duration?.toDouble()?.toLong()
                            bootomSheetViewOrder.findViewById<TextView>(R.id.textDuration).text =
                                convertedDuration!!.getReadableDuration()
                        } else {
                            bootomSheetViewOrder.findViewById<TextView>(R.id.textDuration).text = "${seriesResponse.data?.duration} menit"
                        }
                    }
                }
            }
            // The discounted price is only computed while a voucher code is set. For example,
            // 30000 - 10000 shows 20000, while 25000 - 25000 = 0 shows "GRATIS".
            var valueVoucher = priceMovie
            if (codeVoucher != "") {
                detailViewModel.setUsingTicket(true)
                Log.d("BioskopApp", "isUsingTicket setUsingTicket4 true")
                valueVoucher = priceMovie - voucherammout
                bootomSheetViewOrder.findViewById<TextView>(R.id.textPriceDiscount).text = if (valueVoucher == 0L) "GRATIS" else formatRupiah(valueVoucher)
            }

            Log.d("BioskopApp", "Voucher codeVoucher $voucherammout $valueVoucher")

            val inputPattern = "yyyy-MM-dd HH:mm"
            val outputPattern = "dd MMM yyyy"
            // expiredAtVoucher must match "yyyy-MM-dd HH:mm", or parse throws ParseException. The
            // output month name follows the device's default locale.
            val inputFormat = SimpleDateFormat(inputPattern)
            val outputFormat = SimpleDateFormat(outputPattern)

            bootomSheetViewOrder.findViewById<TextView>(R.id.tvValueCodeVoucher).text =
                codeVoucher

            if (expiredAtVoucher.isNotEmpty()) {
                val formattedDate = getString(R.string.format_voucher_expired,
                    outputFormat.format(inputFormat.parse(expiredAtVoucher) ?: Date())
                )
                bootomSheetViewOrder.findViewById<TextView>(R.id.tvExpiredVoucher).text =
                    formattedDate
            }

            // Each observer captures the sheet from this call, so it updates the view it was
            // registered with even after bootomSheetViewOrder is reassigned.
            val orderView = bootomSheetViewOrder

            // Observers are tied to the activity lifecycle, and every call to orderDialog
            // registers another set of them.
            detailViewModel.isShowingDetailDuration().observe(this) { isShowing ->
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

            detailViewModel.isShowingDetailTicket().observe(this) { isShowing ->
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

            detailViewModel.isUsingTicket().observe(this) { isUsing ->
                if (isUsing) {
                    orderView.findViewById<LinearLayout>(R.id.llPaymentMethodE).background =
                        ContextCompat.getDrawable(this, R.drawable.bg_corner)
                    orderView.findViewById<LinearLayout>(R.id.llPaymentAmountS).visibility = View.VISIBLE
                    orderView.findViewById<Button>(R.id.btnNext).background =
                        ContextCompat.getDrawable(this, R.drawable.bg_button)
                } else {
                    // Leaving the ticket mode also drops the voucher amount, so later price math
                    // uses the full price.
                    voucherammout = 0
                    orderView.findViewById<LinearLayout>(R.id.llPaymentMethodE).background =
                        ContextCompat.getDrawable(this, R.drawable.bg_corner_stroke)
                    orderView.findViewById<LinearLayout>(R.id.llPaymentAmountS).visibility = View.GONE
                    orderView.findViewById<Button>(R.id.btnNext).background =
                        ContextCompat.getDrawable(this, R.drawable.bg_button_corner)
                }
            }

            bootomSheetViewOrder.findViewById<LinearLayout>(R.id.llUsingVoucher).setOnClickListener { }

            // The buy-ticket method is shown only when isIdForBuyTicketRetail() is true.
            bootomSheetViewOrder.findViewById<View>(R.id.llBuyTicketMethod).visibility = isIdForBuyTicketRetail().toVisibilityOrGone()

            // One handler is shared by every Google Play entry point
            val listener = View.OnClickListener {}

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

            bootomSheetViewOrder.findViewById<Button>(R.id.btnNext).setOnClickListener {}

            // Clearing the voucher resets every voucher field and rebuilds the sheet. The rebuild
            // takes the no-voucher branch unless tvUseVoucher is still visible.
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

            bootomSheetViewOrder.findViewById<TextView>(R.id.btnDetailCloseDuration).setOnClickListener {
                detailViewModel.setShowingDetailDuration(false)
            }

            bootomSheetViewOrder.findViewById<TextView>(R.id.tvDetailTicketClose).setOnClickListener {
                detailViewModel.setShowingDetailTicket(false)
            }
        }

        // The new content is set only after any open dialog is dismissed, and the dialog is then
        // shown again.
        if (bottomlSheetDialogOrder?.isShowing == true) {
            bottomlSheetDialogOrder?.dismiss()
        }
        bottomlSheetDialogOrder?.setContentView(bootomSheetViewOrder)
        bottomlSheetDialogOrder?.show()
    }


}
