/*
 * Holds order id, nonce and gross amount, with optional transaction id and status.
 */
package com.bravazo.online.data.order.model

data class PaymentGoogleRequest(val order_id: String, val nonce: Int, val gross_amount: Int, val transaction_id: String?=null, val status: String?=null)
