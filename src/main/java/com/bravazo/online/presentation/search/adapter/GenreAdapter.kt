/*
 * Renders each genre as a button-styled text row and highlights the row whose index equals select.
 * Taps go to the owning SearchFragment through selectGenre. The adapter never changes select on
 * its own; it moves only when updateData is called, which then rebinds every row so the old
 * highlight is cleared.
 */
package com.bravazo.online.presentation.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.search.model.GenreData
import com.bravazo.online.presentation.search.SearchFragment

import java.util.ArrayList

class GenreAdapter(
    private val datalist: ArrayList<GenreData>,
    var select: Int,
    var searchFragment: SearchFragment
) : BaseAdapter() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return datalist.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_btn_season,
                parent,
                false
            )
        return ViewHolder(view)
    }

    /**
     * Stores the new highlighted index and rebinds all rows. An index outside 0 until itemCount
     * leaves every row in the faded style.
     */
    fun updateData(newSelect: Int) {
        this.select = newSelect
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both branches set background and text colour because row views are recycled. With select
        // = 2, row 2 gets bg_solid_btn with blue_80 text, while a reused view bound at row 3 is
        // reset to the faded background with white text.
        if (position == select) {
            holder.itemView.findViewById<TextView>(R.id.btnSeason)
                .setBackgroundResource(R.drawable.bg_solid_btn)
            holder.itemView.findViewById<TextView>(R.id.btnSeason)
                .setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.blue_80))
        } else {
            holder.itemView.findViewById<TextView>(R.id.btnSeason)
                .setBackgroundResource(R.drawable.bg_solid_btn_opacity)
            holder.itemView.findViewById<TextView>(R.id.btnSeason)
                .setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
        }
        holder.itemView.findViewById<TextView>(R.id.btnSeason).text = datalist.get(position).name

        // The listener keeps the position from this bind and reads that genre's hashed_id and name
        // when tapped.
        holder.itemView.findViewById<TextView>(R.id.btnSeason).setOnClickListener {
            searchFragment.selectGenre(
                position,
                datalist.get(position).hashed_id,
                datalist.get(position).name
            )
        }

    }
}
