/*
 * Appends each fetched genre name plus ", " to the shared genre text, then shows that text on the
 * screen and in whichever order bottom sheets are currently open.
 */
package com.bravazo.online.presentation.detail

import android.widget.TextView
import com.bravazo.online.R

suspend fun DetailActivity.loadGenreDetail(id: String) {
    searchViewModel.getGenre(id).observe(this) { result ->
        val genreName = result.data.name
        genre += "$genreName, "

        findViewById<TextView>(R.id.textGenre).text = genre

        if (bottomlSheetDialogOrder?.isShowing == true) {
            bootomSheetViewOrder
                .findViewById<TextView>(R.id.textGenre)
                .text = genre
        }

        if (bottomlSheetDialogOrderDetail?.isShowing == true) {
            bootomSheetViewOrderDetail
                .findViewById<TextView>(R.id.textGenreConfirm)
                .text = genre
        }
    }
}
