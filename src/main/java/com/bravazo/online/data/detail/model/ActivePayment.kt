/*
 * Payment status, type, invoice code, and method name and code, all as strings.
 */
package com.bravazo.online.data.detail.model

data class ActivePayment(
	val status: String,
	val type: String,
	val invoice_code: String,
	val method_name: String,
	val method_code: String
)
