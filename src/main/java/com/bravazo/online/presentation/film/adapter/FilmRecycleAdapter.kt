/*
 * Lists rented titles from RentData; each row shows the title, poster, genre, duration, age
 * rating, a rental-end or "Akan Tayang" date line, an optional resume progress bar and one action
 * button. onBindViewHolder derives the date text and button label from available_start,
 * expired_at, resumePlayData and type in a fixed order, and later steps overwrite earlier labels.
 * A tap on the button then branches on that label: "Detail" opens DetailActivity, and any other
 * label hands the row's RentData to MyFilmListener.
 */
package com.bravazo.online.presentation.film.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.film.model.RentData
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.utils.getReadableDuration
import com.bravazo.online.utils.getStringGenre
import com.bravazo.online.utils.toVisibilityOrGone
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.abs

class FilmRecycleAdapter(
    private var datalist: List<RentData>,
    private val listener: MyFilmListener
) : BaseAdapter() {

    override fun getItemCount(): Int {
        return datalist.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_film, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Captured once when the adapter is built, so every later bind compares start dates against
     * this moment rather than the time of binding.
     */
    private val c: Date = Calendar.getInstance().time

    private val df = SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.getDefault())
    private val formattedDate = df.format(c)
    private val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val formaterdate = SimpleDateFormat("dd/M/yyyy HH:mm:ss")
    private val formateDateView = SimpleDateFormat("dd MMM yyyy HH:mm")
    private val formateDateOnlyView = SimpleDateFormat("dd MMM yyyy")
    private val formateTimeOnlyView = SimpleDateFormat("( HH:mm )")
    private val formateDateEnd = SimpleDateFormat("dd MMM yyyy ( HH:mm )")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val model = datalist[position]
        var date = ""

        // Without a start time the line shows expired_at with its own hour; with one, it shows
        // expired_at's day but the hour of available_start. A null from parse falls back to the
        // current date.
        if (datalist[position].available_start.isNullOrEmpty()) {
            date =
                "Durasi sewa berakhir pada " + formateDateEnd.format(parser.parse(datalist[position].expired_at) ?: Date())
        } else {
            date =
                "Durasi sewa berakhir pada ${formateDateOnlyView.format(parser.parse(datalist[position].expired_at) ?: Date())} ${
                    formateTimeOnlyView.format(
                        parser.parse(datalist[position].available_start) ?: Date()
                    )
                }"
        }
        val information = datalist[position].items

        information.movies.duration?.let {
            holder.itemView.findViewById<TextView>(R.id.textduration).text =
                it.toLong().getReadableDuration()
        }

        information.genre?.let {
            if (it.isNotEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.textGenre).text = it.getStringGenre()
            }
        }

        holder.itemView.findViewById<LinearLayout>(R.id.llProgressResume).visibility =
            (information.resumePlayData != null).toVisibilityOrGone()

        // Default label only; the start-date check, resume data and series or package type may
        // each replace it, and the last one to write wins.
        holder.itemView.findViewById<TextView>(R.id.btnPlayFilm).text =
            context.getString(R.string.nonton)

        if (datalist[position].available_start.orEmpty().isNotEmpty()) {
            // Both dates go through the same format so the comparison ignores seconds precision differences
            val dateConvert = datalist[position].available_start
                ?.let { parser.parse(it) }
                ?.let { formaterdate.format(it) }
            val startdate = formaterdate.parse(dateConvert.orEmpty())
            // endDate is the construction-time snapshot parsed back, so its milliseconds are
            // dropped. A start equal to or after it, or an unparseable start that leaves startdate
            // null, takes the "Akan Tayang" branch.
            val endDate = formaterdate.parse(formattedDate)

            if (startdate != null && endDate != null && startdate.time < endDate.time) {
                holder.itemView.findViewById<TextView>(R.id.btnPlayFilm).text =
                    context.getString(R.string.nonton)
            } else {
                date = "Akan Tayang \n " + datalist[position].available_start
                    ?.let { parser.parse(it) }
                    ?.let { formateDateOnlyView.format(it) }
                holder.itemView.findViewById<TextView>(R.id.btnPlayFilm).text =
                    context.getString(R.string.detail)
            }
            holder.itemView.findViewById<TextView>(R.id.textduration).setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.blue_primary_light
                )
            )
            holder.itemView.findViewById<TextView>(R.id.textduration).textSize = 15f
        }

        // Duration is read as minutes and turned into seconds to match playhead_seconds. Example:
        // duration "90" gives 5400 s; playhead 1350 gives 0.25, so progress 25, and (5400 - 1350)
        // / 60 = 67.5 truncates to 67 for the remaining text. With a zero or missing duration the
        // division yields Infinity or NaN, which toInt maps to Int.MAX_VALUE or 0.
        information.resumePlayData?.also { playData ->
            val durationTotal = (information.movies.duration ?: "0")
                .toDouble() * 60
            val playHead = playData.playhead_seconds / durationTotal
            val progressToUpdate = abs(playHead * 100).toInt()
            holder.itemView.findViewById<ProgressBar>(R.id.progressResume).progress =
                progressToUpdate
            holder.itemView.findViewById<TextView>(R.id.tvTimeResume).text =
                "Tersisa " + ((durationTotal - playData.playhead_seconds) / 60).toLong().getReadableDuration()
            holder.itemView.findViewById<TextView>(R.id.btnPlayFilm).text =
                context.getString(R.string.lanjut_nonton)
        }

        // Reset to GONE first so that a recycled row whose previous item had a rating shows
        // nothing when this item has none.
        holder.itemView.findViewById<TextView>(R.id.textAgeRating).visibility = View.GONE
        information.rating?.let {
            holder.itemView.findViewById<TextView>(R.id.textAgeRating).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.textAgeRating).text = it
        }

        // Checked last, so series and package rows always get the Detail label, even with resume
        // data or a started rental.
        if (information.type == "series" || information.type == "package") {
            holder.itemView.findViewById<TextView>(R.id.btnPlayFilm).text =
                context.getString(R.string.detail)
        }

        holder.itemView.findViewById<TextView>(R.id.dateFilm).text = date

        holder.itemView.findViewById<TextView>(R.id.titleFilm).text = information.name

        Picasso.get().load(information.images.thumbnail_portrait)
            .into(holder.itemView.findViewById<View>(R.id.imgItemFilm) as ImageView)


        // The branch is picked by comparing the label with the literal "Detail". Labels set from
        // R.string.detail open DetailActivity only when that string reads exactly so, and every
        // other label sends the row's RentData to the listener.
        holder.itemView.findViewById<TextView>(R.id.btnPlayFilm).setOnClickListener {
            if (holder.itemView.findViewById<TextView>(R.id.btnPlayFilm).text == "Detail") {
                val intent = Intent(context, DetailActivity::class.java)
                intent.putExtra(
                    "hashid",
                    information.hashed_id
                )
                intent.putExtra(
                    "watermark",
                    information.hashed_id
                )
                intent.putExtra(
                    "type",
                    when (information.type) {
                        "series" -> 4
                        "package" -> 5
                        else -> 1
                    }
                )
                context.startActivity(intent)
            } else {
                listener.onWatchRent(model)
            }
        }
    }

    /**
     * Receives the row's RentData when the action button is tapped and its label is not "Detail".
     */
    interface MyFilmListener {
        fun onWatchRent(data: RentData)
    }

    fun notifyDataChanged() {
        notifyDataSetChanged()
    }
}
