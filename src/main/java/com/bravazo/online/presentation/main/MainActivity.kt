package com.bravazo.online.presentation.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bravazo.online.R
import com.bravazo.online.databinding.ActivityMainBinding
import com.bravazo.online.presentation.film.ListFilmFragment
import com.bravazo.online.presentation.home.HomeFragment
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.notification.NotificationActivity
import com.bravazo.online.presentation.profile.ProfileFragment
import com.bravazo.online.presentation.search.SearchFragment
import com.bravazo.online.utils.showToastCustom
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen: bottom navigation among Home, Search, My Film and Profile in fl_container.
 * Its callers send alertMsg (shown once), action (LoginActivity's ACTION_TYPE_*: 1 My Film,
 * 6 notifications, 7 my vouchers), isMyVoucher (handed to HomeFragment) and type="paid" with
 * page (My Film at that page).
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    private var filmPage = 0
    private var isMyVoucher = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            intent.getStringExtra("alertMsg")?.takeIf { it.isNotEmpty() }?.let { showToastCustom(it) }
        }
        val action = intent.getIntExtra("action", 0)
        isMyVoucher = intent.getBooleanExtra("isMyVoucher", false) || action == LoginActivity.ACTION_TYPE_MY_VOUCHER
        if (intent.getStringExtra("type") == "paid") filmPage = intent.getIntExtra("page", 0)

        binding.bnMain.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        if (savedInstanceState == null) {
            binding.bnMain.selectedItemId =
                if (action == LoginActivity.ACTION_TYPE_MY_FILM || intent.getStringExtra("type") == "paid") R.id.nav_my_film
                else R.id.nav_home
            if (action == LoginActivity.ACTION_TYPE_NOTIFICATION) {
                startActivity(Intent(this, NotificationActivity::class.java))
            }
        }
    }

    /**
     * Each tab's fragment is added once and then shown or hidden, so a tab's view (and the loads
     * it is waiting for) lives on while another tab shows.
     */
    private fun showTab(itemId: Int) {
        val tag = "tab$itemId"
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments
            .filter { it.id == R.id.fl_container && it.tag != tag }
            .forEach { transaction.hide(it) }
        val kept = supportFragmentManager.findFragmentByTag(tag)
        if (kept != null) transaction.show(kept) else transaction.add(R.id.fl_container, newTab(itemId), tag)
        transaction.commit()
    }

    private fun newTab(itemId: Int): Fragment {
        val fragment: Fragment = when (itemId) {
            R.id.nav_search -> SearchFragment()
            R.id.nav_my_film -> ListFilmFragment().apply { setPageInit(filmPage) }
            R.id.nav_profile -> ProfileFragment()
            else -> HomeFragment().apply {
                arguments = Bundle().apply { putBoolean("isMyVoucher", isMyVoucher) }
            }
        }
        // The voucher sheet opens once, on the first Home shown.
        if (itemId == R.id.nav_home) isMyVoucher = false
        return fragment
    }
}
