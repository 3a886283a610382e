/*
 * Pairs the code and message from BaseResponse with a list of TagDetailData entries.
 */
package com.bravazo.online.data.home.model

import com.bravazo.online.base.BaseResponse

data class ListPackageResponse(
    override  val code: Long,
    override val message: String,
    val data: List<TagDetailData>

): BaseResponse()
