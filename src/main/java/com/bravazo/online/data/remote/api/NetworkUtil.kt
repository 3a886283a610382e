package com.bravazo.online.data.remote.api

import com.bravazo.online.utils.PrefManager

import java.util.HashMap

object NetworkUtil {
    /**
     * Reads the signed-in token (the one login saves in PrefManager) on every call and returns a new map each time.
     */
    val authHeader: HashMap<String, String>
        get() = hashMapOf(
            "Connection" to "keep-alive",
            "Accept-Encoding" to "gzip, deflate, br",
            "Cache-Control" to "no-cache",
            "User-Agent" to "PostmanRuntime/7.44.1",
            "Authorization" to "Bearer " + PrefManager.getInstance().getCurrentUserToken(),
            "platform" to "android"
        )

    /**
     * Same headers as authHeader, minus Authorization.
     */
    val withoutAuthHeader: HashMap<String, String>
        get() = hashMapOf(
            "Connection" to "keep-alive",
            "Accept-Encoding" to "gzip, deflate, br",
            "Cache-Control" to "no-cache",
            "User-Agent" to "PostmanRuntime/7.44.1",
            "platform" to "android"
        )

    /**
     * Not merged into the maps above; callers add it separately.
     */
    fun getVersionHeader(): HashMap<String, String> {
        return hashMapOf("X-App-Version" to "1.5.214")
    }
}
