/*
 * Gson fills this value from a resource JSON object; keys there are camelCase, so each
 * SerializedName equals its property name, and dates and tags stay raw strings.
 */
package com.bravazo.online.data.remote.response.ffi

import com.google.gson.annotations.SerializedName

data class ResourceFfiResponse(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("deletedAt")
    val deletedAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("key")
    val key: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("contentText")
    val contentText: String,
    @SerializedName("contentBlob")
    val contentBlob: String,
    @SerializedName("tags")
    val tags: String
)
