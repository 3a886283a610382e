/*
 * Fetches the appeal record for a payment code with one suspend call on a root-relative path.
 */
package com.bravazo.online.data.order.remote

import com.bravazo.online.data.profile.model.ApealResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface PaymentApiClient {

    @GET("/payment/invoice/appeal-payment/{code}")
    suspend fun appealPayment(
        @Path("code") code: String,
    ): ApealResponse
}
