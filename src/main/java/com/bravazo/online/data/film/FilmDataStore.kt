/*
 * Implements FilmRepository on top of FilmApiClient. Three lookups forward the call and return its
 * model untouched, while paymentClaim runs through runIfConnectedOrResultException and
 * awaitResultAny to yield a Result.
 */
package com.bravazo.online.data.film

import com.bravazo.online.data.film.model.HistoryViewResponse
import com.bravazo.online.data.film.model.RentResponse
import com.bravazo.online.data.film.model.WhistListResponse
import com.bravazo.online.data.film.remote.FilmApiClient
import com.bravazo.online.data.network.Result
import com.bravazo.online.data.network.awaitResultAny
import com.bravazo.online.data.order.model.PaymentClaimReq
import com.bravazo.online.data.order.model.PaymentClaimResponse
import com.bravazo.online.utils.runIfConnectedOrResultException

class FilmDataStore(
    private val filmApi: FilmApiClient
) : FilmRepository {
    override suspend fun getRent(): RentResponse {
        return filmApi.getRent()
    }

    override suspend fun getWhistList(): WhistListResponse {
        return filmApi.getWhistList()
    }

    /**
     * Only renames hashedId to the client's hashId parameter.
     */
    override suspend fun getHistoryView(hashedId: String): HistoryViewResponse {
        return filmApi.getHistoryView(hashId = hashedId)
    }

    override suspend fun paymentClaim(paymentRequest: PaymentClaimReq): Result<PaymentClaimResponse> {
        return runIfConnectedOrResultException {
            // Unlike the other client methods, paymentClaim returns a Call here; awaitResultAny
            // with the identity lambda keeps PaymentClaimResponse as the Result's value.
            filmApi.paymentClaim(paymentRequest).awaitResultAny { it }
        }
    }
}
