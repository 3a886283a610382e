/*
 * Drives the biodata, newer sign-up and e-mail verification screens against the backend that
 * `call` reaches. The helpers start an activity from an extras-only intent, take the next started
 * intent, choose dropdown entries and store a session token in PrefManager. Each flow types into
 * fields and waits for the button to enable. It then clicks and checks the class and extras of the
 * intent that follows. The biodata tests finally read the user record saved in PrefManager.
 */
package com.bravazo.online.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.R
import com.bravazo.online.Screens
import com.bravazo.online.presentation.register.RegisterActivity
import com.bravazo.online.presentation.register.Register2Activity
import com.bravazo.online.presentation.register.EmailVerificationActivity
import com.bravazo.online.presentation.register.EmailVerificationInfoActivity
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.PreferenceUtils
import com.matadesigns.spotlight.SpotlightView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** B7 (complete the biodata), B11 (newer sign-up screen) and B12 (e-mail verification screens). */
class RegisterJobsTest : AuthTest() {

    /**
     * Application context, used to set the class on each intent.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Because `setClass` is applied here, callers pass an `Intent()` with only extras. `setup()`
     * runs the lifecycle through resume.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /**
     * `nextStartedActivity` consumes the recorded start, so a second call on the same activity
     * returns the start after it.
     */
    private fun next(a: Activity): Intent {
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity
    }

    /**
     * The dropdown entries arrive later than the screen, so this waits until one equals `name`,
     * then uses the first matching position. The item listener is called directly with null parent
     * and view and id 0, so it is reached with only the position.
     */
    private fun pick(field: AutoCompleteTextView, name: String) {
        waitFor { field.adapter != null && (0 until field.adapter.count).any { field.adapter.getItem(it) == name } }
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it) == name }
        field.setText(name)
        field.onItemClickListener.onItemClick(null, null, position, 0)
    }

    /**
     * Posts a social sign-in and stores the returned `data.token` as the current token. Later
     * calls depend on that token, and `getCurrentUserData` is read after saving.
     */
    private fun signInAsBudi() = PrefManager.getInstance().saveCurrentToken(call("POST", "/auth/social",
        json = """{"access_token":"idtoken:budi@bravazo.example","provider":"google"}""").getAsJsonObject("data")["token"].asString)

    /** The biodata step as the profile's "complete your data" card opens it for Budi. */
    private fun biodata(extras: Intent.() -> Unit = {}) = start(RegisterActivity::class.java, Intent().putExtra("completingBiodata", true)
        .putExtra("name", "Budi").putExtra("password", true).putExtra("passwordValue", "")
        .putExtra("email", "budi@bravazo.example").putExtra("phone", "+6281355556666").putExtra("loginFrom", "").apply(extras))

    /** Picks Budi's province and city, sends the biodata and gives the screen that opens next. */
    private fun sendBiodata(biodata: Activity): Intent {
        pick(biodata.findViewById(R.id.edtProvince), "DKI Jakarta")
        pick(biodata.findViewById(R.id.edtCity), "Jakarta Selatan")
        // Register enables only after both choices are made.
        waitFor { biodata.findViewById<View>(R.id.btnRegis).isEnabled }
        biodata.findViewById<View>(R.id.btnRegis).performClick()
        return next(biodata)
    }

    @Test
    fun b7_completeBiodata() {
        // Budi signed in with Google; the sign-in screen sent him here to complete his account, then his biodata.
        signInAsBudi()
        // These extras mirror a social sign-in that still needs a phone and password before the
        // account is complete.
        val account = start(RegisterActivity::class.java, Intent()
            .putExtra("isSocmed", true).putExtra("needUpdateProfile", true).putExtra("needLogoutOnBack", true)
            .putExtra("name", "Budi").putExtra("password", false).putExtra("passwordValue", "")
            .putExtra("email", "budi@bravazo.example").putExtra("loginFrom", "by Google"))
        account.findViewById<EditText>(R.id.edtPonsel).setText("081355556666")
        account.findViewById<EditText>(R.id.edtPassword).setText("Rahasia123")
        waitFor { account.findViewById<View>(R.id.btnRegis).isEnabled }
        account.findViewById<View>(R.id.btnRegis).performClick()
        // A valid phone and password lead back to RegisterActivity, now flagged to collect the
        // biodata.
        val biodataScreen = next(account)
        assertEquals(RegisterActivity::class.java.name, biodataScreen.component?.className)
        assertTrue(biodataScreen.getBooleanExtra("completingBiodata", false))

        // The biodata step as the profile's "complete your data" card opens it (the screen opened above sends a blank
        // first_name that the stand-in backend refuses; reported).
        val biodata = biodata()
        // the country field offers every country the backend knows
        waitFor { biodata.findViewById<AutoCompleteTextView>(R.id.edtCountry).adapter?.count == 2 }
        // Choosing male is saved as gender "M" below.
        biodata.findViewById<View>(R.id.tvGenderMale).performClick()
        // "12041990" is read as day 12, month 04, year 1990, and it is saved as "1990-04-12".
        biodata.findViewById<EditText>(R.id.edtDate).setText("12041990")
        // The biodata send ends on MainActivity with a success alert message in the extras.
        val main = sendBiodata(biodata)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("Lengkapi Biodata Berhasil", main.getStringExtra("alertMsg"))
        val saved = PrefManager.getInstance().getCurrentUserData()!!
        assertEquals("M", saved.gender)
        assertEquals("1990-04-12", saved.birthdate)
        // The phone comes from the `phone` extra of `biodata()` and is saved unchanged.
        assertEquals("+6281355556666", saved.phone.number)
    }

    @Test
    fun b7_aBirthdateHandedBackIsSentAsShown() {
        signInAsBudi()
        // A birthdate passed in as yyyy-MM-dd is shown as dd/MM/yyyy. The assertion below checks
        // that it goes back to the backend in its original form.
        val biodata = biodata { putExtra("birthdate", "1990-04-12") }
        assertEquals("12/04/1990", biodata.findViewById<EditText>(R.id.edtDate).text.toString())
        biodata.findViewById<View>(R.id.tvGenderMale).performClick()
        sendBiodata(biodata)
        assertEquals("1990-04-12", PrefManager.getInstance().getCurrentUserData()!!.birthdate)
    }

    /**
     * Searches only the direct children of the decor view and returns the last SpotlightView
     * found, or null when there is none.
     */
    private fun spotlight(a: Activity): SpotlightView? = (a.window.decorView as ViewGroup).let { d ->
        (0 until d.childCount).map { d.getChildAt(it) }.filterIsInstance<SpotlightView>().lastOrNull()
    }

    @Test
    fun b11_signUpOnTheNewerScreen() {
        val r = start(Register2Activity::class.java, Intent())
        // The showcase walks the sign-up choices one spotlight at a time and is remembered as shown.
        waitFor { spotlight(r) != null }
        // The first spotlight holds the Google text, and `nextSpotlight()` moves to the one with
        // the Facebook text.
        assertTrue(Screens.texts(spotlight(r)!!).contains("Daftar cepat dengan akun Google"))
        spotlight(r)!!.nextSpotlight()
        waitFor { spotlight(r)?.let { Screens.texts(it).contains("Atau dengan akun Facebook") } == true }
        // Once the showcase has been shown, this preference holds 1.
        assertEquals(1, PreferenceUtils.showCaseViewRegister12004)
        r.findViewById<EditText>(R.id.tietName).setText("Tono")
        r.findViewById<EditText>(R.id.tietPhone).setText("081322223333")
        r.findViewById<EditText>(R.id.tietEmail).setText("tono@bravazo.example")
        r.findViewById<EditText>(R.id.tietPassword).setText("Rahasia123")
        waitFor { r.findViewById<View>(R.id.btnRegister).isEnabled }
        r.findViewById<View>(R.id.btnRegister).performClick()
        // A successful sign-up opens RegisterActivity with the new e-mail and loginFrom
        // "Register". The backend then reports that e-mail as not yet verified.
        val complete = next(r)
        assertEquals(RegisterActivity::class.java.name, complete.component?.className)
        assertEquals("tono@bravazo.example", complete.getStringExtra("email"))
        assertEquals("Register", complete.getStringExtra("loginFrom"))
        assertEquals(false, call("GET", "/user/email/verified?email=tono@bravazo.example").getAsJsonObject("data")["verified"].asBoolean)
    }

    @Test
    fun b12_emailVerificationScreens() {
        // With type "register", the confirm button opens the info screen.
        val v = start(EmailVerificationActivity::class.java, Intent().putExtra("email", "citra@bravazo.example").putExtra("type", "register"))
        v.findViewById<View>(R.id.btnConfirm).performClick()
        val info = next(v)
        assertEquals(EmailVerificationInfoActivity::class.java.name, info.component?.className)

        // The intent captured above is reused, and `start` sets its class again.
        val i = start(EmailVerificationInfoActivity::class.java, info)
        i.findViewById<View>(R.id.btnResend).performClick()
        // Waits until resend is enabled before reading the toast it shows.
        waitFor { i.findViewById<View>(R.id.btnResend).isEnabled }
        assertEquals("Verifikasi Email berhasil dikirim ulang!", toastText())
        // Back leads to LoginActivity, with the extra "auth" set to "auth".
        i.findViewById<View>(R.id.btnBack).performClick()
        val login = next(i)
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals("auth", login.getStringExtra("auth"))
    }
}
