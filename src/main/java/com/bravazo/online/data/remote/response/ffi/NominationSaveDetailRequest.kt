/*
 * Carries nomination save details, and point is a var, so it can change after construction.
 */
package com.bravazo.online.data.remote.response.ffi

data class NominationSaveDetailRequest (

    val tag:String,
    val questionId:Int,
    val userId:Int,
    val nominationId:Int,
    var point:Int

    )
