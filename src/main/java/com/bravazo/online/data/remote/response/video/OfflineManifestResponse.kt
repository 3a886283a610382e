/*
 * Gson maps an offline playback manifest that ties a Brightcove video id to hashed user, invoice,
 * rent, title and platform ids. It also carries the content duration, the asset string and three
 * timestamps.
 */
package com.bravazo.online.data.remote.response.video

import com.google.gson.annotations.SerializedName

/**
 * The created, expiry and request server times arrive as Long numbers whose unit this class does
 * not fix, while the duration is in whole minutes.
 */
data class OfflineManifestResponse(
    @SerializedName("version") val version: String,
    @SerializedName("id_brightcove") val idBrightcove: String,
    @SerializedName("id_user_hashed") val idUserHashed: String,
    @SerializedName("id_invoice_hashed") val idInvoiceHashed: String,
    @SerializedName("id_rent_hashed") val idRentHashed: String,
    @SerializedName("id_title_hashed") val idTitleHashed: String,
    @SerializedName("id_platform_hashed") val idPlatformHashed: String,
    @SerializedName("content_duration_minutes") val contentDurationMinutes: Int,
    @SerializedName("content_asset") val contentAsset: String,
    @SerializedName("created_at") val createdAt: Long,
    @SerializedName("expired_at") val expiredAt: Long,
    @SerializedName("request_server_time") val requestServerTime: Long
)
