/*
 * Drives the order screen's payment flow under Robolectric. orderPaidWith picks a method from the
 * payment list, types a phone number into the dialog that opens, checks the price breakdown and
 * confirms it. Each test then follows what the order screen does for that method. Results come
 * from the shadow activity's started intents, the latest toast and the invoice list the backend
 * returns for the signed-in token.
 */
package com.bravazo.online.purchase

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.presentation.order.OrderActivity
import com.bravazo.online.presentation.order.WaitingActivity
import com.bravazo.online.presentation.order.WebViewActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend

/** C8: paying through the payment gateway: method, phone, price, then the gateway (cancelled), waiting, or its page then waiting; nothing is paid. */
class PayThroughGatewayTest : PurchaseTest() {
    /**
     * signIn runs on the first read of token. JUnit 4 makes a new instance for each test method,
     * so each test signs in at most once.
     */
    private val token by lazy { signIn() }

    /** The order page as it is started for a film, with [method] chosen, the phone typed and the price breakdown confirmed. */
    private fun orderPaidWith(method: String, total: String): OrderActivity {
        val order = orderPage(token)
        assertEquals("Rumah di Ujung Jalan", order.findViewById<TextView>(R.id.titleDetailOrder).text.toString())

        val methods = order.findViewById<RecyclerView>(R.id.recPayment)
        waitFor { (methods.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out at 1080 by 1920 creates the row views, so getChildAt below sees
        // only the rows that fit in that area.
        methods.measure(0, 0); methods.layout(0, 0, 1080, 1920)
        val names = (0 until methods.childCount).map { methods.getChildAt(it).findViewById<TextView>(R.id.textPay).text.toString() }
        // A method missing from the laid-out rows gives index -1, so getChildAt returns null and
        // the click throws, failing the test.
        methods.getChildAt(names.indexOf(method)).performClick()

        val phone = shownDialogWith(R.id.numberInput)!!
        phone.findViewById<EditText>(R.id.numberInput).setText("081234567890")
        phone.findViewById<android.view.View>(R.id.btnLanjutkanPhone).performClick()
        // The typed number starts with 0, and the order is expected to store it with that 0
        // replaced by +62.
        assertEquals("+6281234567890", order.phone)
        waitFor { shownDialogWith(R.id.btnLanjutkanPembayaran) != null }
        val summary = shownDialogWith(R.id.btnLanjutkanPembayaran)!!
        assertEquals("Rp20.000", summary.findViewById<TextView>(R.id.price).text.toString())
        // The total is the caller's string. The tests below expect 444 above the 20.000 price for
        // two methods and 777 above it for the third.
        assertEquals(total, summary.findViewById<TextView>(R.id.priceTotal).text.toString())
        summary.findViewById<android.view.View>(R.id.btnLanjutkanPembayaran).performClick()
        return order
    }

    @Test
    fun anOrderPageWithoutItsPaymentMethodsSaysSo() {
        // The app's backend is unreachable from here on: a server that has just stopped.
        System.setProperty("bioskop.backend", StubBackend.start(0).also { it.stop() }.url())
        val order = orderPage(token)
        // The failed request is expected to show as a toast, and the assertion then counts a
        // missing adapter as zero rows.
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Failed to connect") == true }
        assertEquals(0, order.findViewById<RecyclerView>(R.id.recPayment).adapter?.itemCount ?: 0)
    }

    @Test
    fun goPayRunsTheGatewayWhichAnswersCancelled() {
        val order = orderPaidWith("GOPAY", "Rp20.444")
        waitFor { ShadowToast.getTextOfLatestToast() == "Transaction Failed" }
        // After the cancelled answer, no screen is started and the order page stays open.
        assertNull(shadowOf(order).nextStartedActivity)
        assertFalse(order.isFinishing)
        // Index 0 is the newest invoice, which must be the one this order saved, still at status
        // 0.
        val invoice = invoicesOfDewi(token)[0].asJsonObject
        assertEquals(order.saveorderId, invoice.get("invoice_id").asString)
        assertEquals(0, invoice.get("status").asInt)
    }

    @Test
    fun ovoWaitsForThePayment() {
        val order = orderPaidWith("OVO", "Rp20.444")
        // Peeking leaves the intent queued so that the next line can take it.
        waitFor { shadowOf(order).peekNextStartedActivity() != null }
        val waitIntent = shadowOf(order).nextStartedActivity
        assertEquals(WaitingActivity::class.java.name, waitIntent.component?.className)
        assertEquals(invoicesOfDewi(token)[0].asJsonObject.get("invoice_id").asString, waitIntent.getStringExtra("orderid"))
    }

    @Test
    fun otherMethodsOpenTheGatewayPageThenWaitUntilItGivesUp() {
        val order = orderPaidWith("QRIS", "Rp20.777")
        waitFor { shadowOf(order).peekNextStartedActivityForResult() != null }
        // The gateway page is started for a result, which receiveResult below hands back to the
        // order page.
        val page = shadowOf(order).nextStartedActivityForResult
        assertEquals(WebViewActivity::class.java.name, page.intent.component?.className)
        val orderId = page.intent.getStringExtra("orderid")!!
        assertTrue(page.intent.getStringExtra("url")!!.endsWith("/_stub/checkout/$orderId"))
        Robolectric.buildActivity(WebViewActivity::class.java, page.intent).setup()

        // back from the gateway page without paying: the order is watched until it gives up
        shadowOf(order).receiveResult(page.intent, Activity.RESULT_CANCELED, null)
        // There is no wait here, so the waiting screen must be started while the cancelled result
        // is handled.
        val waitIntent = shadowOf(order).nextStartedActivity
        assertEquals(WaitingActivity::class.java.name, waitIntent.component?.className)
        assertEquals(orderId, waitIntent.getStringExtra("orderid"))
        val waiting = Robolectric.buildActivity(WaitingActivity::class.java, waitIntent).setup().get()
        var answers = 0
        // Each round waits for one more answer or for the screen to finish. It then moves the
        // paused main looper 8 seconds ahead so that delayed work posted by the screen falls due.
        while (!waiting.isFinishing) {
            waitFor { waiting.count > answers || waiting.isFinishing }
            answers = waiting.count
            shadowOf(Looper.getMainLooper()).idleFor(8, TimeUnit.SECONDS)
        }
        // The loop ends once the screen finishes itself. By then it must have counted exactly 20
        // answers, shown the expiry toast and left the invoice at status 0.
        assertEquals(20, waiting.count)
        assertEquals("transaction expired", ShadowToast.getTextOfLatestToast())
        assertEquals(0, invoicesOfDewi(token)[0].asJsonObject.get("status").asInt)
    }
}
