/*
 * Shows portrait thumbnails from one of three lists, chosen by the type value, and opens
 * DetailActivity when one is tapped. The same type value decides both the item count and which
 * list each bind reads, so the two stay matched. Each tap sends the item's hashed_id as "hashid"
 * and a "type" extra, and Picasso loads the thumbnail into imgItemFilm.
 */
package com.bravazo.online.presentation.category

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.detail.model.series.SriesAllData
import com.bravazo.online.data.home.model.ItemTag
import com.bravazo.online.data.search.model.GenreListData
import com.bravazo.online.presentation.detail.DetailActivity
import com.squareup.picasso.Picasso

/**
 * All three lists must be passed in even though type selects only one; the lists that are not
 * selected can be empty.
 */
class CategoryAdapter(
    private var datalist: ArrayList<ItemTag>,
    private var categoryActivity: CategoryActivity,
    private var type: Int,
    private var listSeries: ArrayList<SriesAllData>,
    private var listDrama: ArrayList<GenreListData>,
): BaseAdapter() {

    // type 3 shows listDrama, type 4 shows listSeries, anything else shows datalist
    override fun getItemCount(): Int {
        return when(type){
            4 -> listSeries.size
            3 -> listDrama.size
            else -> datalist.size
        }
    }

    /**
     * Holds no view references, so the image view is looked up by id on every bind.
     */
    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Every view type inflates the same item_daftar_film layout.
         */
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_daftar_film, parent, false));
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(type){
            3 -> {
                // The listener is set again on each bind and reads the list at the position
                // captured when the row was bound.
                holder.itemView.setOnClickListener {
                    val i = Intent(categoryActivity, DetailActivity::class.java)
                    i.putExtra("hashid", listDrama[position].hashed_id)
                    // Drama items send type 1 to DetailActivity, the same as the default branch,
                    // not 3.
                    i.putExtra("type", 1)
                    categoryActivity.startActivity(i)
                }
                Picasso.get().load(listDrama[position].images.thumbnail_portrait).into(holder.itemView.findViewById<ImageView>(R.id.imgItemFilm))
            }

            4 -> {
                holder.itemView.setOnClickListener {
                    val i = Intent(categoryActivity, DetailActivity::class.java)
                    i.putExtra("hashid", listSeries[position].hashed_id)
                    // Series items send type 4, matching the adapter's own type.
                    i.putExtra("type", 4)
                    categoryActivity.startActivity(i)
                }
                // Series data keeps its thumbnail in a flat field rather than under images.
                Picasso.get().load(listSeries[position].image_thumbnail_portrait).into(holder.itemView.findViewById<ImageView>(R.id.imgItemFilm))
            }
            else -> {
                holder.itemView.setOnClickListener {
                    val i = Intent(categoryActivity, DetailActivity::class.java)
                    i.putExtra("hashid", datalist[position].hashed_id)
                    i.putExtra("type", 1)
                    categoryActivity.startActivity(i)
                }
                Picasso.get().load(datalist[position].images.thumbnail_portrait).into(holder.itemView.findViewById<ImageView>(R.id.imgItemFilm))
            }
        }
    }

}
