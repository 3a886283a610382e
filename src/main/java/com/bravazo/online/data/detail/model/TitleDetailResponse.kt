/*
 * Every field has a default (0, empty string, null), so construction needs no arguments.
 */
package com.bravazo.online.data.detail.model

data class TitleDetailResponse(
    val code: Long? = 0L,
    val message: String? = "",
    val data: DetailData? = null
)
