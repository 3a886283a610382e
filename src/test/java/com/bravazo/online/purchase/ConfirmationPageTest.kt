/*
 * Builds DetailPaidActivity with the type and detaildata extras, filling detaildata with the title
 * JSON fetched from the backend. It waits until the page's progress view is gone. The
 * rental-duration line is checked against that JSON's limit. The later button must start
 * MainActivity with type "paid" and finish the page.
 */
package com.bravazo.online.purchase

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.R
import com.bravazo.online.Screens
import com.bravazo.online.presentation.detail.DetailPaidActivity
import com.bravazo.online.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** C9: the purchase confirmation page, opened as the payment screens open it once a payment reads "paid". */
class ConfirmationPageTest : PurchaseTest() {

    @Test
    fun confirmationShowsTheTitleAndLeadsToMyFilms() {
        val token = signIn()
        val title = call("GET", "/video/title?hashed_id=tt-rumah", token)
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailPaidActivity::class.java)
            .putExtra("type", 1).putExtra("detaildata", title.toString())
        val paid = Robolectric.buildActivity(DetailPaidActivity::class.java, intent).setup().get()
        waitFor { paid.findViewById<View>(R.id.proGressPaid).visibility == View.GONE }
        // The texts Screens.show gives back are searched for the duration line built from limit.
        // For example, a limit of 48 reads "Durasi Sewa 48 Jam".
        val texts = Screens.show("purchase-confirmation", paid)
        assertEquals("Rumah di Ujung Jalan", paid.findViewById<TextView>(R.id.titleDetail).text.toString())
        val limit = title.getAsJsonObject("data").get("limit").asInt
        assertTrue(texts.contains("Durasi Sewa $limit Jam"))

        paid.findViewById<View>(R.id.textNanti).performClick()
        val next = shadowOf(paid).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("paid", next.getStringExtra("type"))
        assertTrue(paid.isFinishing)
    }
}
