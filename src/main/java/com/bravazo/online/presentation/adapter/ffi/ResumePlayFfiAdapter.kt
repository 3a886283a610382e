/*
 * Renders resume-watching tiles. Each product shows its thumbnail and title. If a stored resume
 * record has the same title, the tile also gets a progress bar, a remaining-time label and a tap
 * action that starts PlayActivity at the saved playhead. setListResumeFfi refills both lists in
 * place and rebinds everything. onBindViewHolder hands each holder the full resume list, so
 * matching is a per-row linear scan on title.
 */
package com.bravazo.online.presentation.adapter.ffi

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.data.remote.response.ffi.ProductFfiResponse
import com.bravazo.online.data.remote.response.video.ResumeDbResponse
import com.bravazo.online.databinding.ItemTagDetailBinding
import com.bravazo.online.presentation.play.PlayActivity
import com.bravazo.online.utils.PreferenceUtils
import com.bravazo.online.utils.getReadableDuration
import com.bravazo.online.utils.movieImage
import kotlin.math.abs
import timber.log.Timber

class ResumePlayFfiAdapter(
    private var listProduct: MutableList<ProductFfiResponse>,
    private var listResume: MutableList<ResumeDbResponse>
) : RecyclerView.Adapter<ResumePlayFfiAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemTagDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(movie: ProductFfiResponse, resume: List<ResumeDbResponse>) {
            binding.run {
                // The same ItemTagDetailBinding layout serves the other adapters here, so this one
                // explicitly shows the thumbnail view and gradient and hides the portrait view.
                ivMoviePackage.visibility = View.VISIBLE
                vGradient.visibility = View.VISIBLE
                ivMovie.visibility = View.GONE
                ivMoviePackage.movieImage(movie.image.imageThumbnail ?: "")

                // Holders are recycled, so the listener, progress and label are cleared first;
                // otherwise a row with no resume match would keep the previous item's values.
                itemView.setOnClickListener(null)
                pbResume.progress = 0
                tvResumeLeft.text = ""
                // If several records share the title, each one overwrites the label, progress and
                // listener, so the last match wins.
                for (data in resume) {
                    if (data.videoTitle == movie.title) {
                        // Duration is in minutes, the playhead in seconds
                        val duration = movie.duration * 60.0
                        // For example, a 90-minute movie gives 5400 seconds; a playhead of 1800
                        // yields 33.3 percent and (5400 - 1800) / 60 = 60 minutes left, which
                        // toLong truncates before formatting.
                        val percentageResume = data.playheadSeconds / duration * 100
                        val resumeTime = (duration - data.playheadSeconds) / 60.0

                        tvResumeLeft.text = "Tersisa " + resumeTime.toLong().getReadableDuration()
                        // abs turns a negative ratio, which comes from a negative playhead or
                        // duration, into a positive bar value; toInt then truncates, so 33.3
                        // becomes 33.
                        pbResume.progress = abs(percentageResume).toInt()
                        Timber.d("ResumePlayFfiAdapter $movie")
                        itemView.setOnClickListener {
                            // The tap does nothing unless the first content entry has a first
                            // video whose movie URL is non-empty; the nested null and size checks
                            // guard the indexed accesses below.
                            if ((movie.content?.size ?: 0) > 0) {
                                if ((movie.content!![0]?.video?.size ?: 0) > 0) {
                                    if (movie.content!![0]!!.video!![0]!!.source?.movieUrl?.isNotEmpty() == true) {
                                        val intent = Intent(binding.root.context, PlayActivity::class.java)
                                        intent.putExtra("titleMovie", movie.content!![0]!!.title)
                                        intent.putExtra("videoId", movie.content!![0]!!.video!![0]!!.source?.movieUrl)
                                        intent.putExtra("hashedId", movie.content!![0]!!.hashedId)
                                        intent.putExtra("hashedIdFfi", movie.hashedId)
                                        intent.putExtra("watermark", "BION" + PreferenceUtils.userId)
                                        intent.putExtra("actionFrom", "DetailFfi")
                                        intent.putExtra("playheadSeconds", data.playheadSeconds)
                                        binding.root.context.startActivity(intent)
                                    }
                                }
                            }
                        }
                    }
                }

                clResumePlay.visibility = View.VISIBLE
                pbResume.visibility = View.VISIBLE
                tvResumeLeft.visibility = View.VISIBLE
                tvDetail.visibility = View.VISIBLE
                tvDetail.text = movie.title
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTagDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Both lists are refilled before a single notifyDataSetChanged, so every row is rebound
     * against the new resume data.
     */
    fun setListResumeFfi(product: List<ProductFfiResponse>, resume: List<ResumeDbResponse>) {
        listProduct.clear()
        listProduct.addAll(product)
        listResume.clear()
        listResume.addAll(resume)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listProduct.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = listProduct[position]
        holder.bind(product, listResume)
    }
}
