/*
 * Holds search and genre state for the search screen and fetches it through SearchRepository.
 * searchAll runs a keyword search in a coroutine and tags each call with a rising request id, so
 * only the newest call fills listSearch and ends loading. Each suspend getter wraps one repository
 * response in a fresh MutableLiveData, which stays empty if the call throws. getGenreList sends
 * pageGenreList and, when data comes back, replaces both listDrama and listDramaOri with the same
 * items. The last search keyword is saved and read through prefManager.
 */
package com.bravazo.online.presentation.search

import androidx.lifecycle.MutableLiveData
import com.bravazo.online.base.BaseViewModel
import com.bravazo.online.data.search.SearchRepository
import com.bravazo.online.data.search.model.GenreDataResponse
import com.bravazo.online.data.search.model.GenreListData
import com.bravazo.online.data.search.model.GenreListResponse
import com.bravazo.online.data.search.model.GenreResponse
import com.bravazo.online.data.search.model.SearcData
import com.bravazo.online.data.search.model.SearchResponse
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.launch
import kotlinx.coroutines.Dispatchers

class SearchViewModel(private val searchRepository: SearchRepository, prefManager: PrefManager) :
    BaseViewModel(prefManager) {

    /**
     * Page sent by getGenreList; nothing here changes it, so callers must advance or reset it.
     */
    var pageGenreList = 1

    var moreDataGenreAvailable = true

    val listSearch: MutableList<SearcData> = emptyList<SearcData>().toMutableList()

    private var searchRequestId = 0

    /// Genre
    val listDrama: MutableList<GenreListData> = emptyList<GenreListData>().toMutableList()
    val listDramaOri: MutableList<GenreListData> = emptyList<GenreListData>().toMutableList()

    fun searchAll(keyword: String? = null) {
        // With calls 1 then 2, a late reply to call 1 sees searchRequestId == 2 and is ignored.
        val requestId = ++searchRequestId
        _isLoading.postValue(true)
        // Cleared at once, so old results are gone even before the new reply arrives.
        listSearch.clear()
        launch(Dispatchers.Main) {
            val result = searchRepository.getSearchAll(keyword)
            result.handle {
                if (requestId == searchRequestId) {
                    _isLoading.postValue(false)
                    listSearch.addAll(it.data)
                    _isSuccess.postValue(true)
                }
            }
        }
    }

    fun saveRecentSearch(keyword: String) {
        prefManager.saveLastSearchKeyword(keyword)
    }

    fun getRecentSearch(): String {
        return prefManager.getLastSearchKeyword()
    }

    suspend fun getSearch(keyword: String?): MutableLiveData<SearchResponse> {
        val data = MutableLiveData<SearchResponse>()
        try {
            val response = searchRepository.getSeacrh(keyword.orEmpty())
            // LiveData.setValue must run on the main thread, so these suspend getters need a
            // main-thread caller.
            data.value = response
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return data
    }

    suspend fun getGenre(): MutableLiveData<GenreResponse> {
        val data = MutableLiveData<GenreResponse>()
        try {
            val response = searchRepository.getGenre()
            data.value = response
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return data
    }

    suspend fun getGenre(id: String?): MutableLiveData<GenreDataResponse> {
        val data = MutableLiveData<GenreDataResponse>()
        try {
            val response = searchRepository.getGenre(id.orEmpty())
            data.value = response
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return data
    }

    suspend fun getGenreList(hashId: String?): MutableLiveData<GenreListResponse> {
        val data = MutableLiveData<GenreListResponse>()
        try {
            val response = searchRepository.getGenreList(hashId.orEmpty(), pageGenreList)
            // Null or empty data leaves both lists as they were, but the response is still
            // published.
            if (response.data?.isNotEmpty() == true) {
                listDrama.clear()
                listDrama.addAll(response.data)
                listDramaOri.clear()
                listDramaOri.addAll(response.data)
            }
            data.value = response
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return data
    }

}
