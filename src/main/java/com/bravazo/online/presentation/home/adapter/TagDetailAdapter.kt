/*
 * Shows a horizontal strip of tag items or package entries, with a loading cell for any entry
 * marked "load". Whichever list is non-null supplies the count, the view type, the images and the
 * id passed to DetailActivity, with datalis checked first. The "package" type switches to
 * landscape images, and isDetail chooses between the promo and plain landscape views. Binding the
 * last position calls loadMoreListener once, and no further call is made until notifyDataChanged
 * resets isLoading.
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
import com.bravazo.online.data.home.model.ItemTag
import com.bravazo.online.data.home.model.TagDetailData
import com.bravazo.online.presentation.detail.DetailActivity
import com.squareup.picasso.Picasso


/**
 * datalis is checked before packageList everywhere both are read, so a non-null datalis hides
 * packageList entirely.
 */
class TagDetailAdapter(private var datalis: List<ItemTag>?,private var packageList: List<TagDetailData>?, var mainActivity: Activity, var type: String, var isDetail: Boolean? = false) :
    BaseAdapter() {
    /**
     * isLoading blocks repeated load-more calls until notifyDataChanged clears it.
     * isMoreDataAvailable also gates those calls and starts as true.
     */
    var isLoading: Boolean = false
    var loadMoreListener: OnLoadMoreListener? = null
    var isMoreDataAvailable: Boolean = true

    override fun getItemCount(): Int {
        // For example, datalis null with 3 package entries gives 3, and both lists null gives 0.
        return datalis?.size?: packageList?.size?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 0){
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_load, parent, false)
            LoadViewHolder(view)
        }else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_tag_detail, parent, false)
            ViewHolder(view)
        }
    }

    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    override fun getItemViewType(position: Int): Int {
        // Elvis binds tighter than ==, so the whole chain is compared. Label (or package name when
        // datalis is null) equal to "load" gives the loading cell (0), and anything else,
        // including a missing entry, gives 1.
        return if (datalis?.get(position)?.label ?: packageList?.get(position)?.name ?: "" == "load"){
            0
        }else{
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val totalItemCount = itemCount
        // With 5 items, binding position 4 sets isLoading and calls the listener. Later binds skip
        // this until notifyDataChanged clears the flag.
        if (position >= totalItemCount - 1 && isMoreDataAvailable && !isLoading) {
            if (null != loadMoreListener) {
                isLoading = true
                loadMoreListener!!.onLoadMore()
            }
        }

        if (getItemViewType(position) == 1) {
            holder.itemView.setOnClickListener {
                val intent = Intent(mainActivity, DetailActivity::class.java)
                // The hashed_id comes from the item list when present and otherwise from the
                // package entry.
                val id = datalis?.get(position)?.hashed_id?:packageList?.get(position)?.hashed_id
                intent.putExtra("hashid", id)
                // type 5 is added only when the package list has an entry here. "dataPackage"
                // carries that entry, or null when the adapter is backed by datalis.
                if (packageList?.get(position) != null) {
                    intent.putExtra("type", 5)
                }
                intent.putExtra("dataPackage",packageList?.get(position))
                mainActivity.startActivity(intent)
            }
            val thumbnail =
                datalis?.get(position)?.images?.thumbnail_portrait ?: ""

            if (this.type == "package") {
                // The package's spotlight image is preferred, then the item's portrait thumbnail,
                // then an empty string.
                val thumbnailPackage =
                    packageList?.get(position)?.images?.spotlight ?: datalis?.get(position)?.images?.thumbnail_portrait?: ""
                holder.itemView.findViewById<ImageView>(R.id.imgPortrait).visibility =
                    View.GONE
                if (isDetail == true) {
                    holder.itemView.findViewById<ImageView>(R.id.imgLandscapePromo).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<ImageView>(R.id.imgLandscape).visibility =
                        View.GONE
                }else{
                    holder.itemView.findViewById<ImageView>(R.id.imgLandscapePromo).visibility =
                        View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.imgLandscape).visibility =
                        View.VISIBLE
                }
                if (thumbnailPackage.isNotEmpty()) {
                    Picasso.get().load(thumbnailPackage)
                        .into(holder.itemView.findViewById<ImageView>(R.id.imgLandscape))
                }
                if (thumbnailPackage.isNotEmpty()) {
                    Picasso.get().load(thumbnailPackage)
                        .into(holder.itemView.findViewById<ImageView>(R.id.imgLandscapePromo))
                } else {
                    // With no URL, pending Picasso loads are cancelled and both landscape views
                    // are cleared, so a recycled holder does not keep an earlier entry's image.
                    for (id in listOf(R.id.imgLandscape, R.id.imgLandscapePromo)) {
                        val img = holder.itemView.findViewById<ImageView>(id)
                        Picasso.get().cancelRequest(img)
                        img.setImageDrawable(null)
                    }
                }
            } else {
                holder.itemView.findViewById<ImageView>(R.id.imgPortrait).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.imgLandscape).visibility =
                    View.GONE
                if (thumbnail.isNotEmpty()) {
                    Picasso.get().load(thumbnail)
                        .into(holder.itemView.findViewById<ImageView>(R.id.imgPortrait))
                } else {
                    // The portrait view is cleared the same way, so a recycled holder does not
                    // show a stale thumbnail.
                    val imgPortrait = holder.itemView.findViewById<ImageView>(R.id.imgPortrait)
                    Picasso.get().cancelRequest(imgPortrait)
                    imgPortrait.setImageDrawable(null)
                }
            }

        }
    }

    inner class LoadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
