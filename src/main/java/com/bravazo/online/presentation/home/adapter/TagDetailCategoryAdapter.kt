/*
 * Binds a list of ItemTag entries to a RecyclerView as image tiles, with a loading row for entries
 * labelled "load". The type string decides the layout and the tap action: "package-list" and
 * "article-list" rows use the package image views, and any other type uses the portrait ivMovie
 * view. Tapping an article opens its URL in WebViewActivity, and tapping any other row opens
 * DetailActivity. Paging works through shared flags: binding the last row sets isLoading and calls
 * loadMoreListener, and notifyDataChanged refreshes the list and clears the flag.
 */
package com.bravazo.online.presentation.home.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.home.model.ItemTag
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.order.WebViewActivity
import com.bravazo.online.utils.showToast
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date

class TagDetailCategoryAdapter(
    private var datalis:      List<ItemTag>?,
    var mainActivity : Activity,
    var type : String,
    var isDetail : Boolean? = false
    ): BaseAdapter() {

    /**
     * When this is null, no page request is ever made.
     */
    var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Callers set this to false once no further page exists, which stops any more onLoadMore
     * calls.
     */
    var isMoreDataAvailable = true
    /**
     * Only notifyDataChanged resets this, so rebinding the last rows does not request the same
     * page again.
     */
    var isLoading = false


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class LoadViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        /**
         * A null list shows zero rows.
         */
        return datalis?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 0 is the loading row chosen in getItemViewType.
        if (viewType == 0) {
            val view: View = inflater.inflate(R.layout.adapter_load, parent, false)
            return LoadViewHolder(view)
        }
        val view: View = inflater.inflate(R.layout.item_tag_detail, parent, false)
        return ViewHolder(view)
    }

    /**
     * Use this instead of plain notifyDataSetChanged after appending a page, so the next page can
     * be triggered.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    override fun getItemViewType(position: Int): Int {
        // A label of "load" maps to the loading row (0). Any other label, or a null item or label,
        // maps to 1.
        return when (datalis?.get(position)?.label ?: "") {
            "load" -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Both formatters are built on every bind. The input pattern expects a date plus time with
        // seconds, and the output keeps only the day, short month name and year.
        val DATE_FORMAT_INPUT: SimpleDateFormat        = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val DATE_FORMAT_OUTPUT: SimpleDateFormat        = SimpleDateFormat("dd MMM yyyy")

        // With 10 items, binding position 9 (itemCount - 1) fires the listener once, and isLoading
        // then blocks repeats until notifyDataChanged runs.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true
            loadMoreListener?.onLoadMore()
        }

        val clTagDetail: ConstraintLayout    = holder.itemView.findViewById(R.id.clTagDetail)
        val ivMovie: ImageView    = holder.itemView.findViewById(R.id.ivMovie)
        val ivMoviePackageDetail: ImageView    = holder.itemView.findViewById(R.id.ivMoviePackageDetail)
        val ivMoviePackage: ImageView    = holder.itemView.findViewById(R.id.ivMoviePackage)
        val tvArticle: TextView    = holder.itemView.findViewById(R.id.tvArticle)
        val tvDateArticle: TextView    = holder.itemView.findViewById(R.id.tvDateArticle)

        // The left margin is set again on every bind because holders are recycled.
        val model = clTagDetail.layoutParams as ViewGroup.MarginLayoutParams
        model.leftMargin = clTagDetail.context.resources.getDimensionPixelSize(R.dimen.margin_3xs)
        clTagDetail.layoutParams = model

        //bind movie item
        if (getItemViewType(position) == 1) {

            holder.itemView.setOnClickListener{

                // Article rows need a URL, and a missing one only shows a toast.
                if(type == "article-list"){
                    datalis?.get(position)?.url?.let { it1 ->
                        val intent = Intent(mainActivity, WebViewActivity::class.java)
                        intent.putExtra("url", datalis?.get(position)?.url)
                        intent.putExtra("title", "Blog")
                        mainActivity.startActivity(intent)
                    } ?: showToast("URL null", mainActivity)
                }else{
                    val intent = Intent(mainActivity, DetailActivity::class.java)
                    // Rows of every non-article type pass hashid and visitFrom, and only package
                    // rows also add type 5.
                    intent.putExtra("hashid", datalis?.get(position)?.hashed_id)
                    if(type == "package-list"){
                        intent.putExtra(
                            "type",
                            5
                        )
                    }

                    intent.putExtra(
                        "visitFrom",
                        "HomePage"
                    )
                    mainActivity.startActivity(intent)
                }

            }

            var ivUrl: String = ""

            if(type == "package-list"){
                // Packages use thumbnail and fall back to thumbnail_portrait, articles use only
                // thumbnail, and all other types use only thumbnail_portrait.
                ivUrl = datalis?.get(position)?.images?.thumbnail ?: datalis?.get(position)?.images?.thumbnail_portrait ?: ""
            }else if(type == "article-list"){
                ivUrl = datalis?.get(position)?.images?.thumbnail ?: ""
            }else{
                ivUrl = datalis?.get(position)?.images?.thumbnail_portrait ?: ""
            }

            if (type == "package-list" || type == "article-list"){
                ivMovie.visibility = GONE

                // isDetail picks which of the two package image views is visible, and both receive
                // the same image below.
                if (isDetail == true){
                    ivMoviePackageDetail.visibility = VISIBLE
                    ivMoviePackage.visibility = GONE
                }else {
                    ivMoviePackageDetail.visibility = GONE
                    ivMoviePackage.visibility = VISIBLE
                }

                // An empty URL skips loading entirely.
                if(ivUrl.length > 0){
                    Picasso.get().load(ivUrl).into(ivMoviePackage)
                    Picasso.get().load(ivUrl).into(ivMoviePackageDetail)
                }


                if (type == "article-list"){
                    tvArticle.visibility = VISIBLE
                    tvDateArticle.visibility = VISIBLE
                    tvArticle.text = datalis?.get(position)?.name
                    // A null released_at leaves tvDateArticle unchanged.
                    datalis?.get(position)?.released_at?.let {
                        val date: Date? = DATE_FORMAT_INPUT.parse(it)
                        tvDateArticle.text = date?.let { parsed -> DATE_FORMAT_OUTPUT.format(parsed) }
                    }
                }
            }else{

                // This branch hides only ivMoviePackage, so ivMoviePackageDetail is left as it
                // was.
                ivMovie.visibility = VISIBLE
                ivMoviePackage.visibility = GONE

                if(ivUrl.length > 0){
                    Picasso.get().load(ivUrl).into(ivMovie)
                }

            }

        }
    }


}
