/*
 * Compared with Additionals, it requires id_token and a non-null email and has no callback_url.
 */
package com.bravazo.online.data.order.model

data class Aditional(
    val id_token: String,
    val phone: String,
    val redirect_url: String,
    val voucher_code: String?,
    val email: String,
    val id_title: String?,
    val id_package: String?,
    val id_series: String?
)
