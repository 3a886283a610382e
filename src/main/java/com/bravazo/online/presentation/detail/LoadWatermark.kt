/*
 * Fetches this film's view history and stores its code as watermark on a 200–299 response; any
 * other code shows a toast with the message.
 */
package com.bravazo.online.presentation.detail

import androidx.lifecycle.Observer
import com.bravazo.online.utils.showToast

@Suppress("UNCHECKED_CAST")
suspend fun DetailActivity.loadWatermark() {
    detailViewModel.getHistoryView(hashId).observe(this, Observer {
        val code = it.code
        if (code in 200L..299L) {
            watermark = it.data.code
        } else {
            showToast(it.message, this)
        }
    })
}
