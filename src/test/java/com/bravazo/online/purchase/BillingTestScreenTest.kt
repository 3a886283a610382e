/*
 * Builds the billing test screen directly, passing a title id as the hashId extra, and checks the
 * row of price buttons it lays out. There are twenty buttons, for 5000 through 100000 in steps of
 * 5000. A tap starts a billing purchase, and its outcome is read from the last logged
 * billingResponseCode line. A non-zero code means nothing was bought, so PrefManager keeps no hash
 * id and purchase token.
 */
package com.bravazo.online.purchase

import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.R
import com.bravazo.online.presentation.main.TestBillingGoogleActivity
import com.bravazo.online.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

/** A8: the billing test screen: one button per price, a tap asks Play for that product; Play answers unavailable. */
class BillingTestScreenTest : PurchaseTest() {

    @Test
    fun priceButtonAsksBillingWhichAnswersUnpaid() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), TestBillingGoogleActivity::class.java).putExtra("hashId", "tt-rumah")
        val screen = Robolectric.buildActivity(TestBillingGoogleActivity::class.java, intent).setup().get()
        val buttons = screen.findViewById<LinearLayout>(R.id.llParent).let { p -> (0 until p.childCount).map { p.getChildAt(it) as Button } }
        assertEquals((1..20).map { (it * 5000).toString() }, buttons.map { it.text.toString() })

        // Index 3 is the fourth button, 4 × 5000 = 20000.
        buttons[3].performClick()
        waitFor { ShadowLog.getLogs().any { it.msg.startsWith("billingResponseCode ") } }
        val code = ShadowLog.getLogs().last { it.msg.startsWith("billingResponseCode ") }.msg.substringAfter(' ')
        assertNotEquals("0", code)
        assertEquals("", PrefManager.getInstance().getHashIdAndPurchaseToken())
    }
}
