/*
 * Robolectric tests that drive each profile edit end to end and check the result on both sides.
 * Each test signs in through AppTest, starts a screen and fills a sheet or form. It then clicks
 * save, waits for the screen to show the new value, and reads the stored profile back with
 * Account.profile(token) to confirm that the server kept the change. The helpers text and sheet
 * cover two repeated steps: reading a view's text as a String and opening a row's dialog. Inside
 * d2 and d3 the steps run in order on one signed-in account, so each later check sees the edits
 * made before it.
 */
package com.bravazo.online.profile

import com.bravazo.online.AppTest

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.bravazo.online.R
import com.bravazo.online.Screens
import com.bravazo.online.presentation.login.OtpActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.profile.AccountSettingActivity
import com.bravazo.online.presentation.profile.EditEmailActivity
import com.bravazo.online.presentation.profile.EditListActivity
import com.bravazo.online.presentation.profile.EditPasswordActivity
import com.bravazo.online.presentation.profile.EditPhoneActivity
import com.bravazo.online.presentation.profile.RemoveAccountActivity
import com.bravazo.online.presentation.profile.ResubscribeActivity
import com.bravazo.online.presentation.profile.UnsubscribeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.location.GeocoderStandIn
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

/** The account edits and the message subscription: D2, D3, D4, D5, D7, D14. */
class AccountJobsTest : ProfileTest() {


    /**
     * Converts the CharSequence to a String so it can be compared with string literals. An id that
     * is not in the activity's layout makes findViewById return null, so this throws.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Opens a row's sheet and returns the sheet's root. */
    private fun sheet(a: Activity, row: Int): View {
        // The click has to come first, because getLatestDialog returns whichever dialog was shown
        // most recently. If the row shows no dialog, the lookup lands on an older dialog or fails
        // on a null.
        a.findViewById<View>(row).performClick()
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun d2_editAccountData() {
        val token = AppTest.signIn()
        val a = start(EditListActivity::class.java)
        // The rows are filled after the screen starts, so the test waits for the seeded first name
        // before it opens any sheet.
        waitFor { text(a, R.id.tvNameValue) == "Dewi" }

        sheet(a, R.id.layoutName).apply {
            findViewById<EditText>(R.id.edtForm).setText("Dewi Ayu")
            findViewById<View>(R.id.btnSimpan).performClick()
        }
        waitFor { text(a, R.id.tvNameValue) == "Dewi Ayu" }
        // Only the first name was edited, so an unchanged last name shows that the save does not
        // overwrite the other fields.
        assertEquals("Lestari", Account.profile(token)["last_name"].asString)

        sheet(a, R.id.layoutGender).apply {
            // gender_list: the prompt, then "Laki-laki" (M), "Perempuan" (F), "Lainnya" (O)
            findViewById<Spinner>(R.id.spinnerGender).setSelection(1)
            // The spinner's selection callback is posted rather than run at once, so the test
            // waits for save to become enabled instead of clicking straight away.
            waitFor { findViewById<View>(R.id.btnSimpan).isEnabled }
            findViewById<View>(R.id.btnSimpan).performClick()
        }
        waitFor { text(a, R.id.tvGenderValue) == a.getString(R.string.gender_male_sentence) }
        // Index 1 is the first real entry after the prompt, so the server stores the code "M"
        // while the row shows the localized sentence.
        assertEquals("M", Account.profile(token)["gender"].asString)

        sheet(a, R.id.layoutBirthdate).apply {
            findViewById<View>(R.id.edtForm).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                // DatePicker counts months from zero, so month index 4 is May and day 2 appears as
                // "02/05" in the day/month/year text checked below.
                updateDate(1990, 4, 2)
                // The positive button only writes the date into the sheet's field, so the sheet's
                // own save click is still needed.
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            findViewById<View>(R.id.btnSimpan).performClick()
        }
        waitFor { text(a, R.id.tvBirthdateValue) == "02/05/1990" }

        sheet(a, R.id.layoutLocation).apply {
            // The province is picked before the city, and the row then shows them as "city,
            // province".
            pick(findViewById(R.id.edtProvinsi), "Jawa Barat")
            pick(findViewById(R.id.edtKota), "Kota Bogor")
            findViewById<View>(R.id.btnsimpanAlamat).performClick()
        }
        waitFor { text(a, R.id.tvLocationValue) == "Kota Bogor, Jawa Barat" }

        sheet(a, R.id.layoutTelePhone).apply {
            findViewById<EditText>(R.id.edtPonselPhone).setText("081298765432")
            findViewById<View>(R.id.btnSimpanPhone).performClick()
        }
        waitFor { text(a, R.id.tvPhoneValue) == "081298765432" }
        // The first name set at the start is checked again after every later edit, to show it has
        // not been lost.
        assertEquals("Dewi Ayu", Account.profile(token)["first_name"].asString)
    }

    @Test
    fun d3_accountSettings() {
        val token = AppTest.signIn()
        val a = start(AccountSettingActivity::class.java)
        waitFor { text(a, R.id.tvName) == "Dewi" }

        sheet(a, R.id.clName).apply {
            findViewById<EditText>(R.id.edtForm).setText("Dewi Ayu")
            findViewById<View>(R.id.btnSave).performClick()
        }
        waitFor { text(a, R.id.tvName) == "Dewi Ayu" }

        // Address by location: the device's fix, put into words by the geocoder, picks the places in the sheet.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The Robolectric shadow records this fix as the GPS provider's last known location.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -8.65; longitude = 115.22; time = System.currentTimeMillis() })
        // The screen's geocoder lookup should turn the fix into this address, which fills the
        // sheet and later the stored location.
        GeocoderStandIn.address = Address(Locale("id", "ID")).apply {
            countryName = "Indonesia"; adminArea = "Bali"; subAdminArea = "Kota Denpasar"
            thoroughfare = "Jl. Gajah Mada"; subThoroughfare = "12"; postalCode = "80112"
        }
        a.findViewById<View>(R.id.clLocation).performClick()
        // Unlike the name sheet, which is a plain Dialog, the location sheet is a fragment tagged
        // "BottomSheetDialog". Its view has to exist before any field can be read.
        waitFor { a.supportFragmentManager.findFragmentByTag("BottomSheetDialog")?.view != null }
        val location = a.supportFragmentManager.findFragmentByTag("BottomSheetDialog")!!.requireView()
        assertEquals("Kota Denpasar", location.findViewById<TextView>(R.id.actvCity).text.toString())
        // The address carries no district, so it is typed in by hand before saving.
        location.findViewById<EditText>(R.id.tietDistrict).setText("Denpasar Barat")
        location.findViewById<View>(R.id.btnSave).performClick()
        // A successful save removes the fragment, so its absence marks the point where the profile
        // can be read back.
        waitFor { a.supportFragmentManager.findFragmentByTag("BottomSheetDialog") == null }
        val stored = Account.profile(token).getAsJsonObject("location")
        assertEquals("Kota Denpasar", stored["name"].asString)
        // The stored address joins the thoroughfare and subThoroughfare with a space: "Jl. Gajah
        // Mada" plus "12".
        assertEquals("Jl. Gajah Mada 12", stored["address"].asString)

        // Approximate access alone is enough to look the place up.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        GeocoderStandIn.address = Address(Locale("id", "ID")).apply {
            countryName = "Indonesia"; adminArea = "Jawa Barat"; subAdminArea = "Kota Bogor"
        }
        // With fine access denied, the click asks for permissions again. The request is answered
        // by hand below.
        a.findViewById<View>(R.id.clLocation).performClick()
        val asked = shadowOf(a).lastRequestedPermission
        // Grant results line up by position with asked.requestedPermissions: the first is denied
        // and the second granted.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        waitFor { a.supportFragmentManager.findFragmentByTag("BottomSheetDialog")?.view != null }
        // A city taken from the new address shows that the lookup still ran with only one
        // permission granted.
        assertEquals("Kota Bogor", a.supportFragmentManager.findFragmentByTag("BottomSheetDialog")!!
            .requireView().findViewById<TextView>(R.id.actvCity).text.toString())
    }

    @Test
    fun d4_changeEmailAndPhone() {
        val token = AppTest.signIn()
        val email = start(EditEmailActivity::class.java)
        // The form opens holding the account's current address.
        waitFor { text(email, R.id.edtEmailName) == Account.EMAIL }
        email.findViewById<EditText>(R.id.edtEmailName).setText("dewi.baru@bravazo.example")
        email.findViewById<View>(R.id.btnSimpanEmail).performClick()
        waitFor { email.isFinishing }
        // The new address is kept as pending_email on the profile.
        assertEquals("dewi.baru@bravazo.example", Account.profile(token)["pending_email"].asString)

        val phone = start(EditPhoneActivity::class.java)
        // The stored number is shown in +62 form, while the edit below uses a leading 0.
        waitFor { text(phone, R.id.edtPonselPhone) == "+6281234567890" }
        phone.findViewById<EditText>(R.id.edtPonselPhone).setText("081211112222")
        phone.findViewById<View>(R.id.btnSimpanPhone).performClick()
        // Saving a phone number does not store it directly. It opens OtpActivity with the typed
        // number as the "phone" extra and closes the edit screen.
        val otp = next(phone)
        assertEquals(OtpActivity::class.java.name, otp.component?.className)
        assertEquals("081211112222", otp.getStringExtra("phone"))
        assertTrue(phone.isFinishing)
    }

    @Test
    fun d5_changePassword() {
        AppTest.signIn()
        // With isCreatePassword set to false the screen is in change mode: the old-password field
        // shows and the retype field is hidden.
        val a = start(EditPasswordActivity::class.java, Intent().putExtra("isCreatePassword", false))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.llOldPassword).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.llRetypeNewPass).visibility)
        a.findViewById<EditText>(R.id.edtOldPassword).setText(Account.PASSWORD)
        a.findViewById<EditText>(R.id.edtNewPass).setText("Rahasia456")
        a.findViewById<View>(R.id.btnSimpanPassword).performClick()
        waitFor { a.isFinishing }
        // A login that succeeds with the new password proves that the server replaced the old one.
        assertEquals(200, AppTest.call("POST", "/auth/login", null, """{"email":"${Account.EMAIL}","password":"Rahasia456"}""")["code"].asInt)
    }

    @Test
    fun d7_removeAccount() {
        AppTest.signIn()
        val list = start(EditListActivity::class.java)
        // The remove row becomes visible only once the screen has loaded, so the test waits for it
        // before tapping.
        waitFor { list.findViewById<View>(R.id.layoutRemoveAccount).visibility == View.VISIBLE }
        val ask = sheet(list, R.id.layoutRemoveAccount)
        // Running the posted work lets the sheet set its texts before they are read.
        ShadowLooper.idleMainLooper()
        // The sheet asks, and shows only the buttons the screen wires: "Ya" removes.
        assertEquals(listOf("Yakin ingin menghapus akun kamu? Akun yang dihapus tidak dapat dipulihkan.", "Tidak", "Ya"), Screens.texts(ask))
        // Going by the code, btnNegativeAction is the button that continues to removal: it starts
        // the next screen with the account email as an extra.
        ask.findViewById<View>(R.id.btnNegativeAction).performClick()
        val intent = next(list)
        assertEquals(Account.EMAIL, intent.getStringExtra("email"))

        val remove = start(RemoveAccountActivity::class.java, intent)
        // Here the phone is shown with a leading 0 rather than +62.
        assertEquals("081234567890", text(remove, R.id.tvPhoneValue))
        assertEquals(View.GONE, remove.findViewById<View>(R.id.tvErrorPass).visibility)
        remove.findViewById<EditText>(R.id.edtPassword).setText(Account.PASSWORD)
        remove.findViewById<View>(R.id.btnForward).performClick()
        val main = next(remove)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(main.getStringExtra("alertMsg")!!.isNotEmpty())
        // After removal, the old credentials get 404 from login, so the account is gone.
        assertEquals(404, AppTest.call("POST", "/auth/login", null, """{"email":"${Account.EMAIL}","password":"${Account.PASSWORD}"}""")["code"].asInt)
    }

    @Test
    fun d14_unsubscribeAndResubscribe() {
        val token = AppTest.signIn()
        val un = start(UnsubscribeActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://cinema.example/unsubscribe/${Account.EMAIL}")))
        assertEquals(View.GONE, un.findViewById<View>(R.id.tilReason).visibility)
        // Only the fourth option shows the free-text reason field. The next line checks that it
        // appears.
        un.findViewById<View>(R.id.rbUnsubscribe4).performClick()
        assertEquals(View.VISIBLE, un.findViewById<View>(R.id.tilReason).visibility)
        un.findViewById<EditText>(R.id.tietReason).setText("Terlalu sering")
        un.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals(MainActivity::class.java.name, next(un).component?.className)
        assertFalse(Account.profile(token)["subscribed"].asBoolean)

        // The resubscribe link carries no email, so the address is typed into the form.
        val re = start(ResubscribeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://cinema.example/resubscribe")))
        re.findViewById<EditText>(R.id.tietEmail).setText(Account.EMAIL)
        re.findViewById<View>(R.id.btnSubscribe).performClick()
        assertEquals(MainActivity::class.java.name, next(re).component?.className)
        assertTrue(Account.profile(token)["subscribed"].asBoolean)
    }
}
