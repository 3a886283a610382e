/*
 * Declares the title, package, user, wishlist, voucher and series operations that DetailDataStore
 * implements. Most are suspend functions that return a response object. postDaftar and
 * deleteWhistList return a Result. The two voucher operations are plain functions that return a
 * MutableLiveData, which DetailDataStore fills once its request finishes.
 */
package com.bravazo.online.data.detail

import androidx.lifecycle.MutableLiveData

import com.bravazo.online.base.BaseResponseImpl
import com.bravazo.online.data.detail.model.TitleDetailResponse
import com.bravazo.online.data.detail.model.UserResponse
import com.bravazo.online.data.detail.model.WhistListResponse
import com.bravazo.online.data.detail.model.payment.VoucherResponse
import com.bravazo.online.data.detail.model.payment.VoucherValidateResponse
import com.bravazo.online.data.detail.model.series.AccessSeriesResponse
import com.bravazo.online.data.detail.model.series.EpisodesResponse
import com.bravazo.online.data.detail.model.series.SeasonResponse
import com.bravazo.online.data.detail.model.series.SeriesAllResponse
import com.bravazo.online.data.detail.model.series.SeriesResponse
import com.bravazo.online.data.film.model.HistoryViewResponse
import com.bravazo.online.data.home.model.TagDetailResponse
import com.bravazo.online.data.network.Result

interface DetailRepository {

    suspend fun getPackageDetail(hashId: String): TagDetailResponse

    suspend fun getTitleDetail(hashId: String, referral: String): TitleDetailResponse

    suspend fun getHistoryView(hashId: String): HistoryViewResponse

    suspend fun getUser(): UserResponse

    suspend fun postDaftar(id_title: String): Result<BaseResponseImpl>

    suspend fun deleteWhistList(id_title: String): Result<BaseResponseImpl>

    /**
     * This is non-suspending, so callers get the LiveData at once and must observe it to receive
     * the outcome.
     */
    fun getVoucher(code: String): MutableLiveData<VoucherResponse>

    /**
     * idTitleHashed is optional, and in DetailDataStore a null leaves the title field out of the
     * validation form.
     */
    fun postVoucherValidate(code: String, idTitleHashed: String?, platform: String): MutableLiveData<VoucherValidateResponse>

    suspend fun getSeries(hashId: String): SeriesResponse

    suspend fun getSeason(id: Int): SeasonResponse

    suspend fun getAccessSeries(hashId: String): AccessSeriesResponse

    suspend fun getEpisodes(seriesId: Int, seasonId: Int): EpisodesResponse

    suspend fun getAllSeries(): SeriesAllResponse

    suspend fun checkWhistList(id_title: String): WhistListResponse
}
