/*
 * Builds the home screen: a looping banner carousel with a page indicator, tag rows, a drama row,
 * a resume-play row of rented titles, and voucher and notification shortcuts. Loading runs as a
 * chain, with each response starting the next request: banners first, then tags, drama and
 * vouchers, then per-tag details, and packages last. The scroll content stays hidden behind a
 * shimmer until the detail for the final tag arrives, or at once if no tags come back. On every
 * resume the rent list is requested again, and an observer set up at view creation joins rented
 * titles with their unfinished playback records. The tag, banner and indicator lists are held in
 * fragment fields shared between the callbacks, so the order of the chain matters.
 */
package com.bravazo.online.presentation.home

import alirezat775.lib.carouselview.CarouselListener
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseFragment
import com.bravazo.online.data.detail.model.payment.VoucherData
import com.bravazo.online.data.film.model.RentData
import com.bravazo.online.data.home.model.BannerData
import com.bravazo.online.data.home.model.TagData
import com.bravazo.online.databinding.PopupVoucherBinding
import com.bravazo.online.presentation.category.CategoryActivity
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.detail.DetailViewModel
import com.bravazo.online.presentation.film.MyFilmViewModel
import com.bravazo.online.presentation.home.adapter.DramaAdapter
import com.bravazo.online.presentation.home.adapter.IndicatorAdapter
import com.bravazo.online.presentation.home.adapter.OnLoadMoreListener
import com.bravazo.online.presentation.home.adapter.ResumePlayAdapter
import com.bravazo.online.presentation.home.adapter.SampleAdapter
import com.bravazo.online.presentation.home.adapter.SeriesHomeAdapter
import com.bravazo.online.presentation.home.adapter.TagAdapter
import com.bravazo.online.presentation.home.model.SampleModel
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.notification.NotificationActivity
import com.bravazo.online.presentation.play.PlayActivity
import com.bravazo.online.presentation.profile.MyVoucherAdapter
import com.bravazo.online.presentation.profile.MyVoucherViewModel
import com.bravazo.online.presentation.profile.showConfirmDialogUsingVoucher
import com.bravazo.online.presentation.profile.voucherDialogBottomSheet
import com.bravazo.online.presentation.search.SearchViewModel
import com.bravazo.online.presentation.widget.Carousel
import com.bravazo.online.presentation.widget.CarouselView
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.visitHomeLog
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HomeFragment : BaseFragment() {

    private var tvTitleResumePlay: TextView? = null
    private var recResumePlay: RecyclerView? = null
    lateinit var handler: Handler
    private lateinit var dramaAdapter: DramaAdapter
    private var carousel: Carousel? = null
    private var shimmer: ShimmerFrameLayout? = null
    private var recindicator: RecyclerView? = null
    private lateinit var indicatorAdapter: IndicatorAdapter
    private var recdrama: RecyclerView? = null
    private var recTerbaru: RecyclerView? = null
    private var hashSeries: String = ""
    private var hashDrama: String = ""
    private var seriesHomeAdapter: SeriesHomeAdapter? = null
    private lateinit var resumePlayAdapter: ResumePlayAdapter
    private lateinit var tagAdapter: TagAdapter
    /**
     * Set once per view creation from the "isMyVoucher" argument; when true, the voucher sheet
     * opens on the first voucher result, or the login screen opens with the voucher action if no
     * user token is stored.
     */
    private var isMyVoucher: Boolean = false

    /**
     * Has one entry per banner from the latest banner response and is not extended when the
     * carousel loops, so its size stays the length of one banner cycle.
     */
    private val indicatorcount = mutableListOf<String>()
    /**
     * Grows by one full copy of bannerDatasOri each time the carousel reaches its last item, which
     * keeps the carousel scrolling forward without end.
     */
    private val bannerDatas = mutableListOf<BannerData>()
    /**
     * The banner set as received, kept unchanged so it can be appended again on each loop.
     */
    private val bannerDatasOri = mutableListOf<BannerData>()

    private val homeViewModel: HomeViewModel by inject()
    private val detailViewModel: DetailViewModel by inject()
    private val searchViewModel: SearchViewModel by inject()
    private val viewModel: MyVoucherViewModel by inject()
    private val myFilmViewModel: MyFilmViewModel by inject()
    private val prefManager: PrefManager by inject()
    lateinit var adapter: MyVoucherAdapter
    private var carouselViewNew: CarouselView? = null
    /**
     * Rows for the tag list; getPackage may insert an extra row at index 1, so positions are not
     * guaranteed to match the tag response order.
     */
    private val listData: ArrayList<TagData> = arrayListOf()

    companion object {
        // Read in onViewCreated; while true, every view creation records a home visit through
        // visitHomeLog.
        var CLEVERTAP_LOG_HOME = true
        const val HARDCODE_BANNER_TYPE = 555
    }

    override fun attachView() {

    }

    override fun detachView() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (CLEVERTAP_LOG_HOME) {
            activity?.visitHomeLog()
            Log.d("CekSound", "visitHomeLog")
        }
        // The voucher request is acted on only on a fresh creation, not again when state is restored.
        isMyVoucher = savedInstanceState == null && arguments?.getBoolean("isMyVoucher") == true
        carouselViewNew = view?.findViewById(R.id.carousel_view)
        carouselViewNew?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recdrama = view?.findViewById(R.id.recDramaHome)
        recTerbaru = view?.findViewById(R.id.recTerbaru)
        recResumePlay = view?.findViewById(R.id.rvResumePlay)
        tvTitleResumePlay = view?.findViewById(R.id.tvTitleResumePlay)
        recindicator = view?.findViewById(R.id.recIndicator)

        resumePlayAdapter = ResumePlayAdapter(myFilmViewModel.listRentData, object : ResumePlayAdapter.ResumePlayListener {
            override fun onWatchRent(data: RentData) {
                // Keeps only the digits of the rating string, so "17+" gives 17 and takes the
                // dialog branch, while a null rating or one without digits counts as 0 and the
                // video starts directly.
                val rating = data.items.rating
                val ratingInt = rating?.filter { it.isDigit() }
                val ratingNumber = if (ratingInt.isNullOrEmpty()) 0
                else Integer.parseInt(ratingInt)

                Log.d("BioskopApp", "onWatchRent $ratingNumber")
                if (ratingNumber >= 17) {
                    with(PlayActivity) { requireActivity().ratingDialog("", data.items.name, "", data.items.movies.url, "", "", data.items.hashed_id, "", data.items.rating ?: "", "Home",false,true) }
                } else {
                    val intent = Intent(requireActivity(), PlayActivity::class.java)
                    intent.putExtra("videoId", data.items.movies.url)
                    intent.putExtra("hashedId", data.items.hashed_id)
                    intent.putExtra("fromSuccessPage", "Home")
                    requireActivity().startActivity(intent)
                }
            }
        })
        recResumePlay?.adapter = resumePlayAdapter
        recResumePlay?.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        // The adapter holds the same list object that getBanner refills, so clearing and adding to
        // indicatorcount changes what it shows.
        indicatorAdapter = IndicatorAdapter(indicatorcount)
        recindicator?.adapter = indicatorAdapter
        recindicator?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // Home data is fetched on every view creation, including when state is restored.
        getDataHome()

        this.view!!.findViewById<ImageButton>(R.id.imgNotification).setOnClickListener {
            // An empty token means no user is signed in, so login is opened with the notification
            // action in place of the notification screen.
            if (prefManager.getCurrentUserToken().isEmpty()) {
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                intent.putExtra("auth", "auth")
                intent.putExtra("action", LoginActivity.ACTION_TYPE_NOTIFICATION)
                startActivity(intent)
            } else {
                val intent = Intent(requireActivity(), NotificationActivity::class.java)
                requireActivity().startActivity(intent)
            }
        }

        this.view!!.findViewById<ImageButton>(R.id.imgVoucher).setOnClickListener {
            popMyVoucher(1)
        }

        this.view!!.findViewById<ImageView>(R.id.arrowDrama).setOnClickListener {
            val intent = Intent(requireActivity(), CategoryActivity::class.java)
            intent.putExtra("title", "Drama Terbaru")
            intent.putExtra("hashid", hashDrama)
            intent.putExtra("type", 3)
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Only a count of exactly 1 opens the sheet; getMyVoucher passes its emission counter, so only
     * the first voucher result after its observer is registered can pop the sheet, while the
     * toolbar button always passes 1.
     */
    private fun popMyVoucher(countAdapter: Int) {
        if (countAdapter == 1) {
            requireActivity().voucherDialogBottomSheet(PopupVoucherBinding.inflate(LayoutInflater.from(requireActivity())),
            BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme), adapter, detailViewModel, prefManager, null, null, null, null,
            "Voucher Saya")
        }
    }

    /**
     * The scroll content is hidden and the shimmer shown here; getTagItemFromTag is the only shown
     * code that reverses this.
     */
    private fun getDataHome() {
        view!!.findViewById<NestedScrollView>(R.id.scrollHome).visibility = View.GONE
        view!!.findViewById<ShimmerFrameLayout>(R.id.shHome).visibility = View.VISIBLE

        this.getBanner()
        // Runs whenever the rent or resume data reports success; the work is done in place on
        // listRentData, which is also the list behind resumePlayAdapter.
        myFilmViewModel.isSuccess.observe(viewLifecycleOwner) {
            it ?: return@observe
            val length = myFilmViewModel.listRentData.size
            // For each rented item, the matching unfinished resume records are those whose
            // video_id equals the item's movie url; if several match, the last one assigned wins.
            for (i in 0 until length) {
                val itemRent = myFilmViewModel.listRentData[i]
                myFilmViewModel.listResumePlay.filter { s-> itemRent.items.movies.url == s.video_id }
                        .filterNot { s-> s.finished }
                        .forEach {
                            itemRent.items.resumePlayData = it
                            myFilmViewModel.listRentData[i] = itemRent
                        }
            }
            // Rented titles with no unfinished resume record are removed, so the row lists only
            // titles the user can continue watching.
            val listRent = myFilmViewModel.listRentData.filterNot { e -> e.items.resumePlayData == null }
            myFilmViewModel.listRentData.clear()
            myFilmViewModel.listRentData.addAll(listRent)
            // The row is only switched to visible here; with an empty result the views keep
            // whatever visibility they already had.
            if (myFilmViewModel.listRentData.isNotEmpty()) {
                recResumePlay?.visibility = View.VISIBLE
                tvTitleResumePlay?.visibility = View.VISIBLE
                Log.d("BioskopApp", "recResumePlay myFilmViewModel.isSuccess ${myFilmViewModel.listRentData.isNotEmpty()}")
            }
            resumePlayAdapter.notifyDataChanged()
        }
    }

    /**
     * Called from onResume: a non-empty rent response starts the resume-play request, and the
     * observer in getDataHome then merges both lists.
     */
    private fun getRentFilm() {
        launch {
            myFilmViewModel.getRent().observe(viewLifecycleOwner, {
                if (it.data.isNotEmpty()) {
                    myFilmViewModel.getResumePlay()
                }
            })

        }
    }

    private fun getMyVoucher() {
        var countAdapter = 0
        Log.d("BioskopApp", "isMyVoucher getMyVoucher $isMyVoucher")
        // A non-empty token means a signed-in user, so the voucher button is shown and the voucher
        // list is loaded.
        if (prefManager.getCurrentUserToken().length > 0) {
            view!!.findViewById<ImageButton>(R.id.imgVoucher).visibility = View.VISIBLE

            // The adapter is built only when the list is still null or empty, so a list already
            // filled from an earlier fetch keeps the adapter assigned then.
            if (viewModel.listMyVoucher == null || viewModel.listMyVoucher!!.isEmpty()) {
                viewModel.getMyVoucher()
                adapter = MyVoucherAdapter(viewModel.listMyVoucher!!, object : MyVoucherAdapter.MyVoucherListener {
                    // A voucher tied to a title stores the voucher and opens that title's detail
                    // page; otherwise a confirmation dialog is shown for it.
                    override fun onUsingVoucher(data: VoucherData) {
                        if (data.id_title != null) {
                            prefManager.saveCurrentVoucher(data)
                            val intent = Intent(requireActivity(), DetailActivity::class.java)
                            intent.putExtra("hashid", data.id_title)
                            startActivity(intent)
                        } else requireActivity().showConfirmDialogUsingVoucher(prefManager, data)
                    }
                }, detailViewModel, requireActivity())
            }
            // countAdapter counts the success emissions seen by this observer; the first one
            // equals 1, which is the only value for which popMyVoucher opens the sheet.
            viewModel.isSuccess.observe(viewLifecycleOwner) {
                countAdapter++
                if (isMyVoucher) {
                    popMyVoucher(countAdapter)
                    Log.d("BioskopApp", "isMyVoucher getMyVoucher isSuccess $isMyVoucher")
                }
                // A true result refreshes the adapter, which reads from the view model's voucher
                // list.
                if (it) adapter.notifyDataChanged()
            }
        } else {
            if (isMyVoucher) {
                startActivity(Intent(requireActivity(), LoginActivity::class.java).apply {
                    putExtra("auth", "auth")
                    putExtra("action", LoginActivity.ACTION_TYPE_MY_VOUCHER)
                    putExtra("isMyVoucher", isMyVoucher)
                })
            }
            view!!.findViewById<ImageButton>(R.id.imgVoucher).visibility = View.GONE
        }
    }

    /**
     * listData is cleared before the request, so each call rebuilds the rows from the newest tag
     * response and a fresh adapter.
     */
    private fun getTagList() {
        listData.clear()
        launch {
            homeViewModel.getTag().observe(viewLifecycleOwner, { response ->
                listData.addAll(response.data)
                tagAdapter = TagAdapter(listData, requireActivity())
                recTerbaru?.adapter = tagAdapter
                recTerbaru?.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                getTagItemFromTag()
            })
        }
    }

    /**
     * Called once the tag list is in place; it requests every tag's items in parallel and ends the
     * loading state.
     */
    private fun getTagItemFromTag() {
        val length = listData.size
        // With no tags there is no detail response to wait for, so the page is revealed at once
        // and packages are not requested.
        if (length == 0) {
            view!!.findViewById<ShimmerFrameLayout>(R.id.shHome).visibility = View.GONE
            view!!.findViewById<NestedScrollView>(R.id.scrollHome).visibility = View.VISIBLE
        }
        for (i in 0 until length) {
            val tag = listData[i]
            // Each request keeps its own index i and tag, so the response updates the right row
            // even if responses arrive out of order.
            launch {
                homeViewModel.getTagDetail(tag.hashed_id, 20).observe(viewLifecycleOwner, {
                    val items = it.data?.items
                    if (items != null) {
                        tag.tagData = items
                        // The row is looked up by identity rather than by i, because getPackage
                        // inserts at index 1 and may shift later rows.
                        tagAdapter.notifyItemChanged(listData.indexOfFirst { t -> t === tag })
                    }
                    // The page is revealed, and packages are requested, when the detail for the
                    // final tag index arrives, with or without items. With 5 tags that is the
                    // response for index 4.
                    if (i == length - 1) {
                        view!!.findViewById<ShimmerFrameLayout>(R.id.shHome).visibility = View.GONE
                        view!!.findViewById<NestedScrollView>(R.id.scrollHome).visibility = View.VISIBLE
                        getPackage()
                    }
                })
            }
        }
    }

    /**
     * Reached only after at least one tag exists, so inserting at index 1 stays within bounds.
     */
    private fun getPackage() {
        launch {
            homeViewModel.getPackages(20).observe(viewLifecycleOwner, { response ->
                if (response.data.isNotEmpty()) {
                    // A non-empty package response becomes the second row, after the first tag;
                    // the adapter is rebuilt over the changed list.
                    listData.add(1, TagData("Promo Hari Ini", "package", 7L, true, "", null, response.data))
                    tagAdapter = TagAdapter(listData, requireActivity())
                    recTerbaru?.adapter = tagAdapter
                }
            })
        }
    }

    /**
     * Sets up the carousel once per view creation; the banner response then fills it and starts
     * the rest of the loading chain.
     */
    private fun getBanner() {
        val adapter = SampleAdapter(requireActivity())
        carousel = carouselViewNew?.let { Carousel(requireActivity() as AppCompatActivity, it, adapter) }

        carousel?.setOrientation(LinearLayoutManager.HORIZONTAL, false)
        // Turns on auto-scroll with a 3000 ms interval; onResume makes the same call again.
        carousel?.autoScroll(true, 3000L, true)
        carousel?.scaleView(true)

        carousel?.addCarouselListener(object : CarouselListener {
            override fun onScroll(direction: Int, position: Int) {}

            override fun onPositionChange(currentPosition: Int) {
                // With 3 banners, positions 0 to 2 map directly while the two lists are the same
                // size. Reaching position 2 appends 3 more banners, so position 4 later maps to 4
                // % 3 = 1.
                val position = if (indicatorcount.size == bannerDatas.size) {
                    currentPosition
                } else {
                    currentPosition % indicatorcount.size
                }
                // Appending when the last item is reached means a further item is always available
                // for auto-scroll to move to.
                if (currentPosition == bannerDatas.size - 1) {
                    bannerDatas.addAll(bannerDatasOri)
                    for (i in bannerDatasOri.indices) {
                        carousel?.add(SampleModel(i, bannerDatasOri[i]))
                    }
                }
                updateIndicator(position)
            }
        })
        launch {
            homeViewModel.getBanner().observe(viewLifecycleOwner, { response ->
                indicatorcount.clear()
                bannerDatasOri.clear()
                bannerDatasOri.addAll(response.data)
                bannerDatas.clear()
                bannerDatas.addAll(response.data)

                for (i in response.data.indices) {
                    carousel?.add(SampleModel(i, response.data[i]))
                    indicatorcount.add(i.toString())
                }
                // The position is reset and the indicator synced only when there is at least one
                // banner.
                if (response.data.isNotEmpty()) {
                    carousel?.setCurrentPosition(0)
                    updateIndicator(0)
                    carousel?.resumeAutoScroll()
                }
                // The rest of the page loads only after the banner response, whether or not it
                // held any banners.
                getTagList()
                getDrama()
                getMyVoucher()
            })
        }
    }

    /**
     * Returns true when the current time, reduced to whole seconds, is before the given end time;
     * a string not in the yyyy-MM-dd HH:mm:ss pattern throws ParseException.
     */
    @Throws(ParseException::class)
    private fun isEventAvailable(dateTimeEndEvent: String): Boolean {
        val date = Calendar.getInstance().time
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) // format date
        val todayDate = formatter.format(date) // today date
        // Both parsers use the same pattern, so the current time goes through format and parse to
        // compare at second precision.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") // format date afterData
        val afterDate = sdf.parse(dateTimeEndEvent) // afterDate
        val currentDate = sdf.parse(todayDate) // todayDate
        var status = false
        currentDate?.let {
            Log.e("BioskopApp", "HOME Hardcode date event checked")
            status = it.before(afterDate)
        }
        Log.e("BioskopApp", "HOME Hardcode date event is $status")
        return status
    }

    /**
     * IllegalStateException from the adapter is caught and printed so a failed indicator update
     * does not stop the carousel callback.
     */
    private fun updateIndicator(select: Int) {
        try {
            indicatorAdapter.updateSelected(select)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Every genre named exactly "Drama" starts its own list request; if none matches, the drama
     * row stays empty.
     */
    private fun getDrama() {
        launch {
            searchViewModel.getGenre().observe(viewLifecycleOwner, {
                it.data.forEach { genre ->
                    if (genre.name == "Drama") getseriesList(genre.hashed_id)
                }
            })
        }
    }

    /**
     * Each response replaces the adapter with one over searchViewModel.listDrama; its load-more
     * callback does nothing, so only the first page is shown.
     */
    private fun getseriesList(hashid: String) {
        launch {
            searchViewModel.getGenreList(hashid).observe(viewLifecycleOwner, {
                dramaAdapter = DramaAdapter(searchViewModel.listDrama)
                dramaAdapter.loadMoreListener = (object : OnLoadMoreListener {
                    override fun onLoadMore() {}
                })
                recdrama?.adapter = dramaAdapter
                recdrama?.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            })
        }
    }

    private fun startLoading() {
        shimmer?.startShimmer()
        shimmer?.visibility = View.VISIBLE
    }

    private fun stopLoaiding() {
        shimmer?.stopShimmer()
        shimmer?.visibility = View.GONE
    }

    override fun onPause() {
        Log.w("onpause", "App paused")
        super.onPause()
    }

    override fun onResume() {
        Log.w("onresume", "App resumed")

        // resume the carousel scrolling
        super.onResume()
        // The rent list is requested on every resume, so the resume-play row reflects progress
        // made on other screens.
        this.getRentFilm()
        carousel?.autoScroll(true, 3000L, true)
    }

    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        Log.w("ondestroy", "App destroy")
        super.onDestroy()
    }
}
