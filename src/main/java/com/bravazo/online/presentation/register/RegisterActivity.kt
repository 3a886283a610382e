/*
 * A screen that serves both as a sign-up form and as a two-step profile-completion form, choosing
 * which fields show from the intent extras that goToCompletingData packs. onCreate reads those
 * extras, prefills fields, then attaches text watchers that feed RegisterViewModel checks, build
 * the birthdate mask and show inline errors. Country, region and city dropdowns are filled from
 * lists held in LocationViewModel, and each pick narrows the next one. postRegister runs
 * dataValid, then sends a RegisterRequest, switches to the biodata step, or calls
 * sendRegistration. Server results return through showErrorAlert on failure, or through
 * ProfileViewModel.userData, which saves the profile and routes to MainActivity or DetailActivity.
 */
package com.bravazo.online.presentation.register

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.profile.model.UserRequest
import com.bravazo.online.data.register.model.RegisterRequest
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.profile.LocationViewModel
import com.bravazo.online.presentation.profile.ProfileInfoActivity
import com.bravazo.online.presentation.profile.ProfileViewModel
import com.bravazo.online.utils.getDate
import com.bravazo.online.utils.isStringPassword
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.registrationFinishEventLog
import com.bravazo.online.utils.sendUserProfile
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toVisibilityOrGone
import com.bravazo.online.utils.PrefManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.activity_register.*
import kotlinx.android.synthetic.main.popup_bottomsheet_confirm_horizontal.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject
import java.util.Calendar
import java.util.Locale

/**
 * Nearly all behaviour depends on flags read once in onCreate; postRegister and
 * postUpdateProfileData change them later to move from the account step to the biodata step.
 */
class RegisterActivity : BaseActivity() {
    private val registerViewModel: RegisterViewModel by inject()
    /**
     * Internal rather than private, so code elsewhere in the module can use the shared location
     * selection and the profile calls.
     */
    internal val locationViewModel: LocationViewModel by inject()
    internal val profileViewModel: ProfileViewModel by inject()
    private val prefManager: PrefManager by inject()
    /**
     * Stays null until the getCountries observer builds it, so the setAdapter call in onCreate may
     * attach nothing at first.
     */
    private var adapterCountries: ArrayAdapter<String>? = null
    /**
     * Rebuilt each time setAdapterRegionAndCity runs; the list behind it is
     * LocationViewModel.listCity.
     */
    internal var adapterCities: ArrayAdapter<String?>? = null
    private var adapterRegions: ArrayAdapter<String?>? = null
    /**
     * Holds the birthdate in different forms over time: the yyyy-MM-dd extra when prefilled, an
     * eight-digit ddMMyyyy string from the date watcher such as "15082000", and yyyy-MM-dd again
     * once postRegister converts the field text. completingBiodataValid only checks that it is
     * non-empty.
     */
    internal var birthDateValue = ""
    // The address the location sheet (BottomSheetLocationFragment) hands back
    var countryName = ""
    var countryId = ""
    var countryCode = ""
    var provinceName = ""
    var provinceId = ""
    var cityName = ""
    var cityId = ""
    var districtName = ""
    var thoroughfareName: String? = ""
    var subThoroughfareName: String? = ""
    var postalCode = ""
    /**
     * "M", "F" or "O" once a radio item is tapped, or whatever the gender extra held; empty means
     * nothing chosen and is sent as null in the RegisterRequest.
     */
    internal var gender = ""
    /**
     * When true, postRegister always takes the direct RegisterRequest branch, and showErrorAlert
     * closes the screen with a cancelled result on the errors it recognises.
     */
    private var isRegister = false
    /**
     * Chooses the account-step layout in updateLayout, turns the back button into a logout, and is
     * the only mode in which the ViewModel observers that enable the buttons are registered.
     */
    internal var needUpdateProfile = false
    /**
     * Only decides whether the routing intents in the userData observer carry the sign-up success
     * alert.
     */
    private var needLogoutOnBack = false
    private var completingBiodata = false
    /**
     * Routing code from the "action" extra: 1 and 6 open MainActivity with the code, 0 opens
     * MainActivity with a biodata message, and any other value opens DetailActivity.
     */
    private var actionLogin : Int = 0
    private var hashIdMovie = ""
    private var typeMovie = 0
    private var hasSetContentAddress = false
    /**
     * When true, the e-mail verification popup after a successful sign-up is skipped.
     */
    private var isSocmed = false
    /**
     * Read from the boolean "password" extra; when true the password row is hidden and the
     * eight-character minimum is waived.
     */
    internal var hasPasswordBefore = false
    /**
     * "by Google" and "by Facebook" make back show the social sign-up confirmation; null or empty
     * lets back and "later" behave as a plain back press.
     */
    private var loginFrom : String? = null
    /**
     * Holds the inflated popup_alamat view for later use by the location sheet.
     */
    private var bootomSheetLocation: View? = null

    /**
     * Order matters here: the layout must be set before any synthetic view is touched, the flags
     * must be read before updateLayout, and fields are prefilled before their watchers are
     * attached, which is why each prefill calls the ViewModel itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        // The alert row starts hidden; exitWithSendingErrorMsg uses its visibility to decide
        // whether to return an error result.
        rlErrorAlert.visibility = View.GONE
        var disclaimer = getString(R.string.disclaimer_syarat_dan_ketentuan)
        val disclaimerSpannable = SpannableString(disclaimer)

        val cls : ClickableSpan = object: ClickableSpan() {
            override fun onClick(widget: View) {
                gotoSyaratKetentuan()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // The clickable part is a fixed character range, so the disclaimer string must be at least
        // 59 characters long or setSpan throws IndexOutOfBoundsException.
        disclaimerSpannable.setSpan(cls, 41, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Missing extras fall back to false, 0 or an empty string, which means a plain sign-up
        // with no follow-up action.
        isRegister = intent.getBooleanExtra("isRegister",false)
        needUpdateProfile = intent.getBooleanExtra("needUpdateProfile",false)
        needLogoutOnBack = intent.getBooleanExtra("needLogoutOnBack",false)
        completingBiodata = intent.getBooleanExtra("completingBiodata",false)
        actionLogin = intent.getIntExtra("action",0)
        hashIdMovie = intent.getStringExtra("hashid") ?: ""
        typeMovie = intent.getIntExtra("type",0)
        val name = intent.getStringExtra("name")
        val emailValue = intent.getStringExtra("email")
        val phoneValue = intent.getStringExtra("phone")
        val gender = intent.getStringExtra("gender")
        val birthdate = intent.getStringExtra("birthdate")
        val passwordValue = intent.getStringExtra("passwordValue")
        loginFrom = intent.getStringExtra("loginFrom")

        isSocmed = intent.getBooleanExtra("isSocmed",false)
        // Prefilling happens only in the two completion modes; a plain sign-up starts with empty
        // fields.
        if (needUpdateProfile || completingBiodata) {
            // The boolean "password" extra is distinct from the "passwordValue" string read above.
            hasPasswordBefore = intent.getBooleanExtra("password", false)
            updateLayout()

            // The password watcher is not attached yet, so setText does not run checkDataRegister;
            // it is called here directly, and again below once the name is set.
            if(passwordValue != null) {
                edtPassword.setText(passwordValue)
                registerViewModel.checkDataRegister(name ?: "", passwordValue)
            }

            if(name != null) {
                edtNama.setText(name)
                registerViewModel.checkDataRegister(name, passwordValue ?: "")
            }

            if(emailValue != null) {
                edtEmail.setText(emailValue)
                // A prefilled e-mail is locked and greyed; the isValidEmail observer keeps it grey
                // by checking isEnabled.
                edtEmail.isEnabled = false
                registerViewModel.onEmailChanged(emailValue)
                edtEmail.setTextColor(ContextCompat.getColor(this, R.color.gray_primary))
                edtEmail.setClickable(false)
            }

            if(phoneValue != null) {
                edtPonsel.setText(phoneValue)
                registerViewModel.onPhoneChanged(phoneValue)
            }

            if(birthdate != null) {
                // Unlike a typed date, this keeps the raw yyyy-MM-dd value, so
                // completingBiodataValid can pass without the user touching the date field.
                birthDateValue = birthdate ?: ""
                // The birthdate extra is yyyy-MM-dd and is shown as "dd/MM/yyyy". The date
                // watcher is attached later, so this prefilled text is not reformatted, and
                // birthDateValue keeps the yyyy-MM-dd form.
                edtDate.setText(getDate("yyyy-MM-dd", birthdate, "dd/MM/yyyy"))

            }

            if(gender != null) {
                this.gender = gender ?: ""
                // Only "M" and "F" highlight a radio item; any other value is still stored in
                // this.gender but leaves all three unchecked.
                if(gender == "M") {
                    genderMaleSelected()
                } else if (this.gender == "F") {
                    genderFemaleSelected()
                }
            }
        }

        // True makes postRegister switch to the biodata layout after validation instead of sending
        // a sign-up request.
        btnCompletingBiodata.setOnClickListener {
            postRegister(true)
        }

        back.setOnClickListener {
            onBackPressed()
        }

        btnRegis.setOnClickListener {
            postRegister(false)
        }

        // With no loginFrom this skips the confirmation sheet in onBackPressed by calling the base
        // back directly; otherwise it logs out in account mode or goes to a fresh MainActivity
        // task with a success alert.
        btnLater.setOnClickListener {
            if(loginFrom.isNullOrEmpty()) {
                super.onBackPressed()
            } else {
                if(needUpdateProfile) {
                    doLogout()
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("alertMsg", "Daftar ${getString(R.string.berhasil).lowercase(Locale.ROOT)}")
                    startActivity(intent)
                }
            }
        }

        // Finishing here keeps this form out of the back stack once the login screen opens.
        textMasuk.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("auth", "auth")
            startActivity(intent)
            finish()
        }

        ArrayAdapter.createFromResource(
            this,
            R.array.gender_list,
            R.layout.spinner_item
        ).setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )

        // Each gender tap rechecks completingBiodataValid, since gender is one of its three
        // required values.
        tvGenderMale.setOnClickListener {
            genderMaleSelected()
            completingBiodataValid()
        }

        tvGenderFemale.setOnClickListener {
            genderFemaleSelected()
            completingBiodataValid()
        }

        tvGenderOther.setOnClickListener {
            genderOtherSelected()
            completingBiodataValid()
        }

        // Builds a dd/MM/yyyy mask as the user types: only digits and dots are kept, fewer than
        // eight are padded from the DDMMYYYY template, eight are clamped to a real date, and
        // slashes are then put back with the cursor moved past them.
        edtDate.addTextChangedListener(object : TextWatcher {
            private var current = ""
            private val ddmmyyyy = "DDMMYYYY"
            private val cal = Calendar.getInstance()

            override fun beforeTextChanged(charSequence: CharSequence, i : Int, i1 : Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i : Int, i1: Int, i2: Int) {
                // setText(current) below fires this callback again; because the text then equals
                // current, that second call does nothing, which prevents an endless loop.
                if (charSequence.toString() != current) {
                    val clean = charSequence.toString().replace("[^\\d.]".toRegex(), "")
                    val cleanC = current.replace("[^\\d.]".toRegex(), "")

                    // The cursor goes one place past the last digit plus one for each slash
                    // crossed: three digits give position 4 ("12/3"), five give 7 ("12/34/5"), one
                    // gives 1.
                    val cl = clean.length
                    var sel = cl
                    var i = 2
                    while (i <= cl && i < 6) {
                        sel++
                        i += 2
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean == cleanC) sel--

                    if (clean.length < 8) {
                        // Partial input keeps the template's remaining letters: "123" becomes
                        // "123MYYYY", shown as "12/3M/YYYY". birthDateValue is not updated here,
                        // so it keeps the last full date.
                        val temp = ddmmyyyy.substring(clean.length)
                        current = clean + temp
                    } else {
                        // Only the first eight digits are read; any further digits are dropped
                        // when the text is rebuilt.
                        var day = clean.substring(0, 2).toInt()
                        var mon = clean.substring(2, 4).toInt()
                        var year = clean.substring(4, 8).toInt()

                        if (mon > 12) mon = 12
                        // The day is set to 1 before the month changes so a current day such as 31
                        // cannot roll the calendar into the next month before getActualMaximum is
                        // read.
                        cal[Calendar.DATE] = 1
                        cal[Calendar.MONTH] = mon - 1
                        // Years are clamped to 1900..2100 and months above 12 become 12; the day
                        // is then capped at that month's length, so "31022001" becomes
                        // "28/02/2001".
                        if (year < 1900) {
                            year = 1900
                        } else if (year > 2100) {
                            year = 2100
                        }
                        cal[Calendar.YEAR] = year
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012

                        day = if (day > cal.getActualMaximum(Calendar.DATE)) cal.getActualMaximum(Calendar.DATE) else day
                        // The zero-padded day and month plus the four-digit year always give eight
                        // characters, which the substrings below rely on.
                        current = String.format("%02d%02d%02d", day, mon, year).also {
                            birthDateValue = it
                            completingBiodataValid()
                        }
                    }
                    // Both branches leave current eight characters long, so the three substrings
                    // always split it into day, month and year.
                    val format = "%s/%s/%s"
                    val array : Array<Any> = arrayOf(current.substring(0, 2), current.substring(2, 4), current.substring(4, 8))
                    current = String.format(format, *array)

                    // The cursor is kept within 0 and the length of the new text.
                    if (sel < 0) sel = 0
                    edtDate.setText(current)
                    edtDate.setSelection(if (sel < current.length) sel else current.length)
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        // Every edit goes to the ViewModel, which publishes isValidEmail; the observer below and
        // dataValid both read that result.
        edtEmail.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {            }

            override fun afterTextChanged(p0: Editable?) {
                registerViewModel.onEmailChanged(p0.toString())
            }
        })

        // This only shows or hides the required-field error; the name reaches checkDataRegister
        // through the password watcher and the observers.
        edtNama.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {            }

            override fun afterTextChanged(p0: Editable?) {
                val isEmpty = p0.toString().isEmpty()
                tvErrorName.visibility = isEmpty.toVisibilityOrGone()
                if(isEmpty){
                    tvErrorName.text = String.format(getString(R.string._harus_diisi), getString(R.string.complete_name))
                }
            }
        })

        // An empty field only shows the required error and is never sent to onPhoneChanged, so
        // isValidPhone keeps its last value.
        edtPonsel.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                val isEmpty = p0.toString().isEmpty()
                tvErrorPhone.visibility = isEmpty.toVisibilityOrGone()
                if(isEmpty){
                    tvErrorPhone.text = String.format(getString(R.string._harus_diisi), getString(
                        R.string.nomor_ponsel))
                }
                else
                    registerViewModel.onPhoneChanged(p0.toString())

            }
        })

        // The fetch runs without blocking onCreate; two seconds later, if exactly one country is
        // loaded, its name is filled in. That check runs once and does nothing if the list is
        // still empty then.
        getCountries()
        launch(Dispatchers.Main) {
            delay(2000)
            var listCountry = locationViewModel.listCountry
            if(listCountry.isNotEmpty() && listCountry.size == 1) {
                edtCountry?.setText(listCountry[0]?.name)
            }
        }

        // Regions kept in LocationViewModel from an earlier fetch are shown at once, without
        // waiting for getCountries.
        if(locationViewModel.listRegion.isNullOrEmpty().not()) {
            setAdapterRegionAndCity()
        }
        edtCountry?.setAdapter(adapterCountries)
        // Any focus change, gaining or losing, opens the dropdown.
        edtCountry?.setOnFocusChangeListener { view, hasFocus ->
            edtCountry?.showDropDown()
        }

        // The position is used directly as an index into listCountry. Choosing a country stores
        // its id and name and refetches regions, which also clears the city list.
        edtCountry?.setOnItemClickListener {
            parent, view, position, _ ->
            var data = locationViewModel.listCountry[position]
            if(data != null){
                locationViewModel.idCountrySelected = data.id
                locationViewModel.countrySelected = data.name
                getRegions()
            }

        }

        // Shows the region name kept in LocationViewModel, so an earlier choice reappears on the
        // field.
        edtProvince.setText(locationViewModel.regionSelected)
        edtProvince?.setOnFocusChangeListener { view, hasFocus ->
            edtProvince?.showDropDown()
        }

        // If no region name equals the field text, the adapter position is used as the index into
        // listRegion.
        edtProvince?.setOnItemClickListener {
            parent, view, position, _ ->

            var posAdapter = position
            Log.e("BioskopApp", "Data POS: $position")
            var text : String = edtProvince.text.toString()
            Log.e("BioskopApp", "Data POSADAPTER: ${adapterRegions?.getPosition(text)}")

           // The dropdown may be filtered, so look the chosen name up in the full list
           for(i in 0 until locationViewModel.listRegion.size) {
               var data = locationViewModel.listRegion[i]

               if(text == data?.name) {
                   locationViewModel.regionSelected = text
                   posAdapter = i
                   break
               }
           }


            var data = locationViewModel.listRegion[posAdapter]
            if(data != null){

                locationViewModel.idRegionSelected = data.id

                // Runs loadCities and then rebuilds both adapters; the city selection id is not
                // cleared on this path.
                launch(Dispatchers.Main) {
                    loadCities()
                    setAdapterRegionAndCity()
                }

            }

        }

        // Same lookup as for regions: the chosen name is found in the full listCity, and its id is
        // what completingBiodataValid checks.
        edtCity.setText(locationViewModel.citySelected)
        edtCity?.setOnFocusChangeListener { view, hasFocus ->
            edtCity?.showDropDown()
        }

        edtCity?.setOnItemClickListener {
            parent, view, position, _ ->
            var posAdapter = position
            var cityName : String = edtCity.text.toString()
            for(i in 0 until locationViewModel.listCity.size) {
                var data = locationViewModel.listCity[i]
                if(cityName == data?.name) {
                    locationViewModel.citySelected = cityName
                    posAdapter = i
                    break
                }
            }

            var data = locationViewModel.listCity[posAdapter]
            if(data != null){
                locationViewModel.idCitySelected = data.id
                completingBiodataValid()

            }

        }

        // Local state captured by the click listener, so visibility always starts hidden when the
        // screen is created.
        var isShow = false

        // Each tap flips between masked and plain text and swaps the eye icon to match.
        imgEye.setOnClickListener {
            if (isShow) {
                edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                imgEye.setImageResource(R.drawable.eye_off)
            } else {
                edtPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                imgEye.setImageResource(R.drawable.eyes_on)
            }
            isShow = !isShow
        }

        // Each edit reruns checkDataRegister with the current name. The error shows when the text
        // is shorter than eight characters (unless a password already exists) or isStringPassword
        // fails; an empty field gets the required message, so "abc" shows the rule text.
        edtPassword.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                registerViewModel.checkDataRegister(edtNama.text.toString(), p0.toString())
                val isCheck = (p0.toString().length < 8 && hasPasswordBefore == false) || p0.toString().isStringPassword().not()
                tvErrorPassword.visibility = isCheck.toVisibilityOrGone()
                if(p0.toString().isEmpty()) {
                    tvErrorPassword.text = String.format(getString(R.string._harus_diisi), getString(R.string.password))
                } else if(isCheck) {
                    tvErrorPassword.text = getString(R.string.wrong_password_input_description)
                } else {
                    // Only a valid password resets the text to white, which clears the red set by
                    // showErrorAlert.
                    edtPassword.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.white))

                }
            }
        })

        // Only in account mode do these observers drive the buttons; in biodata mode btnRegis is
        // enabled by completingBiodataValid instead.
        if(needUpdateProfile) {
            // Only an explicit false counts as invalid; null leaves the error hidden.
            registerViewModel.isValidEmail.observe(this) {
                val isCheck = it == false
                tvErrorEmail.visibility = isCheck.toVisibilityOrGone()
                registerViewModel.checkDataRegister(edtNama.text.toString(), edtPassword.text.toString())
                if(isCheck) {
                    tvErrorEmail.text = String.format(getString(R.string._tidak_sesuai_atau_salah), getString(R.string.alamat_email))
                } else {
                    edtEmail.setTextColor(ContextCompat.getColor(this@RegisterActivity, if(edtEmail.isEnabled) R.color.white else R.color.gray_primary))

                }
            }

            // A valid phone turns the text white again, undoing the red set here or by
            // showErrorAlert.
            registerViewModel.isValidPhone.observe(this) {
                val isCheck = it == false
                tvErrorPhone.visibility = isCheck.toVisibilityOrGone()
                registerViewModel.checkDataRegister(edtNama.text.toString(), edtPassword.text.toString())
                if(isCheck) {
                    tvErrorPhone.text = getString(R.string.nomor_ponsel_minimal_10_digit_dan_berawalan_0)
                    edtPonsel.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.red))
                } else {
                    edtPonsel.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.white))

                }
            }
            // Null is ignored; otherwise both action buttons are enabled and dimmed together.
            registerViewModel.isShouldEnableBtnAction.observe(this) {
                Log.d("BioskopApp", "registerViewModel $it")
                it?.let {
                    btnCompletingBiodata.isEnabled = it
                    btnCompletingBiodata.alpha = if (it == true) 1f else 0.2f
                    btnRegis.isEnabled = it
                    btnRegis.alpha = if (it == true) 1f else 0.2f
                }
            }
        }

        // Inflated once here and kept in bootomSheetLocation.
        val dialogLocationView = LayoutInflater.from(this).inflate(
            R.layout.popup_alamat,
            findViewById<ViewGroup>(R.id.alamatdialog)
        )

        bootomSheetLocation = dialogLocationView

        // Each emission saves the profile, sends it, logs the finish event, and starts a new task
        // cleared of this screen, chosen by actionLogin.
        profileViewModel.userData.observe(this) {
            prefManager.saveCurrentProfile(it)
            sendUserProfile(it, true)
            registrationFinishEventLog(emailValue!!, loginFrom!!)

            // Any code other than 0, 1 and 6 opens the item in DetailActivity, passing the hash id
            // and type from the extras.
            if(actionLogin != 0 && actionLogin != 1 && actionLogin != 6) {
                val intent = Intent(this, DetailActivity::class.java)
                intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("fromAction", true)
                intent.putExtra("action", actionLogin)
                intent.putExtra("hashid", hashIdMovie)
                intent.putExtra("type", typeMovie)
                if(needLogoutOnBack) {
                    intent.putExtra("alertMsg", "Daftar ${getString(R.string.berhasil).lowercase(Locale.ROOT)}")
                }
                startActivity(intent)
            } else if (actionLogin == 1 || actionLogin == 6) {
                // Codes 1 and 6 go to MainActivity with the action code passed on.
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                if(needLogoutOnBack) {
                    intent.putExtra("alertMsg", "Daftar ${getString(R.string.berhasil).lowercase(Locale.ROOT)}")
                }
                intent.putExtra("action", actionLogin)
                startActivity(intent)
            } else {
                // Code 0, the default, lands on MainActivity with a fixed biodata-complete alert.
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra(
                    "alertMsg",
                    "Lengkapi Biodata Berhasil"
                )
                startActivity(intent)
            }
        }
    }

    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()

    }

    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        super.onDestroy()
    }

    /**
     * When the error alert is visible, this returns RESULT_CANCELED carrying the alert title and
     * any gender, birthdate and city already collected; it always finishes the screen.
     * showErrorAlert makes the alert visible before calling it, so that path always sets the
     * result.
     */
    private fun exitWithSendingErrorMsg() {
        if(rlErrorAlert.visibility == View.VISIBLE) {
            Log.e("BioskopApp", "EXIT WITH MSG")
            val intent = Intent()
            intent.putExtra("errorMsg", tvErrorTitle.text.toString())
            if(gender.isNotEmpty()) {
                intent.putExtra("gender", gender)
            }

            if(birthDateValue.isNotEmpty()) {
                intent.putExtra("birthdate", birthDateValue)
            }

            if(locationViewModel.idCitySelected != null) {
                intent.putExtra("idCitySelected", locationViewModel.idCitySelected)
            }

            setResult(Activity.RESULT_CANCELED, intent)
        }
        finish()
    }

    /**
     * Each gender helper stores its code and checks one radio drawable while unchecking the other
     * two, so only one item looks selected.
     */
    private fun genderFemaleSelected() {
        gender = "F"
        tvGenderFemale.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radiobutton_checked,0,0,0)
        tvGenderMale.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_option_radiobutton_unchecked,0,0,0)
        tvGenderOther.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_option_radiobutton_unchecked,0,0,0)
    }

    private fun genderMaleSelected() {
        gender = "M"
        tvGenderMale.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radiobutton_checked,0,0,0)
        tvGenderFemale.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_option_radiobutton_unchecked,0,0,0)
        tvGenderOther.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_option_radiobutton_unchecked,0,0,0)
    }

    private fun genderOtherSelected() {
        gender = "O"
        tvGenderOther.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radiobutton_checked,0,0,0)
        tvGenderFemale.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_option_radiobutton_unchecked,0,0,0)
        tvGenderMale.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_option_radiobutton_unchecked,0,0,0)
    }

    /**
     * Disables btnRegis until a later validity check turns it on, and hides the password row when
     * a password already exists.
     */
    private fun updateLayout() {
        Log.d("BioskopApp", "updateLayout $needUpdateProfile")
        btnRegis.isEnabled = false
        btnRegis.alpha = 0.2f
        if(hasPasswordBefore) {
            llPassword.visibility = View.GONE
        }

        // Account step: name, e-mail, phone and password, with the biodata rows and both secondary
        // buttons hidden.
        if(needUpdateProfile) {
            titleForm.text = getString(R.string.lengkapi_akun)
            llGender.visibility = View.GONE
            llBirthdate.visibility = View.GONE
            llProvince.visibility = View.GONE
            llCity.visibility = View.GONE
            btnLater.visibility = View.GONE
            btnCompletingBiodata.visibility = View.GONE
            descTitle2.visibility = View.GONE
            // Borrows the hidden completing button's background so btnRegis takes on its look.
            btnRegis.background = btnCompletingBiodata.background
            btnRegis.setTextColor(ContextCompat.getColor(this, R.color.blue_theme))
            btnRegis.text = getString(R.string.lanjutkan)
        } else {
            // Biodata step: the account rows are hidden, and dataValid skips them because it
            // checks visibility first.
            titleForm.text = getString(R.string.lengkapi_biodata)
            llFullname.visibility = View.GONE
            llEmail.visibility = View.GONE
            llPhone.visibility = View.GONE
            descTitle2.visibility = View.VISIBLE
            btnRegis.setTextColor(ContextCompat.getColor(this, R.color.blue_theme))
            btnRegis.background = ContextCompat.getDrawable(this, R.drawable.bg_solid_btn)
            btnCompletingBiodata.visibility = View.GONE
            llGender.visibility = View.VISIBLE
            llBirthdate.visibility = View.VISIBLE
            llProvince.visibility = View.VISIBLE
            llCity.visibility = View.VISIBLE
            btnRegis.text = getString(R.string.lanjutkan)

        }
    }

    /**
     * The observer builds the country adapter from listCountry, not from the response, then
     * fetches regions if none are held or rebuilds the region and city adapters from the held
     * lists.
     */
    private fun getCountries() {
        launch(Dispatchers.Main) {
            val getAddressData = locationViewModel.getCountries()
            getAddressData.observe(this@RegisterActivity) {response ->
                Log.e("BioskopApp", "successCountry")
                val dataCountries = locationViewModel.listCountry.map {
                    it!!.name
                }

                adapterCountries = ArrayAdapter(
                    this@RegisterActivity,
                    android.R.layout.simple_list_item_1,
                    dataCountries.toTypedArray()
                )
                edtCountry?.setAdapter(adapterCountries)


                Log.e("BioskopApp", "sizeREgion: ${locationViewModel.listRegion.size}")
                var listRegion = locationViewModel.listRegion
                if(listRegion.isNullOrEmpty()) {
                    getRegions()
                } else {
                    setAdapterRegionAndCity()
                }
            }
        }
    }

    /**
     * Opens the terms page by passing a title and the terms text as extras.
     */
    private fun gotoSyaratKetentuan() {
        val intent = Intent(this, ProfileInfoActivity::class.java)
        intent.putExtra("title","Ketentuan Layanan")
        intent.putExtra("desc",getString(R.string.ketentuan))
        startActivity(intent)
    }

    /**
     * The observer does not check the logout response: any emission clears PrefManager and
     * restarts at MainActivity in a new task.
     */
    private fun doLogout() {
        launch {
            val postLogout = profileViewModel.postLogout()
            postLogout.observe(this@RegisterActivity) {
                prefManager.clear()
                val intent = Intent(this@RegisterActivity, MainActivity::class.java)
                intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Social sign-ups get a confirmation sheet; the positive button keeps the user here and
        // the negative one restarts at LoginActivity in a new task.
        if(loginFrom == "by Google" || loginFrom == "by Facebook") {
            val dialogViewOptionAdd: View = LayoutInflater.from(this).inflate(
                R.layout.popup_bottomsheet_confirm_horizontal,
                findViewById<View>(R.id.clRootConfirmPopup) as ViewGroup?
            )
            val dialogAdd =
                BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

            dialogViewOptionAdd.tvDescConfirm.text = getString(R.string.logout_form_sosmed_registration_confirmation)
            dialogViewOptionAdd.btnPositiveAction.setOnClickListener {
                dialogAdd.dismiss()
            }

            dialogViewOptionAdd.btnNegativeAction.setOnClickListener {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("toRegsiter", true)
                    startActivity(intent)
            }

            if(dialogAdd.isShowing) {
                dialogAdd.dismiss()
            }
            dialogAdd.setContentView(dialogViewOptionAdd)
            dialogAdd.show()
        } else {
            // In account mode back logs out at once with no sheet; otherwise a second confirmation
            // sheet is shown.
            if(needUpdateProfile) {
                doLogout()
            } else {
                val dialogViewOptionAdd: View = LayoutInflater.from(this).inflate(
                    R.layout.popup_bottomsheet_confirm_horizontal,
                    findViewById<View>(R.id.clRootConfirmPopup) as ViewGroup?
                )
                val dialogAdd =
                    BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

                dialogViewOptionAdd.tvDescConfirm.text = getString(R.string.logout_form_sosmed_registration_confirmation2)
                dialogViewOptionAdd.btnPositiveAction.setOnClickListener {
                    dialogAdd.dismiss()
                }

                // Confirming leaves by a plain back press when there is no loginFrom, or goes to
                // MainActivity with the success alert.
                dialogViewOptionAdd.btnNegativeAction.setOnClickListener {
                    if(loginFrom.isNullOrEmpty()) {
                        super.onBackPressed()
                    } else {
                            val intent = Intent(this, MainActivity::class.java)
                            intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("alertMsg", "Daftar ${getString(R.string.berhasil).lowercase(Locale.ROOT)}")
                            startActivity(intent)
                    }

                }
                if(dialogAdd.isShowing) {
                    dialogAdd.dismiss()
                }
                dialogAdd.setContentView(dialogViewOptionAdd)
                dialogAdd.show()
            }

        }
    }

    /**
     * Checks visible fields in the order name, phone, e-mail, password and stops at the first
     * failure, showing its inline error and a toast, so only one problem is reported per tap.
     */
    private fun dataValid(): Boolean {
        if(llFullname.visibility == View.VISIBLE && edtNama.text.toString().isEmpty()) {
            tvErrorName.visibility = View.VISIBLE
            tvErrorName.text = String.format(getString(R.string._harus_diisi), getString(R.string.name) + " ")
            showToast(String.format(getString(R.string._harus_diisi), getString(R.string.name) + " "), this)
            return false
        } else if(llPhone.visibility == View.VISIBLE && (edtPonsel.text.toString().isEmpty() || edtPonsel.text.toString().length < 9)) {
            // The phone must have at least nine characters, so "08123456" fails with the required
            // message.
            tvErrorPhone.visibility = View.VISIBLE
            tvErrorPhone.text = String.format(getString(R.string._harus_diisi), getString(R.string.nomor_ponsel))
            showToast(String.format(getString(R.string._harus_diisi), getString(R.string.nomor_ponsel)), this)
            return false
        } else if(llEmail.visibility == View.VISIBLE) {
            if(edtEmail.text.toString().isEmpty()) {
                tvErrorEmail.visibility = View.VISIBLE
                tvErrorEmail.text = String.format(getString(R.string._harus_diisi),
                    getString(R.string.email)
                )
                showToast(String.format(getString(R.string._harus_diisi), getString(R.string.email)), this)
                return false
            }  else if(registerViewModel.isValidEmail.value == false) {
                // Only an explicit false from the ViewModel fails here; a value that has not been
                // checked yet passes.
                showToast(String.format(getString(R.string._tidak_sesuai_atau_salah), getString(R.string.email)) , this)
                return false
            }

        }

        // The eight-character minimum applies only when the row is visible and no password exists
        // yet.
        if(llPassword.visibility == View.VISIBLE && edtPassword.text.toString().length < 8 && hasPasswordBefore == false) {
            tvErrorPassword.visibility = View.VISIBLE
            tvErrorPassword.text = String.format(getString(R.string._harus_diisi), getString(R.string.password) + " minimal 8 karakter")
            showToast(String.format(getString(R.string._harus_diisi), getString(R.string.password) + " minimal 8 karakter"),this)
            return false
        }


        return true
    }

    /**
     * Only enables btnRegis and never disables it, so the button stays on until updateLayout runs
     * again.
     */
    private fun completingBiodataValid() {
        Log.d("BioskopApp", "completingBiodataValid : birthDateValue $birthDateValue, gender $gender, idCitySelected ${locationViewModel.idCitySelected}")
        if(birthDateValue.isNotEmpty() && gender.isNotEmpty() && locationViewModel.idCitySelected != null) {
            btnRegis.isEnabled = true
            btnRegis.alpha = 1f
        }
    }

    /**
     * Outside account mode the shown date is first turned into yyyy-MM-dd, so "15/08/2000" becomes
     * "2000-08-15" before validation and sending.
     */
    private fun postRegister(nextCompletingAccount: Boolean) {
        if(needUpdateProfile.not()) {
            birthDateValue = getDate("dd/MM/yyyy", edtDate.text.toString(), "yyyy-MM-dd")
            Log.d("BioskopApp", "postRegister : birthDateValue $birthDateValue, gender $gender, idCitySelected ${locationViewModel.idCitySelected}")
        }

        if(dataValid()) {
            hideErrorAlert()
            proGress.visibility = View.VISIBLE
            val name = edtNama.text.toString()

            // && binds tighter than ||, so this is isRegister, or neither completion flag set;
            // every other case goes to sendRegistration.
            if(isRegister == true || needUpdateProfile == false && completingBiodata == false) {
                Log.d("BioskopApp", "postRegister2 $nextCompletingAccount")
                // This step makes no network call: it only switches to the biodata layout and
                // marks a password as already set.
                if(nextCompletingAccount) {
                    needUpdateProfile = false
                    completingBiodata = true
                    hasPasswordBefore = true
                    updateLayout()
                } else {
                    val email = edtEmail.text.toString()
                    val password = edtPassword.text.toString()
                    val phoneNumber = edtPonsel.text.toString()
                    // Empty gender and birthdate are sent as null.
                    val gendervalue = if(gender.isEmpty()) null else gender
                    val dob = if(birthDateValue.isEmpty()) null else birthDateValue

                    val loc = locationViewModel.idCitySelected

                    // Arguments are positional and must follow RegisterRequest's constructor
                    // order.
                    val request = RegisterRequest(
                        name,
                        "",
                        email,
                        password,
                        phoneNumber,
                        "app_mobile_android",
                        gendervalue,
                        dob,
                        loc
                    )
                    registerViewModel.postRegister(request).observe(this) { response ->
                        val code = response.code
                        // Any 2xx code counts as success; two seconds later the success row is
                        // hidden and, for non-social sign-ups, LoginActivity's e-mail verification
                        // popup is shown.
                        if (code in 200..299) {
                            registrationFinishEventLog(edtEmail.text.toString(),loginFrom ?: "")
                            Log.d("Clevertap", "registrationFinishEventLog")

                            proGress.visibility = View.GONE
                            Handler(Looper.getMainLooper()).postDelayed({
                                rlSuccess.visibility = View.GONE
                                if(isSocmed.not()) {
                                    with(LoginActivity) { showPopupVerificationEmail(
                                        edtEmail.text.toString(),
                                        registerViewModel, isRegister,
                                        actionLogin) }
                                }
                            }, 2000)
                        } else {
                            // Failures pass the server message to showErrorAlert, which may close
                            // the screen when isRegister is set.
                            proGress.visibility = View.GONE
                            showErrorAlert(response.message)

                        }
                    }
                }

            }
            else {
                Log.d("BioskopApp", "postRegister1 $nextCompletingAccount")
                launch {
                    sendRegistration(name, nextCompletingAccount)
                }
            }
        }
    }

    /**
     * Null results are skipped, and a missing code counts as 0, which takes the error path. On
     * success either the biodata step is shown or the profile is loaded.
     */
    internal suspend fun postUpdateProfileData(userRequest: UserRequest, nextCompletingAccount: Boolean) {
        val result = profileViewModel.postProfile(userRequest)
        result.observe(this) {
            it ?: return@observe
            proGress.visibility = View.GONE
            val code = it.code ?: 0
            if (code in 200..299) {
                if(nextCompletingAccount) {
                    needUpdateProfile = false
                    completingBiodata = true
                    hasPasswordBefore = true
                    updateLayout()

                } else {

                    proGress.visibility = View.GONE
                    // loadProfile runs in its own coroutine on the main dispatcher.
                    launch(Dispatchers.Main) {
                        loadProfile()
                    }
                }

            } else {
                proGress.visibility = View.GONE
                showErrorAlert(it.message)
            }
        }
    }

    /**
     * On success this opens a new copy of this screen in biodata mode through goToCompletingData;
     * this instance is not finished.
     */
    internal suspend fun postAccountConsolidate(userRequest: UserRequest) {
        val result = profileViewModel.postAccountConsolidate(userRequest)
        result.observe(this) {
            it ?: return@observe
            proGress.visibility = View.GONE
            val code = it.code ?: 0
            if (code in 200..299) {
                val email = edtEmail.text.toString()
                val phoneNumber = edtPonsel.text.toString()
                // Positional arguments: no launcher, not social, action 0, not account mode,
                // logout-on-back and completing set, empty name and password, has-password true.
                goToCompletingData(null, false, this, 0, false, true, true,"", "", true, email, phoneNumber, loginFrom = "Manual")
            } else {
                proGress.visibility = View.GONE
                showErrorAlert(it.message)
            }
        }
    }

    private fun hideErrorAlert() {
        rlErrorAlert.visibility = View.GONE
    }

    /**
     * Picks the field to turn red by case-insensitive keywords in the server message, checked in
     * order: e-mail, then password, then phone. A message naming both e-mail and phone is treated
     * as an e-mail error.
     */
    private fun showErrorAlert(msg: String?) {
        tvErrorTitle.text = msg
        rlErrorAlert.visibility = View.VISIBLE
        if(msg?.contains("email", true) == true) {
            edtEmail.setTextColor(ContextCompat.getColor(this, R.color.red))
            tvErrorDesc.text = getString(R.string.error_registered_email_instruction)
            if(isRegister) {
                exitWithSendingErrorMsg()
            }

        } else if(msg?.contains("Kata sandi", true) == true) {
            // In register mode each recognised error also closes the screen through
            // exitWithSendingErrorMsg with a cancelled result.
            edtPassword.setTextColor(ContextCompat.getColor(this, R.color.red))
            tvErrorDesc.text = getString(R.string.error_password_instruction)
            if(isRegister) {
                exitWithSendingErrorMsg()
            }

        }  else if(msg?.contains("Nomor handphone", true) == true || msg?.contains("Nomor ponsel", true) == true) {

            edtPonsel.setTextColor(ContextCompat.getColor(this, R.color.red))
            tvErrorDesc.text = getString(R.string.error_registered_phone_instruction)
            if(isRegister) {
                exitWithSendingErrorMsg()
            }
        } else {
            // Unrecognised messages still show the alert with the title, plus a toast; a null
            // message gives an empty toast.
            showToast(msg ?: "", this)
        }
    }

    /**
     * Replaces listRegion with the response data, or leaves it empty when data is null, then
     * rebuilds the adapters while clearing any city choice.
     */
    private fun getRegions() {
        launch(Dispatchers.Main) {
            val getAddressData = locationViewModel.getRegions()
            getAddressData.observe(this@RegisterActivity) { response ->
                Log.e("BioskopApp", "successRegion")
                locationViewModel.listRegion.clear()
                response?.data?.let { locationViewModel.listRegion.addAll(it) }
                setAdapterRegionAndCity(true)
            }
        }
    }

    /**
     * Both dropdowns are rebuilt from the ViewModel lists; null for removeCity is treated like
     * false.
     */
    private fun setAdapterRegionAndCity(removeCity : Boolean? = false) {
        val dataProvinces = locationViewModel.listRegion.map {
            it?.name
        }

        adapterRegions = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            dataProvinces.toTypedArray()
        )
        edtProvince.setAdapter(adapterRegions)
        // Clearing the city list and id means completingBiodataValid cannot pass until a city from
        // the new region is chosen.
        if(removeCity == true) {
            locationViewModel.listCity.clear()
            locationViewModel.idCitySelected = null
        }

        val dataCities = locationViewModel.listCity.map {
            it?.name
        }

        adapterCities = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            dataCities.toTypedArray()
        )
        edtCity.setAdapter(adapterCities)
    }

    override fun attachView() {
    }

    override fun detachView() {
    }

    companion object {
        /**
         * Packs every extra that onCreate reads, under the same keys. "password" carries the
         * has-password flag and "passwordValue" carries the text. With a launcher the caller
         * receives the result set by exitWithSendingErrorMsg; otherwise the screen starts without
         * one.
         */
        @JvmStatic
        fun goToCompletingData(resultLauncher : ActivityResultLauncher<Intent>?,
                                isSocmed : Boolean,
                                activity: Activity,
                               actionLogin: Int,
                               needUpdateProfile: Boolean,
                               needLogoutOnBack: Boolean,
                               completingBiodata: Boolean,
                               name: String, password: String,
                               havePassword: Boolean,
                               emailValue: String?,
                               phoneValue: String?,
                               birthdata: String? = null,
                               gender: String? = null,
                               isRegister: Boolean? = null,
                                hashId: String? = null,
                                type:Int? = null,
                               loginFrom : String?
                                ) {
            val intent = Intent(activity, RegisterActivity::class.java)
            intent.putExtra("isSocmed", isSocmed)
            intent.putExtra("needLogoutOnBack", needLogoutOnBack)
            intent.putExtra("needUpdateProfile", needUpdateProfile)
            intent.putExtra("completingBiodata", completingBiodata)
            intent.putExtra("action", actionLogin)
            intent.putExtra("hashid", hashId)
            intent.putExtra("type", type)
            intent.putExtra("name", name)
            intent.putExtra("password", havePassword)
            intent.putExtra("passwordValue", password)
            intent.putExtra("isRegister", isRegister)
            intent.putExtra("email", emailValue)
            intent.putExtra("phone", phoneValue)
            intent.putExtra("birthdate", birthdata)
            intent.putExtra("gender", gender)
            intent.putExtra("loginFrom", loginFrom)
            if(resultLauncher != null) {
                resultLauncher.launch(intent)
            } else {
                activity.startActivity(intent)
            }
        }
    }
}
