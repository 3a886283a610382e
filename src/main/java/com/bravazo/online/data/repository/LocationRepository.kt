/*
 * Wraps each location request to the remote data source in a cold Flow of BaseUiResponse. Every
 * flow first emits a loading state with null data, then passes its collector to
 * resultBaseResponse, which emits the outcome. flowOn moves both the request and the loading
 * emission onto Dispatchers.IO. Nothing is requested until a collector subscribes, and each new
 * collection repeats the request. The three list calls take progressively more ids: countries,
 * then a country's regions, then a region's cities.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.api.RemoteDataSource
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.location.AutoLocationFetchResponse
import com.bravazo.online.data.remote.response.location.LocationResponse
import com.bravazo.online.utils.resultBaseResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import okhttp3.ResponseBody
import javax.inject.Inject

class LocationRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : Repository {

    fun getUserAddressCountries(): Flow<BaseUiResponse<DataArrayResponse<LocationResponse>>> =
        flow {
            remoteDataSource.getUserAddressCountries().resultBaseResponse(this)
        }.onStart {
            // onStart runs before the flow block, so collectors see loading before any result or
            // error from the request.
            emit(BaseUiResponse.loading(data = null))
        }.flowOn(Dispatchers.IO)

    fun getUserAddressCountriesIdRegion(
        countryId: String
    ): Flow<BaseUiResponse<DataArrayResponse<LocationResponse>>> = flow {
        remoteDataSource.getUserAddressCountriesIdRegion(
            countryId = countryId
        ).resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(data = null))
    }.flowOn(Dispatchers.IO)


    fun getUserAddressCountriesIdRegionIdCities(
        countryId: String,
        regionId: String
    ): Flow<BaseUiResponse<DataArrayResponse<LocationResponse>>> = flow {
        // The cities lookup needs both the country id and the region id.
        remoteDataSource.getUserAddressCountriesIdRegionIdCities(
            countryId = countryId,
            regionId = regionId
        ).resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(data = null))
    }.flowOn(Dispatchers.IO)

    fun putUserAutoLocationSync(
        body: JsonObject
    ): Flow<BaseUiResponse<ResponseBody>> = flow {
        // The result is typed as raw ResponseBody, so no response model is parsed here and callers
        // read the body themselves.
        remoteDataSource.putUserAutoLocationSync(body).resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(data = null))
    }.flowOn(Dispatchers.IO)

    fun getUserAutoLocationFetchIdComposite(
        country: String,
        administrative: String,
        subAdministrative: String
    ): Flow<BaseUiResponse<DataResponse<AutoLocationFetchResponse>>> = flow {
        // These arguments are passed by position, so their order must match the data source's
        // parameter order.
        remoteDataSource.getUserAutoLocationFetchIdComposite(
            country, administrative, subAdministrative
        ).resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(data = null))
    }.flowOn(Dispatchers.IO)
}
