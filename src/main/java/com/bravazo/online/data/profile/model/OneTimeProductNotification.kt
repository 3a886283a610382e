package com.bravazo.online.data.profile.model

/**
 * Carries one purchase notification: version, a numeric type code, purchase token and SKU.
 */
data class OneTimeProductNotification(
    val version: String,

    val notificationType: Long,

    val purchaseToken: String,

    val sku: String
)
