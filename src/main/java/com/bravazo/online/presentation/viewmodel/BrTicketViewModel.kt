/*
 * Exposes the history of BrTicket entries as LiveData by converting BrTicketRepository's Flow,
 * scoped to this ViewModel's coroutine context.
 */
package com.bravazo.online.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.brticket.HistoryBrTicketResponse
import com.bravazo.online.data.repository.BrTicketRepository

import javax.inject.Inject

class BrTicketViewModel @Inject constructor(private val brTicketRepository: BrTicketRepository) : ViewModel() {
    /**
     * Takes no arguments, and each call creates a fresh LiveData.
     */
    fun getHistoryBrTicket(): LiveData<BaseUiResponse<DataResponse<HistoryBrTicketResponse>>> = brTicketRepository.getHistoryBrTicket().asLiveData(viewModelScope.coroutineContext)
}
