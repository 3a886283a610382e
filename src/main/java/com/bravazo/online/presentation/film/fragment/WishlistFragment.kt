/*
 * Loads the user's wishlist from MyFilmViewModel and shows it as a three-column grid, or as an
 * empty-state view when there are no entries. Each time the fragment resumes, getData shows the
 * loading view and then observes the LiveData from getWhistList on the view lifecycle. Every
 * emission hides the loading view and switches between clEmpty and rvWishlist.
 */
package com.bravazo.online.presentation.film.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.bravazo.online.base.BindingFragment
import com.bravazo.online.data.film.model.WhistListData
import com.bravazo.online.databinding.FragmentWishlistBinding
import com.bravazo.online.presentation.film.MyFilmViewModel
import com.bravazo.online.presentation.film.adapter.WishlistAdapter
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import com.brightcove.player.network.ConnectivityMonitor

import kotlinx.coroutines.Dispatchers

import org.koin.android.ext.android.inject

class WishlistFragment : BindingFragment<FragmentWishlistBinding>() {
    private var connectivityMonitor: ConnectivityMonitor? = null
    /**
     * Replaced with a new adapter on every non-empty emission, so it holds only the latest list.
     */
    lateinit var daftarFilmAdapter: WishlistAdapter
    private val myFilmViewModel: MyFilmViewModel by inject()

    override val bindingInflater: (LayoutInflater) -> FragmentWishlistBinding
        get() = FragmentWishlistBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectivityMonitor = ConnectivityMonitor.getInstance(requireContext())
    }

    private fun getData() {
        binding.apply {
            clLoading.toVisible()
            launch(Dispatchers.Main) {
                myFilmViewModel.getWhistList().observe(viewLifecycleOwner) {
                    clLoading.toGone()
                    if (it.data.isEmpty()) {
                        clEmpty.toVisible()
                        rvWishlist.toGone()
                    } else {
                        clEmpty.toGone()
                        rvWishlist.toVisible()
                        daftarFilmAdapter =
                            WishlistAdapter(it.data as ArrayList<WhistListData>)
                        rvWishlist.adapter = daftarFilmAdapter
                        // A span count of 3 puts three tiles in each row, so 7 entries fill rows
                        // of 3, 3 and 1.
                        rvWishlist.layoutManager = GridLayoutManager(context, 3)
                    }
                }
            }
        }
    }

    /**
     * Reloading here fetches the list again whenever the fragment returns to the foreground, such
     * as after coming back from DetailActivity.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }
}
