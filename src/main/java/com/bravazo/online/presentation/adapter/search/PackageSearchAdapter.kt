/*
 * Shows video search results as package cards in a RecyclerView, and each card opens
 * DetailActivity when tapped. setListVideo replaces the rows and also sets the keyword and display
 * style, which every row shares and which reach ViewHolder.bind at bind time. bind picks one image
 * URL from the response by style and shows it in the package image view. It then wires a click
 * that carries the result's hashed id and the keyword.
 */
package com.bravazo.online.presentation.adapter.search

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.data.remote.response.video.VideoSearchResponse
import com.bravazo.online.databinding.ItemTagDetailBinding
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.utils.movieImage
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible

class PackageSearchAdapter(
    private var listVideo: MutableList<VideoSearchResponse>
) : RecyclerView.Adapter<PackageSearchAdapter.ViewHolder>() {

    /**
     * All rows share this value. Only setListVideo changes it, and its notifyDataSetChanged makes
     * every visible row rebind with the new value.
     */
    private var keyword: String = ""
    /**
     * Selects which images field bind reads: "portrait", "thumbnail" or "thumbnail_portrait". It
     * starts empty, so before the first setListVideo every row takes the else branch.
     */
    private var preferredDisplayStyle: String = ""

    class ViewHolder(val binding: ItemTagDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(article: VideoSearchResponse, keyword: String, preferredDisplayStyle: String) {
            // An unknown style gives an empty string, which is still passed to movieImage. A null
            // images object or null field skips the load and clears the image.
            val img: String? = when (preferredDisplayStyle) {
                "portrait" -> article.images?.portrait
                "thumbnail" -> article.images?.thumbnail
                "thumbnail_portrait" -> article.images?.thumbnailPortrait
                else -> ""
            }
            binding.run {
                // Each bind hides the plain image and shows the package image. The other adapters
                // here use the same item layout, so doing this on every bind keeps it in package
                // form for this list.
                ivMovie.toGone()
                ivMoviePackage.toVisible()
                if (img != null) ivMoviePackage.movieImage(img) else ivMoviePackage.setImageDrawable(null)

                itemView.setOnClickListener {
                    val intent = Intent(binding.root.context, DetailActivity::class.java)
                    intent.putExtra("hashid", article.hashedId)
                    intent.putExtra("type", 5)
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
