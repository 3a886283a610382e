/*
 * Shows wishlist entries as poster tiles in a RecyclerView and opens the detail screen for a
 * tapped entry. Rows are inflated from item_daftar_film. Binding loads each entry's portrait
 * thumbnail through Picasso and attaches a click listener that starts DetailActivity with the
 * entry's hashed id, a numeric type code and the origin tag "Wishlist".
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

class WishlistAdapter(
    private var datalist: ArrayList<WhistListData>
) : BaseAdapter() {
    override fun getItemCount(): Int = datalist.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_daftar_film, parent, false))

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val image = holder.itemView.findViewById<ImageView>(R.id.imgItemFilm)

        holder.itemView.setOnClickListener {
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra("hashid", datalist[position].hashed_id)
            // The type string maps to a code: "series" gives 4, "package" gives 5, and any other
            // value, including an unrecognised one, gives 1.
            intent.putExtra("type", when (datalist[position].type) { "series" -> 4; "package" -> 5; else -> 1 })
            intent.putExtra("visitFrom", "Wishlist")
            context.startActivity(intent)
        }

        Picasso.get().load(datalist[position].images.thumbnail_portrait).into(image)
    }
}
