package com.bravazo.online.presentation.detail

import android.content.Intent
import android.util.Log
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.detail.model.series.EpisodesData
import com.bravazo.online.data.home.model.ItemTag
import com.bravazo.online.presentation.detail.adapter.SeriesAdapter
import com.bravazo.online.presentation.play.PlayActivity
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.playMovieEventLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DetailActivity : BaseActivity(), SeriesAdapter.SeriesCallBack {

    private val parser = SimpleDateFormat()

    private var episodesDataSeries: EpisodesData? = null
    private var itemTagSeries: ItemTag? = null
    private var urlMovie = ""
    private var paid = false
    var portraitMovieImg = ""
    private var rating = ""
    private var hashId = ""
    private var watermark = ""
    private var detailType: Int = -1
    private var isAdult = false
    private var fromAction = false
    private var codeVoucher = ""

    companion object

    override fun attachView() {

    }

    override fun detachView() {

    }

    fun timeString(millisUntilFinished: Long): TimerModel {
        val d = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        var sec = millisUntilFinished - TimeUnit.DAYS.toMillis(d)

        val h = TimeUnit.MILLISECONDS.toHours(sec)
        sec -= TimeUnit.HOURS.toMillis(h)

        val m = TimeUnit.MILLISECONDS.toMinutes(sec)
        sec -= TimeUnit.MINUTES.toMillis(m)

        val s = TimeUnit.MILLISECONDS.toSeconds(sec)

        val dm = String.format(Locale.getDefault(), "%02d", d)
        val hm = String.format(Locale.getDefault(), "%02d", h)
        val mm = String.format(Locale.getDefault(), "%02d", m)
        val sm = String.format(Locale.getDefault(), "%02d", s)

        val simpleCustomPackageModel = TimerModel(dm, hm, mm, sm)

        return simpleCustomPackageModel
    }


    // Voucher codes only apply between 1 and 30 April 2021 and only for specific titles.
    private fun pasteVoucher(hashMovie: String, callSearch: Boolean? = false) {
        val currentDate = Calendar.getInstance().time
        val simpleDateFormat =
            SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.getDefault()).format(currentDate)
        val d = SimpleDateFormat("dd/M/yyyy HH:mm:ss")
        val firstDate = d.format(parser.parse("2021-03-31 00:00:00"))
        val secondDate = d.format(parser.parse("2021-04-01 00:00:00"))
        val thirdDate = d.format(parser.parse("2021-04-30 00:00:00"))


        val date = SimpleDateFormat("dd/M/yyyy hh:mm:ss")
        val currentDateString: Date? = date.parse(simpleDateFormat)
        val pastDateString: Date? = date.parse(secondDate)
        val futureDateString: Date? = date.parse(thirdDate)

        if (currentDateString != null) {
            if (currentDateString.after(pastDateString) && currentDateString.before(futureDateString)) {
                Log.d("BioskopApp", "Voucher codeVoucher4 $hashMovie $codeVoucher")
                if (hashMovie == "eg3brEvXlvMVok2") {
                    codeVoucher = "ANDFILKOPGAYO"
                } else if (hashMovie == "EeOpKMv8JQVJ42D") {
                    codeVoucher = "ANDFILKOPDUA"
                } else if (hashMovie == "B6Dwdp10p1Xzjry") {
                    if (detailType == 4) {
                        codeVoucher = "ANDROIDARAH"
                    } else if (callSearch == true) {
                        showToast("Kode voucher tidak dapat dipakai untuk film ini", this)
                    }
                } else if (callSearch == true) {
                    showToast("Kode voucher tidak dapat dipakai untuk film ini", this)
                }
            } else if (callSearch == true) {
                showToast("Kode voucher sudah tidak berlaku", this)
            }
        }
    }

    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        super.onDestroy()
    }

    override fun onResume() {
        Log.w("onresume", "App resumed")

        super.onResume()

        getPaymentMethod()

        when (detailType) {
            6 -> {
                getMediaScreening()
            }
            5 -> {
                Log.w("BioskopApp", "getPackageDetail()")
                getPackageDetail()
            }
            else -> {
                getTitleData()
            }
        }
    }

    override fun onSeriesClick(episodesData: EpisodesData?, itemTag: ItemTag?) {
        episodesDataSeries = episodesData
        itemTagSeries = itemTag
        if (getPrefManager().getCurrentUserToken().isEmpty()) {
            goToLoginPage(4)
            Log.d("BioskopApp", "onSeriesClick 4")

        } else {
            if (paid) {
                urlMovie = episodesData?.video_code ?: ""
                portraitMovieImg = episodesData?.image_thumbnail ?: ""

                if (itemTag != null) {

                    val intent = Intent(this, DetailActivity::class.java)
                    intent.putExtra("hashid", itemTag.hashed_id)
                    startActivity(intent)
                } else {
                    if (isAdult) {
                        PlayActivity.ratingDialog(this,
                            getIdTitleSeries(),
                            getTitleMovie(),
                            getContentType(),
                            urlMovie,
                            "",
                            portraitMovieImg,
                            hashId,
                            watermark,
                            rating,
                            "Detail",
                            true,
                            fromAction)
                    } else {
                        playMovieEventLog(this,
                            getIdTitleSeries(),
                            getTitleMovie(),
                            getContentType())
                        val intent = Intent(this, PlayActivity::class.java)
                        intent.putExtra("idTitleSeries", getIdTitleSeries())
                        intent.putExtra("titleMovie", getTitleMovie())
                        intent.putExtra("contentType", getContentType())
                        intent.putExtra("videoId", episodesData?.video_code)
                        intent.putExtra("hashedId", hashId)
                        intent.putExtra("watermark", watermark)
                        intent.putExtra("actionFrom", "Detail")
                        intent.putExtra("fromAction", fromAction)
                        startActivity(intent)
                        finish()
                    }
                }
            } else {
                val intent = Intent(this, DetailActivity::class.java)
                intent.putExtra("hashid", itemTagSeries?.hashed_id)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        }
    }

    private fun isIdForBuyTicketRetail(): Boolean {
        return false
    }
}

data class TimerModel(
    val dayModel: String? = null,
    val hourModel: String? = null,
    val minuteModel: String? = null,
    val secondModel: String? = null,
)
