/*
 * Shows the signed-in user's profile as a list of rows and opens an editor for each field.
 * onCreate wires the row clicks, builds the address sheet, starts the profile load and observes
 * profileViewModel.userData, which refills every row, keeps the result in userData and sets
 * isCreatePassword and the completion note. Each field editor is a bottom sheet whose save button
 * is enabled only when the input differs from profileViewModel.userResponse and, where checked,
 * matches a pattern; saving hands off to a submit helper inside a coroutine. Child screens that
 * return RESULT_OK, and showSuccessMessageAndReload, call getProfileData again so the rows follow
 * the server after each change.
 */
package com.bravazo.online.presentation.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.detail.model.UserData
import com.bravazo.online.data.profile.model.UserRequest
import com.bravazo.online.presentation.login.LoginViewModel
import com.bravazo.online.presentation.login.OtpActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.register.RegisterActivity
import com.bravazo.online.presentation.register.RegisterViewModel
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.showAppCompatAlertAction
import com.bravazo.online.utils.dateToNewFormat
import com.bravazo.online.utils.pickBirthdate
import com.bravazo.online.utils.toVisibilityOrGone
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.setupFullHeight
import com.bravazo.online.utils.getWindowHeight
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.clickLogoutEventLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject
import kotlin.jvm.internal.Ref
import kotlin.text.Regex

class EditListActivity : BaseActivity() {

    /**
     * Injected by Koin and internal rather than private, so other code in the module that is
     * handed this activity can reach it.
     */
    internal val profileViewModel: ProfileViewModel by inject()
    private val loginViewModel: LoginViewModel by inject()
    internal val locationViewModel: LocationViewModel by inject()
    internal val prefManager: PrefManager by inject()
    /**
     * lateinit because it needs the activity and locationViewModel; it is assigned in onCreate
     * before the userData observer is registered, and that observer calls startFrom on it.
     */
    private lateinit var addressSheet: AddressSheet
    /**
     * Last profile delivered by the userData observer; it stays null until the first load, so
     * btnCompleted falls back to an empty name and no password.
     */
    private var userData: UserData? = null
    /**
     * Nullable but only ever assigned true or false; it drives the visibility of clNoteCompleted.
     */
    private var isThereAnyEmptyBiodata: Boolean? = false
    /**
     * False until a profile arrives, so a tap on the password row before the first load sends
     * false.
     */
    private var isCreatePassword: Boolean = false



    /**
     * Registered as a property initializer, since the Activity Result API requires registration
     * before the activity is started. Only RESULT_OK reloads the profile; a cancelled child screen
     * leaves the rows as they are.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                getProfileData()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_profile)

        // Rows start blank and the remove-account row stays hidden until the first profile
        // arrives; the observer shows it again.
        findViewById<TextView>(R.id.tvPhoneValue).text = ""
        findViewById<TextView>(R.id.tvEmailValue).text = ""
        findViewById<LinearLayout>(R.id.layoutRemoveAccount).visibility = View.GONE

        findViewById<ImageView>(R.id.backInfo).setOnClickListener {
            onBackPressed()
        }

        findViewById<LinearLayout>(R.id.layoutRemoveAccount).setOnClickListener {
            removeAccountDialog()
        }

        findViewById<LinearLayout>(R.id.layoutUser).setOnClickListener {
            val intent = Intent(this@EditListActivity, EditProfileActivity::class.java)
            resultLauncher.launch(intent)
        }

        findViewById<LinearLayout>(R.id.layoutTelePhone).setOnClickListener {
            changePhoneDialog()
        }

        findViewById<LinearLayout>(R.id.layoutPassword).setOnClickListener {
            val intent = Intent(this@EditListActivity, EditPasswordActivity::class.java)
            intent.putExtra("isCreatePassword", isCreatePassword)
            resultLauncher.launch(intent)
        }

        findViewById<LinearLayout>(R.id.layoutName).setOnClickListener { changeNameDialog() }
        findViewById<LinearLayout>(R.id.layoutGender).setOnClickListener { changeGenderDialog() }
        findViewById<LinearLayout>(R.id.layoutBirthdate).setOnClickListener { changeBirthdateDialog() }
        // The sheet's callback rebuilds a full UserRequest from the last loaded response, so
        // saving an address resends name, birthdate, gender, email and phone unchanged and only
        // the city comes from locationViewModel. Name and birthdate become empty strings when no
        // response is loaded.
        addressSheet = AddressSheet(this, locationViewModel) { view, dialog ->
            val request = UserRequest(
                profileViewModel.userResponse?.data?.first_name ?: "",
                "",
                profileViewModel.userResponse?.data?.birthdate ?: "",
                profileViewModel.userResponse?.data?.gender,
                profileViewModel.userResponse?.data?.email?.mail,
                profileViewModel.userResponse?.data?.phone?.number,
                null,
                locationViewModel.idCitySelected
            )
            launch(Dispatchers.Main) { saveAddress(view, request, dialog) }
        }
        // The country list is requested once at creation, not each time the location row opens
        // alamatDialog.
        addressSheet.getCountries()

        findViewById<LinearLayout>(R.id.layoutLocation).setOnClickListener { addressSheet.alamatDialog() }
        // The load starts before the observers below are registered; LiveData hands its latest
        // value to an observer once it becomes active, so a result that arrives early is still
        // shown.
        getProfileData()

        profileViewModel.userData.observe(this) {
            findViewById<LinearLayout>(R.id.layoutRemoveAccount).visibility = View.VISIBLE
            val phone = it.phone.number
            // The +62 prefix is rewritten to a leading 0 for display: "+628123456789" shows as
            // "08123456789". The verified label is shown here and hidden again below if the number
            // is empty.
            if (phone != null) {
                findViewById<TextView>(R.id.tvPhoneValue).text =
                    phone.replace("+62", "0", false)
                findViewById<TextView>(R.id.tvPhoneValue).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white_50
                    )
                )
                findViewById<TextView>(R.id.tvPhoneVerifiedInfo).visibility = View.VISIBLE
                if (it.phone.verified) {
                    findViewById<TextView>(R.id.tvPhoneVerifiedInfo).text =
                        "(" + getString(R.string.terverifikasi) + ")"
                    findViewById<TextView>(R.id.tvPhoneVerifiedInfo).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.green_ligth
                        )
                    )
                } else {
                    findViewById<TextView>(R.id.tvPhoneVerifiedInfo).text =
                        "(" + getString(R.string.belum_terverifikasi) + ")"
                    findViewById<TextView>(R.id.tvPhoneVerifiedInfo).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.red_light
                        )
                    )
                }
            }

            // An empty string passes the non-null branch above first; this block then replaces it
            // with the placeholder text in red and hides the verified label.
            if (phone.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvPhoneValue).text =
                    String.format(
                        getString(R.string.placeholder_kamu_belum_isi_),
                        getString(R.string.nomor_ponsel).lowercase())
                findViewById<TextView>(R.id.tvPhoneValue).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.red_light
                    )
                )
                findViewById<TextView>(R.id.tvPhoneVerifiedInfo).visibility = View.GONE
            }

            // Only null gets the placeholder. An empty address goes through the non-null branch
            // below and shows an empty value beside a verified label.
            if (it.email.mail == null) {
                findViewById<TextView>(R.id.tvEmailValue).text =
                    String.format(
                        getString(R.string.placeholder_kamu_belum_isi_),
                        getString(R.string.alamat_email).lowercase())
                findViewById<TextView>(R.id.tvEmailValue).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.red_light
                    )
                )
                findViewById<TextView>(R.id.tvEmailVerifiedInfo).visibility = View.GONE
            }

            val email = it.email.mail
            if (email != null) {
                findViewById<TextView>(R.id.tvEmailValue).text = email
                if (it.email.verified) {
                    findViewById<TextView>(R.id.tvEmailVerifiedInfo).text =
                        "(" + getString(R.string.terverifikasi) + ")"
                    findViewById<TextView>(R.id.tvEmailVerifiedInfo).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.green_ligth
                        )
                    )
                } else {
                    findViewById<TextView>(R.id.tvEmailVerifiedInfo).text =
                        "(" + getString(R.string.belum_terverifikasi) + ")"

                    findViewById<TextView>(R.id.tvEmailVerifiedInfo).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.red_light
                        )
                    )
                }
            }

            // Only an explicit false counts as having no password; null does not. isCreatePassword
            // follows each loaded profile and is passed to EditPasswordActivity.
            if (it.password == false) {
                isCreatePassword = true
                findViewById<TextView>(R.id.tvPasswordInfo).text =
                    String.format(
                        getString(R.string.placeholder_kamu_belum_isi_),
                        getString(R.string.password).lowercase()
                    )
                findViewById<TextView>(R.id.tvPasswordInfo).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.red_light
                    )
                )
            } else {
                isCreatePassword = false
                findViewById<TextView>(R.id.tvPasswordInfo).text = "••••••••"
                findViewById<TextView>(R.id.tvPasswordInfo).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white_50
                    )
                )
            }

            val name = it.first_name
            // The name is shown as it comes, with no placeholder when it is missing.
            findViewById<TextView>(R.id.tvNameValue).text = name

            if (it.gender == null) {
                findViewById<TextView>(R.id.tvGenderValue).text =
                    java.lang.String.format(
                        getString(R.string.placeholder_kamu_belum_isi_),
                        getString(R.string.jenis_kelamin).lowercase()
                    )
                findViewById<TextView>(R.id.tvGenderValue).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.red_light
                    )
                )
            } else {
                findViewById<TextView>(R.id.tvGenderValue).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white_50
                    )
                )
                // Only "M" and "F" have their own sentences; any other non-null code, including an
                // empty string, shows the other-gender sentence.
                findViewById<TextView>(R.id.tvGenderValue).text = getString(
                    when (it.gender) {
                        "M" -> R.string.gender_male_sentence
                        "F" -> R.string.gender_female_sentence
                        else -> R.string.gender_other_sentence
                    }
                )
            }

            if (it.birthdate == null) {
                findViewById<TextView>(R.id.tvBirthdateValue).text =
                    java.lang.String.format(
                        getString(R.string.placeholder_kamu_belum_isi_),
                        getString(R.string.tanggal_lahir).lowercase()
                    )
                findViewById<TextView>(R.id.tvBirthdateValue).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.red_light
                    )
                )
            } else {
                // The stored birthdate is reformatted for display only; userData keeps the stored
                // form, which the birthdate editor compares against.
                findViewById<TextView>(R.id.tvBirthdateValue).text =
                    it.birthdate.dateToNewFormat(this)
                findViewById<TextView>(R.id.tvBirthdateValue).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white_50
                    )
                )
            }

            if (it.location == null) {
                findViewById<TextView>(R.id.tvLocationValue).text =
                    java.lang.String.format(
                        getString(R.string.placeholder_kamu_belum_isi_),
                        getString(R.string.lokasi).lowercase()
                    )
                findViewById<TextView>(R.id.tvLocationValue).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.red_light
                    )
                )
            } else {
                findViewById<TextView>(R.id.tvLocationValue).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white_50
                    )
                )
                // Seeds the address sheet with the current location so that alamatDialog opens on
                // it.
                addressSheet.startFrom(it.location)

                // A location without a region shows a trailing comma and space, for example "name,
                // ".
                findViewById<TextView>(R.id.tvLocationValue).text =
                    "${it.location.name}, ${it.location.region?.name ?: ""}"
            }

            userData = it
            // True when birthdate or gender is null or empty, or location is null. For example, a
            // set birthdate with gender "" gives true and shows the note. Name, phone, email and
            // password are not checked.
            isThereAnyEmptyBiodata =
                if ((userData?.birthdate.isNullOrEmpty())) true
                else if ((userData?.gender.isNullOrEmpty()))  true
                else (userData?.location == null)

            val clNoteCompleted = findViewById<ConstraintLayout>(R.id.clNoteCompleted)
            // The safe call lets a layout without clNoteCompleted pass; otherwise the note shows
            // only when something is missing.
            clNoteCompleted?.visibility = (isThereAnyEmptyBiodata == true).toVisibilityOrGone()
            // Sets a fixed label on every profile load.
            findViewById<TextView>(R.id.tvDeleteDesc).text = "Akun"
        }

        profileViewModel.isLoading.observe(this) {}

        profileViewModel.errorMessage.observe(this) {
            if (it != null) {
                showToast(it, this)
            }
        }

        // Clears the stored preferences, then starts MainActivity with CLEAR_TASK and NEW_TASK so
        // that this and every earlier activity leave the back stack. The alertMsg extra joins two
        // string resources with a space.
        profileViewModel.isSuccess.observe(this) {
            if (it == true) {
                profileViewModel.prefManager.clear()
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra(
                    "alertMsg",
                    "${getString(R.string.hapus_akun_msg)} ${getString(R.string.berhasil).lowercase()}"
                )
                startActivity(intent)
            }
        }

        // The emitted value is turned into a message against baseContext; a null value or message
        // shows nothing, otherwise an alert with LogoutAction appears.
        profileViewModel.navigateToLogin.observe(this@EditListActivity) {
            it?.withContext(baseContext)?.let { it1 ->
                this.showAppCompatAlertAction(
                    messageToShow = it1,
                    actionListener = LogoutAction(this),
                )
            }
        }

        // Passes the current userData to the registration flow with completingBiodata set; an
        // unknown password state is sent as havePassword false and a missing name as an empty
        // string.
        findViewById<AppCompatButton>(R.id.btnCompleted).setOnClickListener {
            RegisterActivity.goToCompletingData(
                null,
                false,
                activity = this,
                0,
                false,
                false,
                completingBiodata = true,
                name = userData?.first_name ?: "",
                "",
                havePassword = userData?.password ?: false,
                emailValue = userData?.email?.mail,
                phoneValue = userData?.phone?.number,
                birthdata = userData?.birthdate,
                gender = userData?.gender,
                loginFrom = ""
            )
        }
    }

    /**
     * In this sheet the positive button only closes it and the negative button continues the
     * removal. A user with a password set goes to RemoveAccountActivity with name, email and phone
     * extras; anyone else has the account removed directly through removeAccountSuspend. A null
     * password counts as no password here, unlike the password row, where only an explicit false
     * does.
     */
    private fun removeAccountDialog() {
        val dialog = BottomSheetDialog(
            this,
            R.style.BottomSheetDialogTheme
        )
        val view = LayoutInflater.from(this).inflate(
            R.layout.popup_bottomsheet_confirm_horizontal,
            findViewById<ViewGroup>(R.id.clRootConfirmPopup)
        )

        view.findViewById<Button>(R.id.btnPositiveAction).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<Button>(R.id.btnNegativeAction).setOnClickListener {
            dialog.dismiss()
            val password = profileViewModel.userData.value?.password == true
            if (password) {
                val intent = Intent(this@EditListActivity, RemoveAccountActivity::class.java)
                intent.putExtra("name", profileViewModel.userData.value?.first_name)
                intent.putExtra("email", profileViewModel.userData.value?.email?.mail)
                intent.putExtra("phone", profileViewModel.userData.value?.phone?.number)
                startActivity(intent)
            } else {
                launch(Dispatchers.Main) { removeAccountSuspend() }
            }
        }

        if (dialog.isShowing) dialog.dismiss()

        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Starts the profile request without waiting for it. It runs at creation, after a RESULT_OK
     * child result and from showSuccessMessageAndReload.
     */
    private fun getProfileData() {
        launch {
            profileViewModel.getProfile()
        }
    }

    /**
     * Phone editor: the field is prefilled with the stored number in its 0-prefixed form, and save
     * stays off until an edit passes the checks in afterTextChanged.
     */
    private fun changePhoneDialog() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val view =
            LayoutInflater.from(this).inflate(
                R.layout.popup_edit_phone,
                findViewById(zendesk.commonui.R.id.container)
            )

        // Clearing the field fires the watcher, which disables save because an empty value fails
        // the length check.
        view.findViewById<ImageView>(R.id.ivRemoveFieldPhone).setOnClickListener {
            view.findViewById<EditText>(R.id.edtPonselPhone).setText("")
        }

        view.findViewById<Button>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }

        val phone = profileViewModel.userResponse?.data?.phone?.number
        if (phone != null) {
            view.findViewById<EditText>(R.id.edtPonselPhone).setText(
                phone.replace("+62", "0", false)
            )
        }

        // The watcher is attached after the prefill, so the prefilled number never enables save by
        // itself.
        view.findViewById<EditText>(R.id.edtPonselPhone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString()
                val phone = profileViewModel.userResponse?.data?.phone?.number ?: ""
                // Save is enabled only when the input is longer than 9 characters, differs from
                // both the stored and the 0-prefixed stored number, and matches the whole pattern:
                // +62 (with optional whitespace), 0 or 62, then 9 to 13 digits. "0812345678"
                // passes (0 plus 9 digits). "081234567" fails the length check. "08123456789"
                // fails when the stored number is "+628123456789".
                val isEnable = if (value.length > 9 && value != phone &&
                    value != phone.replace("+62", "0", false)) {
                    val pattern = "^(^\\+62\\s?|^0|^62)\\d{9,13}\$"
                    Regex(pattern).matches(value)
                } else false

                view.findViewById<Button>(R.id.btnSimpanPhone).isEnabled = isEnable
                view.findViewById<Button>(R.id.btnSimpanPhone).alpha = if (isEnable) 1f else 0.5f
            }

        })

        // Disabled until the watcher first runs, which only happens on a user edit.
        view.findViewById<Button>(R.id.btnSimpanPhone).isEnabled = false
        view.findViewById<Button>(R.id.btnSimpanPhone).setOnClickListener {
            // Swapping the button for the progress view stops a second tap while the submit is
            // pending.
            view.findViewById<RelativeLayout>(R.id.rlProgressSave).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.btnSimpanPhone).visibility = View.GONE
            launch(Dispatchers.Main) { ChangePhoneSubmit(view, this, dialog).submit() }
        }

        if (dialog.isShowing) dialog.dismiss()

        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Observes the LiveData returned by the OTP request; a null result shows nothing. A 2xx code
     * uses up one OTP chance and opens OtpActivity with the given phone, and any other code shows
     * the server message. Each call adds a new observer bound to this activity.
     */
    private fun requestOtp(phone: String) {
        launch(Dispatchers.Main) {
            loginViewModel.requestPhoneOtp()?.observe(this@EditListActivity) {
                if (it.code in (200..299)) {
                    loginViewModel.removeCurrentOtpChance()

                    val intent = Intent(this@EditListActivity, OtpActivity::class.java)
                    intent.putExtra("phone", phone)
                    startActivity(intent)
                } else {
                    showToast(it.message, this@EditListActivity)
                }
            }
        }
    }

    /**
     * Email editor on the shared popup_edit_form layout. Save needs a value matching
     * RegisterViewModel's email pattern that differs from the stored address; with no stored
     * address the comparison is against "", so any valid address enables it.
     */
    private fun changeEmailDialog() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val view =
            LayoutInflater.from(this).inflate(R.layout.popup_edit_form, findViewById(zendesk.commonui.R.id.container))

        view.findViewById<ImageView>(R.id.ivRemoveField).setOnClickListener {
            view.findViewById<EditText>(R.id.edtForm).setText("")
        }

        view.findViewById<Button>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }

        val email = profileViewModel.userResponse?.data?.email?.mail
        if (email != null) {
            view.findViewById<EditText>(R.id.edtForm).setText(email)
        }

        // The prefill above runs before this watcher is added, so the initial text does not enable
        // save.
        view.findViewById<EditText>(R.id.edtForm).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString()
                val email = profileViewModel.userResponse?.data?.email?.mail ?: ""
                val isEnable = (RegisterViewModel.EMAIL_ADDRESS_PATTERN.matcher(value)
                    .matches()) && (value != email)

                view.findViewById<Button>(R.id.btnSimpan).isEnabled = isEnable
                view.findViewById<Button>(R.id.btnSimpan).alpha = if (isEnable) 1f else 0.5f
            }

        })

        view.findViewById<Button>(R.id.btnSimpan).isEnabled = false
        view.findViewById<Button>(R.id.btnSimpan).setOnClickListener {
            view.findViewById<RelativeLayout>(R.id.rlProgressSave).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.btnSimpan).visibility = View.GONE
            launch(Dispatchers.Main) { ChangeEmailSubmit(view, this, dialog).submit() }
        }

        if (dialog.isShowing) dialog.dismiss()

        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Name editor on the same form layout, retitled and given its own hint.
     */
    private fun changeNameDialog() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val view =
            LayoutInflater.from(this).inflate(R.layout.popup_edit_form, findViewById(zendesk.commonui.R.id.container))

        view.findViewById<ImageView>(R.id.ivRemoveField).setOnClickListener {
            view.findViewById<EditText>(R.id.edtForm).setText("")
        }

        view.findViewById<Button>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.titleForm).text = getString(R.string.ubah_nama)
        view.findViewById<TextView>(R.id.tvTitleEdt).text = getString(R.string.name)
        view.findViewById<EditText>(R.id.edtForm).hint =
            getString(R.string.masukkan_nama_anda_di_sini)

        // A mutable box holding the stored name, or "" when none is loaded, handed by reference to
        // SaveButtonTextWatcher.
        val oldValue = Ref.ObjectRef<String>()
        oldValue.element = ""
        profileViewModel.userResponse?.data?.first_name?.let {
            oldValue.element = it
            view.findViewById<EditText>(R.id.edtForm).setText(it)
        }


        view.findViewById<Button>(R.id.btnSimpan).isEnabled = false
        // Attached after the prefill and after save is disabled, so the button starts off whatever
        // the initial text is.
        view.findViewById<EditText>(R.id.edtForm).addTextChangedListener(SaveButtonTextWatcher(oldValue, view))
        view.findViewById<Button>(R.id.btnSimpan).setOnClickListener {
            view.findViewById<RelativeLayout>(R.id.rlProgressSave).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.btnSimpan).visibility = View.GONE
            launch(Dispatchers.Main) { ChangeNameSubmit(view, this, dialog).submit() }
        }

        if (dialog.isShowing) dialog.dismiss()

        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Gender editor: the text input row is hidden and a spinner over R.array.gender_list is shown
     * instead. genderPositionBefore stays 0 when no gender is stored.
     */
    private fun changeGenderDialog() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val view = LayoutInflater.from(this).inflate(
            R.layout.popup_edit_form,
            findViewById(zendesk.commonui.R.id.container)
        )

        var genderPositionBefore = 0
        view.findViewById<ImageView>(R.id.ivRemoveField).visibility = View.GONE

        view.findViewById<Button>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.titleForm).text = getString(R.string.ubah_jenis_kelamin)
        view.findViewById<LinearLayout>(R.id.llGender).visibility = View.VISIBLE
        view.findViewById<LinearLayout>(R.id.llInputEdittext).visibility = View.GONE

        profileViewModel.userResponse?.data?.gender?.let {
            // The stored code is still written into the hidden edtForm.
            view.findViewById<EditText>(R.id.edtForm).setText(it)
            genderPositionBefore = genderPosition(it)
        }

        view.findViewById<Button>(R.id.btnSimpan).isEnabled = false

        ArrayAdapter.createFromResource(
            this,
            R.array.gender_list,
            R.layout.spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            view.findViewById<Spinner>(R.id.spinnerGender).adapter = adapter
            // The starting selection is set before the listener is attached below.
            view.findViewById<Spinner>(R.id.spinnerGender).setSelection(genderPositionBefore)
        }

        view.findViewById<Spinner>(R.id.spinnerGender).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    selectedView: View?,
                    positionres: Int,
                    id: Long
                ) {
                    val gender = profileViewModel.userResponse?.data?.gender
                    // With no stored gender, any selection enables save, position 0 included.
                    // Otherwise only a change enables it: with genderPositionBefore 1, choosing 1
                    // disables save and choosing 2 enables it.
                    val isEnable = gender == null || (genderPositionBefore != positionres)

                    view.findViewById<Button>(R.id.btnSimpan).isEnabled = isEnable
                    view.findViewById<Button>(R.id.btnSimpan).alpha = if (isEnable) 1f else 0.5f
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

        view.findViewById<Button>(R.id.btnSimpan).setOnClickListener {
            view.findViewById<RelativeLayout>(R.id.rlProgressSave).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.btnSimpan).visibility = View.GONE
            // Here the activity comes first and the view second, the reverse of the name, email
            // and phone submit helpers.
            launch(Dispatchers.Main) { ChangeGenderSubmit(this, view, dialog).submit() }
        }

        if (dialog.isShowing) dialog.dismiss()

        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Public, unlike the dialogs, so code that holds this activity can report a finished edit: it
     * shows a custom toast, then reloads the profile so the rows update.
     */
    fun showSuccessMessageAndReload(msg: String) {
        showToastCustom(msg)
        getProfileData()
    }

    /**
     * Birthdate editor. birthDate starts as the stored value or "" and is replaced by each date
     * pick; that value is what saveBirthdate receives.
     */
    private fun changeBirthdateDialog() {
        var birthDate = ""
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val view = LayoutInflater.from(this).inflate(
            R.layout.popup_edit_form,
            findViewById(zendesk.commonui.R.id.container)
        )

        view.findViewById<ImageView>(R.id.ivRemoveField).visibility = View.GONE

        view.findViewById<Button>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.titleForm).text = getString(R.string.ubah_tanggal_lahir)
        view.findViewById<TextView>(R.id.tvTitleEdt).text =
            getString(R.string.tanggal_lahir)
        view.findViewById<EditText>(R.id.edtForm).hint =
            getString(R.string.masukkan_tanggal_lahir_anda_di_sini)

        profileViewModel.userResponse?.data?.birthdate?.let {
            // The field shows the reformatted date while birthDate keeps the stored form used in
            // comparisons.
            view.findViewById<EditText>(R.id.edtForm).setText(it.dateToNewFormat(this))
            birthDate = it
        }

        view.findViewById<Button>(R.id.btnSimpan).isEnabled = false

        // With focus turned off, a tap reaches the click listener and opens the date picker
        // instead of the keyboard, so the text can only change through pickBirthdate.
        view.findViewById<EditText>(R.id.edtForm).isClickable = true
        view.findViewById<EditText>(R.id.edtForm).isFocusable = false
        view.findViewById<EditText>(R.id.edtForm).isFocusableInTouchMode = false
        view.findViewById<EditText>(R.id.edtForm).setOnClickListener {
            pickBirthdate { birthCheck, value ->
                // year-month-day matches the stored birthdate format, so an unchanged pick leaves
                // the save button disabled. The field itself shows day-month-year.
                val isEnabled = birthCheck != (profileViewModel.userResponse?.data?.birthdate ?: "")
                view.findViewById<Button>(R.id.btnSimpan).isEnabled = isEnabled
                view.findViewById<Button>(R.id.btnSimpan).alpha = if (isEnabled) 1f else 0.5f

                // Holds the latest pick; each pick is compared with the stored value.
                birthDate = birthCheck
                view.findViewById<EditText>(R.id.edtForm).setText(value)
            }
        }

        // The button is enabled only after a pick that differs from the stored value, so birthDate
        // here is always a fresh pick.
        view.findViewById<Button>(R.id.btnSimpan).setOnClickListener {
            view.findViewById<RelativeLayout>(R.id.rlProgressSave).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.btnSimpan).visibility = View.GONE
            launch(Dispatchers.Main) { saveBirthdate(birthDate, view, dialog) }
        }

        if (dialog.isShowing) dialog.dismiss()

        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * BaseActivity hooks that need no work in this screen.
     */
    override fun attachView() {}

    override fun detachView() {}

    /**
     * Logout confirmation: the dialog cannot be cancelled by back or an outside tap, so the user
     * must choose one of the two buttons.
     */
    private fun postLogout() {
        val dialogBuilder = AlertDialog.Builder(this, R.style.BioskopDialogTheme).create()

        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.alert_dialog_logout, null)

        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)

        dialogView.findViewById<Button>(R.id.btnNo).setOnClickListener { dialogBuilder.dismiss() }

        // The dialog is dismissed and the click event is logged before the logout request starts.
        dialogView.findViewById<Button>(R.id.btnLogout).setOnClickListener {
            dialogBuilder.dismiss()
            clickLogoutEventLog()
            launch { postLogoutAndObserve() }
        }

        dialogBuilder.show()
    }
}
