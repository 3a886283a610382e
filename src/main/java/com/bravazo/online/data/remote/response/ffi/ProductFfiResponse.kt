/*
 * Describes the JSON shape of one product from the remote API, which Gson fills using the
 * @SerializedName keys. The top-level response holds an image set, a phase with an optional
 * product, and a list of content entries. Each content entry holds an optional list of videos,
 * whose source type is declared in a separate top-level class. Nullable types mark where the
 * payload may leave out data, so callers must check those values before using them.
 */
package com.bravazo.online.data.remote.response.ffi

import com.google.gson.annotations.SerializedName

data class ProductFfiResponse(
    @SerializedName("hashed_id")
    val hashedId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("tags")
    val tags: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("image")
    val image:ImageFfiDetail,
    @SerializedName("category")
    val category:String,
    @SerializedName("content")
    val content: List<ProductDetailFfiResponse?>?,
    @SerializedName("phase")
    val phase: PhaseFfiDetail,
    @SerializedName("watch_status_id")
    val watchStatusId: Int,
    @SerializedName("watch_status_text")
    val watchStatusText: String,
    @SerializedName("ffi_tag")
    val ffiTag: Int,
) {
    /**
     * Every image variant is nullable and declared with var, so any size may be absent and each
     * field can be reassigned after parsing.
     */
    data class ImageFfiDetail(
        @SerializedName("image_portrait")
        var imagePortrait: String?,
        @SerializedName("image_spotlight")
        var imageSpotlight: String?,
        @SerializedName("image_thumbnail")
        var imageThumbnail: String?,
        @SerializedName("image_thumbnail_landscape")
        var imageThumbnailLandscape: String?,
        @SerializedName("image_thumbnail_portrait")
        var imageThumbnailPortrait: String?
    )

    /**
     * A phase can arrive without product details, because product is nullable.
     */
    data class PhaseFfiDetail(
        @SerializedName("id")
        var id: Int,
        @SerializedName("phase")
        var phase: Int,
        @SerializedName("product")
        var product:PhaseProductFfiDetail?,
    ){
        /**
         * Only tags may be null here; every other field is declared non-null.
         */
        data class PhaseProductFfiDetail(
            @SerializedName("id")
            var id: Int,
            @SerializedName("title")
            var title: String,
            @SerializedName("duration")
            var duration: Int,
            @SerializedName("release_date")
            var release_date: String,
            @SerializedName("slug")
            var slug: String,
            @SerializedName("price")
            var price: String,
            @SerializedName("description")
            var description: String,
            @SerializedName("image")
            var image: String,
            @SerializedName("is_active")
            var isActive: Boolean,
            @SerializedName("tags")
            var tags: String?
        )
    }


    /**
     * Unlike the snake_case keys, deletedAt is read from a camelCase JSON key, so the payload must
     * spell it exactly that way. The video list may be null or hold null entries.
     */
    data class ProductDetailFfiResponse(
        @SerializedName("hashed_id")
        val hashedId: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("slug")
        val slug: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("age_group")
        val ageGroup: String,
        @SerializedName("start_at")
        val startAt: String,
        @SerializedName("end_at")
        val endAt: String,
        @SerializedName("deletedAt")
        val deletedAt: String,
        @SerializedName("video")
        val video: List<ProductVideoDetailFfiResponse?>?,
    ) {
        /**
         * Because source is nullable, a video entry can arrive without any source data.
         */
        data class ProductVideoDetailFfiResponse(
            @SerializedName("id")
            val id: Int,
            // Refers to the top-level ProductDetailFfiResponse class, not the nested one of the same name
            @SerializedName("source")
            val source: com.bravazo.online.data.remote.response.ffi.ProductDetailFfiResponse.ProductContentDetailFfiResponse.SourceFfiDetail?,
            @SerializedName("deletedAt")
            val deletedAt: String
        )
    }
}
