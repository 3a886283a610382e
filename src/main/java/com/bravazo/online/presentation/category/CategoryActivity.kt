/*
 * Shows one listing screen whose content depends on an integer type: 3 loads drama titles through
 * a genre lookup, 4 loads all series, 5 loads packages, and any other value loads a tag's items.
 * onCreate first fixes title and type, either from a deep-link path or from the launching intent's
 * extras. It then sets the header and calls the one loader the type selects. Each loader observes
 * a result tied to this activity's lifecycle and, on every emission, builds a fresh adapter and
 * layout manager for the same RecyclerView. Leaving by either back route restarts MainActivity as
 * a new task.
 */
package com.bravazo.online.presentation.category

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.presentation.detail.DetailViewModel
import com.bravazo.online.presentation.home.HomeViewModel
import com.bravazo.online.presentation.home.adapter.TagDetailAdapter
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.search.SearchViewModel
import com.bravazo.online.utils.Constant
import com.bravazo.online.utils.launch
import org.koin.android.ext.android.inject

class CategoryActivity : BaseActivity() {
    private lateinit var categoryAdapter: CategoryAdapter
    private val homeViewModel by inject<HomeViewModel>()
    private val detailViewModel by inject<DetailViewModel>()
    private val searchViewModel by inject<SearchViewModel>()
    var title = ""
    /**
     * Codes 4 (all series) and 5 (packages) are also handled in onCreate, and unmatched values
     * fall through to the tag loader.
     */
    var type = 2 // 2 untuk tag lain, 3 untuk drama
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category)
        try {
            val dataUri: Uri? = intent.data
            // A non-null data URI marks a deep-link launch, and the extras are not read in that
            // case.
            if (dataUri != null) {
                val path: String? = dataUri.path
                // The raw path is stored in Constant before it is parsed.
                Constant.DATAAPPSFLYER = path.orEmpty()
                val splitPath = Constant.DATAAPPSFLYER.split("/")

                if(splitPath.isNotEmpty()){
                    // For a path like "/AUQh", split gives ["", "AUQh"], so index 1 is the first
                    // segment. A path with no "/" gives one element, index 1 throws, and the catch
                    // keeps title "" and type 2.
                    if(splitPath[1] == "AUQh") {
                        title="Promo Hari Ini"
                        type=5
                    }
                    Log.e("BioskopApp", "sizePatha: $splitPath aa")
                }

                Log.e("BioskopApp", "sizePatha: $splitPath ${splitPath.size} ${splitPath[1]} $title $type")
            } else {
                title = intent.getStringExtra("title") ?: ""
                // Without this extra, type 2 selects the tag loader.
                type = intent.getIntExtra("type", 2)
                Log.e("BioskopApp", "sizePatha: bb")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.e("BioskopApp", "sizePatha: $title $type")

        // The header is set before any loading, and getData may overwrite it later.
        findViewById<TextView>(R.id.titleMasuk).text = title

        findViewById<ImageView>(R.id.backCategory).setOnClickListener {
            onBackPressed()
        }

        when (type) {
            3 -> {
                getDrama()
            }
            4 -> {
                getSeries()
            }
            5 -> {
                getPackage()
            }
            else -> {
                getData()
            }
        }

    }

    private fun getPackage() {
        launch {
            homeViewModel.getPackages(20).observe(this@CategoryActivity) {
                // Empty results leave the list without an adapter. Unlike the other loaders, this
                // one uses a single-column linear list.
                if (it.data.isNotEmpty()) {
                    findViewById<RecyclerView>(R.id.recCategory).adapter = TagDetailAdapter(
                        null, it.data, this@CategoryActivity, "package",
                        true
                    )
                    findViewById<RecyclerView>(R.id.recCategory).layoutManager =
                        LinearLayoutManager(
                            this@CategoryActivity
                        )
                }
            }
        }
    }

    private fun getData() {
        // A missing extra, which includes every deep-link launch, queries with an empty hashid.
        val hashid = intent.getStringExtra("hashid") ?: ""
        launch {
            homeViewModel.getTagDetail(hashid, 100).observe(this@CategoryActivity) {
                // The tag's name from the response replaces the header title.
                findViewById<TextView>(R.id.titleMasuk).text = it.data?.name
                // Items that are null or not an ArrayList show as an empty grid. Each loader
                // passes its own type code and fills a different list argument.
                categoryAdapter = CategoryAdapter(
                    it.data?.items as? ArrayList ?: ArrayList(),
                    this@CategoryActivity,
                    2,
                    arrayListOf(),
                    arrayListOf()
                )
                findViewById<RecyclerView>(R.id.recCategory).adapter = categoryAdapter
                findViewById<RecyclerView>(R.id.recCategory).layoutManager = GridLayoutManager(
                    this@CategoryActivity,
                    3
                )
            }
        }
    }

    private fun getDrama() {
        launch {
            searchViewModel.getGenre().observe(this@CategoryActivity) {
                // Every genre named exactly "Drama" starts its own request. Each response replaces
                // the adapter, so the last one to arrive is what is shown.
                for (i in it.data) {
                    if (i.name == "Drama") {
                        getseriesList(i.hashed_id)
                    }
                }
            }
        }
    }

    private fun getseriesList(hashid: String?) {
        launch {
            searchViewModel.getGenreList(hashid).observe(this@CategoryActivity) {
                // Genre results go in the fifth argument, with code 3.
                categoryAdapter = CategoryAdapter(
                    arrayListOf(),
                    this@CategoryActivity,
                    3,
                    arrayListOf(),
                    it.data as ArrayList
                )
                findViewById<RecyclerView>(R.id.recCategory).adapter = categoryAdapter
                findViewById<RecyclerView>(R.id.recCategory).layoutManager = GridLayoutManager(
                    this@CategoryActivity,
                    3
                )
            }
        }
    }

    private fun getSeries() {
        launch {
            detailViewModel.getAllSeries().observe(this@CategoryActivity) {
                // Series go in the fourth argument, with code 4.
                categoryAdapter = CategoryAdapter(
                    arrayListOf(),
                    this@CategoryActivity,
                    4,
                    it.data as ArrayList,
                    arrayListOf()
                )
                findViewById<RecyclerView>(R.id.recCategory).adapter = categoryAdapter
                findViewById<RecyclerView>(R.id.recCategory).layoutManager = GridLayoutManager(
                    this@CategoryActivity,
                    3
                )
            }
        }
    }

    override fun attachView() {

    }

    override fun detachView() {

    }

    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()

        // App goes to the background(stop)
    }

    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        super.onDestroy()

        // App terminates (destroy)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // super.onBackPressed finishes this screen. The flags then clear the task so MainActivity
        // starts as its only activity, whether back came from the system or from the header arrow.
        val intent = Intent(this@CategoryActivity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

}
