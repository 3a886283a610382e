/*
 * Lists suggested keywords, built from genre responses, as text rows. Tapping one hands its name
 * to the hosting SearchResultActivity and calls that activity's isLoading and edtSearch.
 * setListGenre replaces the rows and refreshes the list.
 */
package com.bravazo.online.presentation.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.data.remote.response.video.GenreResponse
import com.bravazo.online.databinding.ItemGenreBinding
import com.bravazo.online.presentation.search.SearchResultActivity

class VideoSearchKeywordAdapter(
    private var listGenre: MutableList<GenreResponse>
) : RecyclerView.Adapter<VideoSearchKeywordAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemGenreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(genre: GenreResponse) {
            binding.run {
                tvGenre.text = genre.name
                // The row's context must be a SearchResultActivity, or each cast throws
                // ClassCastException. isLoading is called first, and keyword is assigned before
                // edtSearch runs, so edtSearch finds the tapped name in that field.
                itemView.setOnClickListener {
                    (binding.root.context as SearchResultActivity).isLoading()
                    (binding.root.context as SearchResultActivity).keyword = genre.name
                    (binding.root.context as SearchResultActivity).edtSearch()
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
