package com.bravazo.online.data.remote.response.ffi

import com.google.gson.annotations.SerializedName

/**
 * The festival profile of the signed-in account. phone may be absent; roles carry the festival
 * phases the account takes part in.
 */
data class UserProfileFfiResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("roles")
    val roles: List<RolesFfiDetail>?
) {
    data class RolesFfiDetail(
        @SerializedName("name")
        val name: String,
        @SerializedName("phase")
        val phase: Int
    )
}
