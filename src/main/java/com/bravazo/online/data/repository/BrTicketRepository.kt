/*
 * Fetches ticket history from the remote source as a cold Flow: each collection emits a loading
 * state, then calls the API and passes the response and the flow's collector to
 * resultBaseResponse, with the work running on the IO dispatcher.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.api.RemoteDataSource
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.brticket.HistoryBrTicketResponse
import com.bravazo.online.utils.resultBaseResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class BrTicketRepository @Inject constructor(private val remoteDataSource: RemoteDataSource) :
    Repository {

    /**
     * onStart emits loading before the request starts, and flowOn runs the request on IO rather
     * than on the collector's thread.
     */
    fun getHistoryBrTicket(): Flow<BaseUiResponse<DataResponse<HistoryBrTicketResponse>>> {
        return flow {
            val response = remoteDataSource.getHistoryBrTicket()
            response.resultBaseResponse(this)
        }.onStart { emit(BaseUiResponse.loading(null)) }
            .flowOn(Dispatchers.IO)
    }

}
