/*
 * Shows the film posters for one genre, loading each item's portrait thumbnail with Picasso and
 * opening DetailActivity when a poster is tapped. The item list is fixed at construction. The
 * given Activity serves both as the Intent's context and as the component that starts the detail
 * screen.
 */
package com.bravazo.online.presentation.search.adapter

import android.app.Activity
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

import java.util.ArrayList

class GenreListAdapter(
    private val datalist: ArrayList<GenreListData>,
    private val mainActivity: Activity
) : BaseAdapter() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return datalist.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_daftar_film,
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Picasso loads asynchronously, and targeting a recycled ImageView replaces any load still
        // pending for that view, so a reused row does not end up with the previous film's poster.
        Picasso.get().load(datalist.get(position).images.thumbnail_portrait)
            .into(holder.itemView.findViewById<ImageView>(R.id.imgItemFilm))
        holder.itemView.findViewById<ImageView>(R.id.imgItemFilm).setOnClickListener {
            val intent = Intent(mainActivity, DetailActivity::class.java)
            // The film is identified to the detail screen only by its hashed_id under the extra
            // key hashid, so that key must match what DetailActivity reads.
            intent.putExtra("hashid", datalist.get(position).hashed_id)
            mainActivity.startActivity(intent)
        }
    }
}
