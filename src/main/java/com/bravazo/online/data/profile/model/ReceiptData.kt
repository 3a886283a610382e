/*
 * Holds one receipt's invoice and payment ids, type, timestamp and integration response.
 */
package com.bravazo.online.data.profile.model

data class ReceiptData (
    val invoice_id : String,
    val integration_response : IntegrationResponseData,
    val payment_id : String,
    val type : Int,
    val created_at : String
)
