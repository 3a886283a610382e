/*
 * Declares the Retrofit endpoints for the home screen data: tags, tag details, banners and
 * packages. Each is a suspend call that returns its parsed response model.
 */
package com.bravazo.online.data.home.remote

import com.bravazo.online.data.home.model.BannerResponse
import com.bravazo.online.data.home.model.ListPackageResponse
import com.bravazo.online.data.home.model.TagDetailResponse
import com.bravazo.online.data.home.model.TagResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApiClient {
    /**
     * Paging is fixed in the path itself, so this call always asks for page 1 with at most 100
     * tags.
     */
    @GET("/video/tag?page=1&limit=100")
    suspend fun getTag() : TagResponse

    @GET("/video/tag/detail/")
    suspend fun getTagDetail(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("hashed_id") hashId : String
    ) : TagDetailResponse

    @GET("/video/banner")
    suspend fun getBanner(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ) : BannerResponse

    @GET("/video/package")
    suspend fun getPackages(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ) : ListPackageResponse
}
