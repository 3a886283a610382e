/*
 * Abstraction over version checking, so callers can depend on it rather than the client.
 */
package com.bravazo.online.data.version

import com.bravazo.online.data.home.model.VersionCheckResponse

interface VersionRepository {
    suspend fun getVersionCheck(): VersionCheckResponse
}
