/*
 * Binds NotificationModel items to rows of a RecyclerView. Each bind colours the row by the viewed
 * flag, loads or clears the banner through Picasso, fills title and body, and forwards row clicks
 * with that item to the ItemActionListener. The list can be replaced or changed from outside,
 * after which notifyDataChange redraws every row.
 */
package com.bravazo.online.presentation.notification

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.notif.NotificationModel
import com.bravazo.online.databinding.ItemNotificationBinding
import com.squareup.picasso.Picasso

class NotificationAdapter(var list: List<NotificationModel>, val listener: ItemActionListener) : BaseAdapter() {
    /**
     * The count always follows the current list field, so replacing list needs notifyDataChange to
     * keep rows in step.
     */
    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so the item root's XML layout params are not applied against
        // the RecyclerView.
        return ViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context)).root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list[position]
        val v = holder.itemView

        // The listener captures the item bound at this position, and rebinding a recycled view
        // replaces it.
        v.setOnClickListener {
            listener.onClick(data)
        }

        // Both branches set a colour so a recycled row never keeps the previous item's background.
        if (data.viewed) {
            v.findViewById<LinearLayout>(R.id.llParent).setBackgroundColor(
                ContextCompat.getColor(v.context, R.color.blue_theme)
            )
        } else {
            v.findViewById<LinearLayout>(R.id.llParent).setBackgroundColor(
                ContextCompat.getColor(v.context, R.color.blue_secondary_theme)
            )
        }

        val imgUrl = data.content.platform_specific.android?.background_image
        // Picasso loads the banner asynchronously. Items with no Android background image cancel
        // any pending load and clear the banner.
        if (imgUrl != null) {
            Picasso.get().load(imgUrl).into(v.findViewById<ImageView>(R.id.imgBanner))
        } else {
            val banner = v.findViewById<ImageView>(R.id.imgBanner)
            Picasso.get().cancelRequest(banner)
            banner.setImageDrawable(null)
        }
        v.findViewById<TextView>(R.id.tvTitleNotif).text = data.content.title
        v.findViewById<TextView>(R.id.tvDescNotif).text = data.content.body
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface ItemActionListener {
        fun onClick(data: NotificationModel)
    }

    /**
     * Redraws all rows without item animations; the annotation only silences the lint warning
     * about this.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataChange() {
        notifyDataSetChanged()
    }
}
