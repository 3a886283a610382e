/*
 * Drives the search tab of the main screen. A keyword sent with the keyboard's search action lists
 * results beneath the popular grid. A genre chip swaps the grid for that genre's titles, and the
 * first chip swaps it back. A keyword with no match opens a not-found popup. The stored last
 * keyword is checked twice: once trimmed in preferences, and once by a new main screen that
 * searches it again on opening. Rows are opened through their image, and the started intent's
 * hashid names the title.
 */
package com.bravazo.online.browse

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.AppTest
import com.bravazo.online.R
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.search.adapter.GenreListAdapter
import com.bravazo.online.presentation.search.adapter.PopularAdapter
import com.bravazo.online.utils.PrefManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** E1 search by keyword with the popular grid and the not-found popup, E2 genre chips, in the search tab. */
class SearchTest : AppTest() {

    private fun searchTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bnMain).selectedItemId = R.id.nav_search
        // Idles the main looper so the work posted by the tab switch runs before the caller looks
        // up the tab's views.
        ShadowLooper.idleMainLooper()
        return main
    }

    private fun MainActivity.search(text: String) {
        val edit = findViewById<EditText>(R.id.edtSearch)
        edit.setText(text)
        // Fires IME_ACTION_SEARCH on the field, as the keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun MainActivity.opened(row: View): String? {
        row.findViewById<View>(R.id.imgItemFilm).performClick()
        // nextStartedActivity consumes the recorded start, so a later call does not see this
        // click's intent again.
        return shadowOf(this).nextStartedActivity.getStringExtra("hashid")
    }

    @Test
    fun keywordSearchShowsResultsUnderThePopularGridAndOpensDetail() {
        val main = searchTab()
        val popular = main.findViewById<RecyclerView>(R.id.recGenreList)
        // The popular grid must hold six titles and be visible before its first row is opened.
        waitFor { popular.adapter?.itemCount == 6 && popular.visibility == View.VISIBLE }
        assertEquals("tt-pendekar", main.opened(popular.row(0)))

        main.search("pendekar ")
        val results = main.findViewById<RecyclerView>(R.id.recSearch)
        waitFor { results.shows(1) }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.titleItem).visibility)
        assertEquals("tt-pendekar", main.opened(results.row(0)))
        // The trailing space typed into the field is gone from the stored keyword.
        assertEquals("pendekar", PrefManager.getInstance().getLastSearchKeyword())
    }

    @Test
    fun genreChipsStartWithSemuaAndShowThatGenre() {
        val main = searchTab()
        val chips = main.findViewById<RecyclerView>(R.id.recGenre)
        // The chip row needs both its eight items and a bound holder at position 0 before its text
        // can be read.
        waitFor { chips.adapter?.itemCount == 8 && chips.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Semua", chips.row(0).findViewById<TextView>(R.id.btnSeason).text)
        waitFor { chips.findViewHolderForAdapterPosition(3) != null }
        assertEquals("Horor", chips.row(3).findViewById<TextView>(R.id.btnSeason).text)
        chips.row(3).findViewById<View>(R.id.btnSeason).performClick()
        val grid = main.findViewById<RecyclerView>(R.id.recGenreList)
        // The chip's click changes the grid's adapter type, so the wait checks for
        // GenreListAdapter and not just for a row.
        waitFor { grid.adapter is GenreListAdapter && grid.shows(1) }
        assertEquals("tt-rumah", main.opened(grid.row(0)))

        chips.row(0).findViewById<View>(R.id.btnSeason).performClick()
        // Returning to "Semua" needs no wait: the popular adapter with its six titles is back as
        // soon as the click returns.
        assertTrue(grid.adapter is PopularAdapter)
        assertEquals(6, grid.adapter?.itemCount)
    }

    @Test
    fun noResultOpensTheNotFoundPopupAndTheLastKeywordComesBack() {
        val main = searchTab()
        main.search("zzzz")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.findViewById<View>(R.id.closeSearch) != null)
        // With no match, the results heading stays hidden while the popup is up.
        assertEquals(View.GONE, main.findViewById<View>(R.id.titleItem).visibility)
        popup.findViewById<View>(R.id.closeSearch).performClick()
        assertTrue(!popup.isShowing)

        // A stored keyword is searched again when the tab opens, trailing space already dropped.
        main.search("pendekar ")
        // A second MainActivity opened on the search tab shows results for the stored keyword
        // without any typing.
        val again = searchTab()
        val results = again.findViewById<RecyclerView>(R.id.recSearch)
        waitFor { results.shows(1) }
        assertEquals("tt-pendekar", again.opened(results.row(0)))
    }
}
