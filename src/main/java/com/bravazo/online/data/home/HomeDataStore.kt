/*
 * Implements HomeRepository by passing each of the four calls straight to HomeApiClient, with no
 * caching, mapping or error handling, so network exceptions reach the caller.
 */
package com.bravazo.online.data.home

import com.bravazo.online.data.home.model.BannerResponse
import com.bravazo.online.data.home.model.ListPackageResponse
import com.bravazo.online.data.home.model.TagDetailResponse
import com.bravazo.online.data.home.model.TagResponse
import com.bravazo.online.data.home.remote.HomeApiClient

class HomeDataStore (
    private val homeApi: HomeApiClient
) : HomeRepository {
    override suspend fun getBanner(page: Int, limit: Int): BannerResponse {
        return homeApi.getBanner(page, limit)
    }

    override suspend fun getTag(): TagResponse {
        return homeApi.getTag()
    }

    override suspend fun getPackages(page: Int, limt: Int): ListPackageResponse {
        return homeApi.getPackages(page,limt)
    }

    override suspend fun getTagDetail(
        page: Int,
        limit: Int,
        hash_id: String
    ): TagDetailResponse {
        // Arguments go by position: page, limit, hash_id. Because page and limit are both Int, a
        // swapped order would still compile.
        return homeApi.getTagDetail(page,limit,hash_id)
    }

}
