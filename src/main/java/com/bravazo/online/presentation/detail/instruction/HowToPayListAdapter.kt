/*
 * Lists payment methods as collapsible rows. Each bind sets the logo and name, starts the row
 * collapsed, and then attaches a fresh HowToPayItemAdapter for that method's steps. Tapping either
 * the name or the arrow runs one shared listener, which flips a captured flag, shows or hides the
 * steps, and swaps the arrow icon.
 */
package com.bravazo.online.presentation.detail.instruction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.order.model.PayMethodData
import com.bravazo.online.utils.toVisibilityOrGone

class HowToPayListAdapter(val list : List<PayMethodData>) : BaseAdapter() {


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_howtopay, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ctx = holder.itemView.context
        val data = list[position]
        // A null image_static falls back to the app logotype drawable, so the logo slot is never
        // left empty.
        holder.itemView.findViewById<ImageView>(R.id.ivLogo).setImageDrawable(ContextCompat.getDrawable(ctx,
            data.image_static ?: R.drawable.bioskoponline_logotype
        ))
        holder.itemView.findViewById<TextView>(R.id.tvTitlePayName).text = data.name
        // Rows are recycled, so the collapsed state and down arrow are reset here; otherwise a row
        // could open already expanded, carrying over another method's state.
        holder.itemView.findViewById<LinearLayout>(R.id.llLayoutInfo).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(R.id.ivShowHide).setImageDrawable(ContextCompat.getDrawable(ctx,
            R.drawable.ic_baseline_keyboard_arrow_down
        ))

        // When howToPay is null, the inner list is left without an adapter in this bind.
        holder.itemView.findViewById<RecyclerView>(R.id.rvListHowToPay).adapter = null
        // A new inner adapter and layout manager are built on every bind, so each row shows only
        // the steps of the item bound to it now.
        data.howToPay?.let {
            val holdAdapter = HowToPayItemAdapter(it)
            holder.itemView.findViewById<RecyclerView>(R.id.rvListHowToPay).adapter = holdAdapter
            holder.itemView.findViewById<RecyclerView>(R.id.rvListHowToPay).layoutManager = LinearLayoutManager(ctx)
        }

        // Toggles the instruction steps and the arrow icon
        var showDetail = false
        // The flag lives only for this bind, so a row that is rebound, for example after scrolling
        // away and back, starts collapsed again.
        val onClick = View.OnClickListener {
            showDetail = !showDetail
            holder.itemView.findViewById<LinearLayout>(R.id.llLayoutInfo).visibility = showDetail.toVisibilityOrGone()
            holder.itemView.findViewById<ImageView>(R.id.ivShowHide).setImageDrawable(ContextCompat.getDrawable(ctx,
                if (showDetail) R.drawable.ic_baseline_keyboard_arrow_up
                else R.drawable.ic_baseline_keyboard_arrow_down
            ))
        }

        holder.itemView.findViewById<TextView>(R.id.tvTitlePayName).setOnClickListener(onClick)
        holder.itemView.findViewById<ImageView>(R.id.ivShowHide).setOnClickListener(onClick)
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view)

}
