/*
 * Exercises vouchers on a paid film's order, reached through PurchaseTest's signIn,
 * detailWithOrderSheet and orderPage helpers. shownDialogWith finds the open dialog that holds a
 * given view. One test goes through the voucher sheet as a person would. Another feeds vouchers
 * straight into DetailActivityVoucherListener to check the discount rule, and a third uses the
 * order page's voucher card. Amounts are checked on DetailActivity's voucherammout field and in
 * the discounted price the order sheet shows.
 */
package com.bravazo.online.purchase

import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.data.detail.model.payment.VoucherData
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.detail.DetailActivityVoucherListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** C5: a voucher on the order of a paid film: owned list, code check, use; the stand-in knows no valid voucher. */
class BuyWithVoucherTest : PurchaseTest() {

    @Test
    fun ownedVoucherIsListedATypedCodeAndTheUsedVoucherAreRefused() {
        val token = signIn()
        val detail = detailWithOrderSheet()
        shownDialogWith(R.id.btnNext)!!.findViewById<View>(R.id.llUsingVoucher).performClick()
        waitFor { shownDialogWith(R.id.edtVcInput) != null }
        val sheet = shownDialogWith(R.id.edtVcInput)!!
        val list = sheet.findViewById<RecyclerView>(R.id.rvVoucher)
        // Dewi's vouchers for any title; the one for another film and the expired one are not offered
        waitFor { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals("HEMAT5RB", list.getChildAt(0).findViewById<TextView>(R.id.codeVoucher).text.toString())

        val code = sheet.findViewById<EditText>(R.id.edtVcInput)
        // The code field turns typed text into capitals, so lower-case input reads back as
        // HEMAT5RB.
        code.setText("hemat5rb")
        assertEquals("HEMAT5RB", code.text.toString())
        // Enter submits the code, and the refusal appears in the not-valid card.
        code.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitFor { sheet.findViewById<View>(R.id.cardNotValid).visibility == View.VISIBLE }
        assertEquals("Kode voucher tidak dapat digunakan di platform ini!", sheet.findViewById<TextView>(R.id.titleNotValid).text.toString())

        // using the listed voucher takes 5000 off the 15000 ticket; the server then refuses it
        list.getChildAt(0).findViewById<Button>(R.id.btnGunakanVoucher).performClick()
        // Using a listed voucher brings the order sheet back showing the chosen code, so the test
        // waits for that sheet rather than a fixed state.
        waitFor { shownDialogWith(R.id.btnNext)?.findViewById<TextView>(R.id.tvValueCodeVoucher)?.text?.toString() == "HEMAT5RB" }
        val order = shownDialogWith(R.id.btnNext)!!
        assertEquals("Rp10.000", order.findViewById<TextView>(R.id.textPriceDiscount).text.toString())
        // After the server refuses the voucher, no invoice exists, and DetailActivity is started
        // again with action 5.
        order.findViewById<Button>(R.id.btnNext).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Kode voucher sudah digunakan." }
        assertEquals(0, invoicesOfDewi(token).size())
        val again = shadowOf(detail).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, again.component?.className)
        assertEquals(5, again.getIntExtra("action", 0))
    }

    @Test
    fun voucherMustLeaveAMultipleOf5000AndNeverCoversMoreThanThePrice() {
        signIn()
        val detail = detailWithOrderSheet()
        shownDialogWith(R.id.btnNext)!!.findViewById<View>(R.id.llUsingVoucher).performClick()
        // The wait also covers priceMovie being loaded, since the discount is measured against the
        // film's price.
        waitFor { shownDialogWith(R.id.edtVcInput) != null && detail.priceMovie > 0 }
        ShadowLooper.idleMainLooper() // the sheet's state has settled by the time a person picks
        // what the voucher list hands over when a voucher is picked
        val pick = DetailActivityVoucherListener(detail)
        fun discountShown() = shownDialogWith(R.id.btnNext)?.findViewById<TextView>(R.id.textPriceDiscount)?.text?.toString()

        // 7000 off 15000 would leave 8000, which is not a multiple of 5000, so the voucher is
        // rejected and the amount stays 0.
        pick.onUsingVoucher(VoucherData("ODD7RB", 7000, "currency", expired_at = "2030-01-01 10:00"))
        assertEquals(0, detail.voucherammout)

        // 25000 is more than the 15000 price, so the amount is capped at 15000 and the discount
        // text becomes GRATIS.
        pick.onUsingVoucher(VoucherData("BESAR25RB", 25000, "currency", expired_at = "2030-01-01 10:00"))
        assertEquals(15000, detail.voucherammout)
        waitFor { discountShown() == "GRATIS" }

        // 10000 leaves 5000, a multiple of 5000, so it is taken in full and Rp5.000 is shown. This
        // later pick replaces the earlier voucher and its code.
        pick.onUsingVoucher(VoucherData("SEPULUH", 10000, "currency", expired_at = "2030-01-01 10:00"))
        assertEquals(10000, detail.voucherammout)
        waitFor { discountShown() == "Rp5.000" }
        assertTrue(shownDialogWith(R.id.btnNext)!!.findViewById<TextView>(R.id.tvValueCodeVoucher).text.toString() == "SEPULUH")
    }

    @Test
    fun orderPageShowsAFoundVoucherOnlyOnceItIsUsedAndHapusTakesItOff() {
        val token = signIn()
        val order = orderPage(token)
        val card = order.findViewById<View>(R.id.layoutVoucherOrderact)
        // The voucher card stays hidden until a voucher is used.
        assertEquals(View.GONE, card.visibility)

        order.findViewById<View>(R.id.btnVoucher).performClick()
        val sheet = shownDialogWith(R.id.edtVcInput)!!
        sheet.findViewById<EditText>(R.id.edtVcInput).apply { setText("HEMAT5RB") }
            .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // A found code only shows the success layout. The order page changes once the use button
        // is tapped: the card then shows the code and its description, and the add-voucher button
        // is hidden.
        waitFor { sheet.findViewById<View>(R.id.layoutVoucherSuccess).visibility == View.VISIBLE }
        sheet.findViewById<View>(R.id.btnGunakanVoucher).performClick()
        assertTrue(card.isShown)
        assertEquals("HEMAT5RB", order.findViewById<TextView>(R.id.textVoucherOrder).text.toString())
        assertEquals("Voucher nonton (Potongan harga 5000)", order.findViewById<TextView>(R.id.descVoucher).text.toString())
        assertEquals(View.GONE, order.findViewById<View>(R.id.btnVoucher).visibility)

        // Removing the voucher hides the card again and brings back the add-voucher button.
        order.findViewById<View>(R.id.textHapusVoucher).performClick()
        assertEquals(View.GONE, card.visibility)
        assertTrue(order.findViewById<View>(R.id.btnVoucher).isShown)
    }
}
