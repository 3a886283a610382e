/*
 * Lists article search results as tiles with a title, a reformatted release date and an image
 * chosen by a display style. Tapping a tile opens the article's target URL in WebViewActivity.
 * setListVideo swaps the items in place, stores the keyword and style, and triggers a full rebind.
 * onBindViewHolder passes the stored values along with each item to ViewHolder.bind.
 */
package com.bravazo.online.presentation.adapter.search

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.data.remote.response.video.ArticleSearchResponse
import com.bravazo.online.databinding.ItemTagDetailBinding
import com.bravazo.online.presentation.order.WebViewActivity
import com.bravazo.online.utils.movieImage
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import java.text.SimpleDateFormat

class ArticleSearchAdapter(
        private var listVideo: MutableList<ArticleSearchResponse>
) : RecyclerView.Adapter<ArticleSearchAdapter.ViewHolder>() {

    /**
     * Both hold the last values given to setListVideo and are shared by every row at bind time.
     */
    private var keyword = ""
    private var preferredDisplayStyle = ""

    class ViewHolder(val binding: ItemTagDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n", "SimpleDateFormat")
        fun bind(article: ArticleSearchResponse, keyword: String, preferredDisplayStyle: String) {

            // Both formats are built on each bind with the default locale, so month names in the
            // output follow the device language.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat = SimpleDateFormat("dd MMM yyyy")

            // The style picks one image field. For instance, "thumbnail_portrait" reads
            // images.thumbnailPortrait, and a null images or field yields null. Any unlisted style
            // yields an empty string.
            val imageOptionUrl =
                when (preferredDisplayStyle) {
                    "portrait" -> { article.images?.portrait }
                    "thumbnail" -> { article.images?.thumbnail }
                    "thumbnail_portrait" -> { article.images?.thumbnailPortrait }
                    else -> { "" }
                }

            binding.apply {
                ivMovie.toGone()
                ivMoviePackageDetail.toGone()
                ivMoviePackage.toVisible()
                tvArticle.toVisible()
                tvDateArticle.toVisible()
                tvArticle.text = article.name
                if (article.meta?.releasedAt != null) {
                    // The stored timestamp is parsed with the input pattern and rewritten as day,
                    // short month and year; parse throws ParseException when the text does not
                    // match that pattern.
                    tvDateArticle.text = inputFormat.parse(article.meta?.releasedAt)?.let { outputFormat.format(it) }
                } else {
                    tvDateArticle.text = ""
                }
                // A null URL clears the image, so a recycled holder does not keep an earlier
                // article's picture.
                if (imageOptionUrl != null) ivMoviePackage.movieImage(imageOptionUrl)
                else ivMoviePackage.setImageDrawable(null)
                itemView.setOnClickListener {
                    // Only a null meta shows the toast; a present meta with a null targetUrl still
                    // starts WebViewActivity with that null extra.
                    if (article.meta != null) {
                        val intent = Intent(binding.root.context, WebViewActivity::class.java)
                        intent.putExtra("url", article.meta?.targetUrl)
                        intent.putExtra("title", "Blog")
                        binding.root.context.startActivity(intent)
                    } else {
                        val context = binding.root.context
                        context.showToast("URL null")
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                ItemTagDetailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    /**
     * The list is the caller's, held by reference, so clearing and refilling it here changes it
     * for the caller too.
     */
    fun setListVideo(product: List<ArticleSearchResponse>, keyword: String, preferredDisplayStyle: String) {
        listVideo.clear()
        listVideo.addAll(product)
        this.keyword = keyword
        this.preferredDisplayStyle = preferredDisplayStyle
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listVideo.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = listVideo[position]
        holder.bind(product, keyword, preferredDisplayStyle)
    }
}
