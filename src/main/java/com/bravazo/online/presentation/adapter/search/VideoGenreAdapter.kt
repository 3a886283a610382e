/*
 * Lists genres as text rows. Tapping one logs a genre-search event with its name and then opens
 * GenreActivity for that genre. setListGenre replaces the rows inside the list passed to the
 * constructor, which is the same object the adapter reads from, and then refreshes the whole view.
 */
package com.bravazo.online.presentation.adapter.search

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.data.remote.response.video.GenreResponse
import com.bravazo.online.databinding.ItemGenreBinding
import com.bravazo.online.presentation.search.GenreActivity
import com.bravazo.online.utils.searchGenreEventLog

class VideoGenreAdapter(
    private var listGenre: MutableList<GenreResponse>
) : RecyclerView.Adapter<VideoGenreAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemGenreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(genre: GenreResponse) {
            binding.run {
                tvGenre.text = genre.name
                // The listener is set again on each bind, so a recycled row's click uses the genre
                // it currently shows rather than one from an earlier position.
                itemView.setOnClickListener {
                    binding.root.context.searchGenreEventLog(genre.name)
                    val intent = Intent(binding.root.context, GenreActivity::class.java)
                    // Name and hashed id go under GenreActivity's own key constants, so the
                    // receiving screen reads them by the same keys.
                    intent.putExtra(GenreActivity.NAME_GENRE, genre.name)
                    intent.putExtra(GenreActivity.HASHED_ID_GENRE, genre.hashedId)
                    binding.root.context.startActivity(intent)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGenreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setListGenre(genre: List<GenreResponse>) {
        listGenre.clear()
        listGenre.addAll(genre)
        notifyDataSetChanged()
    }

    override fun getItemCount() = listGenre.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = listGenre[position]
        holder.bind(data)
    }
}
