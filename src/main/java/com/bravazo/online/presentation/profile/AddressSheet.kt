/*
 * Loads choices in three steps (countries, then a chosen country's regions, then a chosen region's
 * cities), each through a LiveData from locationViewModel whose observer rebuilds dropdown
 * adapters from that view model's lists. Picks are stored as ids and names in locationViewModel,
 * so they outlast any one opening of the sheet. Call getCountries before alamatDialog, since only
 * alamatDialog attaches the country adapter; startFrom seeds the texts the fields show. Each later
 * opening inflates a new view and reattaches the kept adapters.
 */
package com.bravazo.online.presentation.profile

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.bravazo.online.R
import com.bravazo.online.data.detail.model.Location
import com.bravazo.online.data.location.model.LocationResponse
import com.bravazo.online.utils.getWindowHeight
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.setupFullHeight
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * The address sheet (popup_alamat) of the account screens: country, province and city from
 * [locationViewModel], whose selected ids it keeps. Its save button hands the sheet's view and
 * dialog to [onSave]. EditListActivity saves the address at once; EditProfileActivity keeps it
 * for its form.
 */
class AddressSheet(
    private val activity: AppCompatActivity,
    private val locationViewModel: LocationViewModel,
    private val onSave: (view: View, dialog: BottomSheetDialog) -> Unit
) {
    /**
     * Kept between openings so alamatDialog can attach them to a freshly inflated view; null until
     * the matching list first loads.
     */
    private var adapterCities: ArrayAdapter<String?>? = null
    private var adapterRegions: ArrayAdapter<String?>? = null
    private var adapterCountries: ArrayAdapter<String?>? = null
    private var bootomSheetLocation: View? = null
    /**
     * True once the sheet view has been given to a dialog; later openings then inflate a new view.
     */
    private var hasSetContentAddress: Boolean = false

    init {
        bootomSheetLocation =
            LayoutInflater.from(activity).inflate(R.layout.popup_alamat, activity.findViewById(R.id.alamatdialog))
    }

    /**
     * Only the city id and the three names are seeded; the country and region ids keep whatever
     * the view model holds. A missing region or country becomes an empty name.
     */
    fun startFrom(location: Location) {
        locationViewModel.idCitySelected = location.id
        locationViewModel.citySelected = location.name
        locationViewModel.regionSelected = location.region?.name ?: ""
        locationViewModel.countrySelected = location.country?.name ?: ""
    }

    fun getCountries() {
        launch(Dispatchers.Main) {
            // getCountries() may give no LiveData, and then nothing is observed; the emitted value
            // is not read, and the names come from listCountry.
            locationViewModel.getCountries()?.observe(activity) {
                Log.e("BioskopApp", "successCountry")
                adapterCountries = ArrayAdapter(
                    activity,
                    android.R.layout.simple_list_item_1,
                    locationViewModel.listCountry.map { it!!.name }.toTypedArray())
                Log.e("BioskopApp", "sizeREgion: ${locationViewModel.listRegion.size}")
                // With no regions loaded yet they are fetched, which also clears cities; otherwise
                // the held regions and cities are rebound unchanged.
                if (locationViewModel.listRegion.isNullOrEmpty()) {
                    getRegions()
                } else {
                    setAdapterRegionAndCity()
                }
            }
        }

    }

    fun alamatDialog() {
        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener {
            // Sized to the window height less 100 pixels; the single-country fill waits until the
            // sheet is shown.
            setupFullHeight(it as BottomSheetDialog, activity.getWindowHeight() - 100)
            launch(Dispatchers.Main) { autoFillSingleCountry() }
        }

        // Inflate ulang layout bila sudah pernah dipasang ke dialog sebelumnya
        if (hasSetContentAddress) {
            // A view can have only one parent, and the previous view is still the content of the
            // earlier dialog, so setContentView would fail on it.
            bootomSheetLocation =
                LayoutInflater.from(activity).inflate(R.layout.popup_alamat, activity.findViewById(R.id.alamatdialog))
        }

        // Rebinds the region and city adapters to the new view without clearing the picked city.
        if (!locationViewModel.listRegion.isNullOrEmpty()) {
            setAdapterRegionAndCity()
        }

        // adapterCountries is attached only here, so countries that load after the sheet opens
        // show on its next opening.
        bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtNegara)
            ?.setAdapter(adapterCountries)
        bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtNegara)
            ?.setOnFocusChangeListener { _, _ ->
                bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtNegara)
                    ?.showDropDown()
            }
        // positionx indexes the adapter's current, possibly filtered list, so the chosen name is
        // looked up in listCountry.
        bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtNegara)
            ?.setOnItemClickListener { parent, _, positionx, _ ->
                val resultCountry = locationViewModel.listCountry
                    .firstOrNull { it?.name == parent.getItemAtPosition(positionx) }
                resultCountry?.let {
                    locationViewModel.idCountrySelected = it.id
                    locationViewModel.countrySelected = it.name
                    // A new country fetches its regions, which clears the city list and pick.
                    getRegions()
                }
            }
        bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtProvinsi)
            ?.setText(locationViewModel.regionSelected)
        bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtProvinsi)
            ?.setOnFocusChangeListener { _, _ ->
                bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtProvinsi)
                    ?.showDropDown()
            }
        bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtProvinsi)
            ?.setOnItemClickListener { _, _, positionx, _ ->
                Log.e("BioskopApp", "Data POS: $positionx")
                var position = positionx
                val data =
                    bootomSheetLocation!!.findViewById<AutoCompleteTextView>(R.id.edtProvinsi)
                        .text.toString()
                Log.e(
                    "BioskopApp",
                    "Data POSADAPTER: ${adapterRegions?.getPosition(data)}"
                )
                // positionx counts rows in the filtered dropdown: if typing leaves only the region
                // at full index 7, positionx is 0, and matching the field's text finds 7. With no
                // match positionx itself indexes listRegion.
                for (i in 0..locationViewModel.listRegion.size - 1) {
                    val valDataRegion = locationViewModel.listRegion[i]?.name
                    if (data == valDataRegion) {
                        position = i
                        locationViewModel.regionSelected = data
                        break
                    }
                }

                val dataSELECTED = locationViewModel.listRegion[position]
                dataSELECTED?.let {
                    locationViewModel.idRegionSelected = it.id
                    // Cities are fetched for the region id just set; their observer clears the
                    // city pick.
                    launch(Dispatchers.Main) { loadCities(bootomSheetLocation!!) }
                }
            }

        bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtKota)
            ?.setText(locationViewModel.citySelected)
        bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtKota)
            ?.setOnFocusChangeListener { _, _ ->
                bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtKota)
                    ?.showDropDown()
            }
        bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtKota)
            ?.setOnItemClickListener { _, _, positionx, _ ->
                var position = positionx
                val data =
                    bootomSheetLocation!!.findViewById<AutoCompleteTextView>(R.id.edtKota)
                        .text.toString()
                // Same mapping as the province list: the typed text locates the city in the full
                // list.
                for (i in 0..locationViewModel.listCity.size - 1) {
                    val valDataCity = locationViewModel.listCity[i]?.name
                    if (data == valDataCity) {
                        position = i
                        locationViewModel.citySelected = data
                        break
                    }
                }
                val dataSELECTED = locationViewModel.listCity[position]
                dataSELECTED?.let {
                    // Only the id changes here; citySelected is set just when the text matches a
                    // listed name.
                    locationViewModel.idCitySelected = it.id
                }
            }

        // The callback receives the view current at this opening, whose fields hold the picks.
        bootomSheetLocation?.findViewById<Button>(R.id.btnsimpanAlamat)
            ?.setOnClickListener { onSave(bootomSheetLocation!!, dialog) }

        if (dialog.isShowing) dialog.dismiss()

        // Set before setContentView, so the next alamatDialog call inflates a fresh view.
        if (!hasSetContentAddress) hasSetContentAddress = true
        bootomSheetLocation?.let { dialog.setContentView(it) }

        dialog.show()
    }

    private fun getRegions() {
        launch(Dispatchers.Main) {
            locationViewModel.getRegions()?.observe(activity) {
                Log.e("BioskopApp", "successRegion")
                // Cleared before the reply is added, so a null data block leaves no regions.
                locationViewModel.listRegion.clear()
                it?.data?.let { it1 -> locationViewModel.listRegion.addAll(it1) }

                // true, because cities of the previous country no longer apply.
                setAdapterRegionAndCity(true)
            }
        }
    }

    /**
     * Rebuilds both dropdown adapters from locationViewModel's lists. Only removeCity == true
     * clears the city list, city id and city name; false and null keep them.
     */
    private fun setAdapterRegionAndCity(removeCity: Boolean? = false) {
        adapterRegions = ArrayAdapter(
            activity,
            android.R.layout.simple_list_item_1,
            locationViewModel.listRegion.map { it?.name }.toTypedArray())
        bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtProvinsi)
            ?.setAdapter(adapterRegions)

        if (removeCity == true) {
            locationViewModel.listCity.clear()
            locationViewModel.idCitySelected = null
            locationViewModel.citySelected = ""
            // The false argument sets the text without running the dropdown filter.
            bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtKota)?.setText("", false)
        }
        adapterCities = ArrayAdapter(
            activity,
            android.R.layout.simple_list_item_1,
            locationViewModel.listCity.map { it?.name }.toTypedArray())
        bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtKota)
            ?.setAdapter(adapterCities)
    }

    private suspend fun loadCities(view: View) {
        locationViewModel.getCities().observe(activity, Observer<LocationResponse?> { it ->
            Log.e("BioskopApp", "successCity")

            // Each emission resets the city list and pick, so no city of an earlier region
            // survives a region change.
            locationViewModel.listCity.clear()
            locationViewModel.idCitySelected = null
            locationViewModel.citySelected = ""
            view.findViewById<AutoCompleteTextView>(R.id.edtKota)?.setText("", false)
            if (it?.data != null) {
                locationViewModel.listCity.addAll(it.data!!)
            }

            adapterCities = ArrayAdapter(
                activity,
                android.R.layout.simple_list_item_1,
                locationViewModel.listCity.map { it?.name.toString() }.toTypedArray()
            )

            view.findViewById<AutoCompleteTextView>(R.id.edtKota)?.setAdapter(adapterCities)
        })
    }

    private suspend fun autoFillSingleCountry() {
        // Checked 600 ms after the sheet shows; only the field text is filled, so the country id
        // and regions are left as they were.
        delay(600L)
        if (locationViewModel.listCountry.isNotEmpty() && locationViewModel.listCountry.size == 1) {
            bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtNegara)
                ?.setText(locationViewModel.listCountry[0]?.name)
        }
    }
}
