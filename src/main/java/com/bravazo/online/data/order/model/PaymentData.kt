/*
 * Groups a payment's code, whole-number gross amount, status, expiry time, method and detail;
 * every field is nullable.
 */
package com.bravazo.online.data.order.model

data class PaymentData(
        val code : String?,
        val gross_amount: Int?,
        val status: Status?,
        val expire_time: String?,
        val payment : Payment?,
        val detail : Detail?
  )
