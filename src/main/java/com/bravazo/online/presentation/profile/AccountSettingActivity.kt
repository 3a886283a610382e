/*
 * Shows and edits the signed-in user's account data: phone, email, password, name, gender,
 * birthdate and location. Each edit follows the same loop. A bottom sheet collects a value, a
 * view-model call posts it as a JSON body, and the observer toggles the progress bar. On success
 * the observer calls getUserProfile again, which repaints every row from the fresh
 * ProfileResponse. The last loaded profile sits in profileResponse and its location parts in the
 * public string fields; the dialogs read both to prefill their inputs and to decide when Save is
 * enabled. Location editing asks for location permission, geocodes the last known position,
 * resolves the names to ids through LocationViewModel and opens BottomSheetLocationFragment, with
 * a manual or settings fallback when access is denied.
 */
package com.bravazo.online.presentation.profile

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.bravazo.online.R
import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.login.model.OtpResponse
import com.bravazo.online.data.remote.Status
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.account.ProfileResponse
import com.bravazo.online.data.remote.response.location.AutoLocationFetchResponse
import com.bravazo.online.databinding.ActivityAccountSettingBinding
import com.bravazo.online.presentation.login.LoginViewModel
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.register.EmailVerificationInfoActivity
import com.bravazo.online.presentation.register.RegisterActivity
import com.bravazo.online.presentation.register.RegisterViewModel
import com.bravazo.online.presentation.viewmodel.AccountViewModel
import com.bravazo.online.presentation.viewmodel.LocationViewModel
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.PreferenceUtils
import com.bravazo.online.utils.WidgetUtil
import com.bravazo.online.utils.birthdayUpdateEventLog
import com.bravazo.online.utils.clickLogoutEventLog
import com.bravazo.online.utils.dateToNewFormat
import com.bravazo.online.utils.genderUpdateEventLog
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.nameUpdateEventLog
import com.bravazo.online.utils.phoneNumberUpdateEventLog
import com.bravazo.online.utils.showAppCompatAlertAction
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import com.bravazo.online.utils.toVisibilityOrGone
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.Calendar
import java.util.Locale

/**
 * AccountViewModel and LocationViewModel come from the activity's ViewModelProvider, while
 * LoginViewModel and PrefManager are pulled from Koin through inject, so two injection containers
 * feed this screen.
 */
@AndroidEntryPoint
class AccountSettingActivity : Hilt_AccountSettingActivity() {
    /**
     * Both view models are scoped to this activity through viewModels(), so the same instances are
     * returned for the activity's whole lifetime.
     */
    private val accountViewModel by viewModels<AccountViewModel>()
    private val locationViewModel by viewModels<LocationViewModel>()
    private val loginViewModel by inject<LoginViewModel>()
    private val prefManager by inject<PrefManager>()
    /**
     * Assigned first thing in onCreate; every click handler and observer below reads it, so none
     * of them may run before onCreate has inflated the layout.
     */
    private lateinit var binding: ActivityAccountSettingBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Registered inside onCreate, before the activity reaches STARTED, which the Activity Result
     * API requires; it is launched only from the location row's click listener set after a
     * successful profile load.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Recomputed on every successful load. It is true when the birthdate or gender is null or
     * empty, or when the location object is missing, and it drives the visibility of the
     * completion note.
     */
    private var isThereAnyEmptyBiodata: Boolean? = false
    /**
     * Set on each load from the profile's password flag: true only when the flag is false. It is
     * sent to EditPasswordActivity, and it stays false until the first load succeeds.
     */
    private var isCreatePassword: Boolean = false
    private var hasSetContentAddress: Boolean = false
    /**
     * Holds the password row's text exactly as the layout defines it. It is captured in onCreate
     * before any load can overwrite the row with the red placeholder, so a later load that finds a
     * password can restore the original wording.
     */
    private var passwordSetText: CharSequence = ""

    /**
     * Null until the first SUCCESS. The dialogs prefill from it and compare new input with it, so
     * a dialog opened before the first load starts empty and compares against empty defaults.
     */
    private var profileResponse: ProfileResponse? = null
    /**
     * These location parts are overwritten from the profile on each load, with an empty string
     * when a part is absent, and are handed to the manual location sheet. countryCode is the
     * exception: it is only written when the response carries at least one code, so otherwise it
     * keeps its previous value.
     */
    var countryName: String = ""
    var countryId: String = ""
    var countryCode: String = ""
    var provinceName: String = ""
    var provinceId: String = ""
    var cityName: String = ""
    var cityId: String = ""
    var districtName: String = ""

    // map address geocoding
    var thoroughfareName: String? = ""
    /**
     * Filled by the geocoder in the permission callback. It becomes null when the Address lacks
     * the part or geocoding failed, and it is passed unchanged to the location sheet opened after
     * the id lookup.
     */
    var subThoroughfareName: String? = ""

    /**
     * Set to empty when the geocoder gives no postal code or no address at all, because of the
     * elvis operator in the callback.
     */
    var postalCode: String = ""

    /*
    * On Result Launcher
    * */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Registered in a property initializer, so it exists before onCreate runs. It
                // serves both EditPasswordActivity and EmailVerificationInfoActivity. Only
                // RESULT_OK triggers a reload; any other result leaves the rows as they were.
                getUserProfile()
            }
        }

    /**
     * Order matters here. The binding must exist before passwordSetText is read, and both
     * launchers must be registered before the activity starts. The rows are cleared and the delete
     * row hidden before getUserProfile, so nothing shows stale layout text while the first request
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the first getUserProfile, because a profile without a password replaces
        // this text with the placeholder.
        passwordSetText = binding.tvPassword.text

        toolbar()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // This check only logs which branch applies; no permission is requested at this point. The
        // request happens when the user taps the location row.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Timber.d("fusedLocationClient 1")
        } else {
            Timber.d("fusedLocationClient 2")

        }

        // The callback receives a map from permission name to grant result. getOrDefault treats a
        // permission missing from the map as denied, and one granted entry is enough to continue.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
                // Approximate access is enough to find the country, province and city.
                if (isGranted.getOrDefault(android.Manifest.permission.ACCESS_FINE_LOCATION, false)
                    || isGranted.getOrDefault(android.Manifest.permission.ACCESS_COARSE_LOCATION, false)) {
                    Timber.d("fusedLocationClient 3")
                    // lastLocation can deliver null when the device has no recent fix. In that
                    // case nothing happens: no lookup runs and no sheet opens.
                    fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                        if (location != null) {
                            // resolve the device position into address parts
                            val address = try {
                                // Asks for at most one result and takes the first. An IOException
                                // is logged and turns into a null address, so every address part
                                // below falls back to empty or null and the lookup still runs with
                                // empty names.
                                Geocoder(this, Locale.getDefault())
                                    .getFromLocation(location.latitude, location.longitude, 1)
                                    ?.firstOrNull()
                            } catch (e: java.io.IOException) {
                                Timber.e(e)
                                null
                            }
                            thoroughfareName = address?.thoroughfare
                            subThoroughfareName = address?.subThoroughfare
                            postalCode = address?.postalCode ?: ""
                            // Passes the country, province (adminArea) and city (subAdminArea)
                            // names for resolution into ids. The reply goes to
                            // userAutoLocationFetchIdCompositeResponse, which opens the location
                            // sheet.
                            getUserAutoLocationFetchIdComposite(
                                address?.countryName ?: "",
                                address?.adminArea ?: "",
                                address?.subAdminArea ?: ""
                            )
                        }
                    }
                } else {
                    Timber.d("fusedLocationClient 6")
                    // No location access granted.
                    // search location manual
                    if (PreferenceUtils.showPermissionLocation == 2) {
                        showAppCompatAlertAction(
                            messageToShow = "Anda membatasi atau menolak izin akses lokasi. Yuk, aktifin lokasi di Pengaturan.",
                            actionTitle = "Pengaturan",
                            actionListener = {
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", packageName, null)
                                    )
                                )
                            },
                            dismissListener = {}
                        )
                    } else {
                        // The manual sheet is prefilled from the fields copied at the last load.
                        // The street, street number and postal code slots are empty because no
                        // geocoding took place on this path, and a save triggers a fresh profile
                        // load.
                        BottomSheetLocationFragment(
                            "edit",
                            countryName,
                            countryId,
                            countryCode,
                            provinceName,
                            provinceId,
                            cityName,
                            cityId,
                            districtName,
                            "",
                            "",
                            ""
                        ) { isSave, _ ->
                            if (isSave) {
                                getUserProfile()
                            }
                        }.show(supportFragmentManager, "BottomSheetDialog")
                    }
                }

                // Runs after the branch above for grants and denials alike, so a grant also
                // advances the counter. The value moves 0 to 1 to 2 and then stays at 2, since no
                // branch handles 2.
                if (PreferenceUtils.showPermissionLocation == 0) {
                    PreferenceUtils.showPermissionLocation = 1
                } else if (PreferenceUtils.showPermissionLocation == 1) {
                    PreferenceUtils.showPermissionLocation = 2
                }
            }

        // Clears the layout's sample texts so the phone and email rows stay blank until the
        // profile arrives.
        binding.tvPhoneNumber.text = ""
        binding.tvEmailAddress.text = ""

        // Hidden until a load succeeds, where it is made visible again. The deletion dialog
        // therefore opens only once profileResponse and its password flag are known.
        binding.clAccountDelete.toGone()

        binding.apply {
            clAccountDelete.setOnClickListener {
                removeAccountDialog()
            }
            clPhoneNumber.setOnClickListener {
                changePhoneDialog()
            }
            clPassword.setOnClickListener {
                val intent = Intent(this@AccountSettingActivity, EditPasswordActivity::class.java)
                // The flag comes from the last successful load. The result launcher reloads the
                // profile when the password screen returns RESULT_OK.
                intent.putExtra("isCreatePassword" ,isCreatePassword)
                resultLauncher.launch(intent)
            }
            clName.setOnClickListener {
                changeNameDialog()
            }
            clGender.setOnClickListener {
                changeGenderDialog()
            }
            clBirthdate.setOnClickListener {
                changeBirthdateDialog()
            }

        }

        // This is the first load. The same call repeats after each successful edit and after an OK
        // result from a launched screen.
        getUserProfile()
    }

    private fun toolbar() {
        binding.iAppBar.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            tvToolbar.text = "Pengaturan Akun"
            toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back)
            // The back arrow behaves like the system back action.
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Builds the confirmation sheet for deleting the account. The image and title are hidden, so
     * only the description and the two buttons show.
     */
    private fun removeAccountDialog() {
        val bottomSheetView : View = LayoutInflater.from(this)
            .inflate(
                R.layout.popup_bottomsheet_confirm_horizontal,
                findViewById(R.id.clRootConfirmPopup)
            )

        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val ivConfirm = bottomSheetView.findViewById<ImageView>(R.id.ivImageConfirmHorizontal)
        val titleConfirm = bottomSheetView.findViewById<TextView>(R.id.tvTitleConfirmHorizontal)
        val descConfirm = bottomSheetView.findViewById<TextView>(R.id.tvDescConfirmHorizontal)
        val buttonPositive = bottomSheetView.findViewById<AppCompatButton>(R.id.btnPositiveActionHorizontal)
        val buttonNegative = bottomSheetView.findViewById<AppCompatButton>(R.id.btnNegativeActionHorizontal)

        ivConfirm.toGone()
        titleConfirm.toGone()

        // The positive button only closes the sheet; the negative button is the one that carries
        // the deletion forward.
        buttonPositive.setOnClickListener {
            dialog.dismiss()
        }
        buttonNegative.setOnClickListener {
            dialog.dismiss()
            // A profile with a password opens RemoveAccountActivity with the name, email and phone
            // as extras. Otherwise, including a null flag, the delete request is posted directly
            // with an empty password property.
            if(profileResponse?.password == true){
                val intent = Intent(this@AccountSettingActivity, RemoveAccountActivity::class.java)
                intent.putExtra("name", profileResponse?.firstName)
                intent.putExtra("email", profileResponse?.email?.mail)
                intent.putExtra("phone", profileResponse?.phone?.number)
                startActivity(intent)
            }else{
                val json = JsonObject().apply {
                    addProperty("password", "")
                }
                postUserDelete(json)
            }
        }

        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.setContentView(bottomSheetView)
        dialog.show()
    }

    /**
     * Each call asks the view model for a new LiveData and observes it with this activity as
     * lifecycle owner. A SUCCESS rewrites every row, the location fields and the completion button
     * from the new response, so callers only need to call this after a change.
     */
    private fun getUserProfile() {
        accountViewModel.getUserProfile().observe(this) { response ->
            when (response.status) {
                Status.LOADING -> binding.pbListProfile.toVisible()
                Status.ERROR -> {
                    binding.pbListProfile.toGone()
                    // Builds messages such as "404 - Not Found" from the status code and message,
                    // then logs and toasts them. The same format is used by every request in this
                    // activity.
                    val msg = response.code.toString() + " - " + response.message
                    Timber.e("Error: $msg")
                    showToast(msg, this)
                }
                Status.SUCCESS -> {
                    binding.pbListProfile.toGone()
                    // The profile is taken from the envelope's inner data. If it is null, every
                    // row below falls to its placeholder branch.
                    profileResponse = response.data?.data
                    binding.clAccountDelete.toVisible()

                    profileResponse?.phone?.let {
                        it.number?.let { number: String ->
                            binding.tvPhoneNumber.text = number.replace("+62", "0")
                            binding.tvPhoneNumber.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.white_50
                                )
                            )
                            binding.tvPhoneNumberVerify.toVisible()

                            // The verified flag picks both the label and its colour: green for
                            // verified, red for unverified.
                            if (it.verified) {
                                binding.tvPhoneNumberVerify.text =
                                    "(${getString(R.string.terverifikasi)})"
                                binding.tvPhoneNumberVerify.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.green_ligth
                                    )
                                )
                            } else {
                                binding.tvPhoneNumberVerify.text =
                                    "(${getString(R.string.belum_terverifikasi)})"
                                binding.tvPhoneNumberVerify.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.red_light
                                    ))
                            }
                        }
                    }
                    // Catches both null and empty numbers. For an empty string the block above has
                    // already run and made the verify label visible; this overwrites the text with
                    // the red placeholder and hides the label again.
                    if (profileResponse?.phone?.number.isNullOrEmpty()) {
                        binding.tvPhoneNumber.text =
                            String.format(
                                getString(R.string.placeholder_kamu_belum_isi_),
                                getString(R.string.nomor_ponsel).lowercase(Locale.ROOT)
                            )
                        binding.tvPhoneNumber.setTextColor(
                            ContextCompat.getColor(
                                this@AccountSettingActivity,
                                R.color.red_light
                            )
                        )
                        binding.tvPhoneNumberVerify.toGone()
                    }

                    // Only a null address gets the placeholder. An empty string passes the let
                    // below and is shown as an empty row.
                    if (profileResponse?.email?.mail == null) {
                        binding.tvEmailAddress.text =
                            String.format(
                                getString(R.string.placeholder_kamu_belum_isi_),
                                getString(R.string.alamat_email).lowercase(Locale.ROOT)
                            )
                        binding.tvEmailAddress.setTextColor(
                            ContextCompat.getColor(
                                this@AccountSettingActivity,
                                R.color.red_light
                            )
                        )
                        binding.tvEmailAddressVerify.toGone()
                    }
                    profileResponse?.email?.let { email ->
                        email.mail?.let { mail ->
                            binding.tvEmailAddress.text = mail
                            if (email.verified) {
                                binding.tvEmailAddressVerify.text =
                                    "(${getString(R.string.terverifikasi)})"
                                binding.tvEmailAddressVerify.setTextColor(
                                    ContextCompat.getColor(
                                        this@AccountSettingActivity,
                                        R.color.green_ligth
                                    )
                                )
                            } else {
                                binding.tvEmailAddressVerify.text =
                                    "(${getString(R.string.belum_terverifikasi)})"
                                binding.tvEmailAddressVerify.setTextColor(
                                    ContextCompat.getColor(
                                        this@AccountSettingActivity,
                                        R.color.red_light
                                    )
                                )
                            }
                        }
                    }

                    // Only an explicit false counts as having no password. A null flag takes the
                    // else branch and is shown as a set password.
                    if (profileResponse?.password == false) {
                        isCreatePassword = true
                        binding.tvPassword.text =
                            String.format(
                                getString(R.string.placeholder_kamu_belum_isi_),
                                getString(R.string.password).lowercase(Locale.ROOT)
                            )
                        binding.tvPassword.setTextColor(
                            ContextCompat.getColor(
                                this@AccountSettingActivity,
                                R.color.red_light
                            )
                        )

                    } else {
                        isCreatePassword = false
                        // Restores the captured layout text. A reload after the user has created a
                        // password therefore replaces the red placeholder.
                        binding.tvPassword.text = passwordSetText
                        binding.tvPassword.setTextColor(
                            ContextCompat.getColor(
                                this@AccountSettingActivity,
                                R.color.white_50
                            )
                        )
                    }

                    // A null first name gives the TextView null text, which shows as an empty row.
                    binding.tvName.text = profileResponse?.firstName

                    // gender color
                    if (profileResponse?.gender == null) {
                        binding.tvGender.text =
                            String.format(
                                getString(R.string.placeholder_kamu_belum_isi_),
                                getString(R.string.jenis_kelamin).lowercase(Locale.ROOT)
                            )
                        binding.tvGender.setTextColor(
                            ContextCompat.getColor(
                                this@AccountSettingActivity,
                                R.color.red_light
                            ))
                    } else {
                        binding.tvGender.setTextColor(
                            ContextCompat.getColor(
                                this@AccountSettingActivity,
                                R.color.white_50
                            ))
                        when (profileResponse?.gender) {
                            "M" -> binding.tvGender.text = getString(R.string.gender_male_sentence)
                            "F" -> binding.tvGender.text =
                                getString(R.string.gender_female_sentence)
                            "O" -> binding.tvGender.text =
                                getString(R.string.gender_other_sentence)
                            else -> {
                                binding.tvGender.text =
                                    String.format(
                                        getString(R.string.placeholder_kamu_belum_isi_),
                                        getString(R.string.jenis_kelamin).lowercase(Locale.ROOT)
                                    )
                                binding.tvGender.setTextColor(
                                    ContextCompat.getColor(
                                        this@AccountSettingActivity,
                                        R.color.red_light
                                    ))
                            }
                        }
                    }

                    if (profileResponse?.birthdate == null) {
                        binding.tvBirthdate.text =
                            String.format(
                                getString(R.string.placeholder_kamu_belum_isi_),
                                getString(R.string.tanggal_lahir).lowercase(Locale.ROOT)
                            )
                        binding.tvBirthdate.setTextColor(
                            ContextCompat.getColor(
                                this@AccountSettingActivity,
                                R.color.red_light
                            ))
                    } else {
                        binding.tvBirthdate.text =
                            profileResponse?.birthdate?.dateToNewFormat(this)
                        binding.tvBirthdate.setTextColor(
                            ContextCompat.getColor(
                                this@AccountSettingActivity,
                                R.color.white_50
                            ))
                    }

                    // location
                    val location = profileResponse?.location?.country
                    // Only the country decides between placeholder and name. A profile with a
                    // province but no country still shows the placeholder.
                    if (location == null) {
                        binding.tvLocation.text =
                            String.format(
                                getString(R.string.placeholder_kamu_belum_isi_),
                                getString(R.string.lokasi).lowercase(Locale.ROOT)
                            )
                        binding.tvLocation.setTextColor(
                            ContextCompat.getColor(
                                this@AccountSettingActivity,
                                R.color.red_light
                            ))
                    } else {
                        binding.tvLocation.setTextColor(
                            ContextCompat.getColor(
                                this@AccountSettingActivity,
                                R.color.white_50
                            ))
                        binding.tvLocation.text = location.name ?: ""
                    }

                    // These fields are rewritten on every load so that the manual location sheet
                    // opens on the current profile values.
                    countryName = profileResponse?.location?.country?.name ?: ""
                    countryId = profileResponse?.location?.country?.id ?: ""
                    // The elvis operator binds tighter than the comparison, so this reads (size ?:
                    // 0) > 0. With a null code list, 0 > 0 is false and countryCode keeps its old
                    // value; with a list of two codes, the first one is taken.
                    if (location?.code?.size ?: 0 > 0) {
                        countryCode = profileResponse?.location?.country?.code?.get(0) ?: ""
                    }

                    // The profile's administrative level fills the province fields,
                    // subAdministrative fills the city fields and locality fills the district
                    // name.
                    provinceName = profileResponse?.location?.administrative?.name ?: ""
                    provinceId = profileResponse?.location?.administrative?.id ?: ""

                    cityName = profileResponse?.location?.subAdministrative?.name ?: ""
                    cityId = profileResponse?.location?.subAdministrative?.id ?: ""
                    districtName = profileResponse?.location?.locality?.name ?: ""

                    // The listener is attached only after a successful load, so taps before that
                    // do nothing. Both permissions are requested together; either one lets the
                    // callback look the place up.
                    binding.clLocation.setOnClickListener {
                        // The system shows its prompt only for permissions not yet granted. The
                        // grant map then arrives in the callback registered in onCreate.
                        requestPermissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    }

                    // Example: an empty birthdate gives true without looking at the rest. A set
                    // birthdate with a null gender gives true. A set birthdate and gender with a
                    // present location object gives false.
                    isThereAnyEmptyBiodata = if (profileResponse?.birthdate.isNullOrEmpty()) {
                        true
                    } else profileResponse?.gender.isNullOrEmpty()
                            || profileResponse?.location == null
                    binding.clNoteCompleted.visibility = (
                        isThereAnyEmptyBiodata ?: false).toVisibilityOrGone()

                    binding.tvAccountDelete.text = "Akun"

                    // The listener is reattached on each load and captures that load's response.
                    // The completing-data screen therefore opens with the newest name, password
                    // flag, email, phone, birthdate and gender.
                    binding.btnCompleted.setOnClickListener {
                        // go to completed data
                        RegisterActivity.goToCompletingData(
                            null,
                            false,
                            this,
                            0,
                            needUpdateProfile = false,
                            needLogoutOnBack = false,
                            completingBiodata = true,
                            name = response.data?.data?.firstName ?: "",
                            "",
                            havePassword = response.data?.data?.password ?: false,
                            emailValue = response.data?.data?.email?.mail,
                            phoneValue = response.data?.data?.phone?.number,
                            birthdata = response.data?.data?.birthdate,
                            gender = response.data?.data?.gender,
                            loginFrom = ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the geocoded names for id resolution. Each call observes a new LiveData, and the
     * result is handled in userAutoLocationFetchIdCompositeResponse.
     */
    private fun getUserAutoLocationFetchIdComposite(
        country: String,
        administrative: String,
        subAdministrative: String
    ) {
        locationViewModel.getUserAutoLocationFetchIdComposite(
            country,
            administrative,
            subAdministrative
        ).observe(
            this
        ){ response ->
            userAutoLocationFetchIdCompositeResponse(response)
        }
    }

    /**
     * LOADING and any other status fall into the empty else branch, so no progress bar shows
     * during the lookup. Only SUCCESS opens the sheet.
     */
    private fun userAutoLocationFetchIdCompositeResponse(response: BaseUiResponse<DataResponse<AutoLocationFetchResponse>>){
        when (response.status) {
            Status.ERROR -> {
                val msg = response.code.toString() + " - " + response.message
                Timber.e("Error: $msg")
                showToast(msg, this)
            }

            Status.SUCCESS -> {
                val data = response.data?.data
                // These locals shadow the fields of the same names, so the resolved ids go only to
                // the sheet and do not change the activity's fields.
                var countryName = data?.country?.name ?: ""
                var countryId = data?.country?.id ?: ""
                var provinceName = data?.administrative?.name ?: ""
                var provinceId = data?.administrative?.id ?: ""
                var cityName = data?.subAdministrative?.name ?: ""
                var cityId = data?.subAdministrative?.id ?: ""
                // Reads the field explicitly, because no local district exists: the lookup result
                // carries no district, so the sheet gets the one from the last profile load.
                var districtName = this.districtName

                BottomSheetLocationFragment(
                    "edit",
                    countryName,
                    countryId,
                    "ID",
                    provinceName,
                    provinceId,
                    cityName,
                    cityId,
                    districtName,
                    thoroughfareName,
                    subThoroughfareName,
                    postalCode,
                ) { isSave, locationForm ->
                    if (isSave) {
                        getUserProfile()
                    }
                }.show(supportFragmentManager, "BottomSheetDialog")
            }
            else -> {}
        }
    }

    /**
     * Posts a partial profile update. updateName only chooses which analytics event is logged on
     * success; any other name logs no event but still shows the message and reloads.
     */
    private fun postUserUpdate(jsonObject: JsonObject, updateName: String) {
        accountViewModel.postUserUpdate(jsonObject).observe(this) { response ->
            when (response.status) {
                Status.LOADING -> binding.pbListProfile.toVisible()
                Status.ERROR -> {
                    binding.pbListProfile.toGone()
                    val msg = response.code.toString() + " - " + response.message
                    Timber.e("Error: $msg")
                    showToast(msg, this)
                }
                Status.SUCCESS -> {
                    binding.pbListProfile.toGone()
                    when (updateName) {
                        "gender" -> this.genderUpdateEventLog()
                        "birthdate" -> this.birthdayUpdateEventLog()
                        "name" -> this.nameUpdateEventLog()
                    }
                    val msg =
                        String.format(
                            getString(R.string.placeholder_berhasil_placeholder),
                            getString(R.string.biodata),
                            getString(R.string.diperbaharui)
                        )
                    showSuccessMessageAndReload(msg)
                }
            }
        }
    }

    /**
     * On success this method does not reload the profile itself. It opens the verification info
     * screen through resultLauncher, and a RESULT_OK from that screen triggers the reload.
     */
    private fun postUserEmailUpdate(jsonObject: JsonObject, email: String) {
        accountViewModel.postUserEmailUpdate(jsonObject).observe(this) { response ->
            when (response.status) {
                Status.LOADING -> {
                    binding.pbListProfile.toVisible()
                }
                Status.ERROR -> {
                    binding.pbListProfile.toGone()
                    val msg = response.code.toString() + " - " + response.message
                    Timber.e("Error: $msg")
                    showToast(msg, this)
                }
                Status.SUCCESS -> {
                    binding.pbListProfile.toGone()
                    this@AccountSettingActivity.showToastCustom(
                        "Alamat email berhasil diubah"
                    )
                    val intent = Intent(this, EmailVerificationInfoActivity::class.java).apply {
                        // Passes the lowercased address that was sent, so the info screen shows
                        // exactly what the server received.
                        putExtra("email", email)
                    }
                    resultLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Shares the progress-bar and error handling with the other posts. On success it logs the
     * phone event and reloads through showSuccessMessageAndReload.
     */
    private fun postUserPhoneUpdate(jsonObject: JsonObject) {
        accountViewModel.postUserPhoneUpdate(jsonObject).observe(this) { response ->
            when (response.status) {
                Status.LOADING -> binding.pbListProfile.toVisible()
                Status.ERROR -> {
                    binding.pbListProfile.toGone()
                    val msg = response.code.toString() + " - " + response.message
                    Timber.e("Error: $msg")
                    showToast(msg, this)
                }
                Status.SUCCESS -> {
                    binding.pbListProfile.toGone()
                    this.phoneNumberUpdateEventLog()
                    val msg = String.format(
                        getString(R.string.placeholder_berhasil_placeholder),
                        getString(R.string.nomor_ponsel),
                        getString(R.string.diubah)
                    )
                    showSuccessMessageAndReload(msg)
                }
            }
        }
    }

    /**
     * On success the logout event is logged and the stored preferences are cleared before
     * MainActivity starts, so no saved session data outlives the deleted account.
     */
    private fun postUserDelete(jsonObject: JsonObject) {
        accountViewModel.postUserDelete(jsonObject).observe(this) { response ->
            when (response.status) {
                Status.LOADING -> binding.pbListProfile.toVisible()
                Status.ERROR -> {
                    binding.pbListProfile.toGone()
                    val msg = response.code.toString() + " - " + response.message
                    Timber.e("Error: $msg")
                    showToast(msg, this)
                }
                Status.SUCCESS -> {
                    binding.pbListProfile.toGone()
                    this.clickLogoutEventLog()
                    prefManager.clear()
                    val intent = Intent(this@AccountSettingActivity, MainActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, this
                    // one included, so back navigation cannot return to the settings screen.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // The message is one string plus a lowercased second string, joined by a
                    // space.
                    intent.putExtra(
                        "alertMsg",
                        getString(R.string.hapus_akun_msg) + " ${getString(R.string.berhasil).lowercase(
                            Locale.ROOT
                        )}"
                    )
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * The phone editor sheet. It is dismissed as soon as the request starts, and the outcome
     * appears through the activity's progress bar and toast.
     */
    private fun changePhoneDialog(){
        val bottomSheetView : View = LayoutInflater.from(this)
            .inflate(
                R.layout.popup_edit_phone,
                findViewById(R.id.container)
            )

        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val ivRemoveField = bottomSheetView.findViewById<ImageView>(R.id.ivRemoveFieldPhone)
        val edtForm = bottomSheetView.findViewById<EditText>(R.id.edtPonselPhone)
        val btnCancel = bottomSheetView.findViewById<Button>(R.id.btnCancel)
        val btnSavePhone = bottomSheetView.findViewById<Button>(R.id.btnSimpanPhone)
        val pbSave = bottomSheetView.findViewById<RelativeLayout>(R.id.rlProgressSave)
        val tvError = bottomSheetView.findViewById<TextView>(R.id.tvErrorPhone)

        ivRemoveField.setOnClickListener {
            edtForm.setText("")
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        val phone = profileResponse?.phone?.number
        // No prefill when the stored value is null or equals the literal "Deleted By CS".
        // Otherwise a stored +62 number is shown with a leading 0.
        if (phone != null && phone != "Deleted By CS") {
            edtForm.setText(phone.replace("+62", "0"))
        }

        // Attached after the prefill, so setting the initial text does not run the check. Save
        // stays disabled until the first edit.
        edtForm.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val inputTextPhone = s.toString()
                // Accepts "+62" with an optional space, "0" or "62" as the prefix, followed by 9
                // to 13 digits. "081234567890" passes (0 plus 11 digits), while "0812345" fails (0
                // plus 6 digits).
                val phonePattern = "^(^\\+62\\s?|^0|^62)\\d{9,13}\$"
                val defaultPhone = profileResponse?.phone?.number ?: ""
                // All three conditions must hold. The comparison is with the stored number as
                // received from the server, not with the 0-prefixed form shown in the field.
                val isActive = inputTextPhone.length > 9
                        && inputTextPhone != defaultPhone
                        && inputTextPhone.matches(phonePattern.toRegex())

                btnSavePhone.isEnabled = isActive
                if (isActive) {
                    tvError.toGone()
                    btnSavePhone.alpha = 1F
                    edtForm.setTextColor(ContextCompat.getColor(this@AccountSettingActivity, R.color.white))
                } else {
                    // The error text and red input colour show for every invalid state, including
                    // an emptied field.
                    tvError.toVisible()
                    tvError.text = this@AccountSettingActivity.getString(R.string.nomor_ponsel_minimal_10_digit_dan_berawalan_0)
                    edtForm.setTextColor(ContextCompat.getColor(this@AccountSettingActivity, R.color.red))
                    btnSavePhone.alpha = 0.2f
                }

            }
        })

        btnSavePhone.isEnabled = false
        btnSavePhone.setOnClickListener {
            // Swaps the Save button for the sheet's progress view. The sheet is then closed right
            // after the request starts.
            pbSave.toVisible()
            btnSavePhone.toGone()
            val phoneUpdate = edtForm.text.toString()
            val json = JsonObject().apply {
                addProperty("phone", phoneUpdate)
            }
            postUserPhoneUpdate(json)
            dialog.dismiss()
        }

        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.setContentView(bottomSheetView)
        dialog.show()
    }

    private fun requestOtp(phone: String) {
        launch(Dispatchers.Main) {
            loginViewModel.requestPhoneOtp().observe(this@AccountSettingActivity) { otpResponse: OtpResponse ->
                Timber.d("requestPhoneOtp: $otpResponse")
            }
        }
    }

    /**
     * The email editor sheet. Save is enabled only for an address that matches the pattern and
     * differs from the stored one.
     */
    private fun changeEmailDialog(){
        val bottomSheetView : View = LayoutInflater.from(this)
            .inflate(
                R.layout.popup_edit_form,
                findViewById(R.id.container)
            )

        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val ivRemoveField = bottomSheetView.findViewById<ImageView>(R.id.ivRemoveField)
        val edtForm = bottomSheetView.findViewById<EditText>(R.id.edtForm)
        val btnCancel = bottomSheetView.findViewById<Button>(R.id.btnCancel)
        val btnSave = bottomSheetView.findViewById<Button>(R.id.btnSave)
        val pbSave = bottomSheetView.findViewById<ProgressBar>(R.id.pbSave)

        ivRemoveField.setOnClickListener {
            edtForm.setText("")
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        profileResponse?.email?.mail?.let { edtForm.setText(it) }

        edtForm.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val inputTextEmail = s.toString()
                val defaultEmail = profileResponse?.email?.mail ?: ""
                val isActive = RegisterViewModel.EMAIL_ADDRESS_PATTERN.matcher(inputTextEmail)
                    .matches() && inputTextEmail != defaultEmail
                btnSave.isEnabled = isActive
                btnSave.alpha = if (isActive) 1F else 0.2f
            }
        })

        btnSave.isEnabled = false
        btnSave.setOnClickListener {
            WidgetUtil.loadingButton(btnSave, pbSave, true)
            val email = edtForm.text.toString().lowercase()
            val json = JsonObject().apply {
                addProperty("email", email)
            }
            postUserEmailUpdate(json, email)
            dialog.dismiss()
        }

        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.setContentView(bottomSheetView)
        dialog.show()
    }

    /**
     * The name editor sheet. It reuses the generic form layout with its own title, label and hint.
     */
    private fun changeNameDialog(){
        val bottomSheetView : View = LayoutInflater.from(this)
            .inflate(
                R.layout.popup_edit_form,
                findViewById(R.id.container)
            )

        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val ivRemoveField = bottomSheetView.findViewById<ImageView>(R.id.ivRemoveField)
        val edtForm = bottomSheetView.findViewById<EditText>(R.id.edtForm)
        val btnCancel = bottomSheetView.findViewById<Button>(R.id.btnCancel)
        val btnSave = bottomSheetView.findViewById<Button>(R.id.btnSave)
        val pbSave = bottomSheetView.findViewById<ProgressBar>(R.id.pbSave)
        val titleForm = bottomSheetView.findViewById<TextView>(R.id.titleForm)
        val titleEdt = bottomSheetView.findViewById<TextView>(R.id.tvTitleEdt)

        ivRemoveField.setOnClickListener {
            edtForm.setText("")
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        titleForm.text = getString(R.string.ubah_nama)
        titleEdt.text = getString(R.string.name)
        edtForm.hint = getString(R.string.masukkan_nama_anda_di_sini)

        // nameData is the baseline for change detection. With no stored name it stays empty, so
        // any non-blank input enables Save.
        var nameData = ""
        profileResponse?.firstName?.let {
            nameData = it
            // Filled before doAfterTextChanged is attached, so the prefill itself does not enable
            // Save.
            edtForm.setText(nameData)
        }

        btnSave.isEnabled = false
        // enable saving only for a changed, non-blank name
        edtForm.doAfterTextChanged { text ->
            val isActive = !text.isNullOrBlank() && text.toString() != nameData
            btnSave.isEnabled = isActive
            btnSave.alpha = if (isActive) 1F else 0.2F
        }

        btnSave.setOnClickListener {
            WidgetUtil.loadingButton(btnSave, pbSave, true)
            val name = edtForm.text.toString()
            val json = JsonObject().apply {
                // Only the first_name property is sent. The update is routed through
                // postUserUpdate with "name" so the name event is logged on success.
                addProperty("first_name", name)
            }

            postUserUpdate(json, "name")
            dialog.dismiss()

        }

        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.setContentView(bottomSheetView)
        dialog.show()
    }

    /**
     * The gender editor reuses the form layout but hides the text input and the clear icon,
     * showing a spinner instead.
     */
    private fun changeGenderDialog(){
        val bottomSheetView : View = LayoutInflater.from(this)
            .inflate(
                R.layout.popup_edit_form,
                findViewById(R.id.container)
            )

        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val ivRemoveField = bottomSheetView.findViewById<ImageView>(R.id.ivRemoveField)
        val edtForm = bottomSheetView.findViewById<EditText>(R.id.edtForm)
        val btnCancel = bottomSheetView.findViewById<Button>(R.id.btnCancel)
        val btnSave = bottomSheetView.findViewById<Button>(R.id.btnSave)
        val pbSave = bottomSheetView.findViewById<ProgressBar>(R.id.pbSave)
        val titleForm = bottomSheetView.findViewById<TextView>(R.id.titleForm)
        val llGender = bottomSheetView.findViewById<LinearLayout>(R.id.llGender)
        val llInputText = bottomSheetView.findViewById<LinearLayout>(R.id.llInputEdittext)
        val spinnerGender = bottomSheetView.findViewById<Spinner>(R.id.spinnerGender)

        ivRemoveField.toGone()

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        titleForm.text = getString(R.string.ubah_jenis_kelamin)

        llGender.toVisible()
        llInputText.toGone()

        var genderPositionCurrent = 0
        var genderPosString = ""

        // CODE:
        // O:LAINNYA,
        // M:LAKI-LAKI,
        // F:PEREMPUAN
        profileResponse?.gender?.let {
            if (it.isNotEmpty()) {
                // The label goes into the hidden text field only when a non-empty code is stored.
                // An unknown code gets the fallback label.
                genderPosString = when (it) {
                    "M" -> "Laki-laki"
                    "F" -> "Perempuan"
                    "O" -> "Lainnya"
                    else -> "Pilih Jenis Kelamin"
                }
                edtForm.setText(genderPosString)
            }
        }

        // Maps the stored code to a spinner position: M to 1, F to 2, O to 3, and null or anything
        // else to 0. Save is compared against this position.
        genderPositionCurrent = when (profileResponse?.gender) {
            "M" -> 1
            "F" -> 2
            "O" -> 3
            else -> 0
        }

        val adapter = ArrayAdapter.createFromResource(this, R.array.gender_list, R.layout.spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerGender.adapter = adapter

        Timber.d("genderPositionBefore $genderPositionCurrent | ${profileResponse?.gender} | ${edtForm.text}")

        // The selection is set before the listener is attached. If the spinner then reports this
        // initial position, it equals genderPositionCurrent and Save stays disabled.
        spinnerGender.setSelection(genderPositionCurrent)
        spinnerGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                edtForm.setText(parent?.getItemAtPosition(position)?.toString())
                // saving is possible only for a real choice that differs from the stored one
                val isActive = position != 0 && position != genderPositionCurrent
                btnSave.isEnabled = isActive
                btnSave.alpha = if (isActive) 1F else 0.2F
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        btnSave.setOnClickListener {
            WidgetUtil.loadingButton(btnSave, pbSave, true)
            val jsonData = JsonObject().apply {
                // Maps the position back to a code. Position 1 sends M and 2 sends F; any other
                // position, 3 included, sends O. For example, a stored F (position 2) changed to
                // position 1 posts M.
                addProperty("gender", when (spinnerGender.selectedItemPosition) {
                    1 -> "M"
                    2 -> "F"
                    else -> "O"
                })
            }
            postUserUpdate(jsonData, "gender")
            dialog.dismiss()
        }

        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.setContentView(bottomSheetView)
        dialog.show()
    }

    /**
     * The shared success path for the name, gender, birthdate and phone updates: it shows the
     * message, then reloads every row.
     */
    private fun showSuccessMessageAndReload(msg: String) {
        this@AccountSettingActivity.showToastCustom(msg)
        getUserProfile()
    }

    /**
     * The birthdate editor sheet. The field opens a date picker instead of taking typed input.
     */
    private fun changeBirthdateDialog(){
        val bottomSheetView : View = LayoutInflater.from(this)
            .inflate(
                R.layout.popup_edit_form,
                findViewById(R.id.container)
            )

        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val ivRemoveField = bottomSheetView.findViewById<ImageView>(R.id.ivRemoveField)
        val edtForm = bottomSheetView.findViewById<EditText>(R.id.edtForm)
        val btnCancel = bottomSheetView.findViewById<Button>(R.id.btnCancel)
        val btnSave = bottomSheetView.findViewById<Button>(R.id.btnSave)
        val pbSave = bottomSheetView.findViewById<ProgressBar>(R.id.pbSave)
        val titleForm = bottomSheetView.findViewById<TextView>(R.id.titleForm)
        val titleEdt = bottomSheetView.findViewById<TextView>(R.id.tvTitleEdt)

        ivRemoveField.toGone()

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        titleForm.text = getString(R.string.ubah_tanggal_lahir)
        titleEdt.text = getString(R.string.tanggal_lahir)
        edtForm.hint = getString(R.string.masukkan_tanggal_lahir_anda_di_sini)

        var birthDate = ""
        // The stored string is kept unformatted as the comparison baseline, while the field shows
        // the reformatted version.
        profileResponse?.birthdate?.let {
            edtForm.setText(it.dateToNewFormat(this))
            birthDate = it
        }

        btnSave.isEnabled = false
        // With focus disabled, a tap reaches the click listener and opens the picker instead of
        // the keyboard.
        edtForm.isClickable = true
        edtForm.isFocusable = false
        edtForm.isFocusableInTouchMode = false
        edtForm.setOnClickListener {
            // A fixed date set in code is both the picker's starting date and its upper limit; the
            // current date plays no part.
            val myCalendar = Calendar.getInstance().apply { set(2021, 11, 31) }
            val year =  myCalendar.get(Calendar.YEAR)
            val month = myCalendar.get(Calendar.MONTH)
            val day =  myCalendar.get(Calendar.DAY_OF_MONTH)

            val datePicker = DatePickerDialog(
                this,
                { view, year, month, day ->
                    var monthTemp = (month + 1).toString()
                    if (monthTemp.length < 2) {
                        monthTemp = "0$monthTemp"
                    }

                    var dayTemp = day.toString()
                    if (dayTemp.length < 2) {
                        dayTemp = "0$dayTemp"
                    }

                    val dateTemp = "$year-$monthTemp-$dayTemp"
                    // The baseline is overwritten after each pick. With "1990-01-05" stored,
                    // picking "1991-02-01" enables Save; picking "1990-01-05" again then compares
                    // with "1991-02-01" and keeps Save enabled.
                    btnSave.isEnabled = birthDate != dateTemp
                    btnSave.alpha = if (birthDate != dateTemp) 1F else 0.2F

                    val dateTextField = "$dayTemp-$monthTemp-$year"
                    edtForm.setText(dateTextField)

                    birthDate = dateTemp
                }, year, month, day
            )

            // Caps the selectable dates at the fixed calendar day set above.
            datePicker.datePicker.maxDate = myCalendar.timeInMillis
            datePicker.show()
        }

        btnSave.setOnClickListener {
            WidgetUtil.loadingButton(btnSave, pbSave, true)
            val json = JsonObject().apply {
                // Sends the year-month-day string from the last pick. Save is enabled only after a
                // pick, so the stored value is never posted back unchanged from the prefill.
                addProperty("birthdate", birthDate)
            }

            postUserUpdate(json, "birthdate")
            dialog.dismiss()
        }

        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.setContentView(bottomSheetView)
        dialog.show()
    }
}
