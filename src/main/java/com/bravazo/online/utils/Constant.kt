package com.bravazo.online.utils

object Constant {

    /**
     * These are mutable and empty until set at runtime, so readers must allow for empty values.
     */
    var HASHIDAPPSFLYER = ""
    var REFERRALAPPSFLYER = ""
    var DATAAPPSFLYER = ""
    var DEEPLINKSUB1 = ""

    const val VIDEO_ID_INTRO = "6171215386001"

    const val WATERMARK_DURATION_MILLIS = 10000L
    const val WATERMARK_FADE_DURATION_MILLIS = 500L

    /** Voucher type of a voucher valid for every title (reported as "bo-global"). */
    const val HOME_TYPE_VOUCHER_GLOBAL = "global"

}
