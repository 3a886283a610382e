/*
 * Suspend contract for fetching banners, tags, packages and one tag's details; all but getTag take
 * paging arguments.
 */
package com.bravazo.online.data.home

import com.bravazo.online.data.home.model.BannerResponse
import com.bravazo.online.data.home.model.ListPackageResponse
import com.bravazo.online.data.home.model.TagDetailResponse
import com.bravazo.online.data.home.model.TagResponse

interface HomeRepository {
    /**
     * Implementers may rename limt, but callers using named arguments through this type must write
     * limt.
     */
    suspend fun getBanner(page: Int, limt: Int): BannerResponse
    suspend fun getTag(): TagResponse
    suspend fun getPackages(page: Int,limt:Int): ListPackageResponse
    suspend fun getTagDetail(page: Int,limt:Int,hash_id:String):TagDetailResponse
}
