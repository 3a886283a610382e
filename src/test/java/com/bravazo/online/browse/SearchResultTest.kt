/*
 * Builds the search results screen with a keyword extra and checks what its sections show and
 * start. Title rows, keyword chips, packages and articles each open their own screen, and tapping
 * a chip searches again with the chip's word. The second job covers the empty view and a
 * one-character query that neither the timed search nor the keyboard search takes up. It also
 * checks that a typed keyword loses its trailing space before it becomes the screen's keyword.
 * Both jobs read results from RecyclerViews and read started intents through Robolectric's shadow
 * of the activity.
 */
package com.bravazo.online.browse

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.AppTest
import com.bravazo.online.R
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.order.WebViewActivity
import com.bravazo.online.presentation.search.SearchResultActivity
import com.bravazo.online.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** E3: one search over titles, packages, articles and keyword suggestions. */
class SearchResultTest : AppTest() {

    /**
     * The keyword travels in the start intent under SearchResultActivity.KEYWORD, and setup()
     * drives the activity through create, start and resume before it is returned.
     */
    private fun results(keyword: String) = Robolectric.buildActivity(
        SearchResultActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), SearchResultActivity::class.java)
            .putExtra(SearchResultActivity.KEYWORD, keyword)
    ).setup().get()

    @Test
    fun sectionsOpenTheirScreensAndASuggestionSearchesAgain() {
        val screen = results("hor")
        val titles = screen.findViewById<RecyclerView>(R.id.rvSearchResult)
        val chips = screen.findViewById<RecyclerView>(R.id.rvGenre)
        waitFor { titles.shows(1) && chips.shows(1) }
        // The stored session was refused once and renewed.
        assertTrue(PreferenceUtils.userSession.startsWith("ss-"))
        // For "hor" the package section has nothing and is hidden, while the "pendekar" screen
        // further down fills it.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rvPackageSearch).visibility)
        val articles = screen.findViewById<RecyclerView>(R.id.rvBlogSearch)
        waitFor { articles.shows(1) }
        articles.row(0).performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        assertEquals("horor", chips.row(0).findViewById<TextView>(R.id.tvGenre).text)
        chips.row(0).performClick()
        // Tapping the chip replaces the screen's keyword at once. The new results then offer "hor"
        // as their suggestion, so the wait checks the chip's text as well as the row count.
        assertEquals("horor", screen.keyword)
        waitFor { chips.shows(1) && chips.row(0).findViewById<TextView>(R.id.tvGenre).text == "hor" }
        titles.row(0).performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component?.className)
        assertEquals("tt-rumah", detail.getStringExtra("hashid"))
        // The detail intent carries the keyword now in force, "horor", not the one the screen was
        // started with.
        assertEquals("horor", detail.getStringExtra("keyword"))

        val packages = results("pendekar").findViewById<RecyclerView>(R.id.rvPackageSearch)
        waitFor { packages.shows(1) }
        packages.row(0).performClick()
        // The package list belongs to a second screen, so its context is cast back to that
        // activity to read what it started. Type 5 is the same value DetailActivityTest uses for a
        // package.
        val pack = shadowOf(packages.context as SearchResultActivity).nextStartedActivity
        assertEquals("pk-tegang", pack.getStringExtra("hashid"))
        assertEquals(5, pack.getIntExtra("type", 0))
    }

    @Test
    fun emptyViewShortQueriesAndTrailingSpace() {
        val screen = results("zzzz")
        val empty = screen.findViewById<View>(R.id.clEmpty)
        waitFor { empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rvGenre).visibility)

        // One character neither starts the timed search nor the keyboard search.
        val edit = screen.findViewById<EditText>(R.id.edtSearch)
        edit.setText("p")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val start = System.currentTimeMillis()
        // More than 1500 ms pass by the wall clock, so a timed search would have had its chance
        // before the keyword is checked.
        waitFor { System.currentTimeMillis() - start > 1500 }
        assertEquals("zzzz", screen.keyword)
        assertEquals(View.VISIBLE, empty.visibility)

        edit.setText("pendekar ")
        val titles = screen.findViewById<RecyclerView>(R.id.rvSearchResult)
        waitFor { titles.shows(1) }
        // Setting the text alone, with no keyboard action, leads to a search, and the stored
        // keyword has no trailing space.
        assertEquals("pendekar", screen.keyword)
        assertEquals(View.GONE, empty.visibility)
    }
}
