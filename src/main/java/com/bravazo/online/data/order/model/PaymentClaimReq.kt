/*
 * Holds an optional AdditionalCalim value, which defaults to null when omitted.
 */
package com.bravazo.online.data.order.model

data class PaymentClaimReq(
        val additionals: AdditionalCalim? = null
)
