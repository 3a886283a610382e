/*
 * Lists the film data operations: rentals, wishlist, view history per hashed id and a payment
 * claim. Only paymentClaim returns Result; the other three hand back the model itself, so the
 * shown implementation passes any failure from the call straight to the caller.
 */
package com.bravazo.online.data.film

import com.bravazo.online.data.film.model.HistoryViewResponse
import com.bravazo.online.data.film.model.RentResponse
import com.bravazo.online.data.film.model.WhistListResponse
import com.bravazo.online.data.network.Result
import com.bravazo.online.data.order.model.PaymentClaimReq
import com.bravazo.online.data.order.model.PaymentClaimResponse

interface FilmRepository {
    suspend fun getRent(): RentResponse

    suspend fun getWhistList(): WhistListResponse

    suspend fun getHistoryView(hashedId: String): HistoryViewResponse

    suspend fun paymentClaim(request: PaymentClaimReq): Result<PaymentClaimResponse>
}
