/*
 * Follows a QRIS payment. qrisInvoice shows the checkout-option sheet over a MainActivity, taps
 * its QRIS option, and returns the invoice id the sheet's callback reports as created. openQris
 * builds QrisActivity with that id and the product extras, then waits for the QR bitmap. The three
 * tests cancel, let the countdown run out, or tap the paid button. Each outcome is read from the
 * next started intent, and where it matters, from the invoice status on the backend.
 */
package com.bravazo.online.purchase

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.R
import com.bravazo.online.Screens
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.detail.DetailPaidActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.transaction.payment.BottomSheetCheckoutOptionFragment
import com.bravazo.online.presentation.transaction.payment.QrisActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** C7: paying by QRIS: the invoice from the checkout options, its QR and countdown, status and cancel; it stays unpaid. */
class PayByQrisTest : PurchaseTest() {

    /** Picks QRIS in the checkout options over the main screen and answers the invoice it created. */
    private fun qrisInvoice(): String {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var invoiceId = ""
        // The callback records the id only when its created flag is true, so the waitFor below
        // keeps waiting if no invoice was created.
        val sheet = BottomSheetCheckoutOptionFragment("tt-rumah", "\"\"") { _, created, _, id -> if (created) invoiceId = id }
        sheet.show(host.supportFragmentManager, "checkout")
        // Idling the main looper lets the fragment transaction commit, so requireView has a view
        // to search.
        shadowOf(Looper.getMainLooper()).idle()
        sheet.requireView().findViewById<View>(R.id.clQris).performClick()
        waitFor { invoiceId.isNotEmpty() }
        return invoiceId
    }

    private fun openQris(invoiceId: String): QrisActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), QrisActivity::class.java)
            .putExtra(QrisActivity.ID_INVOICE, invoiceId).putExtra(QrisActivity.ID_PRODUCT, "tt-rumah")
            .putExtra(QrisActivity.TITLE_PRODUCT, "Rumah di Ujung Jalan").putExtra(QrisActivity.TYPE_PRODUCT, 1)
        val qris = Robolectric.buildActivity(QrisActivity::class.java, intent).setup().get()
        // The QR image is set asynchronously, and a BitmapDrawable in the view shows it has been
        // drawn.
        waitFor { qris.findViewById<ImageView>(R.id.ivQris).drawable is BitmapDrawable }
        return qris
    }

    @Test
    fun qrisInvoiceShowsItsCodeAndCountdownAndIsCancelledUnpaid() {
        val token = signIn()
        val invoiceId = qrisInvoice()
        val invoice = invoicesOfDewi(token)[0].asJsonObject
        // The invoice the sheet created is the account's first, and its payment uses the
        // ggl-mdt-qris method.
        assertEquals(invoiceId, invoice.get("invoice_id").asString)
        assertEquals("ggl-mdt-qris", invoice.getAsJsonArray("payments")[0].asJsonObject.get("payment_method").asString)

        val qris = openQris(invoiceId)
        val time = qris.findViewById<TextView>(R.id.tvPaymentTime)
        // Once the countdown is running, its minutes read 14, in the form minutes, space, colon,
        // space, seconds.
        waitFor { time.text.startsWith("14 : ") }
        Screens.show("purchase-qris", qris)
        // Tapping the QR copies its payload string to the clipboard.
        qris.findViewById<View>(R.id.ivQris).performClick()
        val clip = (qris.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.startsWith("000201"))

        // Cancelling needs the confirm dialog's negative button. The screen then finishes and
        // returns to DetailActivity for the same title, and the invoice status becomes 3.
        qris.findViewById<View>(R.id.tvCancel).performClick()
        shownDialogWith(R.id.btnNegativeActionHorizontal)!!.findViewById<View>(R.id.btnNegativeActionHorizontal).performClick()
        waitFor { qris.isFinishing }
        val back = shadowOf(qris).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, back.component?.className)
        assertEquals("tt-rumah", back.getStringExtra("hashid"))
        assertEquals(3, invoicesOfDewi(token)[0].asJsonObject.get("status").asInt)
    }

    @Test
    fun expiredQrisAsksForTheStatusAndGoesBackToBuying() {
        signIn()
        val qris = openQris(qrisInvoice())
        // Idling for sixteen minutes runs past the countdown, which then shows the timeout dialog.
        shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MINUTES)
        val timeout = shownDialogWith(R.id.btnPositiveActionHorizontal)!!
        assertEquals("Waktu proses pembayaran kamu sudah habis, coba lagi pembayaran ",
            timeout.findViewById<TextView>(R.id.tvTitleConfirmHorizontal).text.toString())
        // The positive button asks for the status. The invoice is still unpaid, so DetailActivity
        // starts with action 5 and fromAction true to buy again.
        timeout.findViewById<View>(R.id.btnPositiveActionHorizontal).performClick()
        waitFor { shadowOf(qris).peekNextStartedActivity() != null }
        val again = shadowOf(qris).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, again.component?.className)
        assertEquals(5, again.getIntExtra("action", 0))
        assertTrue(again.getBooleanExtra("fromAction", false))
    }

    @Test
    fun saidPaidOpensTheConfirmationPageOfTheTitle() {
        signIn()
        val qris = openQris(qrisInvoice())
        // The paid button starts DetailPaidActivity directly. Built from that intent, the page
        // shows the title's name.
        qris.findViewById<View>(R.id.btnPaid).performClick()
        val paidIntent = shadowOf(qris).nextStartedActivity
        assertEquals(DetailPaidActivity::class.java.name, paidIntent.component?.className)
        val paid = Robolectric.buildActivity(DetailPaidActivity::class.java, paidIntent).setup().get()
        assertEquals("Rumah di Ujung Jalan", paid.findViewById<TextView>(R.id.titleDetail).text.toString())
    }
}
