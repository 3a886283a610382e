package com.bravazo.online.presentation.detail

import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.detail.model.TitleDetailResponse
import com.bravazo.online.data.detail.model.series.SeriesResponse
import com.bravazo.online.data.home.model.TagDetailData
import com.bravazo.online.data.order.model.Aditional
import com.bravazo.online.data.order.model.CalculateData
import com.bravazo.online.data.order.model.CalculateRequest
import com.bravazo.online.presentation.detail.adapter.SeasonAdapter
import com.bravazo.online.presentation.detail.adapter.SeriesAdapter
import com.bravazo.online.utils.AppConstant
import com.bravazo.online.utils.chargedEventLog
import com.bravazo.online.utils.completedPaymentEventLog
import com.bravazo.online.utils.countDate
import com.bravazo.online.utils.formatDateEms
import com.bravazo.online.utils.formatRupiah
import com.bravazo.online.utils.getReadableDuration
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.makeGone
import com.bravazo.online.utils.toVisibilityOrGone
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers

/**
 * Detail screen for a film, series or package: shows the item, runs the payment flow through
 * bottom sheets and counts down to the release of pre-order items. detailType 4 means series, 5
 * means package, and any other value means film.
 */
class DetailActivity : BaseActivity(), SeriesAdapter.SeriesCallBack {

    private var detailType: Int = 0
    private var voucherId: String? = null
    private var voucherammout: Int = 0


    var titleDetailResponse: TitleDetailResponse = TitleDetailResponse()
    var seriesResponse: SeriesResponse = SeriesResponse()
    private var newPayCode: String? = null
    private var openDialog = false
    private var fromActionDialog: Boolean = false
    var isPreAvaible: Boolean = false

    var tagDetailDataPackage: TagDetailData? = null

    var hashId: String = ""
    var genre: String? = null
    var rating: String? = null
    var watermark: String? = null
    var orderId: String? = null
    var grossAmount: Int = 0
    var isAdult: Boolean = false
    var paid: Boolean = false

    /**
     * startDate given to startTimer must match this pattern; input that does not match makes parse
     * throw a ParseException.
     */
    val parser: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    private var codeVoucher: String = ""
    private var referral: String? = null

    var bottomlSheetDialogOrder: BottomSheetDialog? = null
    var bottomlSheetDialogOrderDetail: BottomSheetDialog? = null

    lateinit var bootomSheetViewOrderDetail: View
    lateinit var bootomSheetViewOrder: View

    private var actionType = 0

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
        // On the season branch nothing is updated while genre is null.
        launch {
            val token = AppConstant.BEARER + getPrefManager().getUserData().login_token
            if (isSeason()) {
                genre?.let { detailViewModel.updateWatchList(it, hashId.toString(), token) }
            } else {
                if (isPackage()) {
                    detailViewModel.getDetailPackage(this@DetailActivity, token, hashId.toString(), voucherId)

                } else {
                    detailViewModel.updateWatchList(getContentType(), getIdTitleSeries(), token)

                }
            }
        }
    }

    /**
     * Null for either flag is stored as false.
     */
    private fun calcuLatePay(
            code: String, namePay: String,
            openDialog: Boolean? = false,
            fromActionDialog: Boolean? = false
    ) {
        this.openDialog = openDialog ?: false
        this.fromActionDialog = fromActionDialog ?: false

        findViewById<ShimmerFrameLayout>(R.id.shDetail).visibility = View.VISIBLE
        // An empty voucher code is sent as null rather than as an empty string.
        val codeVoucherStr: String? = if (codeVoucher.isEmpty()) null else codeVoucher
        val codePayStr: String? = code
        newPayCode = codePayStr
        val redirectUrl = getRedirectUrl()
        // At most one of movieId, packageId and seriesId carries hashId. With only a package
        // loaded, packageId = hashId and the other two are null. If both a package and series data
        // are present, all three are null.
        val movieId = if (tagDetailDataPackage == null && seriesResponse.data == null) hashId else null
        val packageId = if (tagDetailDataPackage != null && seriesResponse.data == null) hashId else null
        val seriesId = if (seriesResponse.data != null && tagDetailDataPackage == null) hashId else null

        val calculateRequest = CalculateRequest(Aditional("", "", redirectUrl, codeVoucherStr, "", movieId, packageId, seriesId), codePayStr)
        getOrderViewModel().postCalculate(calculateRequest, referral)
        Log.d("BioskopApp", "postCalculate " + calculateRequest)

    }

    private fun showProgressConfirm(show: Boolean) {
        // The order-detail sheet is checked first, so when both sheets are showing only the
        // order-detail sheet's buttons change.
        if (bottomlSheetDialogOrderDetail != null && bottomlSheetDialogOrderDetail?.isShowing == true) {
            bootomSheetViewOrderDetail.findViewById<Button>(R.id.btnNextConfirm).visibility = (!show).toVisibilityOrGone()
            bootomSheetViewOrderDetail.findViewById<ProgressBar>(R.id.progressPaymentConfirm).visibility = show.toVisibilityOrGone()
        } else if (bottomlSheetDialogOrder != null && bottomlSheetDialogOrder?.isShowing == true) {
            // While progress is shown, the button is both hidden and disabled.
            bootomSheetViewOrder.findViewById<Button>(R.id.btnNext).visibility = (!show).toVisibilityOrGone()
            bootomSheetViewOrder.findViewById<Button>(R.id.btnNext).isEnabled = !show
            bootomSheetViewOrder.findViewById<ProgressBar>(R.id.progressOrder).visibility = show.toVisibilityOrGone()
        }
    }

    private fun orderDetailDialog(data: CalculateData, payName: String, code: String) {

        // Any open payment sheet is closed before the confirmation sheet is built, so only one
        // sheet is on screen at a time.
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

        // isVisible reads the visibility set just above, so this block runs only when series or
        // title data exists.
        if (bootomSheetViewOrderDetail.findViewById<TextView>(R.id.textGenreConfirm).isVisible) {
            var gennre = ""
            if (titleDetailResponse.data != null) {

                if (titleDetailResponse.data?.genres != null) {
                    // Title genre names are joined with "," and no space, for example
                    // "Drama,Action". A null element in genres throws here.
                    for (i in 0 until titleDetailResponse.data?.genres!!.size) {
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
                        getReadableDuration(titleDetailResponse.data?.movies?.duration ?: 0)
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
                            getReadableDuration(it.duration.toLong())
                        } else {
                            "${it.duration} menit"
                        }
                    }
                }
            }
        }


        bootomSheetViewOrderDetail.findViewById<TextView>(R.id.tvPriceMovieConfirm).text = formatRupiah(data.price)
        // When a field is null the TextView is set to null and shows empty text.
        bootomSheetViewOrderDetail.findViewById<TextView>(R.id.tvFeeAdmin).text = data.admin_fee?.let { formatRupiah(it) }
        bootomSheetViewOrderDetail.findViewById<TextView>(R.id.tvTax).text = data.gross_tax?.let { formatRupiah(it) }
        data.voucher?.let {
            bootomSheetViewOrderDetail.findViewById<TextView>(R.id.tvAmountVoucher).text = "-" + formatRupiah(it)
        }
        // The voucher row appears only for a non-null, non-zero discount. The amount text is
        // filled only when the discount is non-null.
        bootomSheetViewOrderDetail.findViewById<LinearLayout>(R.id.llVoucher).visibility =
                (data.voucher != null && data.voucher != 0).toVisibilityOrGone()
        bootomSheetViewOrderDetail.findViewById<TextView>(R.id.tvPaymentMethodConfirm).text = payName
        bootomSheetViewOrderDetail.findViewById<TextView>(R.id.tvTotalPaymentConfirm).text = data.gross_amount?.let { formatRupiah(it) }

        bootomSheetViewOrderDetail.findViewById<Button>(R.id.btnNextConfirm).setOnClickListener {
            launch(Dispatchers.Main) {
                orderDetailCoroutine(this@DetailActivity, data, code)
            }
        }
        if (bottomlSheetDialogOrderDetail != null && bottomlSheetDialogOrderDetail?.isShowing == true) {
            bottomlSheetDialogOrderDetail?.dismiss()
        }

        bottomlSheetDialogOrderDetail?.setContentView(bootomSheetViewOrderDetail)
        bottomlSheetDialogOrderDetail?.show()

    }


    private fun getRedirectUrl() = when (detailType) {
        4 -> "https://cinema.example/series/${hashId}"
        5 -> "https://cinema.example/package/${hashId}"
        else -> "https://cinema.example/film/${hashId}"
    }

    private fun transactionSuccessPage() {
        if (bottomlSheetDialogOrder != null && bottomlSheetDialogOrder?.isShowing == true) {
            bottomlSheetDialogOrder?.dismiss()
        }

        // The events are logged before orderId is reset below, because they read it.
        completedPaymentEventLog(this, hashId,
                getTitleMovie(),
                orderId ?: "", grossAmount, voucherId, voucherammout)

        chargedEventLog(this, grossAmount)
        //reset order id
        orderId = null
        getPrefManager().removeCurrentVoucher()
        val mysContext = this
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
        // "detaildata" carries either series JSON or title JSON, so the receiver must use "type"
        // to tell which shape it holds.
        when (detailType) {
            4 -> {
                intent.putExtra("detaildata", gson.toJson(seriesResponse))
            }
            5 -> {
                intent.putExtra("dataPackage", tagDetailDataPackage)
            }
            else -> {
                intent.putExtra("detaildata", gson.toJson(titleDetailResponse))
            }

        }
        mysContext.startActivity(intent)
    }

    lateinit var seasonAdapter: SeasonAdapter

    fun isLoadingContent(loading: Boolean) {
        // The shimmer and the content are always toggled opposite, so exactly one of them is
        // visible.
        findViewById<ShimmerFrameLayout>(R.id.shDetail).visibility = loading.toVisibilityOrGone()
        findViewById<NestedScrollView>(R.id.nsvContent).visibility = (!loading).toVisibilityOrGone()
    }

    override fun onSeasonSelect(position: Int, newseasonId: Int) {
        // The adapter selection is updated before the season load starts, so the new selection
        // shows at once.
        seasonAdapter.updateData(position)
        launch {
            seasonSelectCoroutine(newseasonId)

        }
    }

    fun startTimer(startDate: String) {

        val c: Date = Calendar.getInstance().time
        val df = SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.getDefault())
        val formattedDate: String = df.format(c)
        // The start date and the current time both pass through the same "dd/M/yyyy hh:mm:ss"
        // parse, so they are compared with the same pattern at whole-second precision.
        val dateFormat = SimpleDateFormat("dd/M/yyyy HH:mm:ss")
        val dateFormatcalendar = SimpleDateFormat("dd/M/yyyy hh:mm:ss")
        val datePost = SimpleDateFormat("dd MMM yyyy")
        val timePost = SimpleDateFormat("HH:mm")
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
        val d1: Date? = parser.parse(startDate)
        d1?.let {
            findViewById<TextView>(R.id.textDatePre).text = datePost.format(d1)

            val currentTime = dateFormatcalendar.parse(dateFormat.format(d1))
            val timeNow = dateFormatcalendar.parse(formattedDate)
            val elapsed: ElapsedModel = countDate(timeNow ?: Date(), currentTime ?: Date())
            // This is reset before starting, because a true value would make the new timer cancel
            // itself on its first tick.
            isPreAvaible = false
            // The sum is passed as a number of seconds; timer multiplies it by 1000 to get
            // milliseconds.
            timer((elapsed.elapsedDay + elapsed.elapsedHour + elapsed.elapsedMinute
                    + elapsed.elapsedSecond).toLong(), 1000.toLong(), d1)
                    .start()
        }

    }


    private fun timer(millisInFuture: Long, countDownInterval: Long, date: Date): CountDownTimer {
        // millisInFuture is in seconds, not milliseconds.
        return object : CountDownTimer(millisInFuture * 1000, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // cancel stops later ticks, but the rest of this tick still runs and updates the
                // views.
                if (isPreAvaible) {
                    this.cancel()
                }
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

                // The formatted date must have at least three space-separated parts. Fewer parts
                // throw when indexed.
                val inFormatDay = date.formatDateEms(AppConstant.dateOnly3).split(" ")
                findViewById<TextView>(R.id.textDay).text = inFormatDay[0]
                findViewById<TextView>(R.id.textmonthYear).text = inFormatDay[1] + " " + inFormatDay[2]
                findViewById<TextView>(R.id.textHour).text = date.formatDateEms(AppConstant.timeOnly)

                val textTimeYear = findViewById<TextView>(R.id.textTimeYear)
                // Each later condition that holds overwrites the text set by an earlier one, so
                // the last one that matches wins. For example, 90061 s gives day 1, hour 1, minute
                // 1 and sec 1, and the text ends as "1" plus the days-left string.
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
                if (hour < 1 && minute >= 1) {
                    textTimeYear.text = "$minute ${getString(R.string.minutesLeft)}"
                }
                if (minute < 1) {
                    textTimeYear.text = "$sec ${getString(R.string.secondsLeft)}"
                }


            }

            override fun onFinish() {
                // This marks the item as available, so any timer still running cancels itself on
                // its next tick.
                isPreAvaible = true
                findViewById<LinearLayout>(R.id.btnNonton).alpha = 1f
                findViewById<LinearLayout>(R.id.btnNonton).isEnabled = true
                if (isSeason()) {
                    titleDetailResponse.data?.pre_order = false
                } else {
                    if (isPackage()) {
                        tagDetailDataPackage?.pre_order = false
                    } else {
                        seriesResponse.data?.pre_order = false
                    }
                }
                findViewById<ImageView>(R.id.next).isVisible = !detailViewModel.paid && isPreOrder()
                findViewById<TextView>(R.id.textDatePre).text = ""
                findViewById<TextView>(R.id.textTimeYear).text = getString(R.string.is_now_available)
                findViewById<View>(R.id.loading).makeGone()

            }
        }
    }
}
