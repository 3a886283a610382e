/*
 * Shows a three-column grid of videos for the genre name passed in the launching intent, and picks
 * one of three view-model queries based on that name. onCreate reads the name and hashed id from
 * the intent extras and installs empty adapters. onResume then sets the toolbar title, shows one
 * of the two RecyclerViews and starts the matching fetch. On success, each fetch hands a mutable
 * copy of the list to the visible grid's adapter; on error it shows "code - message" as a toast.
 * Pull-to-refresh calls onResume again, so the whole selection and fetch run again.
 */
package com.bravazo.online.presentation.search

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bravazo.online.R
import com.bravazo.online.data.remote.Status
import com.bravazo.online.databinding.ActivityGenreBinding
import com.bravazo.online.presentation.adapter.search.VideoPopularAdapter
import com.bravazo.online.presentation.adapter.search.VideoSearchAdapter
import com.bravazo.online.presentation.viewmodel.AuthViewModel
import com.bravazo.online.presentation.viewmodel.VideoViewModel
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class GenreActivity : Hilt_GenreActivity() {
    private lateinit var binding: ActivityGenreBinding
    private val videoViewModel: VideoViewModel by viewModels()
    private val authViewModel: AuthViewModel by viewModels()
    private var sessionToken: String = ""
    var nameGenre = ""
    var hashedIdGenre: String? = ""

    /**
     * Intent extra keys that callers must use when they launch this screen with a genre name and
     * hashed id.
     */
    companion object {
        var NAME_GENRE: String = "NAME_GENRE"
        var HASHED_ID_GENRE = "HASHED_ID_GENRE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When an extra is absent, getStringExtra returns null and toString() turns it into the
        // text "null", so the name matches neither literal below and the genre-detail branch runs.
        nameGenre = intent.getStringExtra(NAME_GENRE).toString()
        hashedIdGenre = intent.getStringExtra(HASHED_ID_GENRE).toString()

        // This must run before onResume so that both adapters exist; otherwise the adapter type
        // checks in the fetch methods fail and the results are dropped.
        setupRecycler()
    }

    override fun onResume() {
        super.onResume()
        toolbar()

        binding.run {
            // These are exact, case-sensitive comparisons on the title text. "Semua kategori" and
            // every unrecognised name both fill rvGenre through VideoSearchAdapter; only "Populer
            // pencarian" uses rvPopularSearch.
            if (nameGenre == "Semua kategori") {
                rvPopularSearch.toGone()
                rvGenre.toVisible()
                getVideoSearch()
            } else if (nameGenre == "Populer pencarian") {
                rvPopularSearch.toVisible()
                rvGenre.toGone()
                getVideoPopular()
            } else {
                rvPopularSearch.toGone()
                rvGenre.toVisible()
                getVideoGenreDetail()
            }

        }
    }

    private fun toolbar() {
        binding.iAppBar.run {
            setSupportActionBar(toolbar)
            // The built-in title is hidden so that the genre name appears only in tvToolbar.
            supportActionBar?.setDisplayShowTitleEnabled(false)

            tvToolbar.text = nameGenre

            toolbar.run {
                setNavigationIcon(R.drawable.ic_baseline_arrow_back)
                setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }
    }

    private fun getVideoSearch() {
        // The activity is the lifecycle owner here. Statuses other than SUCCESS and ERROR fall
        // into the empty else branch and change nothing on screen.
        videoViewModel.getVideoSearch(-1).observe(this@GenreActivity) {
            binding.run {
                when (it.status) {
                    Status.SUCCESS -> {
                        val data = it.data?.data
                        Timber.d("Search searchAll ${data?.size}")

                        srlGenre.toVisible()
                        srlGenre.isRefreshing = false

                        // If data is null or the adapter is some other type, the current list
                        // stays as it is. For example, 12 returned items fill 4 rows of the
                        // 3-column grid.
                        when (val adapter = rvGenre.adapter) {
                            is VideoSearchAdapter -> {
                                data?.toMutableList()?.let { list ->
                                    adapter.setListVideo(list, "", "portrait")
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        srlGenre.toVisible()
                        srlGenre.isRefreshing = false

                        // For example, code 404 with message "Not Found" produces the toast "404 -
                        // Not Found".
                        val errorMsg = "${it.code} - ${it.message}"
                        Timber.e("Error: $errorMsg")

                        root.context.showToast(errorMsg)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun getVideoPopular() {
        videoViewModel.getVideoPopular().observe(this@GenreActivity) {
            binding.run {
                when (it.status) {
                    Status.SUCCESS -> {
                        val data = it.data?.data

                        srlGenre.toVisible()
                        srlGenre.isRefreshing = false

                        // Popular results go only to VideoPopularAdapter, which takes the list
                        // with no extra arguments.
                        when (val adapter = rvPopularSearch.adapter) {
                            is VideoPopularAdapter -> {
                                data?.toMutableList()?.let { list ->
                                    adapter.setListVideo(list)
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        srlGenre.toVisible()
                        srlGenre.isRefreshing = false

                        val errorMsg = "${it.code} - ${it.message}"
                        Timber.e("Error: $errorMsg")

                        root.context.showToast(errorMsg)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun getVideoGenreDetail() {
        // orEmpty sends an empty id when hashedIdGenre is null; an absent extra has already become
        // the text "null" at onCreate.
        videoViewModel.getVideoGenreDetail(hashedIdGenre.orEmpty())
            .observe(this@GenreActivity) {
                binding.run {
                    when (it.status) {
                        Status.SUCCESS -> {
                            val data = it.data?.data

                            srlGenre.toVisible()
                            srlGenre.isRefreshing = false

                            when (val adapter = rvGenre.adapter) {
                                is VideoSearchAdapter -> {
                                    data?.toMutableList()?.let { list ->
                                        adapter.setListVideo(list, "", "portrait")
                                    }
                                }
                            }
                        }
                        Status.ERROR -> {
                            srlGenre.toVisible()
                            srlGenre.isRefreshing = false

                            val errorMsg = "${it.code} - ${it.message}"
                            Timber.e("Error: $errorMsg")

                            root.context.showToast(errorMsg)
                        }
                        else -> {}
                    }
                }
            }
    }

    private fun setupRecycler() {
        binding.run {
            srlGenre.setOnRefreshListener {
                // Refresh reruns the full branch selection in onResume. The spinner stops only
                // when a SUCCESS or ERROR result arrives.
                onResume()
            }

            rvPopularSearch.run {
                // Both grids use three columns, so item n sits in row n / 3 and column n % 3,
                // counting from zero.
                layoutManager = GridLayoutManager(context, 3)
                adapter = VideoPopularAdapter(arrayListOf())
            }

            rvGenre.run {
                layoutManager = GridLayoutManager(context, 3)
                adapter = VideoSearchAdapter(arrayListOf())
            }
        }
    }
}
