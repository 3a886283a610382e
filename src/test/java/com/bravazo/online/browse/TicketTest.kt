/*
 * Opens the event-ticket list once signed in and once signed out. Signed in, the active tab's
 * first row shows title, status and duration, and its detail button starts the ticket detail. That
 * detail is then built from the same intent, so it reads exactly the extras the list put in. The
 * second tab loads past tickets into a list of their own. Signed out, the backend's 401 refusal
 * shows as a toast and the active list stays empty.
 */
package com.bravazo.online.browse

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.AppTest
import com.bravazo.online.R
import com.bravazo.online.presentation.profile.brticket.BioskopRakyatActivity
import com.bravazo.online.presentation.profile.brticket.DetailTicketActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** D12: event tickets, active and past, and one ticket's detail with its code. */
class TicketTest : AppTest() {

    @Test
    fun activeAndPastTicketsAndTheTicketDetail() {
        // Signing in first makes the list request succeed; the second job skips it and gets the
        // refusal.
        signIn()
        val tickets = Robolectric.buildActivity(BioskopRakyatActivity::class.java).setup().get()
        val active = tickets.findViewById<RecyclerView>(R.id.rvVenue)
        waitFor { active.shows(1) }
        val row = active.row(0)
        assertEquals("Layar Tancap: Petualangan Rimba", row.findViewById<TextView>(R.id.tvMovieTitle).text)
        assertEquals("Tiket sudah di tukar", row.findViewById<TextView>(R.id.tvStatus).text)
        assertEquals("1 jam 29 menit", row.findViewById<TextView>(R.id.tvDuration).text)
        row.findViewById<View>(R.id.btnDetail).performClick()
        val intent = shadowOf(tickets).nextStartedActivity
        assertEquals(DetailTicketActivity::class.java.name, intent.component?.className)

        // Building the detail from the captured intent, and not a new one, ties its code, venue
        // and status to what the list passed on.
        val detail = Robolectric.buildActivity(DetailTicketActivity::class.java, intent).setup().get()
        assertEquals("BR-TICKET-bt-1-us-dewi", detail.findViewById<TextView>(R.id.tvTicketCode).text)
        assertEquals("Lapangan Banteng", detail.findViewById<TextView>(R.id.tvVenue).text)
        assertEquals("Tiket sudah di tukar", detail.findViewById<TextView>(R.id.tvStatus).text)

        // Tab 1 is the second tab; selecting it fills a separate RecyclerView with past tickets.
        tickets.findViewById<TabLayout>(R.id.tlDetailVenue).getTabAt(1)!!.select()
        val past = tickets.findViewById<RecyclerView>(R.id.rvTicketHistory)
        waitFor { past.shows(1) }
        assertEquals("Layar Tancap: Senja di Pelabuhan", past.row(0).findViewById<TextView>(R.id.tvMovieTitle).text)
        assertEquals("Check OUT", past.row(0).findViewById<TextView>(R.id.tvStatus).text)
    }

    @Test
    fun signedOutTheRefusalIsShownAndTheListStaysEmpty() {
        val tickets = Robolectric.buildActivity(BioskopRakyatActivity::class.java).setup().get()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("401 - "))
        // The refresh layout stays visible even though the list inside it has no items.
        assertEquals(View.VISIBLE, tickets.findViewById<View>(R.id.srlVenue).visibility)
        assertEquals(0, tickets.findViewById<RecyclerView>(R.id.rvVenue).adapter?.itemCount)
    }
}
