/*
 * Shows search results for a keyword in four sections: titles, packages, articles and keyword
 * suggestions. The screen searches once at start with the keyword from the intent. It searches
 * again when typing pauses, when the keyboard search action is pressed, or on pull-to-refresh, and
 * each of these paths updates the shared keyword and calls getVideoSearchAll. Each call bumps a
 * request counter so only the newest search redraws the screen. An invalid-session error leads to
 * one session renewal, which stores a new token and repeats the search; results are grouped by
 * section type, converted to typed models and handed to the adapters installed by setupRecycler.
 */
package com.bravazo.online.presentation.search

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravazo.online.R
import com.bravazo.online.data.remote.Status
import com.bravazo.online.data.remote.response.video.ArticleSearchResponse
import com.bravazo.online.data.remote.response.video.GenreResponse
import com.bravazo.online.data.remote.response.video.VideoSearchResponse
import com.bravazo.online.databinding.ActivitySearchResultBinding
import com.bravazo.online.presentation.adapter.search.ArticleSearchAdapter
import com.bravazo.online.presentation.adapter.search.PackageSearchAdapter
import com.bravazo.online.presentation.adapter.search.VideoSearchAdapter
import com.bravazo.online.presentation.adapter.search.VideoSearchKeywordAdapter
import com.bravazo.online.presentation.order.WebViewActivity
import com.bravazo.online.presentation.viewmodel.AuthViewModel
import com.bravazo.online.presentation.viewmodel.VideoViewModel
import com.bravazo.online.utils.PreferenceUtils
import com.bravazo.online.utils.hideKeyboard
import com.bravazo.online.utils.searchEventLog
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SearchResultActivity : Hilt_SearchResultActivity() {
    private lateinit var binding: ActivitySearchResultBinding
    /**
     * Both view models are obtained through the activity's viewModels delegate, so they are scoped
     * to this activity.
     */
    private val videoViewModel by viewModels<VideoViewModel>()
    private val authViewModel by viewModels<AuthViewModel>()
    /**
     * Holds the pending debounce timer. Each text change cancels it before a new one is scheduled,
     * and onDestroy cancels it.
     */
    var countdown: CountDownTimer? = null

    /**
     * These four lists are cleared and refilled on every successful search, then handed to the
     * matching adapters.
     */
    private var videoSearchResponse = mutableListOf<VideoSearchResponse>()
    private var packageSearchResponse = mutableListOf<VideoSearchResponse>()
    private var articleSearchResponse = mutableListOf<ArticleSearchResponse>()
    private var genreResponse = mutableListOf<GenreResponse>()
    /**
     * The current query. The initial search, the debounce timer, the keyboard action,
     * pull-to-refresh and the session retry all read or write this one value.
     */
    var keyword = ""
    /**
     * Set once the session has been renewed, so a token the server still refuses is not renewed
     * again until a search succeeds.
     */
    private var sessionRenewed = false
    /**
     * Counts searches started. Observers from earlier getVideoSearchAll calls compare their own id
     * with it and ignore their emissions once a newer search has begun.
     */
    private var searchRequestId = 0

    companion object {
        /**
         * Key of the intent extra that carries the starting keyword.
         */
        var KEYWORD = "KEYWORD"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the KEYWORD extra is missing, the first query is empty.
        keyword = intent.getStringExtra(KEYWORD).orEmpty()

        // Called before setupRecycler, but LiveData delivers to this activity's observers only
        // once it is started, so the adapters are in place by the time results arrive.
        getVideoSearchAll()

        binding.btnUnderstandSearch.setOnClickListener {
            onBackPressed()
        }

        // Opens the in-app web view on a fixed blog address, with the "url" and "title" extras
        // set.
        binding.tvBlogSearch.setOnClickListener {
            val intent = Intent(binding.root.context, WebViewActivity::class.java)
            intent.putExtra("url","https://cinema-portal.example/blog/")
            intent.putExtra("title","Blog")
            this.startActivity(intent)
        }

        setupRecycler()
        edtSearch()
    }

    override fun onResume() {
        super.onResume()
        toolbar()
    }

    override fun onDestroy() {
        // Cancelling here keeps a pending onFinish from logging, hiding the keyboard and starting
        // a search after the activity is gone.
        countdown?.cancel()
        super.onDestroy()
    }

    /**
     * Installs the toolbar as the action bar without a title and makes its navigation arrow act
     * like the back button. It runs on every resume.
     */
    private fun toolbar() {
        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * This hides every section and the empty view and shows the shimmer placeholder. The search
     * success and error branches hide the shimmer again.
     */
    fun isLoading() {
        with(binding){
            tvSearchSearch.toGone()
            tvPackageSearch.toGone()
            tvBlogSearch.toGone()
            tvGenreTitle.toGone()

            rvSearchResult.toGone()
            rvPackageSearch.toGone()
            rvBlogSearch.toGone()
            rvGenre.toGone()

            clEmpty.toGone()
            shSearchResult.toVisible()
        }
    }

    fun edtSearch() {
        with(binding){
            // The starting keyword is set before the watcher is added, so filling the field does
            // not schedule a debounced search.
            edtSearch.setText(keyword)
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    var textSearch = s.toString()
                    // Each keystroke cancels the previous timer, so only the last change within a
                    // two-second pause fires. Text of zero or one character cancels without
                    // scheduling anything: typing "a" searches nothing, while "ab" followed by a
                    // pause does.
                    countdown?.cancel()
                    if (textSearch.length > 1) {
                        // Debounce: search only after typing has paused for two seconds
                        countdown = object : CountDownTimer(2000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {}
                            override fun onFinish() {

                                // The raw text is logged, before any trailing space is removed.
                                this@SearchResultActivity.searchEventLog(textSearch)

                                hideKeyboard(
                                    this@SearchResultActivity,
                                    edtSearch
                                )
                                // The shimmer is shown straight away, before the request emits
                                // anything.
                                isLoading()

                                // Drop a single trailing space from the query
                                if(textSearch.isNotEmpty() &&
                                    textSearch.last().toString() == " "){
                                    textSearch = s.toString().substring(0,s.toString().length -1)
                                }
                                // The trimmed text becomes the shared keyword, so a later refresh
                                // or session retry repeats this query.
                                keyword = textSearch
                                getVideoSearchAll()
                            }
                        }
                        countdown?.start()
                    }
                }

            })
            edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the search action is handled. Any other action returns false and falls
                    // through to the default handling.
                    if(actionId == EditorInfo.IME_ACTION_SEARCH){
                        var textSearch : String = v?.text.toString()
                        // Pressing search drops any pending debounced search, so the same text is
                        // not requested a second time two seconds later.
                        countdown?.cancel()
                        if (textSearch.length > 1) {

                            this@SearchResultActivity.searchEventLog(textSearch)

                            hideKeyboard(
                                this@SearchResultActivity,
                                edtSearch
                            )
                            isLoading()

                            // Same trimming as the debounced path: "drama " becomes "drama", while
                            // "drama  " keeps one space.
                            if(textSearch.isNotEmpty() &&
                                textSearch.last().toString() == " "){
                                textSearch =  v?.text.toString().substring(0,v?.text.toString().length -1)
                            }
                            keyword =  textSearch
                            getVideoSearchAll()
                        }

                        // The search action counts as consumed even when the text is too short to
                        // search.
                        return true
                    }
                    return false
                }

            })
        }
    }

    /**
     * Renews the session token and repeats the search with it. The flag is set before the request,
     * so an invalid-token error from the retried search shows a toast instead of renewing again.
     */
    private fun getAuthSession() {
        sessionRenewed = true
        // Unlike the search observer, this one has no request-id check.
        authViewModel.getAuthSession().observe(this) {
            with(binding) {
                when (it.status) {
                    Status.LOADING -> {
                        isLoading()
                    }
                    // A failed renewal stops the refresh indicator, shows the code and message,
                    // and does not retry the search.
                    Status.ERROR -> {
                        shSearchResult.toGone()
                        srlSearchResult.toVisible()
                        srlSearchResult.isRefreshing = false
                        val message = "${it.code} - ${it.message}"
                        Timber.e("Error: $message")
                        root.context.showToast(message)

                    }
                    Status.SUCCESS -> {
                        // A response with no token stores an empty session.
                        val data = it.data?.data?.token ?: ""
                        PreferenceUtils.userSession = data

                        // getVideoSearchAll reads PreferenceUtils.userSession when it is called,
                        // so the retry sends the token just stored.
                        getVideoSearchAll()
                    }
                }
            }
        }
    }

    /**
     * This searches for the current keyword. Every emitted status of the latest search updates the
     * whole results screen: loading shows the shimmer, success fills the four sections, and error
     * shows a toast.
     */
    fun getVideoSearchAll(){
        // Example: if the initial search is still loading when the user presses search, the first
        // call gets id 1 and the second id 2. Later emissions for id 1 are then dropped at the
        // check below.
        val requestId = ++searchRequestId
        // The keyword and session token are read at call time; the first and last arguments are
        // fixed values passed unchanged on every search.
        videoViewModel.getVideoSearchAll(
            -1,
            keyword,
            PreferenceUtils.userSession,
            "1.1.0"
        ).observe(this) {
            if (requestId != searchRequestId) return@observe
            with(binding) {
                when (it.status) {
                    Status.LOADING -> {
                        isLoading()
                    }
                    Status.ERROR -> {
                        // An expired session is renewed and the search retried
                        if(it.message == "Session token is invalid" && !sessionRenewed)
                            // After renewal, sessionRenewed stays true until a search succeeds. A
                            // second invalid-token error therefore reaches the else branch and
                            // shows a toast.
                            getAuthSession()
                        else {
                            shSearchResult.toGone()
                            srlSearchResult.toVisible()
                            srlSearchResult.isRefreshing = false
                            val message = "${it.code} - ${it.message}"
                            Timber.e("Error: $message")
                            root.context.showToast(message)
                        }
                    }
                    Status.SUCCESS -> {
                        shSearchResult.toGone()
                        // A successful search re-arms the single session renewal for later
                        // failures.
                        sessionRenewed = false

                        // Clearing before refilling keeps results from the previous keyword out of
                        // the new lists.
                        videoSearchResponse.clear()
                        packageSearchResponse.clear()
                        articleSearchResponse.clear()
                        genreResponse.clear()

                        val data = it.data?.data
                        srlSearchResult.toVisible()
                        srlSearchResult.isRefreshing = false

                        // Each content item is written to JSON and read back as the typed section
                        // model. Fields that match are copied; the rest keep the model's defaults.
                        val gson = Gson()
                        var preferredDisplayStyle = ""
                        var preferredDisplayStylePackage = ""
                        var preferredDisplayStyleArticle = ""

                        data?.let {
                            it.forEach {
                                // Sections are chosen by their type string, and unknown types are
                                // skipped. If a type appears twice, its items are appended and the
                                // later display style replaces the earlier one.
                                if (it.type == "titles") {
                                    preferredDisplayStyle = it.preferredDisplayStyle ?: ""
                                    it.content?.forEach {
                                        val json = gson.toJson(it)
                                        videoSearchResponse.add(
                                            gson.fromJson(
                                                json,
                                                VideoSearchResponse::class.java
                                            )
                                        )
                                    }

                                } else if (it.type == "packages") {
                                    preferredDisplayStylePackage = it.preferredDisplayStyle ?: ""
                                    it.content?.forEach {
                                        val json = gson.toJson(it)
                                        packageSearchResponse.add(
                                            gson.fromJson(
                                                json,
                                                VideoSearchResponse::class.java
                                            )
                                        )
                                    }

                                } else if (it.type == "articles") {
                                    preferredDisplayStyleArticle = it.preferredDisplayStyle ?: ""
                                    it.content?.forEach {
                                        val json = gson.toJson(it)
                                        articleSearchResponse.add(
                                            gson.fromJson(
                                                json,
                                                ArticleSearchResponse::class.java
                                            )
                                        )
                                    }

                                } else if (it.type == "keywords") {
                                    // Each suggestion becomes a GenreResponse with an empty first
                                    // field and the suggestion's string form. An entry equal to
                                    // the current keyword is skipped, so the query is not offered
                                    // back as a suggestion.
                                    it.content?.forEach {
                                        if (it != keyword)
                                            genreResponse.add(
                                                GenreResponse(
                                                    "",
                                                    it.toString()
                                                )
                                            )
                                    }
                                }
                            }
                        }

                        // The empty view depends only on the titles, packages and articles
                        // sections, so keyword suggestions can show next to it.
                        if(videoSearchResponse.size == 0 &&
                            packageSearchResponse.size == 0 &&
                            articleSearchResponse.size == 0
                        ) clEmpty.toVisible() else clEmpty.toGone()

                        // Each header and its list are shown or hidden together, based on whether
                        // that section's list has any items.
                        if(videoSearchResponse.size > 0) {
                            tvSearchSearch.toVisible()
                            rvSearchResult.toVisible()
                        } else {
                            tvSearchSearch.toGone()
                            rvSearchResult.toGone()
                        }

                        if(packageSearchResponse.size > 0) {
                            tvPackageSearch.toVisible()
                            rvPackageSearch.toVisible()
                        } else {
                            tvPackageSearch.toGone()
                            rvPackageSearch.toGone()
                        }

                        if(articleSearchResponse.size > 0) {
                            tvBlogSearch.toVisible()
                            rvBlogSearch.toVisible()
                        } else {
                            tvBlogSearch.toGone()
                            rvBlogSearch.toGone()
                        }

                        if(genreResponse.size > 0) {
                            tvGenreTitle.toVisible()
                            rvGenre.toVisible()
                        } else {
                            tvGenreTitle.toGone()
                            rvGenre.toGone()
                        }

                        // Each adapter is type-checked before use; the adapters come from
                        // setupRecycler. The keyword and the section's display style are passed
                        // along with the items.
                        val adapter = rvSearchResult.adapter
                        if (adapter is VideoSearchAdapter) adapter.setListVideo(
                            videoSearchResponse,
                            keyword,
                            preferredDisplayStyle
                        )

                        val adapterPackage = rvPackageSearch.adapter
                        if (adapterPackage is PackageSearchAdapter) adapterPackage.setListVideo(
                            packageSearchResponse,
                            keyword,
                            preferredDisplayStylePackage
                        )

                        val adapterArticle = rvBlogSearch.adapter
                        if (adapterArticle is ArticleSearchAdapter) adapterArticle.setListVideo(
                            articleSearchResponse,
                            keyword,
                            preferredDisplayStyleArticle
                        )

                        val adapterKeyword = rvGenre.adapter
                        if (adapterKeyword is VideoSearchKeywordAdapter) adapterKeyword.setListGenre(
                            genreResponse
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets up pull-to-refresh and the four result lists. Each list starts with an empty adapter
     * that getVideoSearchAll fills on success.
     */
    private fun setupRecycler() {
        with(binding) {
            // Pull-to-refresh runs the search again for the current keyword.
            srlSearchResult.setOnRefreshListener { getVideoSearchAll() }
            rvSearchResult.apply {
                // Titles, packages and articles each scroll horizontally in a single row.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = VideoSearchAdapter(mutableListOf())
            }

            rvPackageSearch.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = PackageSearchAdapter(mutableListOf())
            }

            rvBlogSearch.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = ArticleSearchAdapter(mutableListOf())
            }

            rvGenre.apply {
                // The flexbox layout wraps keyword suggestions onto as many lines as they need.
                layoutManager = FlexboxLayoutManager(context)
                adapter = VideoSearchKeywordAdapter(mutableListOf())
            }
        }
    }


}
