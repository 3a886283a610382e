/*
 * Shows a toolbar and two swipeable ticket pages, Aktif and Riwayat, linked to a tab strip.
 * onCreate inflates the binding first because toolbar() and tabLayout() both read views from it.
 * tabLayout() then sets the pager adapter before wiring the tabs, so the tabs have pages to
 * mirror.
 */
package com.bravazo.online.presentation.profile.brticket

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.bravazo.online.R
import com.bravazo.online.databinding.ActivityBioskopRakyatBinding
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BioskopRakyatActivity : Hilt_BioskopRakyatActivity() {
    private lateinit var binding: ActivityBioskopRakyatBinding
    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout:TabLayout
    /**
     * Index of the selected tab. It is read once during setup to pick the starting tab, and the
     * selection listener keeps it up to date afterwards.
     */
    var tabActive = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBioskopRakyatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar()
        tabLayout()
    }

    private fun toolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.tvToolbar.text = "Tiket saya"
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back)
            setNavigationOnClickListener {
                onBackPressed() // implemented by activity
            }
        }
    }

    private fun tabLayout() {
        tabLayout = binding.tlDetailVenue
        viewPager = binding.vpDetailVenue
        setUpViewPager(viewPager)
        // setupWithViewPager builds the tabs from the pager's adapter, so it must run after
        // setUpViewPager has assigned one.
        tabLayout.setupWithViewPager(viewPager)
        // The !! throws if no tab exists at tabActive, so the value must stay below the number of
        // pages.
        tabLayout.getTabAt(tabActive)!!.select()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabActive = tab.position
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setUpViewPager(viewPager: ViewPager) {
        val adapter = SectionPagerAdapter(supportFragmentManager)
        adapter.addFragment(TicketActiveFragment(), "Aktif")
        adapter.addFragment(TicketHistoryFragment(), "Riwayat")
        viewPager.adapter = adapter
    }
}
