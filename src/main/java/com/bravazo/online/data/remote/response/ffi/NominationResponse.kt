/*
 * Describes a nomination returned by the server, which Gson parses from snake_case JSON keys. The
 * top-level object carries its own id, tag and content crew id. It then embeds the question and
 * the content crew record as nested objects. Gson builds QuestionDetail from the question key and
 * ContentCrewDetail from content_crew, so both nested JSON objects must match those shapes.
 */
package com.bravazo.online.data.remote.response.ffi

import com.google.gson.annotations.SerializedName

data class NominationResponse(

    @SerializedName("id")
    val id: Int,

    @SerializedName("content_crew_id")
    val contentCrewId: Int,

    @SerializedName("tag")
    val tag: String,

    @SerializedName("created_at")
    val createdAt: Boolean,

    @SerializedName("updated_at")
    val updatedAt: Boolean,

    @SerializedName("deleted_at")
    val deletedAt: Boolean,

    @SerializedName("question")
    val question: QuestionDetail, // <-- ใช้คลาส QuestionDetail ที่ประกาศไว้ด้านล่างได้ปกติ

    @SerializedName("content_crew")
    val contentCrew: ContentCrewDetail
) {
    // Nested data class
    data class QuestionDetail(

        @SerializedName("id")
        val id: Int,

        @SerializedName("text")
        val text: String,

        @SerializedName("slug")
        val slug: String

    )

    // Nested data class
    data class ContentCrewDetail(
        @SerializedName("id")
        val id: Int,

        @SerializedName("id_question")
        val idQuestion: Int,

        @SerializedName("is_nominee")
        val isNominee: Boolean,

        @SerializedName("created_at")
        val createdAt: String,

        @SerializedName("updated_at")
        val updatedAt: String,

        @SerializedName("deleted_at")
        val deletedAt: String
    )
}
