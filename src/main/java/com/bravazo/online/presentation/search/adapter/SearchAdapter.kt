/*
 * Shows search results as poster tiles, loading each result's portrait thumbnail with Picasso and
 * opening DetailActivity for the tapped result. The ArrayList passed in is held by reference
 * rather than copied. The row count always matches that list's current size.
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
import com.bravazo.online.data.search.model.SearcData
import com.bravazo.online.presentation.detail.DetailActivity
import com.squareup.picasso.Picasso

import java.util.ArrayList

class SearchAdapter(
    private val datalist: ArrayList<SearcData>,
    private val mainActivity: Activity
) : BaseAdapter() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return datalist.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_daftar_film, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each bind starts a fresh Picasso load into the row's ImageView, replacing what a
        // recycled view showed once the new image arrives.
        Picasso.get().load(datalist.get(position).images.thumbnail_portrait)
            .into(holder.itemView.findViewById<ImageView>(R.id.imgItemFilm))

        holder.itemView.findViewById<ImageView>(R.id.imgItemFilm).setOnClickListener {
            val intent = Intent(mainActivity, DetailActivity::class.java)
            // When tapped, the listener reads the result at the position captured during binding
            // and sends its hashed_id under the hashid extra.
            intent.putExtra("hashid", datalist.get(position).hashed_id)
            mainActivity.startActivity(intent)
        }
    }
}
