/*
 * Gson model for a location lookup result. It holds the country, administrative and
 * sub-administrative levels, each as its own id and name pair.
 */
package com.bravazo.online.data.remote.response.location

import com.google.gson.annotations.SerializedName

/**
 * All three levels are nullable, so any of them may be absent. Check each one for null before
 * reading its id or name.
 */
data class AutoLocationFetchResponse (
    @SerializedName("country")
    var country: CountryDetail?,

    @SerializedName("administrative")
    var administrative: AdministrativeDetail?,

    @SerializedName("sub_administrative")
    var subAdministrative: SubAdministrativeDetail?
    ){

    data class CountryDetail(
        @SerializedName("id")
        var id: String?,

        @SerializedName("name")
        var name: String?) {

    }

    data class AdministrativeDetail(
        @SerializedName("id")
        var id: String?,

        @SerializedName("name")
        var name: String?)
    {
    }

    data class SubAdministrativeDetail(
        @SerializedName("id")
        var id: String?,

        @SerializedName("name")
        var name: String?){

    }
}
