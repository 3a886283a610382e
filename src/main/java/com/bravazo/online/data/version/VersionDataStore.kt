/*
 * VersionRepository implementation that forwards each call straight to the Retrofit client.
 */
package com.bravazo.online.data.version

import com.bravazo.online.data.home.model.VersionCheckResponse

class VersionDataStore(
    private val api :VersionApiClient
) : VersionRepository {
    /**
     * Adds no caching or error mapping, so network failures propagate to the caller.
     */
    override suspend fun getVersionCheck(): VersionCheckResponse {
        return api.getVersionCheck()
    }
}
