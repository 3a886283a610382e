/*
 * Shows each WhistListData entry as a portrait thumbnail loaded with Picasso, one row per list
 * element, and makes every row open DetailActivity for its entry. Rows are inflated from
 * item_daftar_film and keep no state of their own. Binding sets the image and a click listener,
 * and a click builds an Intent carrying the entry's hashed_id under "hashid" plus a numeric type
 * code.
 */
package com.bravazo.online.presentation.film.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.film.model.WhistListData
import com.bravazo.online.presentation.detail.DetailActivity
import com.squareup.picasso.Picasso

class DaftarFilmAdapter(private var datalist: ArrayList<WhistListData>) : BaseAdapter() {

    override fun getItemCount(): Int {
        return datalist.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_daftar_film, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        /**
         * The listener captures position at bind time and reads datalist only on click, so the
         * entry opened is whatever sits at that index when the row is tapped.
         */
        holder.itemView.setOnClickListener {
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(
                "hashid",
                datalist[position].hashed_id
            )
            // DetailActivity reads the type as an Int: 4 for series, 5 for package, 1 otherwise.
            intent.putExtra(
                "type",
                when (datalist[position].type) {
                    "series" -> 4
                    "package" -> 5
                    else -> 1
                }
            )
            context.startActivity(intent)
        }
        holder.apply {
            Picasso.get().load(datalist[position].images.thumbnail_portrait)
                .into(itemView.findViewById<View>(R.id.imgItemFilm) as ImageView)

        }
    }
}
