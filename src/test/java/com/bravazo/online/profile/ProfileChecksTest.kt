/*
 * Robolectric tests for the input rules and error paths behind the profile screens: which inputs
 * keep a save button disabled, which message appears, and whether a refused save leaves the stored
 * profile as it was. Most checks set a field through enabledWith and read the button state
 * straight away. They rely on the screens' text watchers updating the button during setText. Where
 * a request is sent, the test waits for a toast, a dialog or the next activity, and then reads the
 * profile back through Account.profile.
 */
package com.bravazo.online.profile

import com.bravazo.online.AppTest

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bravazo.online.R
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.profile.AccountSettingActivity
import com.bravazo.online.presentation.profile.EditListActivity
import com.bravazo.online.presentation.profile.EditProfileActivity
import com.bravazo.online.presentation.profile.EditPasswordActivity
import com.bravazo.online.presentation.profile.ResubscribeActivity
import com.bravazo.online.presentation.profile.UnsubscribeActivity
import com.bravazo.online.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The input checks and error paths the profile jobs rest on. */
class ProfileChecksTest : ProfileTest() {


    /**
     * setText fires TextWatchers synchronously, so the returned state reflects this input. Each
     * call replaces the field's whole text.
     */
    private fun View.enabledWith(field: Int, value: String, button: Int): Boolean {
        findViewById<EditText>(field).setText(value)
        return findViewById<View>(button).isEnabled
    }

    @Test
    fun nameAndPhoneSheetsSaveOnlyAValidChange() {
        AppTest.signIn()
        val a = start(EditListActivity::class.java)
        waitFor { a.findViewById<TextView>(R.id.tvNameValue).text.toString() == "Dewi" }

        a.findViewById<View>(R.id.layoutName).performClick()
        val name = ShadowDialog.getLatestDialog().window!!.decorView
        // Save starts disabled, before anything is typed.
        assertFalse(name.findViewById<View>(R.id.btnSimpan).isEnabled)
        // Two letters are too short, and the unchanged current name is refused too. Only a
        // different name of three letters or more enables save.
        assertFalse(name.enabledWith(R.id.edtForm, "Ay", R.id.btnSimpan))
        assertFalse(name.enabledWith(R.id.edtForm, "Dewi", R.id.btnSimpan))
        assertTrue(name.enabledWith(R.id.edtForm, "Ayu", R.id.btnSimpan))
        // Dismissing the name sheet means the next getLatestDialog call finds the phone sheet.
        ShadowDialog.getLatestDialog().dismiss()

        a.findViewById<View>(R.id.layoutTelePhone).performClick()
        val phone = ShadowDialog.getLatestDialog().window!!.decorView
        // Refused inputs, in order: 9 digits (too short), dashes, 17 digits (too long), and the
        // current number in +62 form.
        assertFalse(phone.enabledWith(R.id.edtPonselPhone, "081234567", R.id.btnSimpanPhone))
        assertFalse(phone.enabledWith(R.id.edtPonselPhone, "0812-3456-7890", R.id.btnSimpanPhone))
        assertFalse(phone.enabledWith(R.id.edtPonselPhone, "08123456789012345", R.id.btnSimpanPhone))
        assertFalse(phone.enabledWith(R.id.edtPonselPhone, "+6281234567890", R.id.btnSimpanPhone))
        // A +62 prefix followed by a space and a different number is accepted.
        assertTrue(phone.enabledWith(R.id.edtPonselPhone, "+62 81298765432", R.id.btnSimpanPhone))
        // A number another account holds is refused by the server; the sheet stays open.
        phone.findViewById<EditText>(R.id.edtPonselPhone).setText("085700001111")
        phone.findViewById<View>(R.id.btnSimpanPhone).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "nomor ponsel tidak valid / sudah terdaftar" }
        // After the server refuses the number, the sheet is still showing, so the input can be
        // corrected.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun profileFormKeepsTheNameRule() {
        val token = AppTest.signIn()
        val form = start(EditProfileActivity::class.java)
        waitFor { form.findViewById<EditText>(R.id.edtNama).text.toString() == "Dewi" }
        // " Ay " is four characters with its spaces but only two without them. The rule still
        // rejects it, the form stays open and the server keeps the old name.
        form.findViewById<EditText>(R.id.edtNama).setText(" Ay ")
        form.findViewById<View>(R.id.btnRegis).performClick()
        assertEquals("Nama minimal 3 karakter", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        assertEquals("Dewi", Account.profile(token)["first_name"].asString)
    }

    @Test
    fun anExpiredSessionGoesBackToSignIn() {
        // The bad token is stored before the screen starts, so the screen's first request runs
        // with it.
        PrefManager.getInstance().saveCurrentToken("expired")
        val a = start(EditListActivity::class.java)
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val login = next(a)
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // Login opens as a new task with the old one cleared, and the stored token is reset to an
        // empty string.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, login.flags)
        assertEquals("", PrefManager.getInstance().getCurrentUserToken())
    }

    @Test
    fun newPasswordRulesAndRetype() {
        // Reset mode passes a token and needs no old password, so only the new and retype fields
        // count.
        val reset = start(EditPasswordActivity::class.java, Intent()
            .putExtra("isCreatePassword", true).putExtra("isResetPassword", true).putExtra("token", "t"))
        val root = reset.window.decorView
        val error = reset.findViewById<TextView>(R.id.tvInfoPasswordError)
        assertEquals(View.GONE, reset.findViewById<View>(R.id.llOldPassword).visibility)
        // "Abc1" is too short. Then "abcdefgh", with no capital or digit, shows the wrong-input
        // description.
        assertFalse(root.enabledWith(R.id.edtNewPass, "Abc1", R.id.btnSimpanPassword))
        assertEquals(View.VISIBLE, error.visibility)
        assertFalse(root.enabledWith(R.id.edtNewPass, "abcdefgh", R.id.btnSimpanPassword))
        assertEquals(reset.getString(R.string.wrong_password_input_description), error.text.toString())
        // The retype is filled before the new password is valid. Once the new password is valid
        // but differs from it, the retype notice shows.
        assertFalse(root.enabledWith(R.id.edtNewPassRetype, "Abcdefg2", R.id.btnSimpanPassword))
        assertFalse(root.enabledWith(R.id.edtNewPass, "Abcdefg1", R.id.btnSimpanPassword))
        assertEquals(View.VISIBLE, reset.findViewById<View>(R.id.tvInfoPasswordRetype).visibility)
        assertTrue(root.enabledWith(R.id.edtNewPassRetype, "Abcdefg1", R.id.btnSimpanPassword))
        assertEquals(View.GONE, reset.findViewById<View>(R.id.tvInfoPasswordRetype).visibility)

        // Changing it needs the old one too, and the server checks that it is right.
        AppTest.signIn()
        val change = start(EditPasswordActivity::class.java, Intent().putExtra("isCreatePassword", false))
        val form = change.window.decorView
        // In change mode a valid new password is not enough until the old-password field holds
        // something.
        assertFalse(form.enabledWith(R.id.edtNewPass, "Abcdefg1", R.id.btnSimpanPassword))
        // A wrong old password still enables save, because only the server checks it. The toast
        // then appears and the screen stays open.
        assertTrue(form.enabledWith(R.id.edtOldPassword, "Salah1234", R.id.btnSimpanPassword))
        form.findViewById<View>(R.id.btnSimpanPassword).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Kata sandi lama yang kamu masukkan salah" }
        assertFalse(change.isFinishing)
    }

    @Test
    fun resubscribeNeedsAnEmailAddress() {
        val a = start(ResubscribeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://cinema.example/resubscribe")))
        val root = a.window.decorView
        assertFalse(a.findViewById<View>(R.id.btnSubscribe).isEnabled)
        // An address without "@" keeps subscribe disabled and shows the email error.
        assertFalse(root.enabledWith(R.id.tietEmail, "dewi.bravazo.example", R.id.btnSubscribe))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tvErrorEmail).visibility)
        assertTrue(root.enabledWith(R.id.tietEmail, Account.EMAIL, R.id.btnSubscribe))
        assertEquals(View.GONE, a.findViewById<View>(R.id.tvErrorEmail).visibility)
    }

    @Test
    fun indonesiaNeedsProvinceAndCity() {
        val token = AppTest.signIn()
        val a = start(AccountSettingActivity::class.java)
        waitFor { a.findViewById<TextView>(R.id.tvName).text.toString() == "Dewi" }
        a.findViewById<View>(R.id.clLocation).performClick()
        shadowOf(a).lastRequestedPermission.let { asked ->
            a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        }
        waitFor { a.supportFragmentManager.findFragmentByTag("BottomSheetDialog")?.view != null }
        val sheet = a.supportFragmentManager.findFragmentByTag("BottomSheetDialog")!!.requireView()
        val country = sheet.findViewById<AutoCompleteTextView>(R.id.actvCountry)
        val save = sheet.findViewById<View>(R.id.btnSave)
        // The country list is filled after the sheet opens, so the test waits until it holds two
        // entries.
        waitFor { country.adapter?.count == 2 }

        // Abroad only the country is needed.
        pick(country, "Singapore")
        assertTrue(save.isEnabled)
        // Back to Indonesia: province and city are gone and are required again.
        pick(country, "Indonesia")
        assertFalse(save.isEnabled)
        // performClick runs the listener even on a disabled view, which brings up the
        // required-field errors.
        save.performClick()
        assertEquals("Provinsi wajib diisi", sheet.findViewById<TextView>(R.id.tvErrorProvince).text.toString())
        assertEquals("Kota/kabupaten wajib diisi", sheet.findViewById<TextView>(R.id.tvErrorCity).text.toString())
        // The stored location is still the seeded one, so nothing was saved.
        assertEquals("Jakarta Selatan", Account.profile(token).getAsJsonObject("location")["name"].asString)
    }

    @Test
    fun unsubscribeReasonsAndUnknownTarget() {
        val token = AppTest.signIn()
        // Builds an unsubscribe link for any target address.
        val link = { target: String -> Intent(Intent.ACTION_VIEW, Uri.parse("https://cinema.example/unsubscribe/$target")) }
        val a = start(UnsubscribeActivity::class.java, link("nobody@bravazo.example"))
        a.findViewById<View>(R.id.rbUnsubscribe4).performClick()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tilReason).visibility)
        // Picking another option hides the reason field again.
        a.findViewById<View>(R.id.rbUnsubscribe2).performClick()
        assertEquals(View.GONE, a.findViewById<View>(R.id.tilReason).visibility)
        // An address the server does not know also ends on the main screen, and nobody is unsubscribed.
        a.findViewById<View>(R.id.btnConfirm).performClick()
        // The confirm request finishes later, so the test waits until the next activity has been
        // started.
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        // The signed-in account is still subscribed, because the link named a different address.
        assertTrue(Account.profile(token)["subscribed"].asBoolean)
    }
}
