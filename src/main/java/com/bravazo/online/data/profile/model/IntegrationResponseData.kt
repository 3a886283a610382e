/*
 * Holds a purchase record: a millisecond timestamp, integer state codes for purchase, consumption,
 * acknowledgement and type, plus order id, payload, kind and region.
 */
package com.bravazo.online.data.profile.model

data class IntegrationResponseData(
    val purchaseTimeMillis: Long,
    val purchaseState: Int,
    val consumptionState: Int,
    val developerPayload: String,
    val orderId: String,
    val purchaseType: Int,
    val acknowledgementState: Int,
    val kind: String,
    val regionCode: String,
)
