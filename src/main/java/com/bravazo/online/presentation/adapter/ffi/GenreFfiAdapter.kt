/*
 * Shows genre chips in which one selected index is highlighted; the adapter is built with a
 * SearchFfiActivity. It keeps the genre list and the selected position select. setListGenreFfi
 * swaps the list and updateData moves the highlight, and both are followed by a full rebind.
 * onBindViewHolder styles each row from select, then lets ViewHolder.bind write the title.
 */
package com.bravazo.online.presentation.adapter.ffi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.data.remote.response.video.GenreFfiResponse
import com.bravazo.online.databinding.ItemGenreBinding
import com.bravazo.online.presentation.ffi.SearchFfiActivity

/**
 * select is a position, not a genre id, so after setListGenreFfi it refers to whatever item now
 * sits at that index. A value outside the list's range highlights nothing.
 */
class GenreFfiAdapter(
    private var listGenre: MutableList<GenreFfiResponse>,
    var select:Int,
    var searchFfiActivity: SearchFfiActivity
) : RecyclerView.Adapter<GenreFfiAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemGenreBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(genre: GenreFfiResponse, searchFfiActivity: SearchFfiActivity) {

            binding.tvGenre.text = genre.title

        }

    }

    fun setListGenreFfi(genre: List<GenreFfiResponse>){
        listGenre.clear()
        listGenre.addAll(genre)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listGenre.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemGenreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Rebinding every row is what clears the old highlight, because the previously selected row
     * has to be restyled as outlined.
     */
    fun updateData(newSelect: Int) {
        this.select = newSelect
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Highlight the selected genre
        val activeLayout: ConstraintLayout = holder.itemView.findViewById(R.id.clItem)
        val activeText: AppCompatTextView = holder.itemView.findViewById(R.id.tvGenre)
        // Both branches set the background and text color because a recycled holder keeps the
        // style of the row it showed before.
        if(position==select){
            activeLayout.setBackgroundResource(R.drawable.shape_round_fill_white)
            activeText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_ffi
                )
            )
        }else{
            activeLayout.setBackgroundResource(R.drawable.shape_round_outline_white)
            activeText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white
                )
            )
        }
        holder.bind(listGenre[position], searchFfiActivity)
    }
}
