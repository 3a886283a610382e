/*
 * Shows GenreListData items as portrait thumbnails in a RecyclerView, with placeholder rows that
 * show a loading indicator instead. Paging works as a handshake with the caller: binding the last
 * row calls loadMoreListener once and sets isLoading, and notifyDataChanged redraws and clears
 * isLoading to allow the next request. Tapping a normal row opens DetailActivity for that item.
 */
package com.bravazo.online.presentation.home.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.search.model.GenreListData
import com.bravazo.online.presentation.detail.DetailActivity
import com.squareup.picasso.Picasso

/**
 * View-type codes, also used by ResumePlayAdapter in the same package, to choose between the
 * loading row and the content row.
 */
const val TYPE_LOAD = 0
const val TYPE_LIST = 1
class DramaAdapter constructor(
    data: List<GenreListData>
) : BaseAdapter(){
    /**
     * The adapter keeps the list it was given and nothing in this class reassigns it, so
     * getItemCount and binding always read that same list.
     */
    private var datalist : List<GenreListData> = data
    /**
     * True from the moment onLoadMore fires until notifyDataChanged runs, so rebinding the last
     * row does not request another page.
     */
    var isLoading = false
    private var isMoreDataAvailable = true
    var loadMoreListener: OnLoadMoreListener? = null

    override fun getItemCount(): Int {
        return datalist.size
    }

    // An item named "load" is a placeholder row showing the loading indicator
    override fun getItemViewType(position: Int): Int {
        return if (datalist[position].name == "load") TYPE_LOAD else TYPE_LIST
    }

    fun notifyDataChanged(){
        notifyDataSetChanged()
        isLoading = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val layoutView: View
        return if(viewType == TYPE_LOAD){
            layoutView =  inflater.inflate(R.layout.adapter_load, parent, false)
            LoadViewHolder(layoutView)
        }else{
            layoutView = inflater.inflate(R.layout.item_tag_detail, parent, false)
            ViewHolder(layoutView)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the final row qualifies: with 20 items, binding position 19 fires the listener.
        // isLoading is set before the call so that a bind during the callback does not fire it
        // again.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true
            loadMoreListener?.onLoadMore()
        }

        val viewType = getItemViewType((position))
        if (viewType == TYPE_LIST){
            // The row's position is captured at bind time and its hashed_id is sent to
            // DetailActivity under the "hashid" extra.
            holder.itemView.setOnClickListener{
                val intent = Intent(holder.itemView.context, DetailActivity::class.java)
                intent.putExtra("hashid", datalist[position].hashed_id)
                holder.itemView.context.startActivity(intent)
            }

            // Loading rows skip this step because they have no image view to fill.
            Picasso.get()
                .load(datalist[position].images.thumbnail_portrait)
                .into(holder.itemView.findViewById<ImageView>(R.id.imgPortrait))
        }

    }

    /**
     * The holders store no views, so bind looks each one up with findViewById.
     */
    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view)
    inner class LoadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
