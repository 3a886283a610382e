package com.bravazo.online.data.remote.response.ffi

import com.google.gson.annotations.SerializedName

/**
 * This data class represents request
 * (สำหรับ Request body ที่ต้องสร้าง JSON)
 **/
data class NominationRequest(
    @SerializedName("question_id")
    val questionId: Int,

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("nomination_id")
    val nominationId: Int,

    @SerializedName("point")
    val point: Int
)
