/*
 * Opens GenreActivity with a genre name and hashed id, then checks the list it fills. A real genre
 * id lists that genre's titles in `rvGenre`, and clicking a row opens DetailActivity with that
 * title's hashid. With an empty id, the name decides what is shown: all titles in `rvGenre`, or
 * popular searches in the separate `rvPopularSearch`. In both of those cases six items are
 * expected.
 */
package com.bravazo.online.browse

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.AppTest
import com.bravazo.online.R
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.search.GenreActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** E4: one genre's titles, or all titles, or the popular ones, on the genre screen. */
class GenreTest : AppTest() {

    /**
     * The name and hashed id travel only through the two GenreActivity extras, and `setup()`
     * resumes the screen.
     */
    private fun genre(name: String, hashedId: String) = Robolectric.buildActivity(
        GenreActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), GenreActivity::class.java)
            .putExtra(GenreActivity.NAME_GENRE, name).putExtra(GenreActivity.HASHED_ID_GENRE, hashedId)
    ).setup().get()

    @Test
    fun oneGenreAllTitlesAndPopular() {
        val drama = genre("Drama", "gn-drama")
        assertEquals("Drama", drama.findViewById<TextView>(R.id.tvToolbar).text)
        val list = drama.findViewById<RecyclerView>(R.id.rvGenre)
        // Waits until three titles are counted and the third is laid out, so `row(2)` is not null.
        waitFor { list.shows(3) }
        list.row(2).performClick()
        val detail = shadowOf(drama).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component?.className)
        assertEquals("tt-hujan", detail.getStringExtra("hashid"))

        // Both of these calls pass an empty id, so only the name separates the full list from the
        // popular list.
        val all = genre("Semua kategori", "").findViewById<RecyclerView>(R.id.rvGenre)
        waitFor { all.adapter?.itemCount == 6 }
        val popular = genre("Populer pencarian", "").findViewById<RecyclerView>(R.id.rvPopularSearch)
        waitFor { popular.adapter?.itemCount == 6 }
    }
}
