/*
 * Fetches the episodes of one season of series idSeries and shows them in a vertical list.
 */
package com.bravazo.online.presentation.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.data.detail.model.series.EpisodesData
import com.bravazo.online.presentation.detail.adapter.SeriesAdapter

suspend fun DetailActivity.loadEpisodes(seasonId: Int) {
    // The observer runs for each emission while the activity is active, so the adapter and layout
    // manager are rebuilt each time.
    detailViewModel.getEpisodes(idSeries, seasonId).observe(this) {
        // A null data list passes this nullable cast.
        seriesAdapter = SeriesAdapter(it.data as ArrayList<EpisodesData>?, null, this)
        findViewById<RecyclerView>(R.id.recSeriesDetail).adapter = seriesAdapter
        findViewById<RecyclerView>(R.id.recSeriesDetail).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }
}
