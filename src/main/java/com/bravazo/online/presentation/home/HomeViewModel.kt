package com.bravazo.online.presentation.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bravazo.online.data.home.HomeRepository
import com.bravazo.online.data.home.model.BannerResponse
import com.bravazo.online.data.home.model.ListPackageResponse
import com.bravazo.online.data.home.model.TagDetailResponse
import com.bravazo.online.data.home.model.TagResponse
import kotlinx.coroutines.CancellationException

class HomeViewModel(private val homeRepository: HomeRepository) : ViewModel() {

    /**
     * Each call returns a new LiveData. If the request throws, the error is printed and the
     * LiveData gets no value; only cancellation is rethrown, because the callers' launch has no
     * handler and any other rethrow would crash the app. Setting value requires the main thread.
     */
    suspend fun getBanner(): MutableLiveData<BannerResponse> {
        val bannerItem = MutableLiveData<BannerResponse>()
        try {
            // The first argument is fixed at 1 in every request here. Only the limit changes, and
            // this one is fixed at 10.
            val response = homeRepository.getBanner(1, 10)
            bannerItem.value = response
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is CancellationException) throw e
        }
        return bannerItem
    }

    suspend fun getTag(): MutableLiveData<TagResponse> {
        val tagItem = MutableLiveData<TagResponse>()
        try {
            val response = homeRepository.getTag()
            tagItem.value = response
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is CancellationException) throw e
        }
        return tagItem
    }

    suspend fun getTagDetail(
        hashId: String,
        limit: Int
    ): MutableLiveData<TagDetailResponse> {
        val tagItem = MutableLiveData<TagDetailResponse>()
        try {
            val response = homeRepository.getTagDetail(1, limit, hashId)
            tagItem.value = response
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is CancellationException) throw e
        }
        return tagItem
    }

    suspend fun getPackages(limit: Int): MutableLiveData<ListPackageResponse> {
        val tagItem = MutableLiveData<ListPackageResponse>()
        try {
            val response = homeRepository.getPackages(1, limit)
            tagItem.value = response
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is CancellationException) throw e
        }
        return tagItem
    }
}
