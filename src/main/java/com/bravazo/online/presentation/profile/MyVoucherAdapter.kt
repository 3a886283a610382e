/*
 * Binds each voucher to a card that shows its code, its expiry date and a toggle for the detail
 * text, plus a button that hands the voucher to the listener. When the voucher has a title id, the
 * title detail is fetched through the view model and observed with the given lifecycle owner to
 * show a poster. The row's tag ties each late result to the voucher it was requested for.
 */
package com.bravazo.online.presentation.profile

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.detail.model.payment.VoucherData
import com.bravazo.online.databinding.ItemMyVoucherBinding
import com.bravazo.online.presentation.detail.DetailViewModel
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.toVisibilityOrGone
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date

class MyVoucherAdapter(
    val list: List<VoucherData>,
    private val listener: MyVoucherListener,
    private val detailViewModel: DetailViewModel,
    private val lifecycleOwner: LifecycleOwner
): BaseAdapter() {
    /**
     * Receives the voucher whose use button was tapped; by then its image may hold the poster URL.
     */
    interface MyVoucherListener {
        fun onUsingVoucher(data: VoucherData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_voucher, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val voucher = list[position]
        val binding = (holder as ViewHolder).binding
        // Parses expired_at as yyyy-MM-dd HH:mm text and shows it as day, short month name and
        // year; a null parse result falls back to the current time.
        val dateFormat = SimpleDateFormat("dd MMM yyyy")
        val dateNeedFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

        with(binding) {
            this.codeVoucher.text = voucher.code
            this.tvExpiredVoucher.text = this.root.context.getString(R.string.format_voucher_expired,
                dateFormat.format(dateNeedFormat.parse(voucher.expired_at) ?: Date())
            )
            // Holders are reused, so the poster card is hidden on every bind and only shown again
            // when this voucher's poster arrives.
            cvIvfilm.visibility = View.GONE
            // Tagging the root with this voucher lets the observer below tell whether the view
            // still shows it.
            root.tag = voucher

            // Show the film poster once the title detail is loaded
            voucher.id_title?.let { idTitle ->
                launch {
                   detailViewModel.getTitleDetail(idTitle)
                    .observe(lifecycleOwner) { data ->
                        if (root.tag !== voucher) return@observe
                        // Reached only while the view still shows this voucher; with no portrait
                        // thumbnail the card stays hidden.
                        data.data?.images?.thumbnail_portrait?.let { image ->
                            cvIvfilm.visibility = View.VISIBLE
                            Picasso.get().load(image)
                                .into(ivFilm)

                            // Storing the URL on the item means the listener gets the poster along
                            // with the voucher.
                            voucher.image = image
                            // Replaces the listener set below with one that makes the same call,
                            // now after image is filled in.
                            btnGunakanVoucher.setOnClickListener {
                                Log.d("BioskopApp", "btnGunakanVoucher 3")
                                listener.onUsingVoucher(voucher)
                            }
                        }
                    }
                }
            }

            // Ini untuk Detail Voucher
            var detailClicked = false

            tvDetailVoucher.visibility = View.GONE

            // detailClicked is local to this bind, so each rebind starts collapsed, matching the
            // GONE reset above; each tap flips it and swaps the label between the two strings.
            textDetailVoucher.setOnClickListener {
                detailClicked = !detailClicked
                tvDetailVoucher.visibility = detailClicked.toVisibilityOrGone()

                if (detailClicked) {
                    textDetailVoucher.text = it.context.getString(R.string.tutup)
                } else {
                    textDetailVoucher.text = it.context.getString(R.string.detail)
                }
            }

            // Set on every bind so the button works before a poster loads, and also without one.
            btnGunakanVoucher.setOnClickListener {
                Log.d("BioskopApp", "btnGunakanVoucher 4")
                listener.onUsingVoucher(voucher)
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Bound once per holder and reused across every bind of that holder.
         */
        val binding = ItemMyVoucherBinding.bind(view)
    }

    fun notifyDataChanged() {
        // Redraws every row, since no item-level change information is passed.
        notifyDataSetChanged()
    }
}
