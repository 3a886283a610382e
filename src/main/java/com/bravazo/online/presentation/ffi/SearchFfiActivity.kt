/*
 * Lets the user search products by keyword and shows the results in a three-column grid. Typing
 * and the keyboard search action both cancel any pending request and schedule a new one 300 ms
 * later, so only the last text entered within that window is sent. Each request goes through
 * FfiViewModel, and its LiveData result is passed to a handler that switches between the shimmer,
 * the grid and the empty view according to the response status. onCreate installs the recycler's
 * adapter before the first fetch, because the success branch writes its list into that adapter.
 * Pull-to-refresh reruns the search with the current text.
 */
package com.bravazo.online.presentation.ffi

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bravazo.online.R
import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.Status
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.ffi.ProductFfiResponse
import com.bravazo.online.databinding.ActivitySearchFfiBinding
import com.bravazo.online.presentation.adapter.ffi.ProductFfiAdapter
import com.bravazo.online.presentation.viewmodel.FfiViewModel
import com.bravazo.online.utils.PreferenceUtils
import com.bravazo.online.utils.hideKeyboard
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import android.view.WindowManager

@AndroidEntryPoint
class SearchFfiActivity : Hilt_SearchFfiActivity() {

    private lateinit var binding: ActivitySearchFfiBinding
    /**
     * Holds the pending delayed search. The text watcher and the editor action share it, so either
     * one cancels the other's pending request.
     */
    private var queryTextChangedJob: Job? = null
    private val ffiViewModel by viewModels<FfiViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchFfiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRecycler()
        initUi()
        // Runs once at creation with an empty keyword, so results appear before any typing. The
        // listeners below never send text shorter than two characters.
        getProductSearchFfi("")
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than onCreate, so the toolbar and its back navigation are applied
        // again each time the activity returns to the foreground.
        toolbar()
    }


    private fun toolbar(){
        setSupportActionBar(binding.iAppBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.iAppBar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun initUi() {
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val search = s.toString()
                // Only text of two or more characters triggers a search, so deleting down to one
                // character leaves the last results on screen. For example, typing "ab" and then
                // "abc" within 300 ms cancels the "ab" job, and only "abc" is sent.
                if (search.length > 1) {
                    queryTextChangedJob?.cancel()
                    queryTextChangedJob = lifecycleScope.launch(Dispatchers.Main) {
                        delay(300)
                        if (search.isNotEmpty()) {
                            getProductSearchFfi(search)
                        }
                    }
                }
            }
        })

        binding.searchView.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed here. Other IME actions return false, so
                // their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val search = v?.text.toString()
                    hideKeyboard(this@SearchFfiActivity, binding.searchView)
                    if (search.length > 1) {
                        // Shows the shimmer immediately, before the view model reports LOADING, so
                        // the old grid disappears as soon as search is pressed.
                        binding.rvResultMovie.toGone()
                        binding.shResultMovie.toVisible()
                        queryTextChangedJob?.cancel()
                        queryTextChangedJob = lifecycleScope.launch(Dispatchers.Main) {
                            delay(300)
                            if (search.isNotEmpty()) {
                                getProductSearchFfi(search)
                            }
                        }
                    }
                    return true
                }
                return false
            }
        })
    }


    /**
     * Passes the keyword along with a fixed 999, sort field "title", order "ASC" and values read
     * from PreferenceUtils. The observer is bound to this activity's lifecycle.
     */
    fun getProductSearchFfi(keyword: String) {
        ffiViewModel.getProductFfi(
            null,
            999,
            null,
            keyword,
            "",
            "title",
            "ASC",
            "",
            PreferenceUtils.ffiPhase.toString(),
            PreferenceUtils.userId,
            null,
            "0,1,2",
        ).observe(this, { response ->
            productSearchFfiResponse(response)
        })
    }

    /**
     * LOADING shows only the shimmer. ERROR brings the grid back with its previous items and
     * toasts the error. SUCCESS shows either the grid or the empty view, depending on whether the
     * list has items. Any other status changes nothing.
     */
    private fun productSearchFfiResponse(response: BaseUiResponse<DataArrayResponse<ProductFfiResponse>>) {
        when (response.status) {
            Status.LOADING -> {
                binding.rvResultMovie.toGone()
                binding.shResultMovie.toVisible()
                binding.clEmpty.toGone()
            }
            Status.ERROR -> {
                binding.srlSearch.isRefreshing = false
                binding.rvResultMovie.toVisible()
                binding.shResultMovie.toGone()
                // A response with code 404 and message "Not Found" produces the text "404 - Not
                // Found" for both the log and the toast.
                val errorMessage = "${response.code} - ${response.message}"
                Timber.e("Error: $errorMessage")
                showToast(errorMessage, this)
            }
            Status.SUCCESS -> {
                binding.srlSearch.isRefreshing = false
                binding.shResultMovie.toGone()
                val searchProductFfi = response.data?.data!!
                if (searchProductFfi.isNotEmpty()) {
                    binding.rvResultMovie.toVisible()
                    binding.clEmpty.toGone()
                } else {
                    binding.rvResultMovie.toGone()
                    binding.clEmpty.toVisible()
                }
                (binding.rvResultMovie.adapter as? ProductFfiAdapter)?.setListProductFfi(searchProductFfi.toMutableList())
            }
            else -> {}
        }
    }

    private fun setupRecycler() {
        // Pull-to-refresh re-runs the search for the current text; isRefreshing is cleared only in the ERROR
        // and SUCCESS branches.
        binding.srlSearch.setOnRefreshListener { getProductSearchFfi(binding.searchView.text.toString()) }
        binding.rvResultMovie.apply {
            // Three items per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter =
                ProductFfiAdapter(arrayListOf())
        }
    }

    @SuppressLint("ResourceType")
    private fun popupNotFound(message: String){
        val builder = AlertDialog.Builder(this, R.style.BioskopDialogTheme2)
        val dialog: AlertDialog = builder.create()
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.popup_notfound, null)
        dialog.setView(dialogView)

        val closeSearch: ImageView = dialogView.findViewById(R.id.closeSearch)
        val tvEmpty: TextView = dialogView.findViewById(R.id.tvEmpty)

        closeSearch.setOnClickListener{
            dialog.dismiss()
        }

        tvEmpty.text = message

        dialog.show()
        // to fit the layout on dialog
        val layoutParams = WindowManager.LayoutParams()
        // Runs after show(), once the dialog's window exists. Before show(),
        // dialog.window?.attributes could still be unset.
        layoutParams.copyFrom(dialog.window?.attributes)
        dialog.window?.attributes = layoutParams
    }

}
