/*
 * Shows one ticket's details, all taken from string extras on the starting Intent. onCreate copies
 * each extra into a field and then runs toolbar() and initUi(). initUi() reads only those fields,
 * so the copying must finish first. It fills the poster, title, status label, genre, rating,
 * duration, venue, date, address with a route link, and the ticket code with its QR image.
 */
package com.bravazo.online.presentation.profile.brticket

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.databinding.ActivityDetailTicketBinding
import com.bravazo.online.utils.getReadableDuration
import com.bravazo.online.utils.parseFormatDate
import com.bravazo.online.utils.movieImage
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible

class DetailTicketActivity : AppCompatActivity() {
    /**
     * The caller must put each value as a String extra under these keys. A missing key leaves its
     * field as described in onCreate.
     */
    companion object {
        var ID_HISTORY = "ID_HISTORY"
        var TITLE_HISTORY = "TITLE_HISTORY"
        var GENRE_HISTORY = "GENRE_HISTORY"
        var RATING_HISTORY = "RATING_HISTORY"
        var DURATION_HISTORY = "DURATION_HISTORY"
        var DISPLAY_ASSET_HISTORY = "DISPLAY_ASSET_HISTORY"

        var TICKET_STATUS_HISTORY = "TICKET_STATUS_HISTORY"
        var TCIKET_QR_HISTORY = "TCIKET_QR_HISTORY"
        var TICKET_QR_IMAGE_HISTORY = "TICKET_QR_IMAGE_HISTORY"
        var VIEWING_DATE_HISTORY = "VIEWING_DATE_HISTORY"
        var VIEWING_LOCATION_HISTORY = "VIEWING_LOCATION_HISTORY"
        var VIEWING_ADDRESS_HISTORY = "VIEWING_ADDRESS_HISTORY"
        var VIEWING_ADDRESS_URL_HISTORY = "VIEWING_ADDRESS_URL_HISTORY"
    }

    private lateinit var binding: ActivityDetailTicketBinding
    /**
     * Each field starts empty and is overwritten in onCreate before initUi() reads it.
     */
    var idHistory: String = ""
    var titleHistory: String = ""
    var genreHistory: String = ""
    var ratingHistory: String = ""
    var durationHistory: String = ""
    var displayAssetHistory: String = ""

    var ticketStatusHistory: String = ""
    var ticketQrCodeContentHistory: String = ""
    var ticketQrCodeImageUrlHistory: String = ""
    var viewingDateHistory: String = ""
    var viewingLocationHistory: String = ""
    var viewingAddressTextHistory: String = ""
    var viewingAddressUrlHistory: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailTicketBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getStringExtra returns null for a missing key, and null.toString() gives the text
        // "null". An absent extra therefore shows as "null" rather than blank.
        idHistory = intent.getStringExtra(ID_HISTORY).toString()
        titleHistory = intent.getStringExtra(TITLE_HISTORY).toString()
        genreHistory = intent.getStringExtra(GENRE_HISTORY).toString()
        ratingHistory = intent.getStringExtra(RATING_HISTORY).toString()
        durationHistory = intent.getStringExtra(DURATION_HISTORY).toString()
        displayAssetHistory = intent.getStringExtra(DISPLAY_ASSET_HISTORY).toString()

        ticketStatusHistory = intent.getStringExtra(TICKET_STATUS_HISTORY).toString()
        ticketQrCodeContentHistory = intent.getStringExtra(TCIKET_QR_HISTORY).toString()
        ticketQrCodeImageUrlHistory = intent.getStringExtra(TICKET_QR_IMAGE_HISTORY).toString()
        viewingDateHistory = intent.getStringExtra(VIEWING_DATE_HISTORY).toString()
        viewingLocationHistory = intent.getStringExtra(VIEWING_LOCATION_HISTORY).toString()
        viewingAddressTextHistory = intent.getStringExtra(VIEWING_ADDRESS_HISTORY).toString()
        viewingAddressUrlHistory = intent.getStringExtra(VIEWING_ADDRESS_URL_HISTORY).toString()

        toolbar()
        initUi()
    }

    private fun toolbar() {
        binding.iAppBar.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            tvToolbar.text = "Tukar tiket"
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_baseline_arrow_back)
                setNavigationOnClickListener {
                    onBackPressed() // implemented by activity
                }
            }
        }
    }

    private fun initUi(){
        // The poster here and the QR code image at the end both go through the same movieImage
        // helper, each given a URL string.
        binding.ivMovie.movieImage(displayAssetHistory)
        binding.tvMovieTitle.text = titleHistory

        // status
        binding.apply {
            // Status codes are compared as strings, and only "2", "3" and "4" show a label with
            // its own colour and icon. Any other value hides the label, including "null" from a
            // missing extra.
            when(ticketStatusHistory) {
                "2" -> {
                    tvStatus.toVisible()
                    tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.green_ligth))
                    tvStatus.text = "Tiket sudah di tukar"
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checklist_green, 0)
                }
                "3" -> {
                    tvStatus.toVisible()
                    tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.yellow))
                    tvStatus.text = "Check OUT"
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checklist_yellow, 0)
                }
                "4" -> {
                    tvStatus.toVisible()
                    tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.red))
                    tvStatus.text = "Tiket sudah kadaluarsa"
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_exclamation_circle, 0)
                }
                else -> {
                    tvStatus.toGone()
                }
            }

            tvGenre.text = genreHistory
            tvAgeRate.text = ratingHistory
            tvDuration.text =
                if(durationHistory.matches("-?\\d+(\\.\\d+)?".toRegex()))
                    durationHistory.toDouble().toLong().getReadableDuration()
                else
                    "$durationHistory menit"
        }

        binding.apply {
            tvVenue.text = viewingLocationHistory
            // The stored date is expected in the first pattern, with six fractional-second digits
            // and a literal Z, and is rewritten into the second pattern. How a value in another
            // shape is handled is decided by parseFormatDate.
            tvDate.text = viewingDateHistory.parseFormatDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'","dd MMM yyyy ( HH:mm )")
            tvVenueAddress.text = viewingAddressTextHistory
            // Tapping the route text opens the address URL with ACTION_VIEW, so any app that
            // handles that URI can show it. startActivity throws ActivityNotFoundException when no
            // app can.
            tvRute.setOnClickListener {
                root.context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(viewingAddressUrlHistory))
                )
            }
        }

        // The code text and the QR image come from two separate extras: the QR content and the QR
        // image URL.
        binding.tvTicketCode.text = ticketQrCodeContentHistory
        binding.ivQrCode.movieImage(ticketQrCodeImageUrlHistory)

    }
}
