/*
 * Observes the city list from locationViewModel and rebuilds the city dropdown adapter whenever a
 * response arrives.
 */
package com.bravazo.online.presentation.register

import android.util.Log
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.Observer
import com.bravazo.online.R
import com.bravazo.online.data.location.model.LocationResponse

internal suspend fun RegisterActivity.loadCities() {
    locationViewModel.getCities().observe(
        this,
        Observer<LocationResponse?> { response ->
            Log.e("BioskopApp", "successCity")
            // The list and the selected id are reset first, so a null response or null data leaves
            // an empty list and no chosen city.
            locationViewModel.listCity.clear()
            locationViewModel.idCitySelected = null
            response?.data?.let { locations ->
                locationViewModel.listCity.addAll(locations)
            }

            adapterCities = ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                locationViewModel.listCity.map { it?.name.toString() }.toTypedArray()
            )
            findViewById<AutoCompleteTextView>(R.id.edtCity)?.setAdapter(adapterCities)
        }
    )
}
