/*
 * Groups notification version, package name, a string event time, and both one-time-product and
 * subscription notification parts, all required.
 */
package com.bravazo.online.data.profile.model

data class DetailNotificationApeal(
    val version: String,
    val packageName: String,
    val eventTimeMillis: String,
    val oneTimeProductNotification: OneTimeProductNotification,
    val subscriptionNotification: SubscriptionNotification
)
