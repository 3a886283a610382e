/*
 * Exposes location lookups and a location sync from LocationRepository to the UI as LiveData. Each
 * method passes its arguments unchanged to the repository method of the same name. It then turns
 * the returned Flow into LiveData with asLiveData, using viewModelScope's coroutine context, so
 * collection is cancelled when this ViewModel is cleared. Nothing is cached here: every call
 * builds a new LiveData, so a screen must observe the instance that call returned.
 */
package com.bravazo.online.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.location.AutoLocationFetchResponse
import com.bravazo.online.data.remote.response.location.LocationResponse
import com.bravazo.online.data.repository.LocationRepository
import com.google.gson.JsonObject

import javax.inject.Inject

import okhttp3.ResponseBody

class LocationViewModel @Inject constructor(
    private val locationRepository: LocationRepository
) : ViewModel() {

    fun getUserAddressCountries(): LiveData<BaseUiResponse<DataArrayResponse<LocationResponse>>> {
        return locationRepository.getUserAddressCountries().asLiveData(this.viewModelScope.coroutineContext)
    }

    fun getUserAddressCountriesIdRegion(countryId: String): LiveData<BaseUiResponse<DataArrayResponse<LocationResponse>>> {
        return locationRepository.getUserAddressCountriesIdRegion(countryId).asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * Country id and region id are passed in that order. Nothing here checks that the region
     * belongs to the country, so a mismatched pair goes to the repository as given.
     */
    fun getUserAddressCountriesIdRegionIdCities(countryId: String, regionId: String)
            : LiveData<BaseUiResponse<DataArrayResponse<LocationResponse>>> {
        return locationRepository.getUserAddressCountriesIdRegionIdCities(countryId, regionId)
            .asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * The JsonObject body is sent as built by the caller, and the reply stays an unparsed
     * ResponseBody inside BaseUiResponse.
     */
    fun putUserAutoLocationSync(body: JsonObject): LiveData<BaseUiResponse<ResponseBody>> {
        return locationRepository.putUserAutoLocationSync(body).asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * The three strings share one type and are passed by position, so swapping administrative and
     * subAdministrative would compile.
     */
    fun getUserAutoLocationFetchIdComposite(country: String, administrative: String,subAdministrative:String)
            : LiveData<BaseUiResponse<DataResponse<AutoLocationFetchResponse>>> {
        return locationRepository.getUserAutoLocationFetchIdComposite(country, administrative,subAdministrative).asLiveData(this.viewModelScope.coroutineContext)
    }


}
