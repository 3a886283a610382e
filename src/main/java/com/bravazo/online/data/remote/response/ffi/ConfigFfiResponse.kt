/*
 * Holds one keyed configuration entry parsed from JSON, with timestamps and a hashed id.
 */
package com.bravazo.online.data.remote.response.ffi

import com.google.gson.annotations.SerializedName

/**
 * Since value is typed Any, Gson yields a string, number, map or list as the JSON gives.
 */
data class ConfigFfiResponse(

	@field:SerializedName("created_at")
	val createdAt: String,

	@field:SerializedName("updated_at")
	val updatedAt: String,

	@field:SerializedName("deleted_at")
	val deletedAt: String,

	@field:SerializedName("key")
	val key: String,

	@field:SerializedName("value")
	val value: Any,

	@field:SerializedName("id_hashed")
	val idHashed: String
)
