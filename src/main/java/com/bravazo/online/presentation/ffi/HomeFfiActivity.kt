/*
 * Builds a phase-based home screen for viewing and voting. It picks the current viewing schedule,
 * fills the banner from remote resources, shows the phase's films in a grid with watch-status tabs
 * and a resume-watching row, and decides whether to offer voting. Each onResume, and each
 * pull-to-refresh, starts a chain of LiveData observers: schedule, then resources and products,
 * then resume entries and the vote-threshold config, then the user's vote status. The chosen
 * schedule is written into PreferenceUtils (phase, dates, messages), and later steps read it back
 * from there. watchStatusId and watchCount are activity state shared by the tab handlers, the
 * product load and the vote logic.
 */
package com.bravazo.online.presentation.ffi

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravazo.online.R
import com.bravazo.online.data.remote.Status
import com.bravazo.online.data.remote.response.ffi.ProductFfiResponse
import com.bravazo.online.data.remote.response.ffi.ScheduleFfiResponse
import com.bravazo.online.data.remote.response.video.ResumeDbResponse
import com.bravazo.online.databinding.ActivityHomeFfiBinding
import com.bravazo.online.presentation.adapter.ffi.ProductFfiAdapter
import com.bravazo.online.presentation.adapter.ffi.ResumePlayFfiAdapter
import com.bravazo.online.presentation.ffi.nomination.NominationActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.viewmodel.FfiViewModel
import com.bravazo.online.presentation.viewmodel.VideoViewModel
import com.bravazo.online.utils.movieImage
import com.bravazo.online.utils.parseFormatDateLocale
import com.bravazo.online.utils.getCurrentDate
import com.bravazo.online.utils.PreferenceUtils
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toInvisible
import com.bravazo.online.utils.toVisible
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Marked as a Hilt entry point so the two view models obtained through viewModels() can be
 * injected.
 */
@AndroidEntryPoint
class HomeFfiActivity: Hilt_HomeFfiActivity() {

    /**
     * Intent extra key. In onCreate, the string stored under it is matched by substring to set
     * phase.
     */
    companion object {
        var PHASE_BANNER = "PHASE_BANNER"
    }

    /**
     * Assigned in onCreate before any view is touched. Every later method reads views through it.
     */
    private lateinit var binding: ActivityHomeFfiBinding
    private val ffiViewModel: FfiViewModel by viewModels()
    private val videoViewModel: VideoViewModel by viewModels()
    /**
     * Size of the last loaded product list. It is shown in the title only when the all-status
     * filter is active.
     */
    private var movieCount = 0
    /**
     * Count of products with watchStatusId 2 from the last load made with the all-status filter.
     * It is compared with the configured minimum before voting is offered.
     */
    private var watchCount = 0
    /**
     * Stays 0 when the extra is missing or matches neither marker, and becomes 1 or 2 when it
     * matches. getViewingScheduleFfi filters schedules by it.
     */
    var phase = 0

    /**
     * Backing list for the product grid. It is cleared and refilled on every successful product
     * load.
     */
    private val dataProduct = ArrayList<ProductFfiResponse>()
    /**
     * Resume entries that passed the remaining-time filter. They are handed to the resume adapter
     * together with dataProductResume.
     */
    private val dataResume= ArrayList<ResumeDbResponse>()
    /**
     * Product list from a load made with getResumeDb true. Resume entries are matched against it
     * by title.
     */
    private val dataProduct2 = ArrayList<ProductFfiResponse>()
    /**
     * For each kept resume entry, every product whose title equals the entry's video title. Its
     * length can differ from dataResume when a title matches zero or several products.
     */
    private val dataProductResume = ArrayList<ProductFfiResponse>()
    /**
     * Watch-status ids sent, joined with ", ", as the product request filter. "0","1","2" means
     * all, "2" means watched, and "0","1" means not watched.
     */
    private val watchStatusId = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeFfiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // set phase
        val userRoleName = PreferenceUtils.userRoleName1+ ", " +PreferenceUtils.userRoleName2+ ", " +PreferenceUtils.userRoleName3
        Timber.d("BioskopApp userRoleName $userRoleName")
        // A missing extra becomes an empty string, so the check below is skipped and phase keeps
        // its initial 0.
        val phaseBannerIntent = intent.getStringExtra(PHASE_BANNER)?:""
        // staging
        if (phaseBannerIntent.isNotEmpty()){
            if (phaseBannerIntent.contains("ffi1-staging.vod-portal.example")){
                phase = 1
            }
            else if (phaseBannerIntent.contains("ffi2-staging.vod-portal.example")){
                phase = 2
            }
            else phase = 0
        }
        Timber.d("phaseBannerIntent $phaseBannerIntent | $phase")

        // Adapters must exist before any load result calls their setters. The views then start as
        // shimmers: invisible keeps each view's space, while gone collapses the resume row until
        // resume data arrives.
        setupRecycler()
        binding.cvBanner.toInvisible()
        binding.shBanner.toVisible()
        binding.tvTitle.toInvisible()
        binding.svCategory.toInvisible()
        binding.shCategory.toVisible()
        binding.rvMovieFfi.toInvisible()
        binding.shProductHome.toVisible()
        binding.tvTitleResumePlayTitle.toGone()
        binding.rvResumePlayFfi.toGone()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and on pull-to-refresh. It re-registers the click listeners and
        // restarts the whole fetch chain, so data is reloaded when returning from search, account
        // or voting screens.
        initUi()
        getViewingScheduleFfi()
    }

    private fun initUi() {
        //search
        binding.imgSearchHomeFfi.setOnClickListener {
            val intent = Intent(this, SearchFfiActivity::class.java)
            startActivity(intent)
        }
        //account
        binding.imgProfileHomeFfi.setOnClickListener {
            val intent = Intent(this, AccountFfiActivity::class.java)
            startActivity(intent)
        }
        // watch status
        binding.tvAll.setOnClickListener {
            watchStatusId.clear()
            watchStatusId.add("0")
            watchStatusId.add("1")
            watchStatusId.add("2")
            setupWatchStatus(binding.tvAll, binding.tvWatched, binding.tvNotWatched,false)
        }

        binding.tvWatched.setOnClickListener {
            watchStatusId.clear()
            watchStatusId.add("2")
            setupWatchStatus(binding.tvWatched, binding.tvAll, binding.tvNotWatched,false)
        }

        binding.tvNotWatched.setOnClickListener {
            watchStatusId.clear()
            watchStatusId.add("0")
            watchStatusId.add("1")
            setupWatchStatus(binding.tvNotWatched, binding.tvAll, binding.tvWatched,false)
        }
    }

    /**
     * Hides the grid behind its shimmer and starts a product load with the stored user id and
     * phase. It then styles the active tab filled and the other two outlined. Callers must set
     * watchStatusId first, because getProductFfi reads it.
     */
    private fun setupWatchStatus(tvActive: TextView, tvNonActive:TextView, tvNonActive2: TextView, firstTimeShow: Boolean){
        binding.rvMovieFfi.toInvisible()
        binding.shProductHome.toVisible()
        getProductFfi(PreferenceUtils.userId, PreferenceUtils.ffiPhase, firstTimeShow)

        tvActive.setTextColor(ContextCompat.getColor(this,R.color.color_ffi))
        tvActive.background = ContextCompat.getDrawable(this,R.drawable.shape_round_fill_white)

        tvNonActive.setTextColor(ContextCompat.getColor(this,R.color.white))
        tvNonActive.background = ContextCompat.getDrawable(this,R.drawable.shape_round_outline_white)

        tvNonActive2.setTextColor(ContextCompat.getColor(this,R.color.white))
        tvNonActive2.background = ContextCompat.getDrawable(this,R.drawable.shape_round_outline_white)
    }

    /**
     * For voteStatus 0, the message and button depend on whether watchCount has reached watchMin.
     * voteStatus 2 gives the no-access message, and any other status gives an empty message and
     * button label.
     */
    private fun popupFfi(voteStatus: Int, watchMin: Int){
        Timber.d("popupFfi ${PreferenceUtils.ffiPhase} | $voteStatus | $watchMin | $watchCount")
        var btnOk = ""
        val message = when (voteStatus) {
            0 -> {
                if (watchCount >= watchMin){
                    btnOk = "Mulai Memilih"
                    "Anda sudah dapat melakukan pemilihan Nominasi Piala Citra FFI 2025"
                } else{
                    btnOk = "Mulai Menonton"
                    "Anda wajib menonton minimal 10 film di Ruang Penayangan ini untuk dapat memilih dan menilai Nominasi Piala Citra FFI 2025."
                }
            }
            2 -> {
                btnOk = "Kembali ke Ruang Penayangan"
                "Anda tidak memiliki akses untuk melakukan voting"
            }
            else -> ""
        }

        // Only the "Mulai Memilih" label opens NominationActivity, and only when the callback's
        // first argument is true. Every other label just closes the sheet.
        val bottomSheetFragment = BottomSheetFfiFragment("", message,btnOk, "") { addGroup, _ ->
            if (addGroup) {
                if (btnOk == "Mulai Memilih"){
                    val intent = Intent(this, NominationActivity::class.java)
                    startActivity(intent)
                }
            }
        }
        bottomSheetFragment.show(supportFragmentManager, "BottomSheetDialog")
    }

    private fun getViewingScheduleFfi(){
        // The refresh spinner is shown only when the banner shimmer is already gone, that is on
        // refreshes after a first successful load. The first load relies on the shimmers instead.
        ffiViewModel.getViewingScheduleFfi().observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    if (binding.shBanner.isGone) binding.srlHome.isRefreshing = true

                }
                Status.ERROR -> {
                    binding.srlHome.isRefreshing = false
                    val message = "${it.code} - ${it.message}"
                    Timber.e("Error: $message")
                    // That exact code-0 message is only logged. Every other error is also shown as
                    // a toast, and the later handlers follow the same pattern.
                    if (message == "0 - Terjadi Masalah pada koneksi anda") {
                    } else {
                        showToast(message, this)
                    }
                }
                Status.SUCCESS -> {
                    val data = it.data?.data
                    val dataSchedule1 = arrayListOf<ScheduleFfiResponse>()
                    val dataSchedule2 = arrayListOf<ScheduleFfiResponse>()
                    // Dates are reformatted to "yyyy-MM-dd HH:mm:ss" so the plain string
                    // comparisons below follow time order. For example, "2025-03-01 10:00:00" <
                    // "2025-03-02 09:00:00".
                    val dateNow = getCurrentDate().parseFormatDateLocale("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss")
                    data?.let { item ->
                        dataSchedule1.addAll(item)
                    }

                    // Phase 3 schedules are dropped, and the rest are sorted by their dateEnd
                    // string, so the first kept entry ends soonest. For example, with phase 0 and
                    // userPhase1 = 2, a phase-2 schedule ending tomorrow is kept, while a phase-1
                    // schedule that ended yesterday is dropped.
                    dataSchedule1.filter { item -> item.phase != 3 }
                        .sortedBy { lastWatch -> lastWatch.dateEnd }.forEach { itemData ->
                        Timber.d("dataSchedule1 $itemData")
                        val dateStart = itemData.dateStart.parseFormatDateLocale("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss")
                        val dateEnd = itemData.dateEnd.parseFormatDateLocale("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss")
                        Timber.d("dataSchedule2 $phase | ${itemData.phase} | $dateStart | $dateEnd | $dateNow | ${dateEnd > dateNow} | ${dateStart > dateNow} | ${PreferenceUtils.userPhase1} | ${PreferenceUtils.userPhase2} | ${PreferenceUtils.userPhase3}")

                        // A schedule whose phase equals the phase from the extra is kept whatever
                        // its dates. With phase 1 or 2, schedules of other phases are skipped.
                        if (phase == itemData.phase){
                            dataSchedule2.add(itemData)
                        }
                        else {
                            if (phase == 0){
                                Timber.d("dataSchedule3 ${itemData.phase} | $dateStart | $dateEnd | $dateNow | ${dateEnd > dateNow} | ${dateStart > dateNow} | ${PreferenceUtils.userPhase1} | ${PreferenceUtils.userPhase2} | ${PreferenceUtils.userPhase3}")
                                // With phase 0, a schedule needs to be not yet ended or not yet
                                // started, and its phase must equal one of the user's three stored
                                // phases.
                                if (dateEnd > dateNow || dateStart > dateNow) {
                                    if (itemData.phase == PreferenceUtils.userPhase1
                                        || itemData.phase == PreferenceUtils.userPhase2
                                        || itemData.phase == PreferenceUtils.userPhase3) {
                                        dataSchedule2.add(itemData)
                                    }
                                }
                            }
                        }
                    }
                    Timber.d("dataScheduleAvailable $phase | ${dataSchedule2.size} | $dataSchedule2")
                    var dateStart = ""
                    var dateEnd = ""
                    // The first kept schedule becomes the current one. Later steps (product
                    // request, banner keys, vote checks) read PreferenceUtils.ffiPhase, not the
                    // phase field. When nothing is kept, the previously stored values stay.
                    if (dataSchedule2.size > 0){
                        PreferenceUtils.ffiId = dataSchedule2[0].idHashed
                        PreferenceUtils.ffiPhase = dataSchedule2[0].phase
                        PreferenceUtils.ffiWaitMessage = dataSchedule2[0].waitMessage
                        PreferenceUtils.ffiEndMessage = dataSchedule2[0].endMessage
                        PreferenceUtils.ffiDateStart = dataSchedule2[0].dateStart
                        PreferenceUtils.ffiDateEnd = dataSchedule2[0].dateEnd

                        dateStart = PreferenceUtils.ffiDateStart.parseFormatDateLocale("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss")
                        dateEnd = PreferenceUtils.ffiDateEnd.parseFormatDateLocale("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss")
                    }

                    // Banner resources are requested in every case. getResourceFfi chooses the
                    // waiting, ended or active layout from these same three strings.
                    getResourceFfi(dateStart, dateEnd, dateNow)
                    Timber.d("getResourceFfi $dateStart | $dateEnd | $dateNow | ${PreferenceUtils.ffiPhase} | ${dateStart > dateNow || dateEnd < dateNow }")
                    // Outside the window, all list controls are removed. Inside it, the All tab is
                    // selected and the first product load runs with the resume row. If no schedule
                    // was kept, both dates stay empty, and an empty dateEnd compares below a
                    // non-empty dateNow, giving the outside-window branch.
                    if (dateStart > dateNow || dateEnd < dateNow) {
                        binding.srlHome.isRefreshing = false
                        binding.tvTitle.toGone()
                        binding.svCategory.toGone()
                        binding.shCategory.toGone()
                        binding.rvMovieFfi.toGone()
                        binding.shProductHome.toGone()
                        binding.imgSearchHomeFfi.toGone()
                        binding.tvTitleResumePlayTitle.toGone()
                        binding.rvResumePlayFfi.toGone()
                    } else {
                        watchStatusId.clear()
                        watchStatusId.add("0")
                        watchStatusId.add("1")
                        watchStatusId.add("2")
                        setupWatchStatus(binding.tvAll, binding.tvWatched, binding.tvNotWatched,true)
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * The three dates are the reformatted strings from getViewingScheduleFfi. They are compared as
     * strings, in the same way as there.
     */
    private fun getResourceFfi(dateStart: String, dateEnd: String, dateNow:String){
        ffiViewModel.getResourceFfi().observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    if (binding.shBanner.isGone) binding.srlHome.isRefreshing = true
                }
                Status.ERROR -> {
                    // On error, the banner area is still revealed and products are loaded with the
                    // resume row, whatever the schedule window.
                    binding.cvBanner.toVisible()
                    binding.shBanner.toGone()
                    binding.tvTitle.toVisible()
                    binding.svCategory.toVisible()
                    binding.shCategory.toGone()
                    getProductFfi(PreferenceUtils.userId,PreferenceUtils.ffiPhase,true)
                    val message = "${it.code} - ${it.message}"
                    Timber.e("Error: $message")
                    if (message == "0 - Terjadi Masalah pada koneksi anda") {
                    } else {
                        showToast(message, this)
                    }
                }
                Status.SUCCESS -> {
                    binding.cvBanner.toVisible()
                    binding.shBanner.toGone()
                    binding.shCategory.toGone()
                    val data = it.data?.data
                    // Before the start, the wait message is shown with the image keyed by phase,
                    // e.g. phase 2 looks for "banner_wait_phase_2_mobile". The loop does not stop,
                    // so the last matching item wins.
                    if (dateStart > dateNow) {
                        binding.tvTitleBanner.text = PreferenceUtils.ffiWaitMessage
                        Timber.d("tvTitleBanner 1 ${PreferenceUtils.ffiWaitMessage}")
                        data?.let { item ->
                            for (product in item) {
                                if (product.key == "banner_wait_phase_${PreferenceUtils.ffiPhase}_mobile"){
                                    Timber.d("ivMovie 1 ${product.key} | ${product.contentText}")
                                    binding.ivMovie.movieImage(product.contentText)
                                }
                            }
                        }
                    } else if (dateEnd < dateNow) {
                        binding.tvTitleBanner.text = PreferenceUtils.ffiEndMessage
                        Timber.d("tvTitleBanner 2 ${PreferenceUtils.ffiEndMessage}")

                        // After the end, the image height is fixed at 500 dp converted to pixels,
                        // e.g. density 2.75 gives 1375 px (toInt truncates).
                        val layoutParams = binding.ivMovie.layoutParams
                        val heightInDp = 500 // Set the desired height in dp
                        val scale = resources.displayMetrics.density
                        layoutParams.height = (heightInDp * scale).toInt()
                        binding.ivMovie.layoutParams = layoutParams

                        data?.let { item ->
                            for (product in item) {
                                if (product.key == "banner_ended_${PreferenceUtils.ffiPhase}_mobile"){
                                    Timber.d("ivMovie 1 ${product.key} | ${product.contentText}")
                                    binding.ivMovie.movieImage(product.contentText)
                                }
                            }
                        }
                    } else {
                        // Inside the window, the title, description and image are taken from
                        // phase-specific keys. Phases other than 1 or 2 leave the banner texts
                        // unchanged.
                        binding.tvTitle.toVisible()
                        binding.svCategory.toVisible()
                        data?.let { item ->
                            for (product in item) {
                                // phase 1
                                if (PreferenceUtils.ffiPhase == 1) {
                                    when (product.key) {
                                        "banner_title_p1" -> {
                                            Timber.d("ivMovie 2 ${product.key} | ${product.contentText}")
                                            binding.tvTitleBanner.text = product.contentText
                                        }
                                        "banner_desc_p1" -> {
                                            binding.tvDescBanner.text = product.contentText
                                        }
                                        "banner_phase_1_mobile_landscape" -> {
                                            Timber.d("ivMovie 3 ${product.key} | ${product.contentText}")
                                            binding.ivMovie.movieImage(product.contentText)
                                        }
                                    }
                                }
                                else if (PreferenceUtils.ffiPhase == 2) {
                                    when (product.key) {
                                        "banner_title_p2" -> {
                                            binding.tvTitleBanner.text = product.contentText
                                            Timber.d("tvTitleBanner 4 ${product.contentText}")
                                        }
                                        "banner_desc_p2" -> {
                                            binding.tvDescBanner.text = product.contentText
                                        }
                                        "banner_phase_2_mobile_landscape_button" -> {
                                            Timber.d("tvTitleBanner 4 ${product.contentText} | ${PreferenceUtils.ffiEndMessage}")
                                            binding.ivMovie.movieImage(product.contentText)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * limit 999 fetches the whole phase catalogue in one page, sorted by title. phase carries
     * the phase number.
     */
    private fun getProductFfi(userId: Int, ffiPhase: Int, getResumeDb:Boolean) {
        // watchStatusId.joinToString() uses ", " as the separator, e.g. ["0","1"] becomes "0, 1".
        // That string is the filter sent with the request.
        val codeFfi = ffiViewModel.getProductFfi(
            page = null,
            limit = 999,
            ffiTag = null,
            title = "",
            genre = "",
            sort = "title",
            sortDir = "ASC",
            isActive = "",
            phase = ffiPhase.toString(),
            user = userId,
            watchStatus = null,
            watchStatusId = watchStatusId.joinToString()
        )
        codeFfi.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                }
                Status.ERROR -> {
                    binding.srlHome.isRefreshing = false
                    binding.pbScroll.toGone()
                    binding.rvMovieFfi.toVisible()
                    binding.shProductHome.toGone()
                    val message = "${it.code} - ${it.message}"
                    Timber.e("Error: $message")
                    if (message == "0 - Terjadi Masalah pada koneksi anda") {

                    } else {
                        showToast(message, this)
                    }
                }
                // Ends the spinner and the shimmer, then replaces the grid data. The adapter
                // receives the same dataProduct list object each time.
                Status.SUCCESS -> {
                    binding.srlHome.isRefreshing = false
                    binding.pbScroll.toGone()
                    binding.rvMovieFfi.toVisible()
                    binding.shProductHome.toGone()
                    val productFfi = it.data?.data
                    Timber.d("BioskopApp ProductCount ${it.data?.meta?.total} , Phase ${PreferenceUtils.ffiPhase}")
                    dataProduct.clear()
                    if (productFfi!!.isNotEmpty()) {
                        binding.rvMovieFfi.toVisible()
                        dataProduct.addAll(productFfi)
                    }
                    val productFfiAdapter = binding.rvMovieFfi.adapter
                    if (productFfiAdapter is ProductFfiAdapter) {
                        productFfiAdapter.setListProductFfi(dataProduct)
                    }

                    // Only loads requested with getResumeDb true refresh dataProduct2 and fetch
                    // resume entries. Tab switches keep the previous resume row.
                    if (getResumeDb){
                        dataProduct2.clear()
                        dataProduct2.addAll(productFfi)
                        getResumeDb()
                    }
                    Timber.d("watchStatusId ${watchStatusId.toString()} | ${watchStatusId.joinToString()}")
                    movieCount = productFfi.size
                    // "0, 1, 2" occurs only for the all-status filter, so the title and watchCount
                    // update only then, and the other tabs keep the last values. Example: 12
                    // products with 4 at status 2 give the title "12 Film …" and watchCount 4.
                    if (watchStatusId.joinToString() == "0, 1, 2"){
                        // Phase 1 gets its own label, and every other phase shares the second
                        // label.
                        if (PreferenceUtils.ffiPhase == 1){
                            binding.tvTitle.text = "$movieCount Film Seleksi Awal"
                        }else{
                            binding.tvTitle.text = "$movieCount Film Rekomendasi Asosiasi"
                        }
                    }

                    if (watchStatusId.joinToString() == "0, 1, 2"){
                        watchCount = 0
                        productFfi.filter { item -> item.watchStatusId == 2 }.forEach { _ ->
                            watchCount += 1
                        }
                        Timber.d("BioskopApp watchCount $watchCount")
                    }
                    // The threshold and vote status are re-checked after every successful product
                    // load, tab switches included.
                    getConfigFfiShow()
                }
                else -> {
                    // do nothing
                }

            }
        }
        Timber.d("BioskopApp watchStatusId ${watchStatusId.joinToString()}")
    }

    /**
     * Loads the user's saved playback positions and turns them into the resume row, using
     * dataProduct2 for matching.
     */
    private fun getResumeDb() {
        videoViewModel.getResumeDb(
            PreferenceUtils.userId,
            null
        ).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    val message = "${it.code} - ${it.message}"
                    Timber.e("Error: $message")
                    if (message == "0 - Terjadi Masalah pada koneksi anda") {

                    } else {
                        showToast(message, this)
                    }
                }
                Status.SUCCESS -> {
                    val resumeDb = it.data?.data
                    dataResume.clear()
                    dataProductResume.clear()
                    resumeDb?.let { resume ->
                        resume.filter { item -> item.playheadSeconds + 59 < item.duration }.forEach { item ->
                            dataResume.add(item)
                            dataProduct2.filter { item2 -> item2.title == item.videoTitle }.forEach { productDb2 ->
                                Timber.d("dataResume title ${productDb2.title} ${item.videoTitle}")
                                dataProductResume.add(productDb2)
                            }

                            // The adapter is refreshed once per kept entry, and it ends up with
                            // the complete lists after the last one.
                            setListResumeFfi()
                        }
                    }

                    // The row is shown only when at least one entry was kept and at least one
                    // product matched a title.
                    if (dataResume.size > 0 && dataProductResume.size > 0){
                        binding.tvTitleResumePlayTitle.toVisible()
                        binding.rvResumePlayFfi.toVisible()
                    }else{
                        binding.tvTitleResumePlayTitle.toGone()
                        binding.rvResumePlayFfi.toGone()
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Hands both parallel lists to the resume adapter, but only if the adapter set in
     * setupRecycler is in place.
     */
    private fun setListResumeFfi() {
        val resumeCategoryDbAdapter = binding.rvResumePlayFfi.adapter
        if (resumeCategoryDbAdapter is ResumePlayFfiAdapter) {
            resumeCategoryDbAdapter.setListResumeFfi(dataProductResume, dataResume)
        }
        Timber.d("setListResumeFfi getResumeDb Size ${dataProductResume.size} ${dataResume.size}")
        Timber.d("setListResumeFfi getResumeDb $dataProductResume $dataResume")
    }

    private fun getConfigFfiShow(){
        // The config value is converted through its string form to Double and rounded, e.g. "10.0"
        // gives 10 and "9.5" gives 10. The result is passed on as the minimum watched count.
        ffiViewModel.getConfigFfiShow("vote_watched_content_treshold_min").observe(this) {
            when (it.status) {
                Status.LOADING -> {

                }
                Status.ERROR -> {
                    val message = "${it.code} - ${it.message}"
                    Timber.e("Error: $message")
                    if (message == "0 - Terjadi Masalah pada koneksi anda") {

                    } else {
                        showToast(message, this)
                    }
                }
                Status.SUCCESS -> {
                    val configFfi = it.data?.data
                    val watchMin = configFfi?.value.toString().toDouble().roundToInt()
                    getUserVoteStatusesFfi(watchMin)
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun getUserVoteStatusesFfi(watchMin: Int){
        ffiViewModel.getUserVoteStatusesFfi(1,PreferenceUtils.userEmail).observe(this) {
            when (it.status) {
                Status.LOADING -> {

                }
                Status.ERROR -> {
                    val message = "${it.code} - ${it.message}"
                    Timber.e("Error: $message")
                    if (message == "0 - Terjadi Masalah pada koneksi anda") {
                    } else {
                        showToast(message, this)
                    }
                }
                Status.SUCCESS -> {
                    val data = it.data?.data
                    // Defaults to 0 when the list is empty. Only the first entry's vote_status is
                    // read.
                    var voteStatus = 0// belum memilih
                    if (data?.isNotEmpty() == true) {
                        voteStatus = data[0].vote_status
                    }

                    // This role name forces status 2, which leads to the no-access message and no
                    // navigation.
                    if (PreferenceUtils.userRoleName1 == "Admin FFI") {
                        voteStatus = 2
                    }

                    // The popup opens automatically only in phase 2, for a status of 0, once
                    // watchCount has reached watchMin.
                    if (voteStatus == 0 && PreferenceUtils.ffiPhase == 2 && watchCount >= watchMin){
                        Timber.d("ivMovie setOnClickListener ${PreferenceUtils.ffiPhase} | $voteStatus | $watchMin")
                        popupFfi(voteStatus, watchMin)
                    }

                    val ivMovie = binding.ivMovie
                    Timber.d("ivMovie ${PreferenceUtils.ffiPhase} | $voteStatus | $watchMin")
                    // In phase 2, clicking the banner opens ThankYouActivity with the status as an
                    // extra when the status is 1, and shows the popup otherwise. The listener
                    // captures voteStatus and watchMin at the time it is set and is replaced on
                    // the next success.
                    if (PreferenceUtils.ffiPhase == 2){
                        ivMovie.setOnClickListener {
                            Timber.d("ivMovie setOnClickListener ${PreferenceUtils.ffiPhase} | $voteStatus | $watchMin")
                            if (voteStatus==1)
                            {
                                val intent = Intent(this, ThankYouActivity::class.java)
                                intent.putExtra(ThankYouActivity.VOTE_STATUS, voteStatus)
                                startActivity(intent)
                            }
                            else popupFfi(voteStatus, watchMin)
                        }
                    }

                }
                else -> {
                    // do nothing
                }
            }
        }
    }


    private fun setupRecycler() {
        // A swipe calls onResume directly, which restarts the full fetch chain and re-registers
        // the listeners.
        binding.srlHome.setOnRefreshListener { onResume() }

        binding.rvResumePlayFfi.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ResumePlayFfiAdapter(arrayListOf(), arrayListOf())
        }

        binding.rvMovieFfi.apply {
            // A three-column grid. Both adapters start with empty lists and are filled later
            // through their setters.
            layoutManager = GridLayoutManager(context, 3)
            adapter = ProductFfiAdapter(ArrayList())
        }
    }

    /**
     * After the default back handling, MainActivity is started as a fresh task that clears the
     * back stack, and this screen finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
}
