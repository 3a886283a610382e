/*
 * Checks the My Film part of MainActivity, opened with type "paid" and page 0, for a signed-in
 * user. The rentals list shows resume progress and starts PlayActivity. The wishlist tab and
 * WishlistFragment open DetailActivity. One test empties the wishlist through the backend and adds
 * a title from DetailActivity. It then drives the MainActivity controller through stop and
 * restart, and checks that the list replaces the empty note.
 */
package com.bravazo.online.browse

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.AppTest
import com.bravazo.online.R
import com.bravazo.online.detail.SignedIn
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.film.fragment.WishlistFragment
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.play.PlayActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** D11: the My Film tab (rentals with resume progress, wishlist) and the newer wishlist screen. */
class MyFilmTest : AppTest() {

    /**
     * Returns the controller, not the activity, so one test can pause, stop and restart the same
     * screen.
     */
    private fun myFilmScreen() = Robolectric.buildActivity(
        MainActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("type", "paid").putExtra("page", 0)
    ).setup()

    private fun myFilm() = myFilmScreen().get()

    @Test
    fun rentalsShowResumeProgressAndTheWishlistTabOpensDetail() {
        signIn()
        val main = myFilm()
        val films = main.findViewById<RecyclerView>(R.id.rec_film)
        // The row is read only once the play button shows the resume label, which confirms the
        // progress has loaded.
        waitFor { films.shows(1) && films.row(0).findViewById<TextView>(R.id.btnPlayFilm).text == "Lanjut nonton" }
        val row = films.row(0)
        assertEquals("Senja di Pelabuhan", row.findViewById<TextView>(R.id.titleFilm).text)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.llProgressResume).visibility)
        // The remaining time is shown in minutes.
        assertEquals("Tersisa 14 menit", row.findViewById<TextView>(R.id.tvTimeResume).text)
        row.findViewById<View>(R.id.btnPlayFilm).performClick()
        // The play intent carries the title's hashedId and "MyFilm" as its origin.
        val play = shadowOf(main).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, play.component?.className)
        assertEquals("tt-senja", play.getStringExtra("hashedId"))
        assertEquals("MyFilm", play.getStringExtra("fromSuccessPage"))

        // Tab index 1 is the wishlist.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val wishlist = main.findViewById<RecyclerView>(R.id.recDaftarFilm)
        waitFor { wishlist.shows(2) }
        wishlist.row(0).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component?.className)
        // The row order of the two wishlist titles is not fixed, so either hashid is accepted.
        assertTrue(detail.getStringExtra("hashid") in listOf("tt-pendekar", "tt-hujan"))
        // DetailActivity is opened with type 1.
        assertEquals(1, detail.getIntExtra("type", 0))
    }

    @Test
    fun daftarkuShowsATitleAddedAfterItWasEmpty() {
        val token = signIn()
        // Both wishlist titles are removed through the backend first, so the tab starts empty and
        // shows its note.
        for (hash in listOf("tt-pendekar", "tt-hujan")) call("DELETE", "/history/wishlist/$hash", token)
        val main = myFilmScreen()
        main.get().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val note = main.get().findViewById<View>(R.id.textNoFilmDaftar)
        waitFor { note.visibility == View.VISIBLE }

        // The person adds a title from its detail page, then comes back.
        main.pause().stop()
        val detail = Robolectric.buildActivity(DetailActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), DetailActivity::class.java)
            .putExtra("hashid", "tt-rumah").putExtra("type", 1)).setup().get()
        // The add button is clicked only once the detail has loaded its title.
        waitFor { detail.findViewById<TextView>(R.id.titleDetail).text.isNotBlank() }
        detail.findViewById<View>(R.id.btnDaftarku).performClick()
        // The backend must list the added title before MainActivity returns.
        waitFor { "tt-rumah" in SignedIn.wishlist(token) }
        main.restart().start().resume()
        val list = main.get().findViewById<RecyclerView>(R.id.recDaftarFilm)
        waitFor { list.shows(1) }
        assertEquals(View.VISIBLE, list.visibility)
        // `note` is the same view captured while the list was empty, and it is now hidden.
        assertEquals(View.GONE, note.visibility)
    }

    @Test
    fun newerWishlistScreenListsTheWishlist() {
        signIn()
        val main = myFilm()
        // `commitNow` attaches the fragment at once, so its views can be looked up right away.
        main.supportFragmentManager.beginTransaction().replace(R.id.fl_container, WishlistFragment()).commitNow()
        val list = main.findViewById<RecyclerView>(R.id.rvWishlist)
        waitFor { list.shows(2) }
        list.row(1).performClick()
        val detail = shadowOf(main).nextStartedActivity
        // Opening detail from this screen marks the visit as coming from "Wishlist", and the
        // loading view is gone by then.
        assertEquals("Wishlist", detail.getStringExtra("visitFrom"))
        assertEquals(View.GONE, main.findViewById<View>(R.id.clLoading).visibility)
    }
}
