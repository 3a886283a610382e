/*
 * Implements LocationRepository by forwarding each call straight to LocationApiClient, with no
 * caching or mapping, so any exception from the API call reaches the caller unchanged.
 */
package com.bravazo.online.data.location

import com.bravazo.online.data.location.model.LocationResponse

class LocationDataStore(private val api: LocationApiClient) :
    LocationRepository {

    override suspend fun getCountries(): LocationResponse {
        return api.getLocationCountries()
    }

    override suspend fun getRegions(
        idCountry: String
    ): LocationResponse {
        return api.getLocationRegions(idCountry)
    }

    override suspend fun getCities(
        idCountry: String,
        idRegion: String
    ): LocationResponse {
        return api.getLocationCities(idCountry, idRegion)
    }

}
