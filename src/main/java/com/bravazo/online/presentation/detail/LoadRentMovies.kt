/*
 * Watches the user's rentals and, for each entry whose hashed_id matches this film, shows the
 * rental-period row. The observer runs on every LiveData update, so the text is rewritten each
 * time.
 */
package com.bravazo.online.presentation.detail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bravazo.online.R
import java.util.Date

@Suppress("UNCHECKED_CAST")
suspend fun DetailActivity.loadRentMovies() {
    myFilmViewModel.getRent().observe(this, Observer {
        if (!it?.data.isNullOrEmpty()) {
            it?.data?.forEach { data ->
                if (data.items.hashed_id == hashId) {
                    findViewById<LinearLayout>(R.id.llDurasiSewa).visibility = View.VISIBLE
                    // If available_start is null or empty, the text shows the expiry date in
                    // formateDateEnd. Otherwise it shows the expiry date plus the time taken from
                    // available_start. A null parse result becomes the current time.
                    var lamaSewa = (if (data.available_start == null || (data.available_start
                                ?: "").isEmpty()
                        ) "Durasi sewa berakhir pada ${formateDateEnd.format(
                            (parser.parse(data.expired_at)
                                ?: Date()))}"
                    else "Durasi sewa berakhir pada ${formateDateOnlyView.format(
                        (parser.parse(data.expired_at)
                            ?: Date())
                    )} ${formateTimeOnlyView.format(
                        (parser.parse(data.available_start) ?: Date())
                    )}")
                    // For content that is not yet available, the text becomes a premiere date and
                    // the row is hidden, so the text is set but not shown.
                    if (!isPreAvaible) {
                        lamaSewa =
                            "Akan Tayang ${data.available_start?.let { parser.parse(it) }?.let { it1 -> formateDateOnlyView.format(it1) }}"
                        findViewById<LinearLayout>(R.id.llDurasiSewa).visibility = View.GONE
                    }
                    findViewById<TextView>(R.id.tvDurasiSewa).text =
                        lamaSewa
                }
            }
        }
    })
}
