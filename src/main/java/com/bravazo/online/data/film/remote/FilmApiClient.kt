/*
 * Declares Retrofit endpoints for wishlist, rent and view history and for payment claims. The
 * history reads are suspend functions that return parsed bodies, while the claim returns a Call
 * that the caller must enqueue or execute.
 */
package com.bravazo.online.data.film.remote

import com.bravazo.online.data.film.model.HistoryViewResponse
import com.bravazo.online.data.film.model.RentResponse
import com.bravazo.online.data.film.model.WhistListResponse
import com.bravazo.online.data.order.model.PaymentClaimReq
import com.bravazo.online.data.order.model.PaymentClaimResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FilmApiClient {
    /**
     * Page and limit are fixed in the path, so only the first 100 entries are fetched.
     */
    @GET("/history/wishlist?page=1&limit=100")
    suspend fun getWhistList():WhistListResponse

    @GET("/history/rent?page=1&limit=100")
    suspend fun getRent():RentResponse

    @GET("/history/view/{hashId}")
    suspend fun getHistoryView(@Path(value = "hashId") hashId: String):HistoryViewResponse

    @POST("/payment/claim")
    fun paymentClaim(
        @Body request: PaymentClaimReq
    ): Call<PaymentClaimResponse>
}
