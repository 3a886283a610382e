/*
 * Binds each RetailModel into an item_retail row: its icon resource, its name and an optional
 * discount label. Taps are passed back through OnClickListener, so the caller decides what a tap
 * does. The list is read by reference at bind time, so rows show whatever the list holds when
 * RecyclerView asks for them.
 */
package com.bravazo.online.presentation.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.order.model.RetailModel
import com.bravazo.online.utils.toVisibilityOrGone

class RetailOptionsAdapter (val list: List<RetailModel>, val listener: OnClickListener) : BaseAdapter() {

    /**
     * The holder keeps no view references, so every bind looks up its views again with
     * findViewById.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnClickListener  {
        fun onItemClicked(retail: RetailModel)
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_retail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val data = list[position]

        holder.itemView.findViewById<ImageView>(R.id.ivIcon).setImageDrawable(ContextCompat.getDrawable(context, data.image))
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = data.name

        // The discount label is shown only when disscount has text; the text is still set when it
        // has none, and the label simply stays gone.
        holder.itemView.findViewById<TextView>(R.id.tvDiscountInfo).visibility = (!data.disscount.isNullOrEmpty()).toVisibilityOrGone()
        holder.itemView.findViewById<TextView>(R.id.tvDiscountInfo).text = data.disscount

        // The click listener is set again on every bind, so a recycled row reports the item now
        // bound to it rather than the item it showed before.
        holder.itemView.setOnClickListener {
            listener.onItemClicked(data)
        }
    }
}
