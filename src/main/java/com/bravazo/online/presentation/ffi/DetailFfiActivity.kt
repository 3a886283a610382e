/*
 * Shows a product's detail screen. It requests the product detail on every resume and shows
 * shimmer placeholders until the first response, then fills the screen from the first content
 * entry: image, text, duration, crew and production houses. When that entry has a non-empty movie
 * URL, a second request fetches the viewer's saved resume row, which sets the watch button label,
 * the resume progress bar and the playhead passed to the player. fill writes the fields videoId,
 * hashedId, titleMovie and duration, and the resume handler reads them, so the detail response
 * must land first. Pull-to-refresh calls onResume, which repeats the toolbar setup and the detail
 * request.
 */
package com.bravazo.online.presentation.ffi

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.Status
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.ffi.ProductDetailFfiResponse
import com.bravazo.online.data.remote.response.ffi.ProductDetailFfiResponse.ProductContentDetailFfiResponse.CrewFfiDetail
import com.bravazo.online.data.remote.response.video.ResumeDbResponse
import com.bravazo.online.databinding.ActivityDetailFfiBinding
import com.bravazo.online.presentation.adapter.ffi.CrewFfiAdapter
import com.bravazo.online.presentation.order.WebViewActivity
import com.bravazo.online.presentation.play.PlayActivity
import com.bravazo.online.presentation.viewmodel.FfiViewModel
import com.bravazo.online.presentation.viewmodel.VideoViewModel
import com.bravazo.online.utils.PreferenceUtils
import com.bravazo.online.utils.getReadableDuration
import com.bravazo.online.utils.movieImage
import com.bravazo.online.utils.parseFormatDateLocale
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toInvisible
import com.bravazo.online.utils.toVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import timber.log.Timber

@AndroidEntryPoint
class DetailFfiActivity : Hilt_DetailFfiActivity() {
    private lateinit var binding: ActivityDetailFfiBinding
    private val ffiViewModel by viewModels<FfiViewModel>()
    private val videoViewModel by viewModels<VideoViewModel>()

    /**
     * Set once in onCreate from the ID_PRODUCT extra; an absent extra becomes the text "null"
     * through toString. Sent again to the player as hashedIdFfi.
     */
    private var idProduct = ""

    private var titleMovie = ""
    /**
     * Empty until fill finds a movie URL in the first source; while it stays empty, the watch
     * button is hidden and no resume lookup is made.
     */
    var videoId = ""
    var hashedId = ""

    companion object {
        /**
         * Intent extra key that onCreate reads to get the product id.
         */
        var ID_PRODUCT = "ID_PRODUCT"
    }

    /**
     * Holds one merged entry per crew position, rebuilt on each fill and handed to the crew
     * adapter.
     */
    private val crewsDetail: MutableList<CrewFfiDetail> = mutableListOf()
    private val productionHouses: ArrayList<String> = arrayListOf()
    /**
     * Raw duration text from the first source, read as minutes: resumeDbResponse multiplies it by
     * 60 to get seconds. It falls back to "0" when the source has no duration.
     */
    private var duration = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailFfiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        idProduct = intent.getStringExtra(ID_PRODUCT).toString()
        setupRecycler()

        // Content stays hidden behind shimmers until the first detail response arrives.
        binding.srlDetail.toInvisible()
        binding.shDetail.toVisible()
        binding.shDetailCrew.toVisible()
        binding.rvCrewFfi.toGone()
        binding.llProduction.toGone()
    }

    override fun onResume() {
        super.onResume()
        toolbar()
        // Runs on every resume, including each pull-to-refresh, so the screen reloads whenever it
        // returns to the front.
        getProductDetailFfi()
    }

    private fun toolbar() {
        binding.iAppBar.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            appbar.background = ContextCompat.getDrawable(this@DetailFfiActivity, R.color.transparant)
            toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun getProductDetailFfi() {
        ffiViewModel.getProductDetailFfi(idProduct).observe(this) {
            productDetailFfiResponse(it)
        }
    }

    private fun productDetailFfiResponse(response: BaseUiResponse<DataResponse<ProductDetailFfiResponse>>) {
        when (response.status) {
            Status.LOADING -> {
                // The refresh spinner shows only on a reload, once the main shimmer is already
                // gone; the first load relies on the shimmer instead.
                if (binding.shDetail.visibility == View.GONE) binding.srlDetail.isRefreshing = true
            }
            Status.ERROR -> {
                binding.srlDetail.isRefreshing = false
                binding.srlDetail.toVisible()
                binding.shDetail.toGone()
                val message = "${response.code} - ${response.message}"
                Timber.e("Error: $message")
                showToast(message, this)
            }
            Status.SUCCESS -> {
                binding.srlDetail.isRefreshing = false
                binding.srlDetail.toVisible()
                binding.shDetail.toGone()
                // With no payload the placeholders are hidden, but the fields keep whatever they
                // showed before.
                val movieFfi = response.data?.data ?: return
                fill(movieFfi)
            }
            else -> {}
        }
    }

    private fun fill(movie: ProductDetailFfiResponse) {
        binding.ivMovie.movieImage(movie.image.imageThumbnail!!)
        binding.tvMovieTitle.text = movie.title
        binding.tvDesc.text = movie.description
        // Converts from the API's yyyy-MM-dd form to day, full month name and year.
        binding.tvReleaseDate.text = movie.releaseDate.parseFormatDateLocale("yyyy-MM-dd", "dd MMMM yyyy")

        // Only the first content entry is used. With no entries, the crew shimmer stays visible,
        // and the crew and production sections stay hidden as onCreate set them.
        if (!movie.content.isNullOrEmpty()) {
            titleMovie = movie.content[0].title
            hashedId = movie.content[0].id
            binding.tvGenre.text = movie.content[0].genre
            binding.tvAgeRate.text = movie.content[0].ageGroup
            if (!movie.content[0].source.isNullOrEmpty()) {
                duration = movie.content[0].source!![0].duration ?: "0"
                videoId = movie.content[0].source!![0].movieUrl ?: ""
                if (videoId.isNotEmpty()) {
                    getResumeDb(PreferenceUtils.userId, videoId)
                }
                // Accepts an optional minus sign, digits and an optional decimal part. "95.5"
                // becomes 95 minutes, formatted by getReadableDuration; text such as "90 min"
                // fails the match and is shown as "90 min menit".
                binding.tvDuration.text = if (duration.matches("-?\\d+(\\.\\d+)?".toRegex())) {
                    duration.toDouble().toLong().getReadableDuration()
                } else {
                    "$duration menit"
                }
                binding.btnWatch.apply {
                    if (videoId.isNotEmpty()) toVisible() else toGone()
                }

                Timber.d("btnTrailer ${movie.content[0].source!![0]}")
                binding.btnTrailer.apply {
                    if (movie.content[0].source!![0].trailerUrl.isNullOrEmpty()) {
                        toGone()
                    } else {
                        toVisible()

                        // The trailer plays in PlayActivity with isTrailer set. finish closes this
                        // screen, so it does not stay under the player.
                        setOnClickListener {
                            val intent = Intent(this@DetailFfiActivity, PlayActivity::class.java)
                            intent.putExtra("titleMovie", movie.content[0].title)
                            intent.putExtra("videoId", movie.content[0].source!![0].trailerUrl)
                            intent.putExtra("hashedId", movie.content[0].id)
                            intent.putExtra("hashedIdFfi", idProduct)
                            intent.putExtra("actionFrom", "DetailFfi")
                            intent.putExtra("isTrailer", true)
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                binding.btnVfx.apply {
                    if (movie.content[0].source!![0].vfxUrl.isNullOrEmpty()) {
                        toGone()
                    } else {
                        toVisible()

                        // Same launch as the trailer, but with the vfx URL as videoId. It is also
                        // flagged as a trailer.
                        setOnClickListener {
                            val intent = Intent(this@DetailFfiActivity, PlayActivity::class.java)
                            intent.putExtra("titleMovie", movie.content[0].title)
                            intent.putExtra("videoId", movie.content[0].source!![0].vfxUrl)
                            intent.putExtra("hashedId", movie.content[0].id)
                            intent.putExtra("hashedIdFfi", idProduct)
                            intent.putExtra("actionFrom", "DetailFfi")
                            intent.putExtra("isTrailer", true)
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                binding.btnScript.apply {
                    if (movie.content[0].source!![0].script.isNullOrEmpty()) {
                        toGone()
                    } else {
                        toVisible()

                        setOnClickListener {
                            val intent = Intent(this@DetailFfiActivity, WebViewActivity::class.java)
                            intent.putExtra("scriptFfi", true)
                            // The script file opens in the WebView through the Google Docs viewer,
                            // which takes the script's address as its url parameter.
                            intent.putExtra("url", "https://docs.google.com/viewer?embedded=true&url=${movie.content[0].source!![0].script}")
                            intent.putExtra("title", "Script")
                            startActivity(intent)
                        }
                    }
                }
            }

            // Cleared so that a refresh replaces the crew list rather than appending to it.
            crewsDetail.clear()
            // Merge crew members sharing a position into one entry, ordered by position id
            val listCrew = movie.content[0].crew?.groupBy { it.crewPosition }?.mapValues {
                // groupBy never yields an empty group, so reduce always has an element. For
                // example, A and B as Director (id 1) and C as Writer (id 2) become "A, B" for
                // Director and "C" for Writer. Each merged entry keeps the first member's id and
                // position.
                val concatenatedCrews = it.value.reduce { acc, crewFfiDetail ->
                    CrewFfiDetail(
                        crewName = "${acc.crewName}, ${crewFfiDetail.crewName}",
                        crewPositionId = acc.crewPositionId,
                        crewPosition = acc.crewPosition,
                    )
                }
                concatenatedCrews
            }
                ?.values
                ?.sortedBy { it.crewPositionId }
            // A null crew list leaves crewsDetail empty, which hides the crew list.
            if (listCrew != null) crewsDetail.addAll(listCrew)

            binding.shDetailCrew.toGone()
            if (crewsDetail.size > 0) {
                binding.rvCrewFfi.apply {
                    toVisible()
                    (adapter as? CrewFfiAdapter)?.setListCrewFfi(crewsDetail)
                }
            } else {
                binding.rvCrewFfi.toGone()
            }

            // A house without a title shows as "-". joinToString separates the names with ", ".
            productionHouses.clear()
            if (movie.content[0].productionHouse != null) {
                for (i in movie.content[0].productionHouse!!) {
                    productionHouses.add(i.title ?: "-")
                }
            }
            binding.tvProduction.text = productionHouses.joinToString()
            binding.llProduction.apply {
                if (productionHouses.size > 0) toVisible() else toGone()
            }
        }
    }

    private fun getResumeDb(viewerId: Int, videoId: String) {
        // viewerId comes from PreferenceUtils.userId and videoId from the first source's movie
        // URL.
        videoViewModel.getResumeDb(viewerId, videoId).observe(this) {
            resumeDbResponse(it)
        }
    }

    private fun resumeDbResponse(response: BaseUiResponse<DataArrayResponse<ResumeDbResponse>>) {
        when (response.status) {
            Status.ERROR -> {
                val message = "${response.code} - ${response.message}"
                Timber.e("Error: $message")
                showToast(message, this)
            }
            Status.SUCCESS -> {
                val data = response.data?.data
                // This stays 0 when there is no resume row, or when the playhead is 0 or near the
                // end, so the player then starts from the beginning.
                var playheadSeconds: Long = 0
                // Only the first resume row is read.
                if (data?.size!! > 0) {
                    binding.tvDoneWatch.apply {
                        // The done-watching label shows only when watchStatusId is 2.
                        if (data[0].watchStatusId == 2) toVisible() else toGone()
                    }
                    Timber.d("playheadSeconds duration : ${data[0].playheadSeconds} | ${data[0].duration}")
                    // A 59-second margin counts a nearly finished video as done. With playhead
                    // 3550 and duration 3600, 3609 ≥ 3600, so the resume bar is hidden and
                    // playback restarts at 0.
                    if ((data[0].playheadSeconds + 59) >= data[0].duration) {
                        binding.clResumePlay.toGone()
                        binding.btnWatch.text = getString(R.string.nonton)
                        playheadSeconds = 0
                    } else if (data[0].playheadSeconds > 0) {
                        playheadSeconds = data[0].playheadSeconds
                        binding.btnWatch.text = getString(R.string.lanjut_nonton)
                        binding.clResumePlay.visibility = View.VISIBLE
                        // Uses the detail duration in minutes times 60 when it parses, otherwise
                        // the row's own duration. Example: duration "100" gives 6000 s. A playhead
                        // of 1500 then gives 25% progress and (6000−1500)/60 = 75 minutes left.
                        val totalDuration: Double = duration.toDoubleOrNull()?.times(60) ?: data[0].duration.toDouble()
                        val percentage: Double = (data[0].playheadSeconds / totalDuration) * 100
                        binding.tvResumeLeft.text = "Tersisa " + ((totalDuration - data[0].playheadSeconds) / 60).toLong().getReadableDuration()
                        binding.pbResume.progress = abs(percentage).toInt()
                    }

                    Timber.d("playheadSeconds ${data[0].playheadSeconds}")
                }

                // The watch button gets its click handler here, once the resume lookup returns.
                binding.btnWatch.setOnClickListener {
                    // The player gets the playheadSeconds chosen above, along with a watermark
                    // made of "BION" plus the user id.
                    val intent = Intent(this@DetailFfiActivity, PlayActivity::class.java)
                    intent.putExtra("titleMovie", titleMovie)
                    intent.putExtra("videoId", videoId)
                    intent.putExtra("hashedId", hashedId)
                    intent.putExtra("hashedIdFfi", idProduct)
                    intent.putExtra("watermark", "BION${PreferenceUtils.userId}")
                    intent.putExtra("actionFrom", "DetailFfi")
                    intent.putExtra("duration", duration)
                    intent.putExtra("playheadSeconds", playheadSeconds)
                    startActivity(intent)
                    finish()
                }
            }
            else -> {

            }
        }
    }

    private fun setupRecycler() {
        // Refresh calls onResume directly, which rebuilds the toolbar and repeats the detail
        // request.
        binding.srlDetail.setOnRefreshListener {
            onResume()
        }

        val rvCrewFfi = binding.rvCrewFfi
        rvCrewFfi.layoutManager = LinearLayoutManager(rvCrewFfi.context, RecyclerView.VERTICAL, false)
        // Starts with an empty list; fill supplies the crew once the detail loads.
        rvCrewFfi.adapter = CrewFfiAdapter(mutableListOf())
    }
}
