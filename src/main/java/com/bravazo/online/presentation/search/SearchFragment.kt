/*
 * Drives a search screen with three lists: a horizontal genre row, a grid in recGenreList that
 * shows either popular items or one genre's items, and a horizontal search results row. On view
 * creation it binds the popular grid to the view model's listSearch, calls searchAll, loads genres
 * and replays the saved recent search if there is one. A keyboard search action or a genre tap
 * through selectGenre first swaps a shimmer placeholder in. The list is then filled from a
 * LiveData that SearchViewModel returns, and the shimmer is swapped back out. Search text is also
 * logged through searchEventLog on each search and on resume.
 */
package com.bravazo.online.presentation.search

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.data.search.model.GenreData
import com.bravazo.online.data.search.model.GenreListData
import com.bravazo.online.data.search.model.SearcData
import com.bravazo.online.presentation.search.adapter.GenreAdapter
import com.bravazo.online.presentation.search.adapter.GenreListAdapter
import com.bravazo.online.presentation.search.adapter.PopularAdapter
import com.bravazo.online.presentation.search.adapter.SearchAdapter
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.searchChangeGenreEventLog
import com.bravazo.online.utils.searchEventLog
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class SearchFragment : Fragment() {

    companion object {
        /**
         * Read in onResume. While true, every resume logs the edit text's current contents as a
         * search event. As a companion var it is one value shared by all instances of this
         * fragment.
         */
        var CLEVERTAP_LOG_SEARCH : Boolean = true
    }

    private var recyCleGenre: RecyclerView? = null
    private var recyclePop: RecyclerView? = null
    /**
     * Hosts either the popular grid or a single genre's list. selectGenre and loadGenreList switch
     * it by replacing its adapter.
     */
    private var recyclegenrelist: RecyclerView? = null
    private lateinit var searchAdapter: SearchAdapter
    private lateinit var popularAdapter: PopularAdapter
    private lateinit var genreAdapter: GenreAdapter
    private lateinit var genreListAdapter: GenreListAdapter
    private val searchViewModel: SearchViewModel by inject()

    /**
     * Rebuilt on every genre emission, with a synthetic first entry that has an empty hash id.
     * selectGenre treats that empty id as the way back to the popular grid.
     */
    private val lisGenre = ArrayList<GenreData>()
    /**
     * Only used to replay the recent search when the view is created.
     */
    var searchKeyWord = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyCleGenre = view.findViewById(R.id.recGenre)

        recyclePop = view.findViewById(R.id.recPopuler)

        recyclegenrelist = view.findViewById(R.id.recGenreList)

        // The adapter is handed listSearch itself rather than a copy made here. The isSuccess
        // observer calls notifyChanged instead of rebinding, so the grid shows whatever listSearch
        // holds at that moment.
        popularAdapter = PopularAdapter(searchViewModel.listSearch, requireActivity())

        recyclegenrelist?.adapter = popularAdapter
        recyclegenrelist?.layoutManager = GridLayoutManager(context, 3)
        searchViewModel.searchAll()
        getGenreData()

        searchKeyWord = searchViewModel.getRecentSearch()

        // A saved keyword hides the results row behind its shimmer and reruns that search.
        if (searchKeyWord.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.recSearch).visibility = View.GONE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shSearchResult).visibility =
                View.VISIBLE
            getSearch(searchKeyWord)
        }

        requireView().findViewById<EditText>(R.id.edtSearch)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        requireView().findViewById<RecyclerView>(R.id.recSearch).visibility =
                            View.GONE
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shSearchResult).visibility =
                            View.VISIBLE
                        var input = v?.text.toString()
                        // Only one trailing space is stripped, so "shoes " becomes "shoes" but
                        // "shoes  " becomes "shoes ". The trimmed text is what gets searched and
                        // saved.
                        val lastString: String? = input.lastOrNull()?.toString()
                        if (lastString == " ") {
                            input = v?.text.toString().substring(0, v?.text.toString().length - 1)
                            getSearch(input)
                        } else {
                            getSearch(input)
                        }
                        // For blank input the results row is rebound to an empty adapter and the
                        // title is hidden. This runs after getSearch has already been called with
                        // that input.
                        if (input.isBlank()) {
                            val list = ArrayList<SearcData>()
                            searchAdapter = SearchAdapter(list, requireActivity())
                            requireView().findViewById<RecyclerView>(R.id.recSearch).adapter =
                                searchAdapter
                            requireView().findViewById<RecyclerView>(R.id.recSearch).layoutManager =
                                LinearLayoutManager(
                                    context,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                            requireView().findViewById<TextView>(R.id.titleItem).visibility =
                                View.GONE
                        }
                        searchViewModel.saveRecentSearch(input)

                        // Returning true consumes the search action. Every other action returns
                        // false and falls through to default handling.
                        return true
                    }
                    return false
                }
            })
        // Null emissions are ignored. Only true reveals the grid and hides its shimmer. False
        // leaves the shimmer showing.
        searchViewModel.isSuccess.observe(viewLifecycleOwner, { it ->
            if (it == null) return@observe
            if (it) {
                requireView().findViewById<RecyclerView>(R.id.recGenreList).visibility = View.VISIBLE
                requireView().findViewById<ShimmerFrameLayout>(R.id.shSearch).visibility =
                    View.GONE
                popularAdapter.notifyChanged()
            }
        })
        // The emitted value is not checked, so any emission, true or false, hides the grid behind
        // its shimmer.
        searchViewModel.isLoading.observe(viewLifecycleOwner) {
            requireView().findViewById<RecyclerView>(R.id.recGenreList).visibility = View.GONE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shSearch).visibility =
                View.VISIBLE
        }
    }

    /**
     * Each call logs the keyword and then observes a fresh LiveData bound to viewLifecycleOwner.
     * Every emission replaces the results adapter wholesale. An empty result opens the not-found
     * dialog and hides titleItem.
     */
    private fun getSearch(input: String) {
        requireActivity().searchEventLog(input)
        launch(Dispatchers.Main) {
            val data = searchViewModel.getSearch(input)
            data.observe(viewLifecycleOwner, { it ->
                requireView().findViewById<RecyclerView>(R.id.recSearch).visibility = View.VISIBLE
                requireView().findViewById<ShimmerFrameLayout>(R.id.shSearchResult).visibility =
                    View.GONE
                // it.data must be an ArrayList at runtime, or this cast throws.
                searchAdapter = SearchAdapter(it.data as ArrayList<SearcData>, requireActivity())
                requireView().findViewById<RecyclerView>(R.id.recSearch).adapter = searchAdapter
                requireView().findViewById<RecyclerView>(R.id.recSearch).layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                if (it.data.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.titleItem).visibility = View.VISIBLE
                } else {
                    dialogNotFound()
                    requireView().findViewById<TextView>(R.id.titleItem).visibility = View.GONE
                }
            })
        }
    }

    private fun getGenreData() {
        try {
            launch(Dispatchers.Main) {
                val data = searchViewModel.getGenre()
                data.observe(viewLifecycleOwner, {
                    // Clearing first keeps repeated emissions from stacking duplicate genres
                    // behind the synthetic entry.
                    lisGenre.clear()
                    lisGenre.add(GenreData("", "Semua"))
                    lisGenre.addAll(it.data)
                    // Index 0 is passed as the initially selected position, which is the synthetic
                    // entry.
                    genreAdapter = GenreAdapter(lisGenre, 0, this@SearchFragment)
                    recyCleGenre?.adapter = genreAdapter
                    recyCleGenre?.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                })
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    /**
     * Called back by GenreAdapter, which receives this fragment in getGenreData. The shimmer is
     * shown and the tapped position marked before branching. An empty hashId restores the popular
     * grid at once. Any other id is logged and loaded, and the shimmer stays until loadGenreList's
     * observer fires.
     */
    fun selectGenre(position: Int, hashId: String, genreName: String) {
        requireView().findViewById<RecyclerView>(R.id.recGenreList).visibility = View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shSearch).visibility = View.VISIBLE
        genreAdapter.updateData(position)
        if (hashId.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.recGenreList).visibility = View.VISIBLE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shSearch).visibility = View.GONE
            // The popular adapter is reattached as it is, with no new request, so it still shows
            // the current listSearch.
            recyclegenrelist?.adapter = popularAdapter
            recyclegenrelist?.layoutManager = GridLayoutManager(context, 3)
        } else {
            requireActivity().searchChangeGenreEventLog(hashId, genreName)
            loadGenreList(hashId)
        }
    }

    /**
     * Builds a cancelable, untitled dialog from popup_notfound, closed by its closeSearch image. A
     * new dialog is created on every empty result.
     */
    private fun dialogNotFound() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.popup_notfound)
        val window = dialog.window
        val window_params = window?.attributes
        window_params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.findViewById<ImageView>(R.id.closeSearch).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun loadGenreList(hashId: String) {
        launch {
            val data = searchViewModel.getGenreList(hashId)
            // Each genre selection adds another observer for the duration of the view's lifecycle.
            // Every emission swaps in a new GenreListAdapter on the same three-column grid.
            data.observe(viewLifecycleOwner, { it ->
                requireView().findViewById<RecyclerView>(R.id.recGenreList).visibility = View.VISIBLE
                requireView().findViewById<ShimmerFrameLayout>(R.id.shSearch).visibility =
                    View.GONE
                genreListAdapter =
                    GenreListAdapter(it.data as ArrayList<GenreListData>, requireActivity())
                recyclegenrelist?.adapter = genreListAdapter
                recyclegenrelist?.layoutManager = GridLayoutManager(context, 3)
            })
        }
    }

    override fun onResume() {
        Log.w("onresume", "App resumed")
        super.onResume()
        // Logs whatever text is currently in the search field, including an empty field.
        if (CLEVERTAP_LOG_SEARCH){
            activity?.let {
                it.searchEventLog(
                    requireView().findViewById<EditText>(R.id.edtSearch).text.toString()
                )
            }
            Log.d("CekSound", "searchEventLog")
        }
    }
}
