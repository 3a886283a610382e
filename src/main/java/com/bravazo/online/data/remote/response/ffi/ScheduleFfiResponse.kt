/*
 * Gson reads a schedule entry into this value, mapping snake_case keys such as date_start to
 * camelCase and leaving dates and messages as unparsed strings.
 */
package com.bravazo.online.data.remote.response.ffi

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields without calling this constructor, so a key missing from the JSON can leave a
 * non-null property null.
 */
data class ScheduleFfiResponse(
    @SerializedName("phase")
    val phase: Int,
    @SerializedName("date_start")
    val dateStart: String,
    @SerializedName("date_end")
    val dateEnd: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("wait_message")
    val waitMessage: String,
    @SerializedName("end_message")
    val endMessage: String,
    @SerializedName("id_hashed")
    val idHashed: String
)
