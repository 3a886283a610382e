/*
 * Observes the title-detail data for a movie and fills DetailActivity's screen from each response.
 * The call passes hashid, or the activity's hashId when hashid is null. Every response records the
 * movie URL and the optional bumper URL, passes the URL to myFilmViewModel.getResumePlay and
 * clears the loading state. With a null hashid it then fills the price, the watch or buy button,
 * analytics events, artwork, credits, genres, rating, duration, trailer and pre-order timer;
 * otherwise it goes to playback. Results are kept in activity fields such as urlMovie, priceMovie,
 * paid and hashedMovie, which other DetailActivity methods read.
 */
package com.bravazo.online.presentation.detail

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bravazo.online.R
import com.bravazo.online.utils.formatRupiah
import com.bravazo.online.utils.getDate
import com.bravazo.online.utils.getReadableDuration
import com.bravazo.online.utils.referralFilmEvent
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toVisibilityOrGone
import com.bravazo.online.utils.viewDetailFilmEventLog
import com.squareup.picasso.Picasso

/**
 * Each call adds another observer tied to the activity's lifecycle, and the callback runs again on
 * every emission, so the steps below can repeat for one call.
 */
internal suspend fun DetailActivity.loadMovieDetail(hashid: String?) {
    detailViewModel.getTitleDetail(hashid ?: hashId, referral)
        .observe(this) { titleDetailResponse ->
            val data = titleDetailResponse.data

            // Because of the string template, urlMovie is never null; a missing url becomes the
            // text "null".
            urlMovie = "${data?.movies?.url}"

            // An empty bumper_url leaves any earlier urlBumper as it was.
            data?.movies?.bumper_url?.let {
                if (it.isNotEmpty()) urlBumper = it
            }
            myFilmViewModel.getResumePlay(urlMovie)
            portraitMovieImg = data?.images?.thumbnail_portrait
                ?: data?.images?.portrait ?: ""
            Log.d("BioskopApp", "urlMovie $urlMovie $hashId")
            isLoadingContent(false)
            // Only a null hashid fills the screen; a non-null hashid is treated as a request to
            // play.
            if (hashid == null) {
                // With no data the activity shows the server message or a fallback text and
                // closes. Returning from the observe lambda also skips checkWhistList.
                if (data == null) {
                    showToast(titleDetailResponse.message ?: "Data tidak ditemukan", this)
                    finish()
                    return@observe
                }
                val finalPrice: Long
                paid = data.paid
                // For a paid title with a non-zero normal price, the price label is hidden,
                // although its text is still set below.
                if (paid) {
                    if (data.price.normal != 0L) {
                        findViewById<TextView>(R.id.textPrice).visibility = View.GONE
                    }
                }
                // A promo of 0 means no discount. For example, normal 50000 and promo 0 give
                // finalPrice 50000 and hide the strike label. Normal 50000 and promo 35000 give
                // finalPrice 35000, with 50000 struck through, shown only if the title is not
                // paid.
                finalPrice = if (data.price.promo == 0L) {
                    data.price.normal.also { price ->
                        findViewById<TextView>(R.id.textPrice).text =
                            if (data.is_hybrid == true) "GRATIS" else price.formatRupiah()
                        findViewById<TextView>(R.id.textPricePromo).visibility =
                            View.GONE
                    }
                } else {
                    data.price.promo.also { price ->
                        findViewById<TextView>(R.id.textPrice).text =
                            if (data.is_hybrid == true) "GRATIS" else price.formatRupiah()
                        if (!paid) {
                            findViewById<TextView>(R.id.textPricePromo).visibility =
                                View.VISIBLE
                        }
                        // OR-ing the flag keeps the label's existing paint flags and adds the
                        // strike-through.
                        findViewById<TextView>(R.id.textPricePromo).paintFlags =
                            findViewById<TextView>(R.id.textPricePromo).paintFlags or
                                Paint.STRIKE_THRU_TEXT_FLAG
                        findViewById<TextView>(R.id.textPricePromo).text =
                            data.price.normal.formatRupiah()
                    }

                }
                // priceMovie holds the numeric price even when the label reads GRATIS.
                priceMovie = finalPrice

                tvUseVoucher()

                Log.d("BioskopApp", "Voucher price 3 $finalPrice")

                // This check reads the label text, so a hybrid title counts as free here even when
                // it is unpaid and priced.
                if (paid || findViewById<TextView>(R.id.textPrice).text.toString() == "GRATIS") {
                    findViewById<TextView>(R.id.tvWatch).text = getString(R.string.nonton)
                    getRentMovies()
                    findViewById<TextView>(R.id.tvUseVoucher).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tvWatch).text = getString(R.string.beli_tiket)
                    findViewById<ImageView>(R.id.next).visibility = View.GONE
                }
                this@loadMovieDetail.titleDetailResponse = titleDetailResponse
                if (referral.isNotEmpty()) {
                    referralFilmEvent(referral)
                }
                // The flag is cleared after logging, so later emissions do not log the detail view
                // again.
                if (launchDetailActivity) {
                    viewDetailFilmEventLog(
                        data.hashed_id,
                        getTitleMovie(),
                        !isPreAvaible,
                        paid,
                        referral
                    )
                    Log.d("Clevertap", "viewDetailFilm 3")
                    launchDetailActivity = false
                }

                val imgUri = data.images.thumbnail
                Picasso.get().load(imgUri).placeholder(R.drawable.bg_placeholder)
                    .error(R.drawable.bg_placeholder).into(findViewById<ImageView>(R.id.imageTopDetail))
                hashedMovie = data.hashed_id
                Log.e("BioskopApp", "4 hashedMovie = $hashedMovie")
                findViewById<TextView>(R.id.titleDetail).text = data.name

                setTextDescription(data.description)

                Log.d("BioskopApp", "promo ${data.price.promo}")

                pasteVoucher(data.hashed_id)

                findViewById<TextView>(R.id.descTgl).text =
                    getDate("yyyy-MM-dd", data.movies.release, "yyyy")
                var nameProducer = ""
                var nameWriter = ""
                var nameCasting = ""
                var nameDirector = ""
                // Names are joined with ", " for each type. Matching is exact and case-sensitive,
                // and other types are ignored; for example, directors A and B give "A, B".
                for (i in data.persons) {
                    if (i.type == "Producer") {
                        nameProducer = if (nameProducer == "") {
                            i.name
                        } else {
                            "$nameProducer, ${i.name}"
                        }
                    }
                    if (i.type == "Writer") {
                        nameWriter = if (nameWriter == "") {
                            i.name
                        } else {
                            "$nameWriter, ${i.name}"
                        }
                    }
                    if (i.type == "Director") {
                        nameDirector = if (nameDirector == "") {
                            i.name
                        } else {
                            "$nameDirector, ${i.name}"
                        }
                    }
                    if (i.type == "Cast") {
                        nameCasting = if (nameCasting == "") {
                            i.name
                        } else {
                            "$nameCasting, ${i.name}"
                        }
                    }
                }

                setProducerName(nameProducer)
                setWriterName(nameWriter)
                setCastingName(nameCasting)
                setDirectorName(nameDirector)

                findViewById<TextView>(R.id.descRating).text = data.rating.text

                // setCompanyName is called once for each production, in list order.
                for (i in data.productions) {
                    setCompanyName(i.name)
                }

                //Genre
                var textGenre = ""
                // The separator goes only between items, so ["Drama","Horror"] gives "Drama,
                // Horror" and an empty list gives an empty string.
                for (i in 0 until data.genres.size) {
                    textGenre += data.genres[i].name
                    if (i < data.genres.size - 1) {
                        textGenre += ", "
                    }
                }
                findViewById<TextView>(R.id.textGenre).text = textGenre

                //Age Rating
                findViewById<TextView>(R.id.textAgeRating).visibility =
                    data.rating.text.isNotEmpty().toVisibilityOrGone()
                findViewById<TextView>(R.id.textAgeRating).text = data.rating.text

                //Duration
                findViewById<TextView>(R.id.textDuration).text =
                    data.movies.duration.getReadableDuration()

                //Button Trailer
                if (data.trailers.isEmpty()) {
                    findViewById<LinearLayout>(R.id.llBtnTrailer).visibility =
                        View.GONE
                }
                // Only the first trailer's URL is kept.
                if (data.trailers.isNotEmpty()) {
                    urlTrailer = data.trailers[0].url
                }
                isAdult = data.rating.popup
                rating = data.rating.text

                val availableStart = data.available_start
                // A non-blank available_start switches the screen to pre-order mode. It shows the
                // coming-soon label, starts the timer from that value, and hides the summary and
                // rating sections.
                if (!availableStart.isNullOrBlank()) {
                    findViewById<LinearLayout>(R.id.layoutPreoder).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.textSegeraTayang).text =
                        getString(R.string.segera_tayang)
                    startTimer(data.available_start)

                    findViewById<LinearLayout>(R.id.llTitleRangkuman).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.llRatingInfo).visibility =
                        View.GONE

                }
            } else {
                // playClick is set before toPlayActivity. When fromPlay is set, nothing is
                // navigated.
                if (!fromPlay) {
                    playClick = 1
                    toPlayActivity()
                }
                Log.d("BioskopApp", "playClick getDataMovie $playClick")
            }//end null hashid
            Log.d("BioskopApp", "checkWhistList getDataMovie")
            // Runs for both branches, except when the activity has already finished because data
            // was missing.
            checkWhistList()
        }//end observasi detailViewModel.getTitleDetail
}
