/*
 * Shows popular videos as image tiles that open DetailActivity, and asks for more data as the user
 * scrolls. onBindViewHolder fires loadMoreListener when the last row is bound, guarded by
 * isMoreDataAvailable and isLoading. isLoading then stays true until notifyDataChanged or
 * setLoading(false) clears it, so no further page is requested before that.
 */
package com.bravazo.online.presentation.adapter.search

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.data.remote.response.video.VideoPopularResponse
import com.bravazo.online.databinding.ItemTagDetailBinding
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.home.adapter.OnLoadMoreListener
import com.bravazo.online.utils.movieImage

class VideoPopularAdapter(
    private var listVideo: MutableList<VideoPopularResponse>
) : RecyclerView.Adapter<VideoPopularAdapter.ViewHolder>() {

    private var isLoading: Boolean = false

    fun isLoading(): Boolean {
        return isLoading
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }
    var loadMoreListener:OnLoadMoreListener?=null
    /**
     * Starts true. Once it is set false, binding the last row asks for nothing more until it is
     * set true again.
     */
    private var isMoreDataAvailable: Boolean = true

    fun isMoreDataAvailable(): Boolean {
        return isMoreDataAvailable
    }

    fun setMoreDataAvailable(isMoreDataAvailable: Boolean) {
        this.isMoreDataAvailable = isMoreDataAvailable
    }

    class ViewHolder(val binding: ItemTagDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(movie: VideoPopularResponse) {
            binding.run {
                ivMovie.movieImage(movie.displayAsset.orEmpty())
                itemView.setOnClickListener {
                    val intent = Intent(binding.root.context, DetailActivity::class.java)
                    intent.putExtra("hashid", movie.hashedId)
                    intent.putExtra("visitFrom", "Search")
                    binding.root.context.startActivity(intent)
                }
            }
        }
    }
    /**
     * Every position reports the same type, so all rows share one pool of ViewHolders.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTagDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    fun setListVideo(product: List<VideoPopularResponse>) {
        listVideo.clear()
        listVideo.addAll(product)
        notifyDataSetChanged()
    }

    override fun getItemCount() = listVideo.size

    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = listVideo[position]
        holder.bind(data)

        // Request the next page once the last item is bound
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            // Example: with 20 rows, binding position 19 passes the check. isLoading is set true
            // before onLoadMore runs, so binding row 19 again while scrolling does not request the
            // same page twice. With no listener set, isLoading stays false.
            loadMoreListener?.let {
                isLoading = true
                it.onLoadMore()
            }
        }
    }
}
