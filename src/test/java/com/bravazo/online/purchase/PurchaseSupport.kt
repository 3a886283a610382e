package com.bravazo.online.purchase

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.R
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.order.OrderActivity
import org.robolectric.Robolectric
import android.view.View
import com.bravazo.online.AppTest
import org.robolectric.shadows.ShadowDialog

/** Base of the purchase tests. */
abstract class PurchaseTest : AppTest() {
    /** A paid film's detail page as the home tab opens it, with the order sheet its buy button opens. */
    fun detailWithOrderSheet(): DetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailActivity::class.java)
            .putExtra("hashid", "tt-rimba").putExtra("type", 1)
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.titleDetail).text.isNotBlank() }
        detail.findViewById<View>(R.id.btnNonton).performClick()
        waitFor { shownDialogWith(R.id.btnNext) != null }
        return detail
    }

    /** The order page as it is started for a paid film (Rumah di Ujung Jalan), with its detail handed over. */
    fun orderPage(token: String): OrderActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderActivity::class.java)
            .putExtra("type", 1).putExtra("detaildata", call("GET", "/video/title?hashed_id=tt-rumah", token).toString())
        return Robolectric.buildActivity(OrderActivity::class.java, intent).setup().get()
    }
}

/** Dewi's invoices as the payment host keeps them (newest first). */
fun invoicesOfDewi(token: String) = AppTest.call("GET", "/payments/api/invoices/us-dewi", token).getAsJsonArray("data")

/** The dialog shown last when it holds a view with [id], else null. */
fun shownDialogWith(id: Int): Dialog? =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null }
