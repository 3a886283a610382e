package com.bravazo.online.data.remote.response.ffi

import com.google.gson.annotations.SerializedName

/**
 * vote_status: 0 not voted yet, 1 voted, 2 no voting access.
 */
data class UserVoteStatusesFfiResponse(
    @SerializedName("vote_status")
    val vote_status: Int
)
