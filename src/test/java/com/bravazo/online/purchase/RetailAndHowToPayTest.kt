/*
 * Covers two screens reached from a film's detail. One is the retail list, whose third row must
 * open a fixed web link through an ACTION_VIEW intent. The other is the how-to-pay instructions,
 * reached from the order sheet through a second dialog and closed with RESULT_OK.
 */
package com.bravazo.online.purchase

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.R
import com.bravazo.online.Screens
import com.bravazo.online.presentation.detail.instruction.HowToPayInstructionActivity
import com.bravazo.online.presentation.order.RetailOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** C6: a ticket code from a retail partner, and the how-to-pay instructions. */
class RetailAndHowToPayTest : PurchaseTest() {

    @Test
    fun retailPartnersOpenInTheBrowserAndInstructionsAreUnderstood() {
        // as the detail page's "buy a ticket" rows start it
        val retail = Robolectric.buildActivity(RetailOptionsActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), RetailOptionsActivity::class.java).putExtra("hashId", "tt-rumah")).setup().get()
        val rows = retail.findViewById<RecyclerView>(R.id.rvListRetail)
        // Laying the list out turns its rows into real children, so the names below come from the
        // rows that fit in 1080 by 1920.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val names = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        assertEquals(listOf("Tokopedia", "Blibli", "Shopee", "Gotix", "Loket", "Tixid"), names)
        // Index 2 is the third name in the list asserted above.
        rows.getChildAt(2).performClick()
        val browser = shadowOf(retail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://shopee.co.id/produk-digital/m/events/events/2759", browser.dataString)

        // the order sheet's Google Play entry opens the payment methods, whose Google Play entry opens the instructions
        signIn()
        val detail = detailWithOrderSheet()
        shownDialogWith(R.id.btnNext)!!.findViewById<View>(R.id.llGooglePlayMethodTop).performClick()
        waitFor { shownDialogWith(R.id.llGooglePlayTop) != null }
        shownDialogWith(R.id.llGooglePlayTop)!!.findViewById<View>(R.id.llGooglePlayTop).performClick()
        // The detail activity, not the dialog, starts the instructions for a result, so they are
        // read from the detail activity's shadow.
        val howToIntent = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(HowToPayInstructionActivity::class.java.name, howToIntent.component?.className)
        val howTo = Robolectric.buildActivity(HowToPayInstructionActivity::class.java, howToIntent).setup().get()
        val texts = Screens.show("purchase-how-to-pay", howTo)
        assertTrue(texts.containsAll(listOf("GoPay", "Pilih GoPay sebagai metode pembayaran.", "Mengerti")))
        assertEquals(5, howTo.findViewById<RecyclerView>(R.id.rvListPay).adapter?.itemCount)
        howTo.findViewById<Button>(R.id.btnUnderstand).performClick()
        // Understanding closes the screen and sets RESULT_OK, which goes back to the detail page
        // that started it for a result.
        assertTrue(howTo.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(howTo).resultCode)
    }
}
