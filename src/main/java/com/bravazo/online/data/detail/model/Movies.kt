/*
 * Holds a video's URLs, description, duration and release; untyped skip_intro and skip_credit
 * fields default to null.
 */
package com.bravazo.online.data.detail.model

data class Movies (
    val hashed_id : String,
    val url: String,
    val bumper_url:String,
    val description:String,
    val duration:Long,
    val release:String,
    val skip_intro_start:Any? = null,
    val skip_intro_end:Any? = null,
    val skip_credit:Any? =null,
        )
