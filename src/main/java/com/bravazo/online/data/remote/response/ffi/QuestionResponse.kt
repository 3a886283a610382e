/*
 * Gson maps a question JSON object onto this value, with SerializedName turning snake_case keys
 * like show_on_dropdown into camelCase properties, each read-only.
 */
package com.bravazo.online.data.remote.response.ffi

import com.google.gson.annotations.SerializedName

data class QuestionResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("mandatory")
    val mandatory: Boolean,
    @SerializedName("show_on_dropdown")
    val showOnDropdown: Boolean,
    @SerializedName("show_on_vote")
    val showOnVote: Boolean,
)
