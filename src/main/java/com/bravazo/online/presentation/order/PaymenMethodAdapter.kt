/*
 * RecyclerView adapter that lists payment methods, inflating one item row per entry, loading its
 * icon from image_url with Picasso and showing its name. Tapping a row passes that entry's
 * PayMethodData to the activity's phoneDialog.
 */
package com.bravazo.online.presentation.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.order.model.PayMethodData
import com.squareup.picasso.Picasso

class PaymenMethodAdapter(private val datalist : ArrayList<PayMethodData>, private val orderActivity: OrderActivity) : BaseAdapter() {
    override fun getItemCount(): Int {
        return datalist.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_payment_method,
                parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder.itemView) {
            // The click handler reads datalist at the position captured when binding, so it relies
            // on the row being rebound whenever the list changes.
            setOnClickListener {
                orderActivity.phoneDialog(datalist[position])
            }
            Picasso.get().load(datalist[position].image_url).into(findViewById<ImageView>(R.id.iconPay))
            findViewById<TextView>(R.id.textPay).text = datalist[position].name
        }
    }

    /**
     * Holder caches no views, so binding looks up iconPay and textPay by id each time.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
