/*
 * Displays popular film posters from an optional list, where a null list shows as empty, and opens
 * DetailActivity with the item's hashed_id on tap. The list reference is set once at construction,
 * so notifyChanged only makes rows rebind against whatever that same list object now contains.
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

class PopularAdapter(
    private val datas: List<SearcData>? = null,
    private val mainActivity: Activity
) : BaseAdapter() {


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        /**
         * A null datas yields zero rows, so binding never runs against a null list.
         */
        return datas?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_daftar_film, parent, false)
        return ViewHolder(view)
    }

    fun notifyChanged() {

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A missing item, images object or thumbnail all collapse to an empty string here.
        val images: String = datas?.get(position)?.images?.thumbnail_portrait ?: ""
        val hashed_id: String? = datas?.get(position)?.hashed_id
        // An empty path is turned into null because Picasso rejects empty strings. With null it
        // makes no request instead of failing the bind.
        Picasso.get().load(images.ifEmpty { null }).into(holder.itemView.findViewById<ImageView>(R.id.imgItemFilm))
        holder.itemView.findViewById<ImageView>(R.id.imgItemFilm).setOnClickListener {
            val intent = Intent(mainActivity, DetailActivity::class.java)
            // hashed_id may be null here, and in that case the hashid extra is put as null.
            intent.putExtra("hashid", hashed_id)
            mainActivity.startActivity(intent)
        }
    }
}
