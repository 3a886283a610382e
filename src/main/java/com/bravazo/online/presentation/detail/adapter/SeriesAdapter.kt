package com.bravazo.online.presentation.detail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.detail.model.series.EpisodesData
import com.bravazo.online.data.home.model.ItemTag
import com.bravazo.online.presentation.detail.DetailActivity
import com.squareup.picasso.Picasso

import java.util.ArrayList

/**
 * Lists either episodes (datalist) or tagged items (itemlist). When both are non-null, datalist
 * decides the count.
 */
class SeriesAdapter(
    private var datalist: List<EpisodesData>?,
    private var itemlist: List<ItemTag>?,
    detailActivity: DetailActivity
) :
    BaseAdapter() {

    private val mCallBack: DetailActivity = detailActivity

    interface SeriesCallBack{
        fun onSeriesClick(episodesData: EpisodesData?, itemTag: ItemTag?)
    }

    /**
     * Method untuk menampilkan item count
     * return int
     */
    override fun getItemCount(): Int {
        // Uses datalist size when datalist is non-null, then itemlist size, and 0 when both are
        // null.
        return datalist?.size ?: (itemlist?.size ?: 0)
    }

    /**
     * Method untuk menampilkan view holder yang digunakan pada frame item
     * return View Holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_series, parent, false)
        return ViewHolder(view)
    }

    /**
     * Method untuk mendapatkan item pada setiap baris yang terdaftar karena dengan
     * adapter dibawah ini bersifat dinamis sehingga field item yang di daat dari adapter
     * akan berubah pada setiap frame item yang di gunakan
     * @param holder
     * @param position
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the episode title first, then the item name, then empty text.
        holder.itemView.findViewById<TextView>(R.id.titleFilm).text = datalist?.get(position)?.episodes ?: itemlist?.get(position)?.name ?: ""
        // Duration shows only for an episode with a non-empty duration. It is hidden otherwise,
        // which also clears it on recycled views.
        if (!datalist?.get(position)?.duration.isNullOrEmpty()){
            holder.itemView.findViewById<TextView>(R.id.dateFilm).visibility = View.VISIBLE
            // For example, a duration of "45" is shown as "45 menit".
            holder.itemView.findViewById<TextView>(R.id.dateFilm).text = datalist?.get(position)?.duration + " menit"
        }else{
            holder.itemView.findViewById<TextView>(R.id.dateFilm).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.descriptionSeries).text = datalist?.get(position)?.description ?: itemlist?.get(position)?.description

        Picasso.get().load((datalist?.get(position)?.image_thumbnail ?: itemlist?.get(position)?.images?.thumbnail)?.takeIf { it.isNotEmpty() }).into(holder.itemView.findViewById<ImageView>(R.id.imgItemFilm))

        holder.itemView.setOnClickListener {
            // Each non-null list reports its own item at this position. The other argument is
            // passed as null.
            datalist?.get(position)?.let { mCallBack.onSeriesClick(it, null) }
            itemlist?.get(position)?.let { mCallBack.onSeriesClick(null, it) }
        }
    }

    /**
     * Class Viewholder untu menangani holder
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
