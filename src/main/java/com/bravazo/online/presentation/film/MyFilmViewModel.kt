/*
 * Loads a user's rented films, wishlist, viewing history and resume-play positions from two
 * repositories, and sends payment claims. The rent, wishlist and history calls are suspend
 * functions, and each returns a fresh MutableLiveData holding the result, or no value if the call
 * threw. getRent and getResumePlay also fill the two public lists. Because getRent empties both
 * lists, calling it first keeps getResumePlay from adding entries on top of old ones.
 */
package com.bravazo.online.presentation.film

import androidx.lifecycle.MutableLiveData
import com.bravazo.online.base.BaseViewModel
import com.bravazo.online.data.film.FilmRepository
import com.bravazo.online.data.film.PlayerRepository
import com.bravazo.online.data.film.model.HistoryViewResponse
import com.bravazo.online.data.film.model.RentData
import com.bravazo.online.data.film.model.RentResponse
import com.bravazo.online.data.film.model.ResumePlayItem
import com.bravazo.online.data.film.model.WhistListResponse
import com.bravazo.online.data.order.model.PaymentClaimReq
import com.bravazo.online.utils.PrefManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyFilmViewModel(

    private val filmRepository: FilmRepository,
    private val playerRepository: PlayerRepository,
    prefManager: PrefManager

) : BaseViewModel(prefManager) {

    /**
     * Filled only by getResumePlay and emptied only by getRent, so repeated resume loads without a
     * rent load append duplicate entries.
     */
    val listResumePlay = mutableListOf<ResumePlayItem>()

    val listRentData = mutableListOf<RentData>()

    suspend fun getRent(): MutableLiveData<RentResponse> {
        listResumePlay.clear()
        listRentData.clear()
        val data = MutableLiveData<RentResponse>()
        try {
            // The list is filled inside apply before the LiveData value is set, and setting value
            // directly requires the main thread.
            data.value = filmRepository.getRent().apply {
                listRentData.addAll(this.data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    suspend fun getWhistList(): MutableLiveData<WhistListResponse> {
        val data = MutableLiveData<WhistListResponse>()
        try {
            data.value = filmRepository.getWhistList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    suspend fun getHistoryView(hashId: String): MutableLiveData<HistoryViewResponse> {
        val data = MutableLiveData<HistoryViewResponse>()
        try {
            data.value = filmRepository.getHistoryView(hashId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    /**
     * Does nothing, and never posts _isSuccess, when there is no stored user or the user has no
     * hashed_id. A null videoId is passed straight to the repository.
     */
    fun getResumePlay(videoId: String? = null) {
        val user = prefManager.getCurrentUserData()
        user?.let { data ->
            data.hashed_id?.let { hashed_id ->
                launch(Dispatchers.Main) {
                    val result = playerRepository.getPlayResume(
                        hashed_id, videoId
                    )
                    result.handle { resume ->
                        listResumePlay.addAll(resume.data)
                        // postValue delivers true to observers on a later main-thread pass, after
                        // the list has already been filled.
                        _isSuccess.postValue(true)
                    }
                }
            }
        }
    }

    suspend fun paymentClaim(paymentRequest: PaymentClaimReq) {
        val result = filmRepository.paymentClaim(paymentRequest)
        result.handle {
            it.code
        }
    }
}
