/*
 * Holds a notification's version, numeric type, purchase token and subscription id.
 */
package com.bravazo.online.data.profile.model

data class SubscriptionNotification(
    val version: String,
    val notificationType: Long,
    val purchaseToken: String,
    val subscriptionId: String
)
