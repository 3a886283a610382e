/*
 * Mirrors QuestionResponse's six fields plus a done flag, without Gson name annotations.
 */
package com.bravazo.online.data.remote.response.ffi

data class NominationSaveRequest(
    val id: Int,
    val text: String,
    val slug: String,
    val mandatory: Boolean,
    val showOnDropdown: Boolean,
    val showOnVote: Boolean,
    val done: Boolean,
)
