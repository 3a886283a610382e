package com.bravazo.online.browse

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The item view at [position], once the list has laid it out. */
internal fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

internal fun RecyclerView.shows(count: Int) =
    adapter?.itemCount == count && (count == 0 || findViewHolderForAdapterPosition(count - 1) != null)
