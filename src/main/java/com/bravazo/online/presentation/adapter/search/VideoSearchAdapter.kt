/*
 * Shows keyword search results as image tiles that open DetailActivity with the keyword attached.
 * setListVideo replaces the rows and sets the keyword and display style that all rows share. bind
 * uses the style to choose an image URL and the keyword to choose the image size. An empty keyword
 * gives every image the width_image and height_image dimensions; otherwise the size from the
 * inflated layout is restored.
 */
package com.bravazo.online.presentation.adapter.search

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.data.remote.response.video.VideoSearchResponse
import com.bravazo.online.databinding.ItemTagDetailBinding
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.utils.movieImage

class VideoSearchAdapter(
    private var listVideo: MutableList<VideoSearchResponse>
) : RecyclerView.Adapter<VideoSearchAdapter.ViewHolder>() {

    private var keyword: String = ""
    private var preferredDisplayStyle: String = ""

    class ViewHolder(val binding: ItemTagDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once when the holder is created, before any bind changes the layout params. These
         * hold the layout's own size, so a holder resized in empty-keyword mode gets it back when
         * rebound with a keyword.
         */
        private val defaultWidth = binding.ivMovie.layoutParams.width
        private val defaultHeight = binding.ivMovie.layoutParams.height
        fun bind(movie: VideoSearchResponse, keyword: String, preferredDisplayStyle: String) {
            // An unknown style gives an empty string, which still reaches movieImage. A null
            // images object or null field skips the image load and clears the image.
            val img: String? = when (preferredDisplayStyle) {
                "portrait" -> movie.images?.portrait
                "thumbnail" -> movie.images?.thumbnail
                "thumbnail_portrait" -> movie.images?.thumbnailPortrait
                else -> ""
            }
            binding.run {
                if (img != null) ivMovie.movieImage(img) else ivMovie.setImageDrawable(null)
                // Without a keyword the image gets the fixed list size
                if (keyword.isEmpty()) {
                    // This branch needs the image's layout params to be MarginLayoutParams;
                    // otherwise the cast throws ClassCastException.
                    val params = ivMovie.layoutParams as ViewGroup.MarginLayoutParams
                    params.width=ivMovie.context.resources.getDimensionPixelSize(R.dimen.width_image)
                    params.height=ivMovie.context.resources.getDimensionPixelSize(R.dimen.height_image)
                    ivMovie.layoutParams = params
                } else {
                    val params = ivMovie.layoutParams
                    params.width = defaultWidth
                    params.height = defaultHeight
                    // Assigning layoutParams back, rather than only changing the object, makes the
                    // view request a new layout with the changed size.
                    ivMovie.layoutParams = params
                }
                // The listener captures this bind's movie and keyword. So after setListVideo
                // changes the keyword, rows rebound by notifyDataSetChanged send the new one.
                itemView.setOnClickListener {
                    val intent = Intent(binding.root.context, DetailActivity::class.java)
                    intent.putExtra("hashid", movie.hashedId)
                    intent.putExtra("visitFrom", "Search")
                    intent.putExtra("keyword", keyword)
                    binding.root.context.startActivity(intent)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTagDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setListVideo(product: List<VideoSearchResponse>,keyword: String,preferredDisplayStyle: String) {
        listVideo.clear()
        listVideo.addAll(product)
        this.keyword = keyword
        this.preferredDisplayStyle = preferredDisplayStyle
        notifyDataSetChanged()
    }

    override fun getItemCount() = listVideo.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = listVideo[position]
        holder.bind(data, keyword, preferredDisplayStyle)
    }

}
