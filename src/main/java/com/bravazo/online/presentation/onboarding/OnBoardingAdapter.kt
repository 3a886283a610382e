/*
 * Gives ViewPager2 one OnboardingFragment per banner, putting the drawable and title at the same
 * index under the "img" and "title" keys that the fragment reads.
 */
package com.bravazo.online.presentation.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingAdapter(
    private val banners: List<Int>,
    private val titles: List<String>,
    onBoardingActivity: OnBoardingActivity
) : FragmentStateAdapter(onBoardingActivity) {

    /**
     * The page count comes from banners alone, so a shorter titles list fails in createFragment.
     */
    override fun getItemCount(): Int = banners.size

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("img", banners[position])
        bundle.putString("title", titles[position])
        return OnboardingFragment.newInstance(bundle)
    }
}
