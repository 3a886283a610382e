/*
 * Drives each sign-in path end to end against the test backend. A screen is started with the
 * extras its caller would pass, fields are filled and buttons clicked, then the test waits for the
 * next startActivity intent or a visible result and checks its target class and extras. When a
 * path crosses screens, the captured intent is replayed through start(), so each step runs with
 * the extras that were actually produced. OTP codes and mailed links are read from Stub.otp, and
 * PrefManager is checked for the stored token and profile.
 */
package com.bravazo.online.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.R
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.login.PhoneLoginActivity
import com.bravazo.online.presentation.login.OtpActivity
import com.bravazo.online.presentation.login.OtpEmailActivity
import com.bravazo.online.presentation.login.ForgotActivity
import com.bravazo.online.presentation.login.PasswordActivity
import com.bravazo.online.presentation.login.FacebookLoginCallback
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.profile.EditPasswordActivity
import com.bravazo.online.presentation.register.RegisterActivity
import com.bravazo.online.utils.PrefManager
import com.facebook.AccessToken
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The sign-in jobs B1–B6, B8–B10 and B12 (password step), each started the way the app starts it. */
class LoginJobsTest : AuthTest() {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * The default block adds auth=auth. A caller's block replaces it entirely, so login { } in b6
     * starts with no extras at all.
     */
    private fun login(extras: Intent.() -> Unit = { putExtra("auth", "auth") }): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java).apply(extras)).setup().get()

    /**
     * setClass overwrites the intent's component, so an intent captured from another screen's
     * start can be replayed here unchanged otherwise.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /**
     * It waits with peek, so nothing is consumed before the start exists, and then takes the
     * intent off the queue; a second call returns the following start, not this one again.
     */
    private fun next(a: Activity): Intent {
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity
    }

    /**
     * Fills both fields and clicks without waiting; each test then waits on the outcome it
     * expects.
     */
    private fun typeAndGo(a: LoginActivity, id: String, password: String) {
        a.findViewById<EditText>(R.id.edtForm).setText(id)
        a.findViewById<EditText>(R.id.edtPassword).setText(password)
        a.findViewById<View>(R.id.btnForward).performClick()
    }

    @Test
    fun b1_signInWithEmailAndPassword() {
        val a = login()
        // The password error is hidden before anything is typed.
        assertEquals(View.GONE, a.findViewById<View>(R.id.tvErrorPass).visibility)
        typeAndGo(a, "dewi@bravazo.example", "Rahasia123")
        // With the right password, the next start is the main screen carrying alertMsg, and the
        // token and profile are already stored when it is started.
        val main = next(a)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("Masuk berhasil", main.getStringExtra("alertMsg"))
        assertTrue(PrefManager.getInstance().getCurrentUserToken().isNotEmpty())
        assertEquals("Dewi", PrefManager.getInstance().getCurrentUserData()?.first_name)
    }

    @Test
    fun b2_signInWithPhoneAndPassword() {
        // The action extra must reach MainActivity unchanged; getIntExtra reads it with a default
        // of 0, so a dropped extra would fail the equality.
        val a = login { putExtra("auth", "auth"); putExtra("action", LoginActivity.ACTION_TYPE_MY_VOUCHER) }
        typeAndGo(a, "081234567890", "Rahasia123")
        val main = next(a)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(LoginActivity.ACTION_TYPE_MY_VOUCHER, main.getIntExtra("action", 0))
        assertTrue(PrefManager.getInstance().getCurrentUserToken().isNotEmpty())
    }

    @Test
    fun b3_signInWithPhoneOtp() {
        // The account created here has an unverified phone, so signing in with that phone offers
        // the OTP channel dialog instead of going to main.
        Stub.newAccountWithUnverifiedPhone("rina@bravazo.example", "081299990000")
        val a = login()
        typeAndGo(a, "081299990000", "Rahasia123")
        // The dialog appears only after the backend answers, so the test waits until the latest
        // dialog holds btnWhatsapp before clicking it.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnWhatsapp) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnWhatsapp).performClick()
        val otpScreen = next(a)
        assertEquals(PhoneLoginActivity::class.java.name, otpScreen.component?.className)
        assertEquals("081299990000", otpScreen.getStringExtra("phone"))

        // The captured intent is replayed so the OTP screen gets its phone extra; the code typed
        // is the one the backend issued for that number.
        val p = start(PhoneLoginActivity::class.java, otpScreen)
        p.findViewById<EditText>(R.id.edtOtp).setText(Stub.otp("081299990000")["code"].asString)
        p.findViewById<View>(R.id.btnForward).performClick()
        val main = next(p)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("Rina", PrefManager.getInstance().getCurrentUserData()?.first_name)
    }

    @Test
    fun b3_fiveWrongCodesLockTheScreen() {
        Stub.newAccountWithUnverifiedPhone("rina@bravazo.example", "081299990000")
        // A code is requested first, so the backend holds a real one; wrong is 2222 when that code
        // is 1111 and 1111 otherwise, so it never matches.
        call("POST", "/auth/phone/login", json = """{"phone":"081299990000","whatsapp":true}""")
        val wrong = if (Stub.otp("081299990000")["code"].asString == "1111") "2222" else "1111"
        val p = start(PhoneLoginActivity::class.java, Intent().putExtra("phone", "081299990000"))
        // Each of the four misses is awaited until the stored chance count reaches it + 1 (1 to
        // 4), so no click overlaps an answer still in flight.
        repeat(4) {
            p.findViewById<EditText>(R.id.edtOtp).setText(wrong)
            p.findViewById<View>(R.id.btnForward).performClick()
            waitFor { PrefManager.getInstance().getCurrentOtpChance() == it + 1 }
        }
        assertEquals(View.VISIBLE, p.findViewById<View>(R.id.tvErrorChance).visibility)
        p.findViewById<EditText>(R.id.edtOtp).setText(wrong)
        p.findViewById<View>(R.id.btnForward).performClick()
        // The fifth wrong code locks the number: the limit dialog tells how long to wait.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvDescConfirm)?.text?.contains("5 kali") == true }
        // The fifth miss brings the count to 5 and leaves the forward button disabled.
        assertEquals(5, PrefManager.getInstance().getCurrentOtpChance())
        assertFalse(p.findViewById<View>(R.id.btnForward).isEnabled)
    }

    @Test
    fun b4_signInWithGoogle() {
        val a = login()
        a.findViewById<View>(R.id.btnGoogle).performClick()
        val picker = shadowOf(a).nextStartedActivityForResult
        // startActivityForResult is recorded in both of Robolectric's queues. This assert takes
        // the plain one too, so next(a) below waits for the start that follows the account's
        // return.
        assertEquals(picker.intent, shadowOf(a).nextStartedActivity)
        // What the Google account picker answers: a signed-in account with its id token.
        val account = GoogleSignInAccount.zab(
            """{"id":"g-1","tokenId":"idtoken:budi@bravazo.example","email":"budi@bravazo.example",
               "expirationTime":4102444800,"obfuscatedIdentifier":"g-1","grantedScopes":[]}"""
        )
        val result = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // receiveResult delivers the intent to the activity's onActivityResult for the request
        // that opened the picker.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, result)
        // Budi has no phone: the app asks him to complete his data.
        val complete = next(a)
        assertEquals(RegisterActivity::class.java.name, complete.component?.className)
        assertEquals("by Google", complete.getStringExtra("loginFrom"))
        assertEquals("budi@bravazo.example", complete.getStringExtra("email"))
    }

    @Test
    fun b4_signInWithFacebook() {
        val a = login()
        a.findViewById<View>(R.id.btnFacebook).performClick()
        // The SDK's own sign-in screen opens (the manifest declares it).
        assertEquals("com.facebook.FacebookActivity", shadowOf(a).nextStartedActivity?.component?.className)
        // What the Facebook SDK hands the app's callback once the person approves: a result with its access token.
        val token = AccessToken("fbtoken:budi@bravazo.example", "app", "fb-1", listOf("email"), null, null, null, null, null, null)
        // The callback is driven directly with a result built by hand; it is constructed with the
        // activity, so the screen it leads to is read from that activity's started intents.
        FacebookLoginCallback(a).onSuccess(LoginResult(token, null, setOf("email"), emptySet()))
        val complete = next(a)
        assertEquals(RegisterActivity::class.java.name, complete.component?.className)
        assertEquals("by Facebook", complete.getStringExtra("loginFrom"))
    }

    @Test
    fun b5_signUpThenVerifyEmailOtp() {
        val a = login { putExtra("auth", "auth"); putExtra("toRegsiter", true) }
        val sheet = a.bootomSheetViewRegister
        sheet.findViewById<EditText>(R.id.edtNama).setText("Sari")
        sheet.findViewById<EditText>(R.id.edtPonsel).setText("081277778888")
        sheet.findViewById<EditText>(R.id.edtEmail).setText("sari@bravazo.example")
        sheet.findViewById<EditText>(R.id.edtPasswordPopup).setText("Rahasia123")
        // The continue view is awaited as enabled, since the four fields are checked as they are
        // typed.
        waitFor { sheet.findViewById<View>(R.id.llLengkapiBiodata).isEnabled }
        sheet.findViewById<View>(R.id.llLengkapiBiodata).performClick()
        val otpScreen = next(a)
        assertEquals(OtpEmailActivity::class.java.name, otpScreen.component?.className)
        assertEquals("sari@bravazo.example", otpScreen.getStringExtra("email"))

        // The replayed intent carries the email; code[i] puts one character per box, so the code
        // must have at least four characters or the indexing throws.
        val o = start(OtpEmailActivity::class.java, otpScreen)
        val code = Stub.otp("sari@bravazo.example")["code"].asString
        listOf(R.id.tietOtp1, R.id.tietOtp2, R.id.tietOtp3, R.id.tietOtp4).forEachIndexed { i, id ->
            o.findViewById<EditText>(id).setText(code[i].toString())
        }
        o.findViewById<View>(R.id.btnForward).performClick()
        // After the correct code, the profile-completion screen opens with completingBiodata set,
        // and a token is already stored.
        val complete = next(o)
        assertEquals(RegisterActivity::class.java.name, complete.component?.className)
        assertTrue(complete.getBooleanExtra("completingBiodata", false))
        assertTrue(PrefManager.getInstance().getCurrentUserToken().isNotEmpty())
    }

    @Test
    fun b6_confirmEmailByDeepLink() {
        // The resend makes the backend issue an OTP whose link field is the confirmation deep
        // link; starting LoginActivity with that URI as its data confirms the address and moves to
        // main.
        call("POST", "/user/email/resend", json = """{"email":"citra@bravazo.example","platform":"app_mobile_android"}""")
        val link = Stub.otp("citra@bravazo.example")["link"].asString
        val a = login { data = Uri.parse(link) }
        val main = next(a)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("Daftar berhasil", main.getStringExtra("alertMsg"))

        // Opened without an "auth" extra and without a link (as log-out does): nothing is confirmed.
        val plain = login { }
        // This is a fixed wait of 1.5 s: waitFor keeps idling the main looper until the time
        // passes, so any late start or toast would have appeared before the asserts.
        val until = System.currentTimeMillis() + 1500
        waitFor { System.currentTimeMillis() > until }
        assertNull(shadowOf(plain).peekNextStartedActivity())
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun b8_forgotPasswordByEmail() {
        val f = start(ForgotActivity::class.java, Intent())
        f.findViewById<EditText>(R.id.edtEmail).setText("dewi@bravazo.example")
        f.findViewById<View>(R.id.btnConfirm).performClick()
        // Success shows the verification popup, which is detected by its tvEmailInfo view.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvEmailInfo) != null }
        assertEquals(View.GONE, f.findViewById<View>(R.id.rlErrorAlert).visibility)
        // The mailed link opens the new-password screen, which resets the password with the link's token.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(Stub.otp("dewi@bravazo.example")["link"].asString))
        // resolveActivity checks that the manifest's intent filters route the mailed link to
        // EditPasswordActivity.
        assertEquals(EditPasswordActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // Started with the VIEW intent, the screen gets the link as its data.
        val reset = start(EditPasswordActivity::class.java, link)
        reset.findViewById<EditText>(R.id.edtNewPass).setText("Rahasia456")
        reset.findViewById<EditText>(R.id.edtNewPassRetype).setText("Rahasia456")
        reset.findViewById<View>(R.id.btnSimpanPassword).performClick()
        // The login is retried on each pass of waitFor until the backend accepts the new password,
        // so the test ends once the reset has been applied.
        waitFor { call("POST", "/auth/login", json = """{"email":"dewi@bravazo.example","password":"Rahasia456"}""")["code"].asInt == 200 }
    }

    @Test
    fun b9_forgotPasswordByPhoneOtp() {
        val f = start(ForgotActivity::class.java, Intent())
        f.findViewById<EditText>(R.id.edtEmail).setText("081234567890")
        f.findViewById<View>(R.id.btnConfirm).performClick()
        // A phone number leads to a channel choice; picking SMS opens OtpActivity flagged for a
        // password reset.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnSms) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSms).performClick()
        val otpScreen = next(f)
        assertEquals(OtpActivity::class.java.name, otpScreen.component?.className)
        assertTrue(otpScreen.getBooleanExtra("isResetPassword", false))

        val o = start(OtpActivity::class.java, otpScreen)
        o.findViewById<EditText>(R.id.edtOtp).setText(Stub.otp("081234567890")["code"].asString)
        o.findViewById<View>(R.id.btnForward).performClick()
        // A correct code leads to EditPasswordActivity in create mode, with a non-empty token
        // extra.
        val newPassword = next(o)
        assertEquals(EditPasswordActivity::class.java.name, newPassword.component?.className)
        assertTrue(newPassword.getBooleanExtra("isCreatePassword", false))
        assertTrue(!newPassword.getStringExtra("token").isNullOrEmpty())
    }

    @Test
    fun b10_verifyOwnPhoneByOtp() {
        // Citra is signed in (with her phone and password) and opens the OTP screen from her profile.
        signIn("085700001111")
        // A code has to exist at the backend before the screen checks one, so it is requested here
        // the way an outside caller would.
        call("POST", "/auth/phone/login", json = """{"phone":"085700001111","whatsapp":false}""")
        val o = Robolectric.buildActivity(OtpActivity::class.java,
            Intent(app, OtpActivity::class.java).putExtra("phone", "085700001111").putExtra("limitOtp", 4)).setup()
        o.get().findViewById<EditText>(R.id.edtOtp).setText(Stub.otp("085700001111")["code"].asString)
        o.get().findViewById<View>(R.id.btnForward).performClick()
        // Once the screen finishes, it must have set RESULT_OK; the confirmation is the app's
        // custom toast, whose text toastText() reads from tvSuccessInfo.
        waitFor { o.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(o.get()).resultCode)
        assertEquals("Nomor ponsel berhasil terverifikasi", toastText())
    }

    @Test
    fun b12_passwordStepSignsIn() {
        // The screen is started with only the email extra, and the right password goes straight to
        // main with a token stored.
        val p = start(PasswordActivity::class.java, Intent().putExtra("email", "dewi@bravazo.example"))
        p.findViewById<EditText>(R.id.edtPassword).setText("Rahasia123")
        p.findViewById<View>(R.id.btnForward).performClick()
        val main = next(p)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(PrefManager.getInstance().getCurrentUserToken().isNotEmpty())
    }
}
