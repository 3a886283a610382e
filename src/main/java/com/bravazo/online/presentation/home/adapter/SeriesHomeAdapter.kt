/*
 * Lists series as landscape spotlight images in a paged RecyclerView, where items labelled "load"
 * render as a loading row and all others as tappable cards. Binding the last row asks
 * loadMoreListener for more data and sets isLoading. isLoading stays set until notifyDataChanged
 * clears it after refreshing, so later end-of-list binds request nothing until then.
 */
package com.bravazo.online.presentation.home.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.detail.model.series.SriesAllData
import com.bravazo.online.presentation.detail.DetailActivity
import com.squareup.picasso.Picasso

class SeriesHomeAdapter(private var datalist: List<SriesAllData>, private var mainActivity: Activity) : BaseAdapter() {

    var loadMoreListener: OnLoadMoreListener? = null
    var isLoading = false
    /**
     * Setting this to false stops further load-more requests at the end of the list.
     */
    var isMoreDataAvailable = true



    override fun getItemCount(): Int {
        return datalist.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val view = inflater.inflate(R.layout.adapter_load, parent, false)
            LoadViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_tag_detail, parent, false)
            ViewHolder(view)
        }
    }

    fun notifyDataChanged(){
        notifyDataSetChanged()
        isLoading = false
    }

    override fun getItemViewType(position: Int): Int {
        return if (datalist[position].label == "load") 0 else 1
    }

    inner class LoadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Matches only the last row, so an empty list never triggers a load. With no listener set,
        // isLoading stays false.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                isLoading = true
                loadMoreListener?.onLoadMore()
            }
        }

        if (getItemViewType(position) == 1) {
            holder.itemView.setOnClickListener {
                val intent = Intent(mainActivity, DetailActivity::class.java)
                // position is captured at bind time, so the tap uses the index this row was bound
                // with.
                intent.putExtra("hashid", datalist[position].hashed_id)
                intent.putExtra("type", 4)
                mainActivity.startActivity(intent)
            }
            // The shared item layout holds both images, and only the landscape one is shown here.
            holder.itemView.findViewById<ImageView>(R.id.imgLandscape).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.imgPortrait).visibility = View.GONE
            // An empty image string becomes null, since Picasso rejects an empty path but accepts
            // null.
            Picasso.get().load(datalist[position].image_spotlight.takeUnless { it.isNullOrEmpty() }).into(
                holder.itemView.findViewById<ImageView>(R.id.imgLandscape)
            )
        }

    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
