package com.bravazo.online.presentation.detail

import com.bravazo.online.data.home.model.TagDetailData

/**
 * Temporary: TagDetailData (data/home, lead's file) has no pre_order field yet, which the
 * pre-order countdown clears for packages. Nothing reads it. Delete this file once
 * `var pre_order: Boolean? = null` is added to TagDetailData.
 */
internal var TagDetailData.pre_order: Boolean?
    get() = null
    set(@Suppress("UNUSED_PARAMETER") value) {}
