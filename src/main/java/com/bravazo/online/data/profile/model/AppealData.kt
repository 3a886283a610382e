/*
 * Holds one appeal record, tied to a purchase token, SKU and subscription id, with nested
 * notification details and timestamps kept as strings.
 */
package com.bravazo.online.data.profile.model

/**
 * Every property defaults to null, so a record can be built from any subset of fields.
 */
data class AppealData(
    val purchase_token: String? = null,
    val notification_type: Long? = null,
    val event_time: String? = null,
    val details: DetailNotificationApeal? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val sku: String? = null,
    val subscription_id: String? = null,
)
