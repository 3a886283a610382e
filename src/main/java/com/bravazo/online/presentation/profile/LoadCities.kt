package com.bravazo.online.presentation.profile

import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.Observer
import com.bravazo.online.R
import com.bravazo.online.data.location.model.LocationResponse

internal suspend fun EditListActivity.loadCities(view: View) {
    locationViewModel.getCities().observe(this, Observer<LocationResponse?> { it ->
        Log.e("BioskopApp", "successCity")

        // Each emission replaces the list and clears the selected city id, which may not be in the
        // new list.
        locationViewModel.listCity.clear()
        locationViewModel.idCitySelected = null
        if (it?.data != null) {
            locationViewModel.listCity.addAll(it.data!!)
        }

        // A new adapter is built on each emission; a null city name shows as the text "null".
        adapterCities = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            locationViewModel.listCity.map { it?.name.toString() }.toTypedArray()
        )

        view.findViewById<AutoCompleteTextView>(R.id.edtKota)?.setAdapter(adapterCities)
    })
}
