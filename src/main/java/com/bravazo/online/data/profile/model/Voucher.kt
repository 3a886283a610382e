/*
 * Voucher with a code and an amount, the amount kept as text.
 */
package com.bravazo.online.data.profile.model

data class Voucher(val code: String, val amount: String)
