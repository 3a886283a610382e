/*
 * Wraps an appeal reply: status code, message and AppealData payload, all nullable, so callers
 * must handle missing values.
 */
package com.bravazo.online.data.profile.model

data class ApealResponse(
    val code: Int?,
    val message : String?,
    val data: AppealData?
)
