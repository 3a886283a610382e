/*
 * Shows product responses as image tiles in a RecyclerView, each opening a detail screen on tap.
 * setListProductFfi replaces the held list's contents in place and triggers a full rebind.
 * onBindViewHolder passes the item at each position to ViewHolder.bind, which loads the portrait
 * image and attaches the click handler.
 */
package com.bravazo.online.presentation.adapter.ffi

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.data.remote.response.ffi.ProductFfiResponse
import com.bravazo.online.databinding.ItemTagDetailBinding
import com.bravazo.online.presentation.ffi.DetailFfiActivity
import com.bravazo.online.utils.movieImage
import timber.log.Timber

/**
 * The list is kept by reference, so refilling it in setListProductFfi also changes the list the
 * caller passed in.
 */
class ProductFfiAdapter(
    private var listProduct: MutableList<ProductFfiResponse>
) : RecyclerView.Adapter<ProductFfiAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemTagDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(movie: ProductFfiResponse) {
            binding.run {
                // A null portrait URL is passed on as an empty string rather than skipping the
                // image load.
                ivMovie.movieImage(movie.image.imagePortrait ?: "")
                itemView.setOnClickListener {
                    val context = binding.root.context
                    val intent = Intent(binding.root.context, DetailFfiActivity::class.java)
                    intent.putExtra(DetailFfiActivity.ID_PRODUCT, movie.hashedId)
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTagDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setListProductFfi(product: List<ProductFfiResponse>) {
        listProduct.clear()
        listProduct.addAll(product)
        notifyDataSetChanged()
        Timber.d("BioskopApp listRent $listProduct")
    }

    override fun getItemCount(): Int = listProduct.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = listProduct[position]
        holder.bind(product)
    }
}
