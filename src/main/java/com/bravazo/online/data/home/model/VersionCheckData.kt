/*
 * Nullable upgrade, force and maintenance flags, with an optional note and redirect link.
 */
package com.bravazo.online.data.home.model

data class VersionCheckData(
    val upgrade: Boolean?,
    val force:Boolean?,
    val maintenance: Boolean?,
    val note: String?,
    val redirect_link:String?
)
