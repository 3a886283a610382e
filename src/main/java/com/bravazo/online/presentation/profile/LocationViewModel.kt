/*
 * Holds the user's country, region and city choice and loads the matching location lists from
 * LocationRepository. getCountries fills listCountry and defaults idCountrySelected to the first
 * country. getRegions then queries with idCountrySelected, and getCities with idCountrySelected
 * and idRegionSelected, so callers must set those ids in that order before the later calls. Each
 * loader returns a new MutableLiveData that already holds the response, or null when the
 * repository throws.
 */
package com.bravazo.online.presentation.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravazo.online.data.location.LocationRepository
import com.bravazo.online.data.location.model.LocationData
import com.bravazo.online.data.location.model.LocationResponse

import java.util.ArrayList

class LocationViewModel (
    private val repository: LocationRepository
):ViewModel(){

    var citySelected:String? = null
    var idCitySelected:String? = null
    var idCountrySelected:String = ""
    var idRegionSelected:String = ""
    var countrySelected:String = ""
    var regionSelected:String = ""

    var listCountry:List<LocationData> = ArrayList<LocationData>()
    var listRegion:MutableList<LocationData> = ArrayList()
    var listCity:MutableList<LocationData> = ArrayList()

    suspend fun getCountries(): MutableLiveData<LocationResponse?> {
        // The value is set before returning, so an observer attached later gets it at once;
        // setValue must run on the main thread, so callers need a main-thread dispatcher.
        val isSuccess:MutableLiveData<LocationResponse?> = MutableLiveData()
        try {
            val response = repository.getCountries()
            // Only a non-empty list replaces listCountry and the default selection; on null or
            // empty data the old list stays, but the response is still posted.
            if (response.data!=null && response.data!!.isNotEmpty()){
                response.data.also {
                    (listCountry as MutableList<LocationData>).clear()
                    (listCountry as MutableList<LocationData>).addAll(it!!)
                    idCountrySelected = it[0].id
                }
            }
            isSuccess.value = response
        }catch (ex:Exception){
            ex.printStackTrace()
            isSuccess.value = null
        }
        return isSuccess
    }

    suspend fun getRegions(): MutableLiveData<LocationResponse?> {
        val isSuccess:MutableLiveData<LocationResponse?> = MutableLiveData()
        try {
            val response = repository.getRegions(idCountrySelected)
            isSuccess.value = response
        }catch (ex:Exception){
            ex.printStackTrace()
            isSuccess.value = null
        }
        return isSuccess
    }

    suspend fun getCities(): MutableLiveData<LocationResponse?> {
        val isSuccess:MutableLiveData<LocationResponse?> = MutableLiveData()
        try {
            val response = repository.getCities(idCountrySelected, idRegionSelected)
            isSuccess.value = response
        }catch (ex:Exception){
            ex.printStackTrace()
            isSuccess.value = null
        }
        return isSuccess
    }
}
