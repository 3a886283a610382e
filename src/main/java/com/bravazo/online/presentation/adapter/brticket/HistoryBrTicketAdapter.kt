/*
 * Shows a user's ticket history as a RecyclerView list, and each row can open a route link or a
 * ticket detail screen. The adapter owns a mutable list of BrTicketDetail items, which
 * setListHistoryBrTicket replaces as a whole. onCreateViewHolder inflates ItemBrTicketBinding, and
 * onBindViewHolder passes the item at each position to ViewHolder.bind. bind fills every view of
 * the row from that one item and attaches click listeners that capture it, so after a recycle the
 * buttons act on the newly bound item.
 */
package com.bravazo.online.presentation.adapter.brticket

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.data.remote.response.brticket.HistoryBrTicketResponse
import com.bravazo.online.databinding.ItemBrTicketBinding
import com.bravazo.online.presentation.profile.brticket.DetailTicketActivity
import com.bravazo.online.utils.getReadableDuration
import com.bravazo.online.utils.parseFormatDate
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible

/**
 * setListHistoryBrTicket clears and refills listMovie in place, so the list passed here is the
 * same object that gets changed later.
 */
class HistoryBrTicketAdapter (
    private var listMovie: MutableList<HistoryBrTicketResponse.BrTicketDetail>
) : RecyclerView.Adapter<HistoryBrTicketAdapter.ViewHolder>(){

    class ViewHolder(val binding: ItemBrTicketBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(history: HistoryBrTicketResponse.BrTicketDetail) {
            binding.tvMovieTitle.text = history.title

            // Status is matched as a string. Only "2", "3" and "4" show the label, and each sets
            // its own color, text and end icon; any other value hides it. Each shown branch calls
            // toVisible because a recycled row may still be hidden from an earlier item.
            when (history.ticketStatus) {
                "2" -> {
                    binding.tvStatus.toVisible()
                    binding.tvStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.green_ligth))
                    binding.tvStatus.text = "Tiket sudah di tukar"
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checklist_green, 0)
                }
                "3" -> {
                    binding.tvStatus.toVisible()
                    binding.tvStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.yellow))
                    binding.tvStatus.text = "Check OUT"
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checklist_yellow, 0)
                }
                "4" -> {
                    binding.tvStatus.toVisible()
                    binding.tvStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red))
                    binding.tvStatus.text = "Tiket sudah kadaluarsa"
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_exclamation_circle, 0)
                }
                else -> binding.tvStatus.toGone()
            }

            binding.tvGenre.text = history.genre

            binding.tvAgeRate.text = history.rating

            val duration = history.duration

            // Numeric durations are formatted, anything else is shown as minutes
            val regex = "-?\\d+(\\.\\d+)?".toRegex()

            // The pattern allows an optional minus sign and an optional fractional part. For
            // example, "90" gives 90, and "90.5" also gives 90 because toLong truncates. "1h30"
            // does not match, so it is shown as "1h30 menit".
            if (regex.matches(duration)) {
                val secs = duration.toDouble().toLong()
                binding.tvDuration.text = secs.getReadableDuration()
            } else {
                binding.tvDuration.text = history.duration+" menit"
            }

            binding.tvVenue.text = history.viewingLocation

            // The source pattern expects six fractional-second digits and a literal trailing Z.
            // The output shows day, short month and year, with the time in parentheses.
            val date = history.viewingDate.parseFormatDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "dd MMM yyyy ( HH:mm )")
            binding.tvDate.text = date

            binding.tvVenueAddress.text = history.viewingAddressText

            // Listeners are replaced on every bind, so a click always uses the item bound last.
            // The URL string is parsed as it stands and handed to whichever activity handles
            // ACTION_VIEW for it.
            binding.tvRute.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(history.viewingAddressUrl))
                binding.root.context.startActivity(intent)
            }

            binding.btnDetail.setOnClickListener {
                val context = binding.root.context
                // Every field the row shows, plus hashedId and the QR content and image URL, is
                // copied into extras keyed by DetailTicketActivity's constants. The raw
                // viewingDate and duration are passed, not their formatted forms.
                val intent = Intent(binding.root.context, DetailTicketActivity::class.java)
                intent.putExtra(DetailTicketActivity.ID_HISTORY, history.hashedId)
                intent.putExtra(DetailTicketActivity.TITLE_HISTORY, history.title)
                intent.putExtra(DetailTicketActivity.GENRE_HISTORY, history.genre)
                intent.putExtra(DetailTicketActivity.RATING_HISTORY, history.rating)
                intent.putExtra(DetailTicketActivity.DURATION_HISTORY, history.duration)
                intent.putExtra(DetailTicketActivity.DISPLAY_ASSET_HISTORY, history.displayAsset)
                intent.putExtra(DetailTicketActivity.TICKET_STATUS_HISTORY, history.ticketStatus)
                intent.putExtra(DetailTicketActivity.TCIKET_QR_HISTORY, history.ticketQrCodeContent)
                intent.putExtra(DetailTicketActivity.TICKET_QR_IMAGE_HISTORY, history.ticketQrCodeImageUrl)
                intent.putExtra(DetailTicketActivity.VIEWING_DATE_HISTORY, history.viewingDate)
                intent.putExtra(DetailTicketActivity.VIEWING_LOCATION_HISTORY, history.viewingLocation)
                intent.putExtra(DetailTicketActivity.VIEWING_ADDRESS_HISTORY, history.viewingAddressText)
                intent.putExtra(DetailTicketActivity.VIEWING_ADDRESS_URL_HISTORY, history.viewingAddressUrl)

                context.startActivity(intent)
            }
        }

    }

    /**
     * Clears and refills the owned list, then rebinds every row without diffing, so all visible
     * rows redraw.
     */
    fun setListHistoryBrTicket(product: List<HistoryBrTicketResponse.BrTicketDetail>){
        listMovie.clear()
        listMovie.addAll(product)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listMovie.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemBrTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listMovie[position])
    }
}
