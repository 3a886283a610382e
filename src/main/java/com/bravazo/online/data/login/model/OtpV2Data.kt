/*
 * Carries one nullable valid flag, false when the constructor gets none.
 */
package com.bravazo.online.data.login.model

data class OtpV2Data (
    val valid: Boolean? = false
)
