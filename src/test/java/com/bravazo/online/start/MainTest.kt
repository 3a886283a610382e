/*
 * Tests the onboarding buttons and MainActivity's tab handling under Robolectric. It checks which
 * fragment shows for a plain start or for each set of extras, and that the chosen tab survives
 * recreation. It also checks that a hidden home tab keeps loading, and which screens the banner,
 * home rows and bell start. Tab changes go through the bottom navigation and take effect only
 * after the main looper runs the queued fragment work.
 */
package com.bravazo.online.start

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.AppTest
import com.bravazo.online.R
import com.bravazo.online.Screens
import com.bravazo.online.presentation.category.CategoryActivity
import com.bravazo.online.presentation.film.ListFilmFragment
import com.bravazo.online.presentation.home.HomeFragment
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.notification.NotificationActivity
import com.bravazo.online.presentation.onboarding.OnBoardingActivity
import com.bravazo.online.presentation.profile.ProfileFragment
import com.bravazo.online.presentation.search.SearchFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A2 onboarding, A3 the main screen and its extras, A4 the home tab's entries. */
class MainTest : AppTest() {

    /**
     * Builds a fully set-up MainActivity; the lambda adds extras and adds none by default.
     */
    private fun main(extras: Intent.() -> Unit = {}) = Robolectric.buildActivity(
        MainActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).apply(extras)
    ).setup().get()

    /** The tab shown: each tab's fragment stays added, the others hidden. */
    private fun MainActivity.tab() = supportFragmentManager.fragments.lastOrNull { it.id == R.id.fl_container && !it.isHidden }

    @Test
    fun onboardingSkipsToMainOrGoesToSignIn() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        onboarding.findViewById<android.view.View>(R.id.btnMasuk).performClick()
        val login = shadowOf(onboarding).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // The sign-in screen must receive the extra auth with the same string as its value.
        assertEquals("auth", login.getStringExtra("auth"))

        val other = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        assertEquals(listOf("Lewati"), Screens.texts(other.findViewById(R.id.textLewati)))
        other.findViewById<android.view.View>(R.id.textLewati).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(other).nextStartedActivity.component?.className)
    }

    @Test
    fun mainOpensTheTabItsExtrasAskFor() {
        val plain = main()
        assertTrue(plain.tab() is HomeFragment)
        val nav = plain.findViewById<BottomNavigationView>(R.id.bnMain)
        nav.selectedItemId = R.id.nav_search
        // Setting selectedItemId runs the selection listener, but fragment transactions are
        // committed later on the main thread, so the looper is idled before each check.
        ShadowLooper.idleMainLooper()
        assertTrue(plain.tab() is SearchFragment)
        nav.selectedItemId = R.id.nav_profile
        ShadowLooper.idleMainLooper()
        assertTrue(plain.tab() is ProfileFragment)

        assertTrue(main { putExtra("action", LoginActivity.ACTION_TYPE_MY_FILM) }.tab() is ListFilmFragment)
        // Both the ACTION_TYPE_MY_FILM action and the paid type with a page number open the film
        // list tab.
        assertTrue(main { putExtra("type", "paid"); putExtra("page", 1) }.tab() is ListFilmFragment)
        val notif = main { putExtra("action", LoginActivity.ACTION_TYPE_NOTIFICATION) }
        assertEquals(NotificationActivity::class.java.name, shadowOf(notif).nextStartedActivity.component?.className)
        // Turned on its side, the screen keeps the tab the user chose and opens no second notification screen.
        val turned = Robolectric.buildActivity(MainActivity::class.java, notif.intent).setup()
        // Taking the notification start here leaves the assertNull below to see only starts made
        // after recreate.
        shadowOf(turned.get()).nextStartedActivity
        turned.get().findViewById<BottomNavigationView>(R.id.bnMain).selectedItemId = R.id.nav_search
        ShadowLooper.idleMainLooper()
        // recreate destroys and rebuilds the activity with the same intent and its saved state, so
        // the action extra is read a second time.
        turned.recreate()
        assertTrue(turned.get().tab() is SearchFragment)
        assertNull(shadowOf(turned.get()).nextStartedActivity)
        // Signed out, "my vouchers" leads to sign-in with action 7.
        val vouchers = main { putExtra("isMyVoucher", true) }
        // Peeking leaves the intent for the next line to take.
        waitFor { shadowOf(vouchers).peekNextStartedActivity() != null }
        val login = shadowOf(vouchers).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals(7, login.getIntExtra("action", 0))
    }

    @Test
    fun switchingTabsBeforeHomeHasLoadedKeepsHome() {
        val main = main()
        // The home fragment is captured before any switch so that the identity check at the end
        // can compare against it.
        val home = main.tab()
        val nav = main.findViewById<BottomNavigationView>(R.id.bnMain)
        nav.selectedItemId = R.id.nav_search
        nav.selectedItemId = R.id.nav_profile
        // Both selections are queued before the looper runs, so only the last one is expected to
        // show.
        ShadowLooper.idleMainLooper()
        assertTrue(main.tab() is ProfileFragment)
        // Home's loads land in its view while another tab shows; back on Home, it is the same, filled.
        val rows = home!!.requireView().findViewById<RecyclerView>(R.id.recTerbaru)
        waitFor { (rows.adapter?.itemCount ?: 0) >= 3 }
        nav.selectedItemId = R.id.nav_home
        ShadowLooper.idleMainLooper()
        // Reference equality is used: going back must show the same fragment instance, not a new
        // one.
        assertTrue(main.tab() === home)
    }

    @Test
    fun promoBannerOpensOnlyThePromoList() {
        val main = main()
        val banners = main.findViewById<RecyclerView>(R.id.carousel_view)
        waitFor { (banners.adapter?.itemCount ?: 0) >= 3 }
        // Scrolling gets the third banner's holder bound, which the next wait checks before the
        // click.
        banners.scrollToPosition(2)
        waitFor { banners.findViewHolderForAdapterPosition(2) != null }
        banners.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.imgBanner).performClick()
        val promo = shadowOf(main).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, promo.component?.className)
        assertEquals("Promo Hari Ini", promo.getStringExtra("title"))
        // A second queued start would mean the banner opened more than the promo list.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun homeRowsOpenCategoryAndTheBellAsksSignedOutUsersToSignIn() {
        val main = main()
        val rows = main.findViewById<RecyclerView>(R.id.recTerbaru)
        waitFor { (rows.adapter?.itemCount ?: 0) >= 3 && rows.findViewHolderForAdapterPosition(0) != null }
        // The click goes to the row's llTitleTag area, not to the whole item.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.llTitleTag).performClick()
        val category = shadowOf(main).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, category.component?.className)
        assertEquals("Film Terbaru", category.getStringExtra("title"))
        assertEquals(2, category.getIntExtra("type", 0))

        main.findViewById<android.view.View>(R.id.imgNotification).performClick()
        val login = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals(6, login.getIntExtra("action", 0))
    }
}
