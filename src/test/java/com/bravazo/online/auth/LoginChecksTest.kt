/*
 * Checks the rejections on the sign-in path. Each test builds a screen through setup() with the
 * extras the app would pass, types into its fields, and asserts the inline errors, enabled states
 * and alert titles that come back. Checks made on the device are asserted right after setText.
 * Answers from the backend are awaited with waitFor, because they arrive through the main looper.
 * The server-error cases on the sign-in, sheet and OTP screens also assert that no further screen
 * was started.
 */
package com.bravazo.online.auth

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.R
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.login.OtpEmailActivity
import com.bravazo.online.presentation.login.ForgotActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The input checks and error answers of the sign-in, sign-up sheet, e-mail OTP and forgot-password screens. */
class LoginChecksTest : AuthTest() {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * The key is spelled toRegsiter as written here; signUpSheetChecks passes true and then works
     * with the activity's sign-up sheet views.
     */
    private fun login(toRegister: Boolean = false): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java,
        Intent(app, LoginActivity::class.java).putExtra("auth", "auth").putExtra("toRegsiter", toRegister)).setup().get()

    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun signInFieldChecks() {
        val a = login()
        val form = a.findViewById<EditText>(R.id.edtForm)
        // An empty field is reported on click through EditText.error, not through tvErrorForm.
        a.findViewById<View>(R.id.btnForward).performClick()
        assertEquals("please input  email", form.error)

        // tvErrorForm updates on typing, before any click: without an @, the email message shows
        // and the password row stays hidden. The click then sets a different EditText error.
        form.setText("dewi")
        assertEquals(a.getString(R.string.email_harus_mengandung_atsymbol), text(a, R.id.tvErrorForm))
        assertEquals(View.GONE, a.findViewById<View>(R.id.llInputPassword).visibility)
        a.findViewById<View>(R.id.btnForward).performClick()
        assertEquals("Please input correct email", form.error)

        // A digits-only value gets the phone message instead. 081234567 has nine digits, one fewer
        // than the 10 in the message's resource name.
        form.setText("081234567")
        assertEquals(a.getString(R.string.nomor_ponsel_minimal_10_digit_dan_berawalan_0), text(a, R.id.tvErrorForm))
        assertEquals(View.GONE, a.findViewById<View>(R.id.llInputPassword).visibility)

        // Only a valid address shows the password row. The forward button stays disabled until the
        // password field holds text, and a single character is enough to enable it.
        form.setText("dewi@bravazo.example")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.llInputPassword).visibility)
        assertFalse(a.findViewById<View>(R.id.btnForward).isEnabled)
        a.findViewById<EditText>(R.id.edtPassword).setText("x")
        assertTrue(a.findViewById<View>(R.id.btnForward).isEnabled)
    }

    @Test
    fun signInErrorAnswers() {
        val a = login()
        a.findViewById<EditText>(R.id.edtForm).setText("dewi@bravazo.example")
        a.findViewById<EditText>(R.id.edtPassword).setText("Salah12345")
        a.findViewById<View>(R.id.btnForward).performClick()
        // The wait is needed because the login call answers on the backend's threads, and its
        // callback runs only when the main looper is idled.
        waitFor { a.findViewById<View>(R.id.rlErrorAlert).visibility == View.VISIBLE }
        assertEquals("Kata sandi yang kamu masukkan salah", text(a, R.id.tvErrorTitle))

        // The alert is already VISIBLE from the previous step, so this wait is on the title text
        // changing rather than on visibility.
        a.findViewById<EditText>(R.id.edtForm).setText("nobody@bravazo.example")
        a.findViewById<View>(R.id.btnForward).performClick()
        waitFor { text(a, R.id.tvErrorTitle) == "Email belum terdaftar" }
        assertEquals(a.getString(R.string.error_unregistered_email_instruction), text(a, R.id.tvErrorDesc))
        assertEquals(null, shadowOf(a).peekNextStartedActivity())
    }

    @Test
    fun signUpSheetChecks() {
        val a = login(toRegister = true)
        val sheet = a.bootomSheetViewRegister
        val go = sheet.findViewById<View>(R.id.llLengkapiBiodata)
        sheet.findViewById<EditText>(R.id.edtNama).setText("Dewi")
        sheet.findViewById<EditText>(R.id.edtEmail).setText("dewi@bravazo")
        sheet.findViewById<EditText>(R.id.edtPonsel).setText("0812")
        sheet.findViewById<EditText>(R.id.edtPasswordPopup).setText("rahasia123")
        // All three bad values are typed before waiting. The test waits on the phone error only
        // and then checks the email and password errors directly, with the continue view still
        // disabled.
        waitFor { sheet.findViewById<View>(R.id.tvErrorPhone).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.tvErrorEmail).visibility)
        assertEquals(a.getString(R.string.wrong_password_input_description), sheet.findViewById<TextView>(R.id.tvErrorPassword).text.toString())
        assertFalse(go.isEnabled)

        // Valid but already registered: the server's checks answer in the sheet.
        sheet.findViewById<EditText>(R.id.edtEmail).setText("dewi@bravazo.example")
        // go is awaited rather than asserted, so an enable that comes after setText returns still
        // passes.
        sheet.findViewById<EditText>(R.id.edtPonsel).setText("081234567890")
        sheet.findViewById<EditText>(R.id.edtPasswordPopup).setText("Rahasia123")
        waitFor { go.isEnabled }
        go.performClick()
        // Both alerts come back from one submit, because the seed account's email and phone are
        // each already taken; the dialog's findViewById is nullable, hence the !!.
        waitFor { a.bottomSheetDialogRegister.findViewById<View>(R.id.rlErrorAlertPhone)!!.visibility == View.VISIBLE }
        assertEquals("Alamat email kamu sudah terdaftar", a.bottomSheetDialogRegister.findViewById<TextView>(R.id.tvErrorTitleEmail)!!.text.toString())
        assertEquals("Nomor ponsel telah digunakan", a.bottomSheetDialogRegister.findViewById<TextView>(R.id.tvErrorTitlePhone)!!.text.toString())
        assertEquals(null, shadowOf(a).peekNextStartedActivity())
    }

    @Test
    fun wrongEmailOtpAndForgotChecks() {
        // The OTP screen is started directly with the extras sign-up would pass; the resend call
        // below makes the backend issue a code for that address.
        val o = Robolectric.buildActivity(OtpEmailActivity::class.java, Intent(app, OtpEmailActivity::class.java)
            .putExtra("email", "citra@bravazo.example").putExtra("password", "Rahasia123")).setup().get()
        call("POST", "/user/email/resend", json = """{"email":"citra@bravazo.example","platform":"app_mobile_android"}""")
        // The wrong digit is chosen from the real code, so the typed value never matches: every
        // box gets the same digit, which gives 2222 when the code is 1111 and 1111 otherwise.
        val wrong = if (Stub.otp("citra@bravazo.example")["code"].asString == "1111") "2" else "1"
        listOf(R.id.tietOtp1, R.id.tietOtp2, R.id.tietOtp3, R.id.tietOtp4).forEach { o.findViewById<EditText>(it).setText(wrong) }
        o.findViewById<View>(R.id.btnForward).performClick()
        waitFor { o.findViewById<View>(R.id.rlErrorAlert).visibility == View.VISIBLE }
        assertEquals("Kode otp yang dimasukan salah", text(o, R.id.tvErrorTitle))
        assertEquals(null, shadowOf(o).peekNextStartedActivity())

        val f = Robolectric.buildActivity(ForgotActivity::class.java, Intent(app, ForgotActivity::class.java)).setup().get()
        val field = f.findViewById<EditText>(R.id.edtEmail)
        // Both the ten-digit 0812345678 and the partial dewi@ keep confirm disabled. Only the
        // well-formed but unregistered address reaches the backend, which answers with the alert.
        field.setText("0812345678")
        assertFalse(f.findViewById<View>(R.id.btnConfirm).isEnabled)
        field.setText("dewi@")
        assertFalse(f.findViewById<View>(R.id.btnConfirm).isEnabled)
        field.setText("nobody@bravazo.example")
        f.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { f.findViewById<View>(R.id.rlErrorAlert).visibility == View.VISIBLE }
        assertEquals("Email tidak terdaftar", text(f, R.id.tvErrorTitle))
    }
}
