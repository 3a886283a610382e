/*
 * Loads a series' detail through chained LiveData observers and fills the detail screen, storing
 * ids, price, video code and hashed id on the activity for later steps. Inside the detail observer
 * it launches the access check and the season query. The season observer then launches the episode
 * query, so idSeries is set before seasons load and idSeason before episodes load. A result with
 * null data stops the chain before any of the later queries start.
 */
package com.bravazo.online.presentation.detail

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.presentation.detail.adapter.SeasonAdapter
import com.bravazo.online.presentation.detail.adapter.SeriesAdapter
import com.bravazo.online.utils.formatRupiah
import com.bravazo.online.utils.getDate
import com.bravazo.online.utils.getReadableDuration
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.toVisibilityOrGone
import com.bravazo.online.utils.referralFilmEvent
import com.bravazo.online.utils.viewDetailFilmEventLog
import com.squareup.picasso.Picasso

suspend fun DetailActivity.loadDataSeries() {
    detailViewModel.getSeriesDetail(hashId).observe(this@loadDataSeries) { res ->
        seriesResponse = res
        // The loading state is cleared even when the data turns out to be null.
        isLoadingContent(false)

        val data = res.data ?: return@observe

        idSeries = data.id

        Picasso.get()
            .load(data.image_thumbnail)
            .error(R.drawable.bg_placeholder)
            .into(findViewById<ImageView>(R.id.imageTopDetail))

        findViewById<TextView>(R.id.titleDetail).text = data.title
        findViewById<TextView>(R.id.descRangkuman).text = data.description

        // A price of 0 shows the free label; any other price is formatted as rupiah.
        findViewById<TextView>(R.id.textPrice).text =
            if (data.price == 0L) "GRATIS" else data.price.formatRupiah()

        priceMovie = data.price
        Log.d("BioskopApp", "Voucher price 2 ${data.price}")

        // Converts the ISO timestamp to its year, so "2023-05-01T10:00:00.000Z" shows as "2023".
        findViewById<TextView>(R.id.descTgl).text = getDate(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            data.release_date,
            "yyyy"
        )

        urlMovie = "${data.video_code}"
        urlTrailer = "${data.video_code}"

        // The trailer button stays visible only when the video code text is not empty.
        findViewById<LinearLayout>(R.id.llBtnTrailer).visibility = urlTrailer.isNotEmpty().toVisibilityOrGone()

        portraitMovieImg = data.image_thumbnail_portrait
        hashedMovie = data.hashed_id

        Log.e("BioskopApp", "2 hashedMovie = $hashedMovie")

        pasteVoucher(data.hashed_id)

        var writerText = ""
        // Joins names with ", ", so writers A and B give "A, B"; an empty list leaves "".
        for (writer in data.writers) {
            writerText = if (writerText == "") {
                writer.name
            } else {
                "$writerText, ${writer.name}"
            }
        }
        setWriterName(writerText)

        var castText = ""
        for (cast in data.casts) {
            // Null cast entries are skipped, so they add no name or separator.
            if (cast == null) continue
            castText = if (castText == "") {
                cast.name
            } else {
                "$castText, ${cast.name}"
            }
        }
        setCastingName(castText)

        // Clears the director and company before the production loop; each production is then
        // passed to setCompanyName in list order.
        setDirectorName("")
        setCompanyName("")

        for (company in data.productions) {
            setCompanyName(company.name)
        }

        for (genre in data.genres) {
            getGenreDetail(genre.genre)
        }

        // duration
        findViewById<TextView>(R.id.textDuration).text =
            if (data.duration.matches(Regex("-?\\d+(\\.\\d+)?"))) {
                data.duration.toDouble().toLong().getReadableDuration()
            } else {
                "${data.duration} menit"
            }

        urlMovie = data.video_code

        Log.d("BioskopApp", "checkWhistList getDataSeries")
        checkWhistList()

    launch {
    // Relies on hashedMovie, which was set from this same detail result earlier in the observer.
    detailViewModel.getAccessSeries(hashedMovie).observe(this@loadDataSeries) { res ->
        paid = res.data

        // Paid access hides both price labels; unpaid access shows the buy-ticket label and hides
        // the next arrow.
        if (paid) {
            findViewById<TextView>(R.id.textPrice).visibility = View.GONE
            findViewById<TextView>(R.id.textPricePromo).visibility = View.GONE
            findViewById<TextView>(R.id.tvWatch).text = getString(R.string.nonton)
        } else {
            findViewById<TextView>(R.id.tvWatch).text = getString(R.string.beli_tiket)
            findViewById<ImageView>(R.id.next).visibility = View.GONE
        }

        if (referral.isNotEmpty()) {
            referralFilmEvent(referral)
        }

        // The flag limits the detail-view event to the first access result, because it is reset to
        // false right after logging.
        if (launchDetailActivity) {
            viewDetailFilmEventLog(
                getIdTitleSeries(),
                getTitleMovie(),
                !isPreAvaible,
                paid,
                referral
            )
            Log.d("Clevertap", "viewDetailFilm 1")
            launchDetailActivity = false
        }

    }

    // Uses the idSeries stored from the detail result.
    detailViewModel.getSeason(idSeries).observe(this@loadDataSeries) { res ->
        seasonAdapter = SeasonAdapter(res.data, this, 0)
        findViewById<RecyclerView>(R.id.recSeason).adapter = seasonAdapter
        findViewById<RecyclerView>(R.id.recSeason).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // With an empty season list, idSeason keeps its previous value, and the episode query uses
        // that value.
        if (res.data.isNotEmpty()) idSeason = res.data[0].id

    launch {
    detailViewModel.getEpisodes(idSeries, idSeason).observe(this@loadDataSeries) { res ->
        seriesAdapter = SeriesAdapter(res.data, null, this)
        findViewById<RecyclerView>(R.id.recSeriesDetail).adapter = seriesAdapter
        findViewById<RecyclerView>(R.id.recSeriesDetail).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }
    }
    }
    }
    }
}
