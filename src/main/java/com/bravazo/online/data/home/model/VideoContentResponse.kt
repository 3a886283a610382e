/*
 * Wraps a numeric code and message around a list of content sections.
 */
package com.bravazo.online.data.home.model

data class VideoContentResponse(
    val code: Long,
    val message: String,
    val data: List<DataVideoContentResponse>
)
