/*
 * Holds one location object decoded from JSON by Gson, with each property bound to the JSON key in
 * its @SerializedName.
 */
package com.bravazo.online.data.remote.response.location

import com.google.gson.annotations.SerializedName

data class LocationResponse(
    @field:SerializedName("id")
    var id: String,
    @field:SerializedName("version")
    var version: Int,
    @field:SerializedName("name")
    var name: String,
    @field:SerializedName("regional")
    var regional: Boolean?,
    @field:SerializedName("created_at")
    var createdAt: String?,
    @field:SerializedName("updated_at")
    var updatedAt: String?,
    @field:SerializedName("deleted_at")
    var deletedAt: String,
    @field:SerializedName("countryId")
    var countryId: String?,
    @field:SerializedName("regionId")
    var regionId: String?,
    @field:SerializedName("alternate_name")
    var alternateName: String?,
    @field:SerializedName("cca2")
    var cca2: String?,
    @field:SerializedName("cca3")
    var cca3: String?
)
