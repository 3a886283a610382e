/*
 * Renders one payment method's steps as rows, each showing the step's drawable, a number and its
 * description. Every bind looks its views up by id, because ViewHolder keeps no view references.
 */
package com.bravazo.online.presentation.detail.instruction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.order.model.HowToPayData

class HowToPayItemAdapter(val list : List<HowToPayData>) : BaseAdapter() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_howtopay_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ctx = holder.itemView.context
        val data = list[position]

        holder.itemView.findViewById<ImageView>(R.id.ivHowToPay).setImageDrawable(ContextCompat.getDrawable(ctx, data.image))
        // Positions start at 0, so the first step reads "1 . " and the fourth "4 . ".
        holder.itemView.findViewById<TextView>(R.id.tvNumber).text = "${position + 1} . "
        holder.itemView.findViewById<TextView>(R.id.tvDesc).text = data.description
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view)
}
