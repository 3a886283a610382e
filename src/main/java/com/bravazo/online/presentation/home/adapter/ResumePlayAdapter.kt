/*
 * Lists rented titles as landscape thumbnails, with placeholder loading rows marked by
 * available_start equal to "load". When an item has resume data, the row also shows its title, a
 * progress bar and the time left. Taps go to ResumePlayListener.onWatchRent with the row's
 * RentData. Paging follows the same handshake as DramaAdapter: the last bind calls
 * loadMoreListener and sets isLoading, and notifyDataChanged clears it. Unlike DramaAdapter,
 * isMoreDataAvailable is public here, so the caller can switch paging off.
 */
package com.bravazo.online.presentation.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.film.model.RentData
import com.bravazo.online.utils.getReadableDuration
import com.squareup.picasso.Picasso
import kotlin.math.abs

class ResumePlayAdapter constructor(
    data: List<RentData>,
    private val listener: ResumePlayListener
) : BaseAdapter() {
    private var datalist: List<RentData> = data
    var isLoading = false
    /**
     * Setting this to false stops any further onLoadMore calls from the last row.
     */
    var isMoreDataAvailable = true
    var loadMoreListener: OnLoadMoreListener? = null

    override fun getItemCount(): Int {
        return datalist.size
    }

    // An item whose available_start is "load" is a placeholder row showing the loading indicator
    override fun getItemViewType(position: Int): Int {
        return if (datalist[position].available_start == "load") TYPE_LOAD else TYPE_LIST
    }

    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val layoutView: View
        return if (viewType == TYPE_LOAD){
            layoutView = inflater.inflate(R.layout.adapter_load, parent, false)
            LoadViewHolder(layoutView)
        }else{
            layoutView = inflater.inflate(R.layout.item_tag_detail, parent, false)
            ViewHolder(layoutView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Captured here so the click listener sends this row's RentData.
        val data = datalist[position]
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true
            loadMoreListener?.onLoadMore()
        }
        val viewType = getItemViewType((position))
        if (viewType == TYPE_LIST) {
            val items = datalist[position].items
            holder.itemView.setOnClickListener {
                listener.onWatchRent(data)
            }
            // The item_tag_detail layout is shared with DramaAdapter, so this adapter switches to
            // the landscape image and gradient and hides the portrait image.
            holder.itemView.findViewById<ImageView>(R.id.imgLandscape).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(R.id.gradient).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.imgPortrait).visibility = View.GONE

            // All resume views are hidden first because a recycled holder may still show them from
            // an earlier row that had resume data. They are shown again only inside the let block
            // below.
            holder.itemView.findViewById<LinearLayout>(R.id.llProgressResume).visibility = View.GONE
            holder.itemView.findViewById<ProgressBar>(R.id.progressResume).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tvTimeResume).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.titleDetail).visibility = View.GONE
            items.resumePlayData?.let {
                holder.itemView.findViewById<LinearLayout>(R.id.llProgressResume).visibility = View.VISIBLE
                holder.itemView.findViewById<ProgressBar>(R.id.progressResume).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tvTimeResume).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.titleDetail).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.titleDetail).text = items.name

                // Duration is given in minutes; playhead in seconds
                var duration = items.movies.duration?:"0"
                val seconds = duration.toDouble() * 60
                val persen =
                    (it.playhead_seconds.toDouble() / seconds) * 100
                holder.itemView.findViewById<ProgressBar>(R.id.progressResume).progress = abs(persen).toInt()

                // Remaining minutes: with the numbers above, (5400 − 1350) / 60 = 67.5, which
                // toLong truncates to 67 before it is formatted after the label.
                var timeResume = (seconds - it.playhead_seconds) / 60
                holder.itemView.findViewById<TextView>(R.id.tvTimeResume).text = "Tersisa ${
                    timeResume.toLong().getReadableDuration(
                    )
                }"
            }

            // Uses the item's landscape thumbnail, while DramaAdapter uses thumbnail_portrait.
            Picasso.get()
                .load(datalist[position].items.images.thumbnail)
                .into(holder.itemView.findViewById<ImageView>(R.id.imgLandscape))
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class LoadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Implemented by the screen that owns the list to handle a tap on a rented title.
     */
    interface ResumePlayListener {
        fun onWatchRent(data: RentData)
    }


}
