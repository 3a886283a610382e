package com.bravazo.online.purchase

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.bravazo.online.R
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.history.HistoryActivity
import com.bravazo.online.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** C4: buying a paid film from its detail page with Google Play billing; the purchase never becomes paid. */
class BuyWithBillingTest : PurchaseTest() {

    private fun openOrderSheet(): Pair<DetailActivity, String> {
        val token = signIn()
        return detailWithOrderSheet() to token
    }

    /** The listener the detail page gave billing (Play's answers reach the page through it). */
    private fun listener(detail: DetailActivity) = DetailActivity::class.java.getDeclaredField("purchasesUpdatedListener")
        .apply { isAccessible = true }.get(detail) as PurchasesUpdatedListener

    /** What Play reports for a purchase in the given state (1 purchased, 4 pending, 0 unspecified). */
    private fun playAnswers(detail: DetailActivity, state: Int, token: String) {
        val json = """{"orderId":"GPA.0","packageName":"com.bravazo.online","productId":"content.15000.bioskoponline.com",
            "purchaseTime":1,"purchaseState":$state,"purchaseToken":"$token","acknowledged":false}"""
        listener(detail).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            listOf(Purchase(json, "sig")))
    }

    @Test
    fun buyIsInvoicedBillingAnswersUnpaidAndAPendingPurchaseIsKeptForTheHistory() {
        val (detail, token) = openOrderSheet()
        val sheet = shownDialogWith(R.id.btnNext)!!
        assertEquals("Rp15.000", sheet.findViewById<TextView>(R.id.tvTotalPayment).text.toString())

        sheet.findViewById<Button>(R.id.btnNext).performClick()
        // invoice and payment are created; Play is not reachable here, so billing answers with an error code
        waitFor { invoicesOfDewi(token).size() == 1 && ShadowLog.getLogs().any { it.msg.startsWith("billingResponseCode") } }
        val invoice = invoicesOfDewi(token)[0].asJsonObject
        assertEquals(0, invoice.get("status").asInt)
        assertEquals("tt-rimba", invoice.getAsJsonArray("items")[0].asString)
        assertNotEquals("0", ShadowLog.getLogs().last { it.msg.startsWith("billingResponseCode") }.msg.substringAfter(' '))

        // Play later reports the purchase as pending: its token is kept and the history opens
        playAnswers(detail, 4, "tok-pending")
        waitFor { detail.isFinishing }
        assertEquals("Transaksi menunggu pembayaran!", ShadowToast.getTextOfLatestToast())
        assertEquals(HistoryActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
        assertTrue(PrefManager.getInstance().getHashIdAndPurchaseToken().contains("tt-rimba tok-pending"))
        assertEquals(0, invoicesOfDewi(token)[0].asJsonObject.get("status").asInt)
    }

    @Test
    fun orderSheetOpensAndClosesTheTicketAndDurationDetails() {
        openOrderSheet()
        val sheet = shownDialogWith(R.id.btnNext)!!
        fun shown(id: Int) = sheet.findViewById<View>(id).visibility == View.VISIBLE
        fun tap(id: Int) = sheet.findViewById<View>(id).performClick().also { ShadowLooper.idleMainLooper() }
        assertFalse(shown(R.id.lnDetailTicket) || shown(R.id.lnDetailDuration))
        tap(R.id.llTicketTop)
        assertTrue(shown(R.id.lnDetailTicket) && !shown(R.id.llTicketTop))
        tap(R.id.tvDetailTicketClose)
        assertTrue(!shown(R.id.lnDetailTicket) && shown(R.id.llTicketTop))
        tap(R.id.llDurationLimit)
        assertTrue(shown(R.id.lnDetailDuration) && !shown(R.id.llDurationLimit))
    }

    @Test
    fun cancelledFailedAndClaimedPaidAnswersAreNotTakenAsPaid() {
        val (detail, token) = openOrderSheet()
        shownDialogWith(R.id.btnNext)!!.findViewById<Button>(R.id.btnNext).performClick()
        waitFor { ShadowLog.getLogs().any { it.msg.startsWith("billingResponseCode") } }

        // the person cancels in Play, or Play fails: the outcome is logged, nothing is kept, no page opens
        for ((code, status) in listOf(BillingClient.BillingResponseCode.USER_CANCELED to "user_cancel", BillingClient.BillingResponseCode.ERROR to "failed")) {
            listener(detail).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(code).build(), null)
            waitFor { detail.listLogEvent.last().message.contains("RESULT purchase status $status") }
        }
        assertFalse(detail.isFinishing)
        assertNull(shadowOf(detail).nextStartedActivity)
        assertEquals("", PrefManager.getInstance().getHashIdAndPurchaseToken())

        // a purchase Play reports as bought is checked with the server, which does not verify it
        playAnswers(detail, 1, "tok-paid")
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("tidak dapat diverifikasi") == true }
        assertNull(shadowOf(detail).nextStartedActivity)
        assertEquals(0, invoicesOfDewi(token)[0].asJsonObject.get("status").asInt)
    }
}
