/*
 * Shows a list of invoices in a RecyclerView, one item_history row each, sorted descending by
 * created_at. The constructor copies the given list into datalist and sorts the copy;
 * onBindViewHolder reads datalist by position to fill each row's code, name, payment method,
 * status label and color, date, amount and poster. Row taps and copy taps call back into the
 * hosting activity, while the appeal button hands the invoice and its position to the listener.
 * The caller then drives a per-row spinner through onLoadPosition, which sets the position and
 * flag that binding reads.
 */
package com.bravazo.online.presentation.history

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.profile.model.InvoiceData
import com.bravazo.online.data.profile.model.InvoiceStatusString
import com.bravazo.online.databinding.ItemHistoryBinding
import com.bravazo.online.presentation.profile.ProfileViewModel
import com.bravazo.online.utils.formatRupiah
import com.bravazo.online.utils.getDate
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.toVisibilityOrGone
import com.squareup.picasso.Picasso

class HistoryAdapter(
    private var datalistOri: ArrayList<InvoiceData>,
    private val historyActivity: HistoryActivity,
    private val profileViewModel: ProfileViewModel,
    private val listener: OnAppealTapped
) : BaseAdapter() {
    /**
     * A separate copy of the constructor list, so later changes to datalistOri do not reach the
     * displayed rows.
     */
    var datalist: MutableList<InvoiceData> = datalistOri.toMutableList()
    /**
     * Null means no row is tracked; together with isLoading it decides which row shows the
     * spinner.
     */
    var positionLoad: Int? = null
    var isLoading = false

    init {
        // Lists of zero or one item are left as they are, since sorting cannot change their order.
        if (datalist.size > 1) {
            datalist.sortByDescending { it.created_at }
        }
    }

    override fun getItemCount(): Int {
        return datalist.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
        return ViewHolder(view)
    }

    /**
     * Stores the position and flag, then rebinds only that row so onBindViewHolder recomputes its
     * spinner and appeal button visibility.
     */
    fun onLoadPosition(isLoading: Boolean, position: Int) {
        positionLoad = position
        this.isLoading = isLoading
        notifyItemChanged(position)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).binding.root.setOnClickListener {
            // Opens the activity's detail dialog for this row's invoice.
            historyActivity.dialogHistory(datalist[position])
        }
        Log.d("BioskopApp", "onBindViewHolder ${datalist[position]}")
        // Only the tracked row, while loading, shows the progress bar and hides the appeal
        // button; every other row shows the button and hides the progress bar.
        val rowLoading = position == positionLoad && isLoading
        holder.binding.progressAppeal.visibility = rowLoading.toVisibilityOrGone()
        holder.binding.btnAppeal.visibility = (!rowLoading).toVisibilityOrGone()

        holder.binding.btnAppeal.setOnClickListener {
            val data = datalist[position]
            // The position goes back to the listener so it can pass the same value to
            // onLoadPosition.
            listener.onAppeal(data, position)
        }

        holder.binding.ivCopy.setOnClickListener {
            val clipboard =
                historyActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText(
                historyActivity.getString(R.string.kode_transaksi_berhasil_disalin),
                datalist[position].code
            )
            // The same string resource serves as the clip label and as the toast text.
            clipboard?.setPrimaryClip(clip)
            historyActivity.showToastCustom(historyActivity.getString(R.string.kode_transaksi_berhasil_disalin))
        }

        holder.binding.tvInvoice.text = datalist[position].code
        holder.binding.titleFilm.text = datalist[position].name
        val payType = datalist[position].payment
        holder.binding.tvPaymentMethod.text = payType.name
        var status: String
        val statusOri = datalist[position].status
        // Maps the raw status to a label and color. EXPIRE gives KADALUARSA in red, USER_CANCEL or
        // PROVIDER_CANCEL give DIBATALKAN in red, and PAID gives BERHASIL in green. Any other
        // value, UNPAID included, falls to MENUNGGU in yellow.
        when (statusOri) {
            InvoiceStatusString.EXPIRE.status, InvoiceStatusString.USER_CANCEL.status, InvoiceStatusString.PROVIDER_CANCEL.status -> {
                status = if (statusOri == InvoiceStatusString.EXPIRE.status) {
                    "KADALUARSA"
                } else {
                    "DIBATALKAN"
                }
                holder.binding.descStatus.setTextColor(
                    ContextCompat.getColor(
                        historyActivity,
                        R.color.red_error
                    )
                )
            }

            InvoiceStatusString.PAID.status -> {
                status = "BERHASIL"
                holder.binding.descStatus.setTextColor(
                    ContextCompat.getColor(
                        historyActivity,
                        R.color.green_success
                    )
                )
            }

            else -> {
                status = "MENUNGGU"
                holder.binding.descStatus.setTextColor(
                    ContextCompat.getColor(
                        historyActivity,
                        R.color.yellow
                    )
                )
            }
        }
        holder.binding.descStatus.text = status

        // The action buttons and the dotted line appear only for UNPAID. Any other status that
        // also falls under MENUNGGU leaves them hidden.
        holder.binding.llBtnAction.visibility =
            (statusOri == InvoiceStatusString.UNPAID.status).toVisibilityOrGone()
        holder.binding.dottedLine.visibility =
            (statusOri == InvoiceStatusString.UNPAID.status).toVisibilityOrGone()

        // Reparses created_at from the yyyy-MM-dd HH:mm:ss pattern and shows it as dd MMM yyyy
        // HH:mm.
        holder.binding.textTgl.text = getDate(
            "yyyy-MM-dd HH:mm:ss",
            datalist[position].created_at, "dd MMM yyyy HH:mm"
        )
        // The amount is converted with toLong before it is formatted as Rupiah.
        holder.binding.descBayar.text =
            datalist[position].gross_amount.toLong().formatRupiah()

        val posterImage = datalist[position].portrait_image_url
        // Picasso loads the poster URL into the row's image view.
        Picasso.get().load(posterImage).into(holder.binding.imgItemFilm)
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view binding is created once per holder and reused each time the holder is rebound.
         */
        val binding = ItemHistoryBinding.bind(view)
    }


    /**
     * Implemented by the screen that owns the adapter; it receives the tapped invoice and its list
     * position.
     */
    interface OnAppealTapped {
        fun onAppeal(
            data: InvoiceData,
            position: Int
        )
    }
}
