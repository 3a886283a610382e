package com.bravazo.online.presentation.profile

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.profile.model.UserRequest
import com.bravazo.online.databinding.ActivityEditProfileBinding
import com.bravazo.online.utils.dateToNewFormat
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.pickBirthdate
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toVisibilityOrGone
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

/**
 * The biodata form opened from the profile's edit icon and the account list's user row: the
 * signed-in profile in one form, saved with the profile update the account screens send. A saved
 * form answers RESULT_OK, so its caller reloads the profile.
 */
class EditProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityEditProfileBinding

    private val profileViewModel: ProfileViewModel by inject()
    private val locationViewModel: LocationViewModel by inject()
    private lateinit var addressSheet: AddressSheet

    // The birthdate as the profile stores it (year-month-day), and the picked city's id.
    private var birthDate: String? = null
    private var cityId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBio.setOnClickListener { onBackPressed() }

        binding.spinnerGender.adapter =
            ArrayAdapter.createFromResource(this, R.array.gender_list, R.layout.spinner_item).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }

        binding.edtDate.setOnClickListener {
            pickBirthdate { stored, shown ->
                birthDate = stored
                binding.edtDate.setText(shown)
            }
        }

        addressSheet = AddressSheet(this, locationViewModel) { _, dialog ->
            cityId = locationViewModel.idCitySelected
            binding.edtLokasi.setText("${locationViewModel.citySelected}, ${locationViewModel.regionSelected}")
            dialog.dismiss()
        }
        addressSheet.getCountries()
        binding.edtLokasi.setOnClickListener { addressSheet.alamatDialog() }

        profileViewModel.userData.observe(this) {
            binding.edtNama.setText(it.first_name)
            binding.textEmail.text = it.email.mail
            binding.edtPonsel.setText(it.phone.number)
            binding.spinnerGender.setSelection(genderPosition(it.gender))
            birthDate = it.birthdate
            binding.edtDate.setText(it.birthdate?.dateToNewFormat(this))
            it.location?.let { location ->
                cityId = location.id
                binding.edtLokasi.setText("${location.name}, ${location.region?.name ?: ""}")
                addressSheet.startFrom(location)
            }
        }

        binding.btnRegis.setOnClickListener { save() }
        launch { profileViewModel.getProfile() }
    }

    private fun save() {
        val profile = profileViewModel.userData.value ?: return
        val name = binding.edtNama.text.toString().trim()
        // The name keeps the rule of the account list's name sheet.
        if (!SaveButtonTextWatcher.isLongEnough(name)) {
            showToast("Nama minimal 3 karakter", this)
            return
        }
        val request = UserRequest(
            first_name = name,
            last_name = profile.last_name ?: "",
            birthdate = birthDate,
            // The prompt sends no gender, so the stored one stays.
            gender = genderAt(binding.spinnerGender.selectedItemPosition),
            email = profile.email.mail,
            phone = binding.edtPonsel.text.toString().trim().ifEmpty { null },
            // A password is sent only when one is typed; the server sets it for an account that
            // has none.
            password = binding.edtPassword.text.toString().ifEmpty { null },
            location = cityId
        )
        showSaving(true)
        launch(Dispatchers.Main) {
            profileViewModel.postProfile(request).observe(this) { response ->
                showSaving(false)
                if (response.code in 200L..299L) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    showToast(response.message, this)
                }
            }
        }
    }

    private fun showSaving(saving: Boolean) {
        binding.proGressProfile.visibility = saving.toVisibilityOrGone()
        binding.btnRegis.visibility = (!saving).toVisibilityOrGone()
    }

    override fun attachView() {}

    override fun detachView() {}
}
