/*
 * Runs the field checks of the two sign-up activities under Robolectric, with no successful path.
 * Each test builds its activity from an explicit intent. For RegisterActivity, the extras choose
 * the mode: account completion or biodata. `setup()` brings the screen to resumed before text is
 * typed. Every case ends by asserting an error view, a disabled button or that no next activity
 * was started. In the second test, the text entered before the last click is valid, so the
 * rejection comes from the backend's answer.
 */
package com.bravazo.online.auth

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.R
import com.bravazo.online.presentation.register.RegisterActivity
import com.bravazo.online.presentation.register.Register2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The rules of the completing-data and newer sign-up screens. */
class RegisterChecksTest : AuthTest() {

    /**
     * Application context, used only to build the explicit intents below.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun completingDataChecks() {
        // These extras put RegisterActivity into account-completion mode, and in that mode the
        // country field is not shown.
        val account = Robolectric.buildActivity(RegisterActivity::class.java, Intent(app, RegisterActivity::class.java)
            .putExtra("needUpdateProfile", true).putExtra("name", "Budi").putExtra("loginFrom", "by Google")).setup().get()
        assertFalse(account.findViewById<View>(R.id.edtCountry).isShown)
        // A four-digit number is too short, so clicking register reveals the phone error instead
        // of sending anything.
        account.findViewById<EditText>(R.id.edtPonsel).setText("0812")
        account.findViewById<View>(R.id.btnRegis).performClick()
        assertEquals(View.VISIBLE, account.findViewById<View>(R.id.tvErrorPhone).visibility)
        // An all-lowercase password with no digits makes the error text appear on typing alone,
        // with no click needed.
        account.findViewById<EditText>(R.id.edtPassword).setText("rahasiaku")
        assertEquals(account.getString(R.string.wrong_password_input_description),
            account.findViewById<TextView>(R.id.tvErrorPassword).text.toString())
        // A null here proves that the failed checks kept the screen from opening any other
        // activity.
        assertEquals(null, shadowOf(account).peekNextStartedActivity())

        // The birthdate mask: month above 12 becomes 12, day past the month's end becomes its last day.
        val biodata = Robolectric.buildActivity(RegisterActivity::class.java, Intent(app, RegisterActivity::class.java)
            .putExtra("completingBiodata", true).putExtra("loginFrom", "Manual")).setup().get()
        // The mask reads the digits as ddMMyyyy and inserts the slashes. Month 13 is clamped to
        // 12, and day 31 is valid in December, so the result is "31/12/2023".
        biodata.findViewById<EditText>(R.id.edtDate).setText("31132023")
        assertEquals("31/12/2023", biodata.findViewById<EditText>(R.id.edtDate).text.toString())
        // Day 30 in February 2024 is clamped to 29, because 2024 is a leap year.
        biodata.findViewById<EditText>(R.id.edtDate).setText("30022024")
        assertEquals("29/02/2024", biodata.findViewById<EditText>(R.id.edtDate).text.toString())
        // With only a date entered, the required biodata fields stay empty, so register stays
        // disabled.
        assertFalse(biodata.findViewById<View>(R.id.btnRegis).isEnabled)
    }

    @Test
    fun newerSignUpChecks() {
        // An intent with no extras opens the newer sign-up screen in its default state.
        val r = Robolectric.buildActivity(Register2Activity::class.java, Intent(app, Register2Activity::class.java)).setup().get()
        r.findViewById<EditText>(R.id.tietName).setText("Dewi")
        r.findViewById<EditText>(R.id.tietPhone).setText("081234567890")
        r.findViewById<EditText>(R.id.tietEmail).setText("dewi@bravazo.example")
        // "rahasia1" has no uppercase letter, while "Rahasia123" below is accepted. The password
        // error and the disabled button follow from that difference.
        r.findViewById<EditText>(R.id.tietPassword).setText("rahasia1")
        waitFor { r.findViewById<View>(R.id.tvErrorPassword).visibility == View.VISIBLE }
        assertFalse(r.findViewById<View>(R.id.btnRegister).isEnabled)
        r.findViewById<EditText>(R.id.tietPassword).setText("Rahasia123")
        waitFor { r.findViewById<View>(R.id.btnRegister).isEnabled }
        // The click reaches the backend, which refuses this e-mail and phone as already
        // registered. Both alert titles are then shown together.
        r.findViewById<View>(R.id.btnRegister).performClick()
        waitFor { r.findViewById<View>(R.id.rlErrorAlertPhone).visibility == View.VISIBLE }
        assertEquals("Alamat email kamu sudah terdaftar", r.findViewById<TextView>(R.id.tvErrorTitleEmail).text.toString())
        assertEquals("Nomor ponsel telah digunakan", r.findViewById<TextView>(R.id.tvErrorTitlePhone).text.toString())
        // After the refusal, the screen stays put and starts nothing.
        assertEquals(null, shadowOf(r).peekNextStartedActivity())
    }
}
