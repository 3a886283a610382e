/*
 * Starts the title detail screen from intents shaped like the home tab's (a hashid plus a numeric
 * type) or from a view link. It checks what the screen shows for a film, a series, a package and a
 * screening. It then follows the wishlist button signed out to the sign-in screen and back with
 * the pending action. That leaves the title on the wishlist that SignedIn reads from the backend,
 * and the job then removes it again. The last job checks that sharing wraps a send intent in a
 * chooser and that the trailer starts the player and closes the detail.
 */
package com.bravazo.online.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.AppTest
import com.bravazo.online.R
import com.bravazo.online.Screens
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.play.PlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs C1–C3: the title detail screen, started with the extras the home tab sends. */
class DetailActivityTest : AppTest() {

    /**
     * The extras block runs on the intent after hashid and type are set, so a caller can add or
     * override extras before the activity is built.
     */
    private fun detail(hash: String, type: Int, extras: Intent.() -> Unit = {}): DetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailActivity::class.java)
            .putExtra("hashid", hash).putExtra("type", type).apply(extras)
        return Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
    }

    private fun DetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun DetailActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Waits for the view holder, since a row is bound only once the list has laid it out, then
     * clicks its item view.
     */
    private fun RecyclerView.click(position: Int) {
        waitFor { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun c1_filmDetail() {
        val a = detail("tt-pendekar", 1)
        waitFor { a.text(R.id.titleDetail) == "Jejak Sang Pendekar" }
        assertEquals("Rp10.000", a.text(R.id.textPrice))
        assertEquals("Rp15.000", a.text(R.id.textPricePromo))
        assertEquals("Aksi, Drama", a.text(R.id.textGenre))
        assertEquals("1 jam 52 menit", a.text(R.id.textDuration))
        assertEquals("Teguh Santoso", a.text(R.id.descSutradara))
        assertEquals("Arief Wicaksono, Nadia Putri, Joko Susilo", a.text(R.id.descPemain))
        // A priced film of type 1 shows the ticket-buying label on its watch button.
        assertEquals(a.getString(R.string.beli_tiket), a.text(R.id.tvWatch))
        Screens.show("detail-film", a)
    }

    @Test
    fun c1_seriesSeasonsPackageAndScreening() {
        val s = detail("sr-darmo", 4)
        val episodes = s.findViewById<RecyclerView>(R.id.recSeriesDetail)
        waitFor { s.text(R.id.titleDetail) == "Keluarga Pak Darmo" && episodes.adapter?.itemCount == 3 }
        val seasons = s.findViewById<RecyclerView>(R.id.recSeason)
        assertEquals(2, seasons.adapter!!.itemCount)
        assertEquals("Rp25.000", s.text(R.id.textPrice))
        seasons.click(1)
        // Choosing the second season reloads the episode list, and three episodes become two.
        waitFor { episodes.adapter?.itemCount == 2 }
        Screens.show("detail-series", s)

        val p = detail("pk-tegang", 5)
        waitFor { p.text(R.id.titleDetail) == "Paket Tegang Akhir Pekan" }
        // Type 5 is a package: its count label reads in films and it has no wishlist button.
        assertEquals("(2 film)", p.text(R.id.textEpisode))
        assertEquals(p.getString(R.string.beli_paket), p.text(R.id.tvWatch))
        assertFalse(p.shown(R.id.llBtnDaftarku))
        assertEquals(2, p.findViewById<RecyclerView>(R.id.recSeriesDetail).adapter!!.itemCount)

        // A screening link loads the title and hides what a screening lacks.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://cinema.example/media/tt-rimba"))
        // Only the link's data URI names the title here; no hashid or type extra is set.
        val m = Robolectric.buildActivity(DetailActivity::class.java, link).setup().get()
        waitFor { m.text(R.id.titleDetail).isNotBlank() }
        assertEquals(m.getString(R.string.beli_tiket), m.text(R.id.tvWatch))
        assertEquals("Rp15.000", m.text(R.id.textPrice))
        assertFalse(m.shown(R.id.llBtnDaftarku) || m.shown(R.id.llBtnTrailer) || m.shown(R.id.llBtnShare) || m.shown(R.id.textGenre))
    }

    @Test
    fun c2_wishlistSignedOutSignInAndBackThenRemove() {
        val a = detail("tt-rumah", 1)
        waitFor { a.text(R.id.titleDetail) == "Rumah di Ujung Jalan" }
        a.findViewById<View>(R.id.btnDaftarku).performClick()
        val login = shadowOf(a).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Signed out, the click starts sign-in with action 3 and the title under "hashId", a key
        // spelt differently from the "hashid" the detail screen takes.
        assertEquals(3, login.getIntExtra("action", 0))
        assertEquals("tt-rumah", login.getStringExtra("hashId"))

        // Signed in, the sign-in screen brings the person back with the pending action.
        val token = signIn()
        // Reads the type back from the sign-in intent, using 0 if it is absent, and adds
        // fromAction with the same action 3.
        val back = detail("tt-rumah", login.getIntExtra("type", 0)) {
            putExtra("fromAction", true).putExtra("action", 3)
        }
        // Once the pending action has run, the remove button shows, the add button hides, and the
        // backend's wishlist holds the title.
        waitFor { back.shown(R.id.btnHapus) }
        assertFalse(back.shown(R.id.btnDaftarku))
        assertTrue("tt-rumah" in SignedIn.wishlist(token))

        back.findViewById<View>(R.id.btnHapus).performClick()
        waitFor { back.shown(R.id.btnDaftarku) }
        // The remove button takes the title off the backend's wishlist and brings the add button
        // back.
        assertFalse("tt-rumah" in SignedIn.wishlist(token))
    }

    @Test
    fun c3_shareAndTrailer() {
        val a = detail("tt-hujan", 1)
        waitFor { a.text(R.id.titleDetail) == "Cinta dalam Hujan" }
        a.findViewById<View>(R.id.btnShare).performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The one-argument getParcelableExtra is deprecated on newer API levels, hence the
        // suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://films.example/film/tt-hujan", send.getStringExtra(Intent.EXTRA_TEXT))

        a.findViewById<View>(R.id.btnTrailer).performClick()
        val play = shadowOf(a).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, play.component!!.className)
        assertEquals("6312000000905", play.getStringExtra("videoId"))
        assertEquals("tt-hujan", play.getStringExtra("hashedId"))
        // Starting the trailer also finishes the detail screen.
        assertTrue(a.isFinishing)
    }
}
