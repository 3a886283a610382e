/*
 * Shows a two-tab screen whose pager holds MyFilmFragment at index 0 and DaftarFilmFragment at
 * index 1, and keeps the TabLayout and ViewPager in step in both directions. A caller chooses the
 * starting page through setPageInit before the view is created, because initFragment reads page
 * only once, from onViewCreated. Tab selections and resumes send analytics events through the host
 * activity, and the resume event is gated by a flag that every instance shares.
 */
package com.bravazo.online.presentation.film

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bravazo.online.R
import com.bravazo.online.base.BaseFragment
import com.bravazo.online.presentation.film.adapter.FilmViewPagerAdapter
import com.bravazo.online.presentation.film.fragment.DaftarFilmFragment
import com.bravazo.online.presentation.film.fragment.MyFilmFragment
import com.bravazo.online.utils.visitMyFilmEventLog
import com.bravazo.online.utils.visitWishlistEventLog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener
import kotlinx.android.synthetic.main.activity_film.*
import java.util.ArrayList

class ListFilmFragment : BaseFragment() {

    /**
     * Cleared before it is refilled in initFragment, so a recreated view still gets exactly two
     * pages instead of four.
     */
    private var fragmentList: MutableList<Fragment>? = ArrayList()
    lateinit var adapter: FilmViewPagerAdapter
    /**
     * Index of the page shown first: 0 is MyFilmFragment and 1 is DaftarFilmFragment.
     */
    var page: Int = 0


    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance, and switching it off
         * stops the resume event for all of them.
         */
        var CLEVERTAP_LOG_MYFILM = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_film, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    override fun attachView() {
    }

    override fun detachView() {}

    fun setPageInit(page: Int) {
        this.page = page
    }

    override fun onResume() {
        Log.w("onresume", "App resumed")
        super.onResume()

        if (CLEVERTAP_LOG_MYFILM) {
            activity?.let { it.visitMyFilmEventLog() }
            Log.d("CekSound", "visitMyFilmEventLog")
        }
    }

    private fun initFragment() {
        try {
            fragmentList?.clear()
            fragmentList?.add(MyFilmFragment())
            fragmentList?.add(DaftarFilmFragment())
            // The adapter gets the activity's supportFragmentManager rather than
            // childFragmentManager, so the page fragments are held by the activity.
            adapter = FilmViewPagerAdapter(requireActivity().supportFragmentManager, fragmentList)
            view_pager_film.adapter = adapter
            // Swiping the pager moves the tab indicator through this listener, while the tab
            // listener below moves the pager when a tab is tapped.
            view_pager_film.addOnPageChangeListener(TabLayoutOnPageChangeListener(tabLayout))

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    view_pager_film.currentItem = tab?.position ?: 1
                    // Elvis binds tighter than ==, so a null tab counts as position 1 and logs the
                    // wishlist event.
                    if (tab?.position ?: 1 == 0) {
                        requireActivity().visitMyFilmEventLog()
                    } else {
                        requireActivity().visitWishlistEventLog()
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }
            })

            // Applied after both listeners are attached, so a page set with setPageInit after this
            // point has no effect until the view is rebuilt.
            view_pager_film.currentItem = page
        } catch (e: Fragment.InstantiationException) {
            e.printStackTrace()
        }
    }


}
