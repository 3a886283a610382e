package com.bravazo.online.presentation.detail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.detail.model.series.SeasonData
import com.bravazo.online.presentation.detail.DetailActivity

import java.util.ArrayList

/**
 * select is the datalist index of the season button that is drawn highlighted.
 */
class SeasonAdapter(
    private var datalist: List<SeasonData>,
    private var detailActivity: DetailActivity,
    var select: Int
) : BaseAdapter() {



    /**
     * Method untuk menampilkan item count
     * return int
     */
    override fun getItemCount(): Int {
        return datalist.size
    }

    /**
     * Method untuk menampilkan view holder yang digunakan pada frame item
     * return View Holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_btn_season, parent, false)
        return ViewHolder(view)
    }

    /**
     * Both the previously selected row and the newly selected row change style, so every row is
     * rebound.
     */
    fun updateData(newSelect : Int){
        this.select = newSelect
        notifyDataSetChanged()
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

        // Both branches set background and text colour, because a recycled holder keeps the style
        // of the row it showed before.
        if (position == select){
            holder.itemView.findViewById<TextView>(R.id.btnSeason).setBackgroundResource(R.drawable.btn_ligth)
            holder.itemView.findViewById<TextView>(R.id.btnSeason).setTextColor(detailActivity.resources.getColor(R.color.blue_primary))
        }else{
            holder.itemView.findViewById<TextView>(R.id.btnSeason).setBackgroundResource(R.drawable.bg_solid_btn_scondary_opacity)
            holder.itemView.findViewById<TextView>(R.id.btnSeason).setTextColor(detailActivity.resources.getColor(R.color.white))
        }
        // The label comes from the position and is one-based: position 0 shows "Season 1".
        holder.itemView.findViewById<TextView>(R.id.btnSeason).text = "Season ${position+1}"
        holder.itemView.setOnClickListener {
            // Passes the index, used for highlighting, and the season id of the tapped row.
            detailActivity.onSeasonSelect(position, datalist[position].id)
        }
    }

    /**
     * Class Viewholder untu menangani holder
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
