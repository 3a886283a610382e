/*
 * Contract for the location lookups, from countries down to the cities of one region.
 */
package com.bravazo.online.data.location

import com.bravazo.online.data.location.model.LocationResponse

interface LocationRepository {
    suspend fun getCountries(): LocationResponse

    suspend fun getRegions(idCountry: String): LocationResponse

    suspend fun getCities(idCountry: String, idRegion: String): LocationResponse
}
