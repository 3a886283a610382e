/*
 * Drives the main screen's profile tab and the screens it opens under Robolectric, and checks each
 * against the backend reached through AppTest. Tests that need an account call AppTest.signIn
 * first. They then use profileTab to start MainActivity with its profile item selected, and wait
 * until the tab shows the signed-in name. The screen a tap launches is read with next, which waits
 * for the activity's next started intent. That screen is then built with start from the same
 * intent, so its extras arrive as they would in the app. Backend state is read back afterwards
 * with AppTest.call or Account.profile, using the token signIn returned.
 */
package com.bravazo.online.profile

import com.bravazo.online.AppTest

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.presentation.history.HistoryActivity
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.notification.NotificationActivity
import com.bravazo.online.presentation.profile.MyVoucherActivity
import com.bravazo.online.presentation.profile.ProfileDetailActivity
import com.bravazo.online.presentation.profile.ProfileInfoActivity
import com.bravazo.online.utils.PrefManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import com.bravazo.online.presentation.profile.EditProfileActivity
import com.bravazo.online.presentation.profile.HelpCenterActivity
import org.robolectric.Shadows.shadowOf

/** The profile tab and the screens it opens: D1, D6, D8, D9, D10, D13, D15. */
class ProfileJobsTest : ProfileTest() {


    /** The main screen with its Profile tab picked, as a person taps it. */
    private fun profileTab(): MainActivity = start(MainActivity::class.java).also {
        // Setting selectedItemId fires the same selection handling a tap would. The waitFor then
        // holds until the not-signed-in card exists in the view tree, whatever its visibility,
        // which shows the profile content is attached.
        it.findViewById<BottomNavigationView>(R.id.bnMain).selectedItemId = R.id.nav_profile
        waitFor { it.findViewById<View>(R.id.cardNotsign) != null }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * A RecyclerView row only has a view holder once it is laid out, so row waits for the holder
     * at that position before returning its itemView. The !! on the second lookup relies on that
     * wait.
     */
    private fun RecyclerView.row(position: Int): View {
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun d1_profileTab() {
        val out = profileTab()
        // Signed out, the tab shows the not-signed-in card, and its sign-in button starts
        // LoginActivity with the extra auth set to "auth".
        assertEquals(View.VISIBLE, out.findViewById<View>(R.id.cardNotsign).visibility)
        out.findViewById<View>(R.id.btnMasukAkun).performClick()
        val login = next(out)
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals("auth", login.getStringExtra("auth"))

        // A fresh main screen is started after signing in so the tab loads with the stored
        // session. The card is then hidden and the name, email and phone come from the backend
        // profile.
        AppTest.signIn()
        val main = profileTab()
        waitFor { text(main, R.id.akunName) == "Dewi" }
        assertEquals(View.GONE, main.findViewById<View>(R.id.cardNotsign).visibility)
        assertEquals(Account.EMAIL, text(main, R.id.textEmail))
        assertEquals("081234567890", text(main, R.id.textPhone))
        // Once the profile has loaded, the user data kept by PrefManager holds the account's
        // hashed id.
        assertEquals("us-dewi", PrefManager.getInstance().getCurrentUserData()?.hashed_id)
    }

    @Test
    fun d6_logOut() {
        val token = AppTest.signIn()
        val main = profileTab()
        waitFor { text(main, R.id.akunName) == "Dewi" }
        // Logging out takes two taps: the logout text opens a dialog, and the button inside it
        // does the logout.
        main.findViewById<View>(R.id.textLogout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLogout).performClick()
        // The logout restarts MainActivity and finishes the old one. The stored token is emptied,
        // and the backend now answers the old token with code 401, so the session ends on the
        // server as well as locally.
        assertEquals(MainActivity::class.java.name, next(main).component?.className)
        assertTrue(main.isFinishing)
        assertEquals("", PrefManager.getInstance().getCurrentUserToken())
        assertEquals(401, AppTest.call("GET", "/user/profile", token)["code"].asInt)
    }

    @Test
    fun d8_myVouchers() {
        AppTest.signIn()
        val main = profileTab()
        waitFor { text(main, R.id.akunName) == "Dewi" }
        // The voucher button opens a sheet as a dialog. Its list is filled asynchronously, so the
        // test waits for two items before reading the first row's code.
        main.findViewById<View>(R.id.btnVoucher).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<RecyclerView>(R.id.rvVoucher)
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals("HEMAT5RB", list.row(0).findViewById<TextView>(R.id.codeVoucher).text.toString())

        // MyVoucherActivity lists the same two vouchers. Tapping use on a row shows a dialog.
        val screen = start(MyVoucherActivity::class.java)
        val rows = screen.findViewById<RecyclerView>(R.id.rvVoucher)
        waitFor { rows.adapter?.itemCount == 2 }
        rows.row(0).findViewById<View>(R.id.btnGunakanVoucher).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun editProfileFormSavesTheWholeProfile() {
        val token = AppTest.signIn()
        val main = profileTab()
        waitFor { text(main, R.id.akunName) == "Dewi" }
        // The edit icon only sends an intent, and the form is built from that intent so it gets
        // the same extras.
        main.findViewById<View>(R.id.imgEdit).performClick()
        val form = start(EditProfileActivity::class.java, next(main))
        // The form fills in from the profile asynchronously, so the test waits for the name field
        // before reading the spinner and location.
        waitFor { form.findViewById<EditText>(R.id.edtNama).text.toString() == "Dewi" }
        val gender = form.findViewById<Spinner>(R.id.spinnerGender)
        assertEquals("Perempuan", gender.selectedItem)
        assertEquals("Jakarta Selatan, DKI Jakarta", form.findViewById<EditText>(R.id.edtLokasi).text.toString())

        form.findViewById<EditText>(R.id.edtNama).setText("Dewi Ayu")
        // The spinner option at index 3 is the one saved as gender "O", as the read-back of the
        // saved profile shows.
        gender.setSelection(3)
        form.findViewById<View>(R.id.edtDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from zero, so month 4 is May. The field then shows
            // 02-05-1990 (day-month-year), and the backend stores 1990-05-02.
            updateDate(1990, 4, 2)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Idling the main looper lets the posted date callback run before the field is read.
        ShadowLooper.idleMainLooper()
        assertEquals("02-05-1990", form.findViewById<EditText>(R.id.edtDate).text.toString())
        form.findViewById<View>(R.id.edtLokasi).performClick()
        // pick waits for each name to appear in its drop-down's list before selecting it. The
        // province is picked first, and the city list is searched after that.
        ShadowDialog.getLatestDialog().window!!.decorView.apply {
            pick(findViewById(R.id.edtProvinsi), "Jawa Barat")
            pick(findViewById(R.id.edtKota), "Kota Bogor")
            findViewById<View>(R.id.btnsimpanAlamat).performClick()
        }
        assertEquals("Kota Bogor, Jawa Barat", form.findViewById<EditText>(R.id.edtLokasi).text.toString())
        // Saving finishes the form with RESULT_OK. The profile read back afterwards holds the new
        // name, gender code, ISO birthdate and city, so every edited field was sent.
        form.findViewById<View>(R.id.btnRegis).performClick()
        waitFor { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val saved = Account.profile(token)
        assertEquals("Dewi Ayu", saved["first_name"].asString)
        assertEquals("O", saved["gender"].asString)
        assertEquals("1990-05-02", saved["birthdate"].asString)
        assertEquals("Kota Bogor", saved.getAsJsonObject("location")["name"].asString)
    }

    @Test
    fun helpCentreShowsItsPageAndOpensTheHelpChat() {
        AppTest.signIn()
        val main = profileTab()
        waitFor { text(main, R.id.akunName) == "Dewi" }
        main.findViewById<View>(R.id.btnHelpCenter).performClick()
        val help = start(HelpCenterActivity::class.java, next(main))
        // The help page is loaded into the WebView as data with a base URL. The shadow records the
        // last such load, so the test waits for one and then checks its text.
        val page = shadowOf(help.findViewById<WebView>(R.id.wvProfileDetail))
        waitFor { page.lastLoadDataWithBaseURL != null }
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("Bioskop Online"))
        // The chat button starts an ACTION_VIEW intent whose text query parameter is prefilled
        // with the account name. The URI string serves as the assertion message, so a failure
        // shows what was sent.
        help.findViewById<View>(R.id.btnChat).performClick()
        val chat = next(help)
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertTrue(chat.dataString!!, chat.data!!.getQueryParameter("text")!!.contains("Nama: Dewi"))
    }

    @Test
    fun d9_purchaseHistory() {
        val token = AppTest.signIn()
        // An order left unpaid in an earlier session.
        AppTest.call("POST", "/api/invoices", token, """{"items":["tt-pendekar"],"payment_method":"gopay"}""")
        // The invoice made through the API before the tab opens is the only one, so the history
        // must list exactly one row.
        val main = profileTab()
        main.findViewById<View>(R.id.btnTransactionHistory).performClick()
        val history = start(HistoryActivity::class.java, next(main))
        val list = history.findViewById<RecyclerView>(R.id.recHistory)
        waitFor { list.adapter?.itemCount == 1 }
        val row = list.row(0)
        // An unpaid invoice shows the waiting status, its payment method in capitals, and the
        // action buttons.
        assertEquals("MENUNGGU", row.findViewById<TextView>(R.id.descStatus).text.toString())
        assertEquals("GOPAY", row.findViewById<TextView>(R.id.tvPaymentMethod).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.llBtnAction).visibility)
        // Tapping the row opens a detail dialog whose date must match the date shown in the row.
        row.performClick()
        val date = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textDate).text.toString()
        assertEquals(row.findViewById<TextView>(R.id.textTgl).text.toString(), date)

        // An appeal hands the invoice's code to the server and shows its answer.
        row.findViewById<View>(R.id.btnAppeal).performClick()
        // The appeal's answer arrives later in an alert dialog, so the test waits until the latest
        // dialog has the platform message view.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) != null }
        assertEquals("Tidak ada pembelian Google Play untuk tagihan ini",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // After the refusal, the row, looked up again, still offers the appeal button.
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.btnAppeal).visibility)
    }

    @Test
    fun d10_notifications() {
        AppTest.signIn()
        val screen = start(NotificationActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvNotif)
        waitFor { list.adapter?.itemCount == 3 }
        // Three notifications are loaded, so the empty-state view stays hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.llEmptyNotif).visibility)
        val first = list.row(0)
        assertEquals("Promo akhir pekan", first.findViewById<TextView>(R.id.tvTitleNotif).text.toString())
        // Tapping a notification opens its link as an ACTION_VIEW intent limited to this app's own
        // package, so the link is handled inside the app.
        first.performClick()
        val link = next(screen)
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(Uri.parse("https://cinema.example/package/pk-tegang"), link.data)
        assertEquals(app.packageName, link.`package`)
    }

    @Test
    fun d13_staticPages() {
        val main = profileTab()
        // Without signing in, the privacy button sends the page title as an extra.
        // ProfileInfoActivity, started with that intent, shows the same title and then the loaded
        // page text.
        main.findViewById<View>(R.id.btnPrivacy).performClick()
        val intent = next(main)
        assertEquals("Kebijakan Privasi", intent.getStringExtra("title"))
        val page = start(ProfileInfoActivity::class.java, intent)
        waitFor { text(page, R.id.descProfile).contains("Kami hanya menyimpan data") }
        assertEquals("Kebijakan Privasi", text(page, R.id.titleForm))
    }

    @Test
    fun d15_profileDetail() {
        // The activity is given one title as an extra but shows a different heading once its
        // content loads. The heading therefore comes from the loaded page, not from the extra.
        val page = start(ProfileDetailActivity::class.java, Intent().putExtra("title", "Ketentuan Layanan"))
        waitFor { text(page, R.id.titleForm) == "Syarat dan Ketentuan" }
        assertTrue(text(page, R.id.descProfile).contains("Setiap tiket berlaku untuk satu akun"))
    }
}
