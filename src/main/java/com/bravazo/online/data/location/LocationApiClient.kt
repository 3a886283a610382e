/*
 * Retrofit endpoints for the nested location lookup: all countries, the regions of one country,
 * and the cities of one region.
 */
package com.bravazo.online.data.location

import com.bravazo.online.data.location.model.LocationResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface LocationApiClient {
    @GET("/location/countries")
    suspend fun getLocationCountries(

    ) : LocationResponse


    @GET("/location/countries/{id}/regions")
    suspend fun getLocationRegions(
        @Path("id") id: String

    ) : LocationResponse


    /**
     * Needs both the country id and the region id, which fill the two path segments.
     */
    @GET("/location/countries/{idCountry}/regions/{idRegion}/cities")
    suspend fun getLocationCities(
        @Path("idCountry") idCountry: String,
        @Path("idRegion") idRegion: String

    ) : LocationResponse

}
