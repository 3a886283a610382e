/*
 * Draws one dot per entry in the list; only the list's size matters, not the strings it holds. The
 * dot at `selected` gets the solid drawable and every other dot gets the faded one. updateSelected
 * moves the highlight and redraws all rows.
 */
package com.bravazo.online.presentation.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter

class IndicatorAdapter constructor(
    data: List<String>
) : BaseAdapter() {
    private var datalis: List<String> = data
    /**
     * Starts at 0, so the first dot is highlighted. An index outside the list highlights no dot.
     */
    private var selected = 0

    override fun getItemCount(): Int {
        return datalis.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_indicator, parent, false)
        return ViewHolder(layoutView)

    }

    fun updateSelected(pos: Int) {
        selected = pos
        // A full refresh is used because both the previously selected dot and the new one must
        // change.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == selected) {
            holder.itemView.findViewById<ImageView>(R.id.imgDot).setImageResource(R.drawable.dot_cirle)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.imgDot).setImageResource(R.drawable.dot_cirle_opacity)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
