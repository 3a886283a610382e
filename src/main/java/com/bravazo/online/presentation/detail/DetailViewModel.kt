/*
 * Exposes a detail screen's data by wrapping DetailRepository calls in LiveData. Most suspend
 * getters build a fresh MutableLiveData per call and fill it from the repository, leaving it empty
 * if the call throws; the access-series and wishlist checks fill it with a 404 fallback instead.
 * The voucher calls return the repository's own LiveData unchanged. Wishlist add and delete record
 * the action in actionWishlist, then post true to the inherited _isSuccess. Three boolean flags
 * are written through setters and read as LiveData views.
 */
package com.bravazo.online.presentation.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravazo.online.base.BaseViewModel
import com.bravazo.online.data.detail.DetailRepository
import com.bravazo.online.data.detail.model.TitleDetailResponse
import com.bravazo.online.data.detail.model.WhistListResponse
import com.bravazo.online.data.detail.model.payment.VoucherResponse
import com.bravazo.online.data.detail.model.payment.VoucherValidateResponse
import com.bravazo.online.data.detail.model.series.AccessSeriesResponse
import com.bravazo.online.data.detail.model.series.EpisodesResponse
import com.bravazo.online.data.detail.model.series.SeasonResponse
import com.bravazo.online.data.detail.model.series.SeriesAllResponse
import com.bravazo.online.data.detail.model.series.SeriesResponse
import com.bravazo.online.data.detail.model.series.SriesAllData
import com.bravazo.online.data.film.model.HistoryViewResponse
import com.bravazo.online.data.home.model.TagDetailResponse
import com.bravazo.online.utils.PrefManager

class DetailViewModel(
    private val detailRepository: DetailRepository,
    prefManager: PrefManager
) : BaseViewModel(prefManager) {

    companion object {
        const val DETAIL_TYPE_SERIES = 4
        const val DETAIL_TYPE_PACKAGE = 5
        const val DETAIL_TYPE_MEDIASCREENING = 6
    }

    private val _isShowingDetailTicket = MutableLiveData<Boolean>()
    /**
     * A read-only view of the backing field, so screens can observe the flag but only the setter
     * below can change it.
     */
    var isShowingDetailTicket: LiveData<Boolean> = _isShowingDetailTicket

    private val _isShowingDetailDuration = MutableLiveData<Boolean>()
    var isShowingDetailDuration: LiveData<Boolean> = _isShowingDetailDuration

    private val _isUsingTicket = MutableLiveData<Boolean>()
    var isUsingTicket: LiveData<Boolean> = _isUsingTicket

    /**
     * Set at once (callers are on the main thread), so an observer that the order sheet registers
     * right after a voucher is picked reads the new value, not the one from before the pick.
     */
    fun setUsingTicket(isUsingTicket: Boolean) {
        this._isUsingTicket.value = isUsingTicket
    }

    fun setShowingDetailTicket(isShowingDetailTicket: Boolean) {
        // postValue is safe from any thread but delivers later on the main thread; if several
        // posts land before delivery, observers see only the last one.
        this._isShowingDetailTicket.postValue(isShowingDetailTicket)
    }

    fun setShowingDetailDuration(isShowingDetailDuration: Boolean) {
        this._isShowingDetailDuration.postValue(isShowingDetailDuration)
    }

    /**
     * setValue needs the main thread, so this must run in a main-thread coroutine. On an exception
     * the LiveData is returned with no value, so observers are never called; most getters below
     * follow this pattern.
     */
    suspend fun getPackageDetail(hashId: String): MutableLiveData<TagDetailResponse> {
        val data = MutableLiveData<TagDetailResponse>()
        try {
            data.value = detailRepository.getPackageDetail(hashId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    suspend fun getHistoryView(hashId: String): MutableLiveData<HistoryViewResponse> {
        val data = MutableLiveData<HistoryViewResponse>()
        try {
            data.value = detailRepository.getHistoryView(hashId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    suspend fun getTitleDetail(hashId: String, referral: String = ""): MutableLiveData<TitleDetailResponse> {
        val data = MutableLiveData<TitleDetailResponse>()
        try {
            data.value = detailRepository.getTitleDetail(hashId, referral)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    /**
     * No try/catch here: the repository's own LiveData goes straight to the caller.
     */
    fun getVocher(code: String): MutableLiveData<VoucherResponse> {
        return detailRepository.getVoucher(code)
    }

    fun postVoucherValidate(code: String, idTitleHashed: String?): MutableLiveData<VoucherValidateResponse> {
        // The platform argument is fixed to "android" for every validation request.
        return detailRepository.postVoucherValidate(code, idTitleHashed, "android")
    }

    /**
     * Holds the last wishlist action: 1 from postDaftar, 0 from deleteWhistList. It is set before
     * the request, so it changes even when the request fails.
     */
    var actionWishlist: Int = 1

    //FOR POST WATCH-LIST
    suspend fun postDaftar(hashCode: String) {
        actionWishlist = 1
        // The success lambda ignores the response body and only posts true, so the caller reads
        // actionWishlist to tell an add from a delete.
        detailRepository.postDaftar(hashCode).handle { _ ->
            this@DetailViewModel._isSuccess.postValue(true)
        }
    }

    suspend fun getSeriesDetail(hashId: String): MutableLiveData<SeriesResponse> {
        val data = MutableLiveData<SeriesResponse>()
        try {
            data.value = detailRepository.getSeries(hashId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    suspend fun getSeason(id: Int): MutableLiveData<SeasonResponse> {
        val data = MutableLiveData<SeasonResponse>()
        try {
            data.value = detailRepository.getSeason(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    suspend fun getAccessSeries(hashId: String): MutableLiveData<AccessSeriesResponse> {
        val data = MutableLiveData<AccessSeriesResponse>()
        try {
            data.value = detailRepository.getAccessSeries(hashId)
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike most getters, a failure here still yields a value: a 404 "Not Found" response
            // with data false, so observers can always react.
            data.value = AccessSeriesResponse(
                code = 404,
                message = "Not Found",
                data = false
            )
        }
        return data
    }

    //DELETE WATCH-LIST
    suspend fun deleteWhistList(hashId: String) {
        actionWishlist = 0
        // Same flow as postDaftar, with actionWishlist set to 0 first.
        detailRepository.deleteWhistList(hashId).handle { _ ->
            this@DetailViewModel._isSuccess.postValue(true)
        }
    }

    suspend fun getEpisodes(seriesId: Int, seasonId: Int): MutableLiveData<EpisodesResponse> {
        val data = MutableLiveData<EpisodesResponse>()
        try {
            data.value = detailRepository.getEpisodes(seriesId, seasonId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    suspend fun checkWhistList(hashId: String): MutableLiveData<WhistListResponse> {
        val data = MutableLiveData<WhistListResponse>()
        try {
            data.value = detailRepository.checkWhistList(hashId)
        } catch (e: Exception) {
            // The fallback always uses code 404 and data false, whatever the real error was; a
            // null exception message becomes the text "null".
            data.value = WhistListResponse(code = 404, message = "${e.message}", data = false)
            e.printStackTrace()
        }
        return data
    }

    /**
     * seriesDatas and seriesDatasOri get the same contents on each successful getAllSeries call.
     */
    val seriesDatas: MutableList<SriesAllData> = mutableListOf()
    val seriesDatasOri: MutableList<SriesAllData> = mutableListOf()
    suspend fun getAllSeries(): MutableLiveData<SeriesAllResponse> {
        val data = MutableLiveData<SeriesAllResponse>()
        try {
            // The lists are cleared only after the repository call returns, so a failed call keeps
            // the previous contents of both lists.
            val response = detailRepository.getAllSeries()
            seriesDatas.clear()
            seriesDatas.addAll(response.data)
            seriesDatasOri.clear()
            seriesDatasOri.addAll(response.data)
            data.value = response
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }
}
