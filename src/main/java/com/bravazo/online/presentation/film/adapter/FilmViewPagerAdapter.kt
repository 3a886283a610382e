/*
 * Hands a fixed fragment list to a ViewPager through FragmentStatePagerAdapter; a null manager or
 * list fails with NullPointerException at the !! assertions.
 */
package com.bravazo.online.presentation.film.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FilmViewPagerAdapter(fm: FragmentManager?, var fragmentList: List<Fragment>?) :
    FragmentStatePagerAdapter(fm!!) {
    override fun getCount(): Int {
        return fragmentList?.size!!
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList?.get(position)!!
    }
}
