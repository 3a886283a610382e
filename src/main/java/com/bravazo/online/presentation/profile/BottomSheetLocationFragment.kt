/*
 * Shows a bottom sheet where the user picks a country, province and city from three linked
 * dropdowns and types a district, then saves that location to the account. The constructor
 * arguments preset the selection, and the fields that hold them are overwritten as the user picks.
 * Each dropdown loads only after its parent has an id, in the order countries → regions of the
 * country → cities of the region. Picking a parent clears every level below it and loads that
 * parent's children. Save sends the ids to the account update call and, when that succeeds, sends
 * the matching names to the location sync call. The sheet closes only after both calls succeed.
 */
package com.bravazo.online.presentation.profile

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import com.bravazo.online.R
import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.Status
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.location.LocationResponse
import com.bravazo.online.databinding.FragmentBottomSheetLocationBinding
import com.bravazo.online.presentation.register.RegisterActivity
import com.bravazo.online.presentation.viewmodel.AccountViewModel
import com.bravazo.online.presentation.viewmodel.LocationViewModel
import com.bravazo.online.utils.locationUpdateEventLog
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.WidgetUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * The constructor values preset the selection and are then overwritten as the user picks; `from`
 * equal to "save" also copies the result into the hosting RegisterActivity. `action` receives
 * (true, false) after a successful save and (false, true) on every dismissal.
 */
class BottomSheetLocationFragment(
    private var from: String = "",
    private var countryName: String = "",
    private var countryId: String = "",
    private var countryCode: String = "",
    private var provinceName: String = "",
    private var provinceId: String = "",
    private var cityName: String = "",
    private var cityId: String = "",
    private var districtName: String = "",
    private var thoroughfareName: String? = null,
    private var subThoroughfareName: String? = null,
    private var postalCode: String = "",
    private var action: (isSave: Boolean, isDismiss: Boolean) -> Unit = { _, _ -> },
) : BottomSheetDialogFragment() {

    private var _binding: FragmentBottomSheetLocationBinding? = null
    // Non-null access to the view binding; it is only valid after onCreateView has inflated
    // `_binding`.
    private val binding get() = _binding!!

    private val locationViewModel by activityViewModels<LocationViewModel>()
    private val accountViewModel by activityViewModels<AccountViewModel>()

    // Countries, provinces and cities each use parallel lists: index i in the name list matches
    // index i in its id list (and in the code list for countries), because one loop fills them
    // together. The click listeners look up ids by the clicked position.
    private var countries: MutableList<String> = mutableListOf()
    var countriesId: MutableList<String> = mutableListOf()
    var countriesCode: MutableList<String> = mutableListOf()

    private var provinces: MutableList<String> = mutableListOf()
    var provincesId: MutableList<String> = mutableListOf()

    private var cities: MutableList<String> = mutableListOf()
    var citiesId: MutableList<String> = mutableListOf()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetLocationBinding.inflate(inflater, container, false)

        // Starts loading the country list at once. The preset texts below are written straight
        // into the fields, so the current selection shows before any list arrives.
        getUserAddressCountries()

        binding.apply {
            actvCountry.setText(countryName, false)
            actvProvince.setText(provinceName, false)
            actvCity.setText(cityName, false)

            // With a preset country, loads its regions so the province dropdown can be filled. The
            // lists are cleared first because the region loader appends to them and does not clear
            // them itself.
            if (countryId.isNotEmpty()) {
                provinces.clear()
                provincesId.clear()
                getUserAddressCountriesIdRegion(countryId)
            } else {
                actvCity.setText("")
                actvCity.isEnabled = false
                tilCity.alpha = 0.5F
            }

            // With a preset province, loads its cities after clearing the city lists, for the same
            // append reason. Otherwise the province field starts empty and disabled.
            if (provinceId.isNotEmpty()) {
                cities.clear()
                citiesId.clear()
                getUserAddressCountriesIdRegionIdCities(countryId, provinceId)
            } else {
                actvProvince.setText("")
                actvProvince.isEnabled = false
                tilProvince.alpha = 0.5F
            }

            // The district field can only be edited once a district is preset or a city has been
            // picked; until then it stays disabled.
            if (districtName.isNotEmpty()) {
                tietDistrict.setText(districtName)
            } else {
                tietDistrict.setText("")
                tietDistrict.isEnabled = false
                tilDistrict.alpha = 0.5F
            }

            tietDistrict.addTextChangedListener(object : TextWatcher {
                // Each edit re-checks the save button and keeps `districtName` equal to the typed
                // text, so the save request uses what is on screen.
                override fun afterTextChanged(s: Editable?) {
                    enabledBtnSave()
                    Timber.d("enabledBtnSave 1")
                    districtName = "$s"
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            btnSave.setOnClickListener {
                // For country code "ID", province and city are both required. If either is empty,
                // error texts are shown under the fields and nothing is sent.
                if (this@BottomSheetLocationFragment.countryCode == "ID") {
                    if (actvProvince.text.isEmpty() || actvCity.text.isEmpty()) {
                        WidgetUtil.formEmptyValidation(
                            actvProvince.text.toString(),
                            tvErrorProvince,
                            "Provinsi wajib diisi"
                        )
                        WidgetUtil.formEmptyValidation(
                            actvCity.text.toString(),
                            tvErrorCity,
                            "Kota/kabupaten wajib diisi"
                        )

                        return@setOnClickListener
                    }
                }

                // When opened with `from` == "save", copies the selection into RegisterActivity.
                // If the city differs from the activity's current one, the activity's street,
                // sub-street and postal code are blanked first, because they belonged to the old
                // city.
                if (from == "save") {
                    if (cityName != (activity as RegisterActivity).cityName) {
                        (activity as RegisterActivity).apply {
                            thoroughfareName = ""
                            subThoroughfareName = ""
                            postalCode = ""
                        }
                    }

                    (activity as RegisterActivity).apply {
                        this.countryName = this@BottomSheetLocationFragment.countryName
                        this.countryId = this@BottomSheetLocationFragment.countryId
                        this.countryCode = this@BottomSheetLocationFragment.countryCode

                        this.provinceName = this@BottomSheetLocationFragment.provinceName
                        this.provinceId = this@BottomSheetLocationFragment.provinceId

                        this.cityName = this@BottomSheetLocationFragment.cityName
                        this.cityId = this@BottomSheetLocationFragment.cityId

                        this.districtName = this@BottomSheetLocationFragment.districtName
                    }
                }

                // Builds {"location": {...}}, where country_id is always sent and the other keys
                // only when non-empty. For example, countryId "5" with no province, city or
                // district sends {"location":{"country_id":"5"}}.
                val locationJsonObject = JsonObject().apply {
                    addProperty("country_id", this@BottomSheetLocationFragment.countryId)
                    if (this@BottomSheetLocationFragment.provinceId.isNotEmpty()) {
                        addProperty("administrative_id", this@BottomSheetLocationFragment.provinceId)
                    }
                    if (this@BottomSheetLocationFragment.cityId.isNotEmpty()) {
                        addProperty(
                            "sub_administrative_id",
                            this@BottomSheetLocationFragment.cityId
                        )
                    }
                    if (this@BottomSheetLocationFragment.districtName.isNotEmpty()) {
                        addProperty("locality_name", this@BottomSheetLocationFragment.districtName)
                    }
                }

                val requestBody = JsonObject().apply {
                    add("location", locationJsonObject)
                }

                // Saving runs as a chain: postUserUpdate, then on success putUserAutoLocationSync,
                // then on success dismiss.
                postUserUpdate(requestBody)
            }

            ivClose.setOnClickListener {
                dismiss()
            }

            // Sets the first enabled state of the button from the preset field texts.
            enabledBtnSave()

            Timber.d("enabledBtnSave 2")

        }

        return binding.root
    }

    // Decides by field text, not by the stored ids. For "ID" the province and city texts must both
    // be non-empty. Any other code only needs the country text. For example, code "ID" with a
    // province but no city gives a disabled button at 0.2 alpha. A non-"ID" code with the country
    // filled gives an enabled button at full opacity.
    private fun enabledBtnSave() {
        binding.apply {
            Timber.d("enabledBtnSave 6 $countryCode | ${actvProvince.text.isEmpty()} | ${actvCity.text.isEmpty()} | ${tietDistrict.text?.isEmpty()} | ${actvCountry.text.isEmpty()}")
            if (countryCode == "ID" && actvProvince.text.isEmpty()) {
                btnSave.alpha = 0.2F
                btnSave.isEnabled = false
            } else if (countryCode == "ID" && actvCity.text.isEmpty()) {
                btnSave.alpha = 0.2F
                btnSave.isEnabled = false
            } else if (actvCountry.text.isNotEmpty()) {
                btnSave.alpha = 1F
                btnSave.isEnabled = true
            } else {
                btnSave.alpha = 0.2F
                btnSave.isEnabled = false
            }
        }
    }


    private fun getUserAddressCountries() {
        // Observes the country request with the fragment as lifecycle owner; each status update
        // goes to userAddressCountriesResponse.
        locationViewModel.getUserAddressCountries().observe(this) { response ->
            userAddressCountriesResponse(response)
        }
    }

    // On success, rebuilds the three country lists and attaches a new adapter and click listener.
    // On error, logs and toasts "code - message". Other statuses are ignored.
    private fun userAddressCountriesResponse(response: BaseUiResponse<DataArrayResponse<LocationResponse>>) {
        binding.apply {
            when (response.status) {
                Status.SUCCESS -> {
                    val userAddressCountries: MutableList<LocationResponse>? =
                        response.data?.data?.toMutableList()

                    // Cleared before refilling so a repeated success does not append duplicates
                    // and misalign the parallel lists.
                    countries.clear()
                    countriesId.clear()
                    countriesCode.clear()
                    for (item in userAddressCountries!!) {
                        countries.add(item.name)
                        countriesId.add(item.id)
                        // A country without a cca2 code stores "", so it can never match "ID" and
                        // the province and city requirements do not apply to it.
                        countriesCode.add(item.cca2 ?: "")
                    }
                    val adapter = ArrayAdapter(
                        requireActivity(),
                        android.R.layout.simple_dropdown_item_1line,
                        countries
                    )
                    actvCountry.setAdapter(adapter)
                    actvCountry.onItemClickListener =
                        AdapterView.OnItemClickListener { parent, _, position, _ ->
                            val selectedValue: String =
                                parent.getItemAtPosition(position).toString()
                            // Re-selecting the country already shown does nothing. Otherwise the
                            // new country's name, id and code are taken from the same position,
                            // and everything below is reset.
                            if (countryName != selectedValue) {
                                countryName = parent.getItemAtPosition(position).toString()
                                countryId = countriesId[position]
                                countryCode = countriesCode[position]
                                enabledBtnSave()
                                Timber.d("enabledBtnSave 3")

                                // Resets province, city and district in both the stored values and
                                // the fields. City and district are disabled until a new city list
                                // and city pick enable them again.
                                provinceName = ""
                                provinceId = ""

                                provinces.clear()
                                provincesId.clear()
                                actvProvince.setText("")

                                cityName = ""
                                cityId = ""
                                provinceId = ""

                                cities.clear()
                                citiesId.clear()
                                actvCity.setText("")
                                actvCity.isEnabled = false
                                tilCity.alpha = 0.5F

                                districtName = ""
                                tietDistrict.setText("")
                                tietDistrict.isEnabled = false
                                tilDistrict.alpha = 0.5F

                                // Loads the regions of the new country; the province lists were
                                // just cleared, as that loader requires.
                                getUserAddressCountriesIdRegion(countryId)
                            }
                        }
                }
                Status.ERROR -> {
                    val message = "${response.code} - ${response.message}"
                    Timber.e("Error: $message")
                    showToast(message, requireActivity())
                }
                else -> {}
            }
        }
    }

    // Precondition: the caller has cleared `provinces` and `provincesId`, because the success
    // branch only appends to them.
    private fun getUserAddressCountriesIdRegion(countryId: String) {
        locationViewModel.getUserAddressCountriesIdRegion(countryId)
            .observe(this) { response ->
                binding.apply {
                    when (response.status) {
                        Status.SUCCESS -> {
                            val userAddressCountriesIdRegion: MutableList<LocationResponse>? =
                                response.data?.data?.toMutableList()
                            for (item in userAddressCountriesIdRegion!!) {
                                provinces.add(item.name)
                                provincesId.add(item.id)
                            }
                            val adapter = ArrayAdapter(
                                requireActivity(),
                                android.R.layout.simple_dropdown_item_1line,
                                provinces
                            )

                            // An empty region list leaves the province field disabled and dimmed,
                            // so it cannot be chosen. Under "ID" rules the save button then stays
                            // disabled.
                            if (provinces.size > 0) {
                                actvProvince.isEnabled = true
                                tilProvince.alpha = 1F
                            } else {
                                actvProvince.isEnabled = false
                                tilProvince.alpha = 0.5F
                            }

                            actvProvince.setAdapter(adapter)
                            actvProvince.onItemClickListener =
                                AdapterView.OnItemClickListener { parent, _, position, _ ->
                                    val selectedValue: String =
                                        parent.getItemAtPosition(position).toString()
                                    // A new province resets the city and district and loads that
                                    // province's cities. The city lists are cleared first for the
                                    // same append reason.
                                    if (provinceName != selectedValue) {
                                        provinceName =
                                            parent.getItemAtPosition(position).toString()
                                        provinceId = provincesId[position]

                                        enabledBtnSave()
                                        Timber.d("enabledBtnSave 4")
                                        cityName = ""
                                        cityId = ""

                                        cities.clear()
                                        citiesId.clear()
                                        actvCity.setText("")

                                        districtName = ""
                                        tietDistrict.setText("")
                                        tietDistrict.isEnabled = false
                                        tilDistrict.alpha = 0.5F

                                        getUserAddressCountriesIdRegionIdCities(
                                            countryId,
                                            provinceId
                                        )
                                    }
                                }
                        }
                        Status.ERROR -> {
                            val message = "${response.code} - ${response.message}"
                            Timber.e("Error: $message")
                            showToast(message, requireActivity())
                        }
                        else -> {}
                    }
                }
            }
    }

    // Mirrors the region loader one level down and has the same precondition: the city lists must
    // be empty before the call.
    private fun getUserAddressCountriesIdRegionIdCities(countryId: String, regionId: String) {
        locationViewModel.getUserAddressCountriesIdRegionIdCities(countryId, regionId)
            .observe(this) { response ->
                binding.apply {
                    when (response.status) {
                        Status.SUCCESS -> {
                            val userAddressCountriesIdRegionIdCities: MutableList<LocationResponse>? =
                                response.data?.data?.toMutableList()
                            for (item in userAddressCountriesIdRegionIdCities!!) {
                                cities.add(item.name)
                                citiesId.add(item.id)
                            }
                            val adapter = ArrayAdapter(
                                requireActivity(),
                                android.R.layout.simple_dropdown_item_1line,
                                cities
                            )

                            // The city field is enabled only when the region has at least one
                            // city.
                            if (cities.size > 0) {
                                actvCity.isEnabled = true
                                tilCity.alpha = 1F
                            } else {
                                actvCity.isEnabled = false
                                tilCity.alpha = 0.5F
                            }

                            actvCity.setAdapter(adapter)
                            actvCity.onItemClickListener =
                                AdapterView.OnItemClickListener { parent, _, position, _ ->
                                    val selectedValue: String =
                                        parent.getItemAtPosition(position).toString()
                                    // Picking a different city stores its name and id, clears the
                                    // district text and enables the district field. This is the
                                    // only place that enables district editing besides a preset
                                    // district.
                                    if (cityName != selectedValue) {
                                        cityName = parent.getItemAtPosition(position).toString()
                                        cityId = citiesId[position]

                                        enabledBtnSave()
                                        Timber.d("enabledBtnSave 5")

                                        districtName = ""
                                        tietDistrict.setText("")
                                        tietDistrict.isEnabled = true
                                        tilDistrict.alpha = 1F
                                    }
                                }
                        }
                        Status.ERROR -> {
                            val message = "${response.code} - ${response.message}"
                            Timber.e("Error: $message")
                            showToast(message, requireActivity())
                        }
                        else -> {}
                    }
                }
            }
    }

    // LOADING swaps the button for its progress bar. SUCCESS and ERROR restore it with the label
    // "Simpan".
    private fun postUserUpdate(body: JsonObject) {
        accountViewModel.postUserUpdate(body).observe(this) { response ->
            binding.apply {
                when (response.status) {
                    Status.LOADING -> {
                        WidgetUtil.loadingButton(btnSave, pbSave, true)
                    }
                    Status.SUCCESS -> {

                        // Logs a location-update event on the activity before the follow-up sync
                        // call starts.
                        requireActivity().locationUpdateEventLog()

                        WidgetUtil.loadingButton(btnSave, pbSave, false, "Simpan")


                        // The sync body carries names rather than ids, plus the postal code and
                        // street values held by this fragment. `thoroughfareName` and
                        // `subThoroughfareName` may be null and are passed to addProperty as they
                        // are.
                        val requestBody = JsonObject().apply {
                            addProperty("country_name", this@BottomSheetLocationFragment.countryName)
                            addProperty("country_code", this@BottomSheetLocationFragment.countryCode)
                            addProperty("postal_code", this@BottomSheetLocationFragment.postalCode)
                            addProperty(
                                "administrative_name",
                                this@BottomSheetLocationFragment.provinceName
                            )
                            addProperty(
                                "sub_administrative_name",
                                this@BottomSheetLocationFragment.cityName
                            )
                            addProperty(
                                "locality_name",
                                this@BottomSheetLocationFragment.districtName
                            )
                            addProperty(
                                "thoroughfare_name",
                                this@BottomSheetLocationFragment.thoroughfareName
                            )
                            addProperty(
                                "sub_thoroughfare_name",
                                this@BottomSheetLocationFragment.subThoroughfareName
                            )
                        }

                        // Sent only after the update succeeded, so a failed update never reaches
                        // the sync.
                        putUserAutoLocationSync(requestBody)

                    }
                    Status.ERROR -> {
                        WidgetUtil.loadingButton(btnSave, pbSave, false, "Simpan")
                        val message = "${response.code} - ${response.message}"
                        Timber.e("Error: $message")
                        showToast(message, requireActivity())
                    }
                    else -> {}
                }
            }
        }
    }

    private fun putUserAutoLocationSync(body: JsonObject) {
        // Observes the sync result and passes each status update to userAutoLocationSyncResponse.
        locationViewModel.putUserAutoLocationSync(body).observe(this) { response ->
            userAutoLocationSyncResponse(response)
        }
    }

    // On success, closes the sheet and reports a save through `action`. On error, restores the
    // button and shows the code and message, and the sheet stays open for another try.
    private fun userAutoLocationSyncResponse(response: BaseUiResponse<ResponseBody>) {
        binding.apply {
            when (response.status) {
                Status.SUCCESS -> {
                    WidgetUtil.loadingButton(btnSave, pbSave, false, "Simpan")

                    response.data

                    // dismiss() also triggers onDismiss, so a successful save gives `action` both
                    // a (false, true) call and the (true, false) call.
                    dismiss()
                    action(true, false)
                }
                Status.ERROR -> {
                    WidgetUtil.loadingButton(btnSave, pbSave, false, "Simpan")
                    val message = "${response.code} - ${response.message}"
                    Timber.e("Error: $message")
                    showToast(message, requireActivity())
                }
                else -> {}
            }
        }
    }

    // Runs for every dismissal, whether from the close icon, a successful save or closing the
    // dialog any other way, and reports it to `action` as (false, true).
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        action(false, true)
    }
}
