/*
 * Shows the detail screen of a paid movie, series or package from data passed in the launching
 * Intent, and lets the user start playback or go back to the main screen. onCreate copies the
 * extras into fields, wires the buttons, then getData picks one loader by type. Each loader fills
 * the views and asks DetailViewModel for the video code; the observers store it in hashMovie and
 * hide the progress bar. The play button reads hashMovie only when clicked, so a click before that
 * result arrives passes an empty value. Package items that have a start date get a CountDownTimer,
 * which is kept in packageTimers and cancelled in onDestroy.
 */
package com.bravazo.online.presentation.detail

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bravazo.online.R
import com.bravazo.online.data.home.model.TagDetailData
import com.bravazo.online.data.detail.model.TitleDetailResponse
import com.bravazo.online.data.detail.model.series.SeriesResponse
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.play.PlayActivity
import com.bravazo.online.presentation.play.PlayActivity.Companion.ratingDialog
import com.bravazo.online.presentation.search.SearchViewModel
import com.bravazo.online.utils.countDate
import com.bravazo.online.utils.getReadableDuration
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.playMovieEventLog
import com.bravazo.online.utils.toVisibilityOrGone
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_detail_paid.*
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class DetailPaidActivity : AppCompatActivity() {
    private var isAdult: Boolean = false
    private var isPreOrder: Boolean = false
    /**
     * Video code handed to playback; it starts empty and is set only by the getHashTitle and
     * getHashSeries observers.
     */
    private var hashMovie: String = ""
    private var hashId: String = ""
    private var watermark: String = ""
    private var rating: String = ""
    private var idMovie: String = ""
    private var titleMovie: String = ""
    private var contentTypeMovie: String = ""
    /**
     * Chooses both the loader in getData and the play button's action; it is read from the "type"
     * extra and defaults to 1 when that extra is absent.
     */
    var type = 1// 4 series, 5 package, otherwise movie

    /**
     * Assigned only in getSeriesData, so it is initialised only when type chose the series branch.
     */
    private lateinit var seriesResponse: SeriesResponse

    /**
     * Assigned only in getMovieData, so it is initialised only when type chose the movie branch.
     */
    private lateinit var titleDetailResponse: TitleDetailResponse

    private val detailViewModel: DetailViewModel by inject()
    private val searchViewModel: SearchViewModel by inject()

    /**
     * Reads package start dates of the form yyyy-MM-dd HH:mm:ss, in the default time zone.
     */
    private val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Stays null unless getPackageData runs, so in the movie flow getMovieData falls through to
     * the title's own limit.
     */
    private var tagDetailDataPackage: TagDetailData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_paid)

        // The extras are read before the listeners and getData run, because both of them use these
        // fields.
        type = intent.getIntExtra("type", 1)
        isAdult = intent.getBooleanExtra("isAdult", false)
        rating = intent.getStringExtra("rating").orEmpty()
        hashId = intent.getStringExtra("hashid").orEmpty()
        idMovie = intent.getStringExtra("idMovie").orEmpty()
        contentTypeMovie = intent.getStringExtra("contentTypeMovie").orEmpty()
        isPreOrder = intent.getBooleanExtra("isPreOrder", false)
        titleMovie = intent.getStringExtra("titleMovie").orEmpty()
        watermark = intent.getStringExtra("watermark").orEmpty()

        // A package goes back to MainActivity with "paid". Adult content goes through ratingDialog
        // with the same values. Anything else logs the play event and opens PlayActivity directly.
        btnPlayNow.setOnClickListener {
            if (type == DetailType.PACKAGE) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("type", "paid")
                this.startActivity(intent)
                this.finish()
            } else {
                if (isAdult) {
                    ratingDialog(
                        idMovie,
                        titleMovie,
                        contentTypeMovie,
                        hashMovie,
                        "",
                        null,
                        hashId,
                        watermark,
                        rating,
                        "Success",
                        false,
                        true
                    )
                } else {
                    playMovieEventLog(idMovie, titleMovie, contentTypeMovie)
                    val intent = Intent(this, PlayActivity::class.java)
                    intent.putExtra("idTitleSeries", idMovie)
                    intent.putExtra("titleMovie", titleMovie)
                    intent.putExtra("contentType", contentTypeMovie)
                    intent.putExtra("videoId", hashMovie)
                    intent.putExtra("hashedId", hashId)
                    intent.putExtra("watermark", watermark)
                    intent.putExtra("actionFrom", "Success")
                    intent.putExtra("fromAction", true)
                    // CLEAR_TASK together with NEW_TASK makes PlayActivity the root of a fresh
                    // task, so leaving playback does not come back here; the package branch above
                    // sets no flags.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    this.startActivity(intent)
                    this.finish()
                }

            }
        }

        // textNanti and btnKonfirmasi do the same thing: they clear the task and reopen
        // MainActivity with type "paid".
        textNanti.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("type", "paid")
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            this.finish()
        }

        btnKonfirmasi.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("type", "paid")
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            this.finish()
        }

        getData()
    }

    private fun getData() {
        // The bar is hidden when a hash observer answers, or at once in the package branch when
        // the package data is present.
        proGressPaid.visibility = View.VISIBLE
        when (type) {
            DetailType.SERIES -> {
                getSeriesData()
            }
            DetailType.PACKAGE -> {
                getPackageData()
            }
            else -> {
                getMovieData()
            }
        }
    }

    private fun getPackageData() {
        // If the extra is missing or is not a TagDetailData, the apply block is skipped, which
        // leaves the progress bar showing and the views empty.
        tagDetailDataPackage = intent.getSerializableExtra("dataPackage") as? TagDetailData
        var genre = ""
        tagDetailDataPackage?.apply {
            proGressPaid.visibility = View.GONE
            titleDetail.text = name
            items?.let {
                for (item in it) {
                    for (g in item.genres) {
                        if (genre.contains(g.name).not()) {
                            genre = "$genre${g.name}, "
                        }
                    }
                    // An item with no start date counts as available now and its code is requested
                    // at once; an item with a start date waits for its timer.
                    if (item.availableStart.isNullOrEmpty()) {
                        countReguler += 1
                        getHashTitle(item.hashed_id)
                    } else {
                        startTimer(item.availableStart, item.hashed_id)
                    }
                }
            }
            // Play is shown only when at most one item was available at this point; for example,
            // two items with no start date make countReguler 2 and hide it. Later timer finishes
            // raise the count but do not recheck this.
            if (countReguler > 1) {
                btnPlayNow.visibility = View.GONE
            } else {
                btnPlayNow.visibility = View.VISIBLE
            }
            textGenreDetailPaid.visibility = View.GONE
            textDuration.visibility = View.GONE
            descRangkumanPaid.text = description
            // Uses the spotlight image when present and the thumbnail otherwise, with the
            // placeholder on load error.
            Picasso.get().load(images?.spotlight ?: images?.thumbnail)
                .error(R.drawable.bg_placeholder)
                .into(imageTopDetail)
            textDescType.text= "Durasi Sewa ${limit ?: 0} Jam"
        }
    }

    private fun getMovieData() {
        val data = intent.getStringExtra("detaildata") ?: ""
        titleDetailResponse =
            Gson().fromJson(data, TitleDetailResponse::class.java)

        titleDetail.text = titleDetailResponse.data?.name
        var genre = ""

        val genrelistfor = titleDetailResponse.data?.genres
        if (genrelistfor != null) {
            // Joins the names with ", " and adds none after the last one; for example, Drama and
            // Action give "Drama, Action".
            for (i in genrelistfor.indices) {
                genre += genrelistfor[i].name
                if (i < genrelistfor.size - 1) {
                    genre += ", "
                }
            }
        }

        textGenreDetailPaid.text = genre
        textDuration.text =
            (titleDetailResponse.data?.movies?.duration ?: 0).toLong().getReadableDuration()
        textAgeRating.text = titleDetailResponse.data?.rating?.text
        textAgeRating.setVisibility(titleDetailResponse.data?.rating?.text.isNullOrEmpty().not().toVisibilityOrGone())
        descRangkumanPaid.text = titleDetailResponse.data?.description
        getHashTitle(titleDetailResponse.data?.hashed_id ?: "")
        Picasso.get().load(titleDetailResponse.data?.images?.thumbnail_portrait)
            .into(imageTopDetail)
        // For a pre-order, play and later are hidden and the confirm row is shown; setDate
        // reverses this when the start time has already passed.
        if (isPreOrder) {
            btnPlayNow.visibility = View.GONE
            textNanti.visibility = View.GONE
            llConfirm.visibility = View.VISIBLE
            textDescType.text = "Presale"
            tvDurationInfo.text =
                "Durasi sewa akan dimulai dari waktu rilis film hingga ${titleDetailResponse.data?.limit} jam setelahnya & bisa ditonton berkali-kali selama durasi sewa berjalan."
            preorderInfo.visibility = View.VISIBLE
            setDate(titleDetailResponse.data?.available_start ?: "")
        } else {
            preorderInfo.visibility = View.GONE
            // Takes the package limit first, then the title limit, then 0; for example, a title
            // limit of 48 with no package gives "Durasi Sewa 48 Jam".
            val limit = tagDetailDataPackage?.limit
                ?: titleDetailResponse.data?.limit ?: 0
            textDescType.text =
                "Durasi Sewa ${limit} Jam"

            Log.d("BioskopApp", textDescType.text.toString())
        }

    }

    private fun getSeriesData() {
        val da = intent.getStringExtra("detaildata") ?: ""

        seriesResponse = Gson().fromJson(da, SeriesResponse::class.java)

        seriesResponse.data?.let { response ->
            titleDetail.text = response.title
            var genre = ""
            for (i in response.genres.indices) {
                // Each genre is fetched separately and appended when its result arrives, so the
                // text follows arrival order. A ", " separates each name from the one before it.
                launch(Dispatchers.Main) {
                    searchViewModel.getGenre(response.genres[i].genre)
                        .observe((this@DetailPaidActivity)) { genresData ->
                            if (genre.isNotEmpty()) {
                                genre += ", "
                            }
                            genre += genresData.data.name
                            textGenreDetailPaid.text = genre
                        }
                }
            }
            textGenreDetailPaid.text = genre
            val duration = response.duration
            textDuration.text =
                if (duration.matches(Regex("-?\\d+(\\.\\d+)?"))) duration.toDouble().toLong().getReadableDuration()
                else "$duration menit"
            // The rental hours come from the series duration field, cut to a whole number; a
            // non-numeric value gives 0.
            textDescType.text= "Durasi Sewa ${seriesResponse.data?.duration?.toDoubleOrNull()?.toLong() ?: 0} Jam"
            descRangkumanPaid.text = response.description
            getHashSeries(response.hashed_id)
            Picasso.get().load(response.image_thumbnail_portrait).into(imageTopDetail)
        }
    }

    /**
     * Each call adds a new observer, so when a package loads several items, hashMovie holds
     * whichever result arrived last.
     */
    internal fun getHashTitle(hashId: String) {
        launch {
            detailViewModel.getTitleDetail(hashId).observe(this@DetailPaidActivity) {
                hashMovie = it.data?.movies?.url.orEmpty()
                proGressPaid.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps hashMovie unchanged when the response has no data, but hides the progress bar in
     * either case.
     */
    private fun getHashSeries(hashId: String) {
        launch {
            detailViewModel.getSeriesDetail(hashId).observe(this@DetailPaidActivity) {
                it.data?.let {
                    hashMovie = it.video_code
                }
                proGressPaid.visibility = View.GONE
            }
        }
    }

    /**
     * Counts package items already loaded; both getPackageData and each timer's onFinish raise it.
     */
    private var countReguler = 0

    /**
     * The timers are held so that onDestroy can cancel them and none of them calls getHashTitle
     * after the screen is gone.
     */
    private val packageTimers = mutableListOf<CountDownTimer>()

    // Counts down until the item's start date, then loads it
    private fun startTimer(startDate: String, hashedId: String) {
        // The current time and the start date are both formatted to dd/M/yyyy HH:mm:ss and parsed
        // back, so both lose their milliseconds before countDate receives them.
        val currentDate = Calendar.getInstance().time
        val simpleDateFormat = SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.getDefault())
        val injectedCalendar = simpleDateFormat.format(currentDate)

        val dtFormatter = SimpleDateFormat(
            "dd/M/yyyy HH:mm:ss"
        )
        val sdf = SimpleDateFormat(
            "dd/M/yyyy HH:mm:ss"
        )
        parser.parse(startDate)?.let { date1 ->

            val strDate = dtFormatter.format(date1)

            val endDate = sdf.parse(strDate)
            val startDateTime = sdf.parse(injectedCalendar)

            val countDate = countDate(startDateTime ?: Date(), endDate ?: Date())

            // The timer length is the sum of the four elapsed fields from countDate, and
            // CountDownTimer reads that sum as milliseconds.
            val duration =
                countDate.elapsedDay + countDate.elapsedHour + countDate.elapsedMinute + countDate.elapsedSecond

            // The timer is added to packageTimers before it starts, so cancellation can always
            // reach it.
            timer(duration, 1000L, hashedId).also { packageTimers.add(it) }.start()
        }
    }

    /**
     * Ticks every countDownInterval with an empty onTick, so only onFinish does any work.
     */
    private fun timer(millisInFuture: Long, countDownInterval: Long, hashedId: String) =
        object : CountDownTimer(millisInFuture, countDownInterval) {

            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                val currentDate = Calendar.getInstance().time
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val injectedCalendar = simpleDateFormat.format(currentDate)
                val dtFormatter = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss"
                )

                // Once the current time parses, the item is counted as available and its video
                // code is requested.
                dtFormatter.parse(injectedCalendar)?.let {
                    countReguler += 1
                    getHashTitle(hashedId)

                }
            }
        }

    /**
     * Shows the pre-order date as dd MMM yyyy with "Segera Tayang" by default, and switches to the
     * playable layout once the start time has passed.
     */
    private fun setDate(startDate: String) {
        val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val formatterDate = SimpleDateFormat("dd MMM yyyy")
        val formatterHour = SimpleDateFormat("HH:mm")
        tvPreOrderDate.text = ""
        textDateAvailble.text = "Segera Tayang"
        try {
            parser.parse(startDate)?.let { date1 ->
                tvPreOrderDate.text = formatterDate.format(date1)
            }
            parser.parse(startDate)?.let { date1 ->
                formatterHour.format(date1)
            }
            // When the start time is past, this undoes the pre-order layout set in getMovieData:
            // it hides the date row and confirm row, and shows play and later.
            parser.parse(startDate)?.let { date1 ->
                if (Date().after(date1)) {
                    llDatePreOrder.visibility = View.GONE
                    textDateAvailble.text = "Sedang Tayang"
                    btnPlayNow.visibility = View.VISIBLE
                    textNanti.visibility = View.VISIBLE
                    llConfirm.visibility = View.GONE
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Finishes directly instead of calling the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        // The timers are cancelled before super so that no onFinish runs on a destroyed activity.
        packageTimers.forEach { it.cancel() }
        packageTimers.clear()
        super.onDestroy()
    }
}
