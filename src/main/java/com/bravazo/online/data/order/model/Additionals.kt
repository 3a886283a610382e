/*
 * Compared with Aditional, it adds callback_url, drops id_token and allows a null email.
 */
package com.bravazo.online.data.order.model

data class Additionals(
    val phone: String,
    val redirect_url: String,
    val callback_url: String,
    val voucher_code: String?,
    val email: String?,
    val id_title: String?,
    val id_package: String?,
    val id_series: String?
)
