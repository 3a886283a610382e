/*
 * Holds one spinner row, inflated from either the selected or the dropdown layout, and sets its
 * text from a string.
 */
package com.bravazo.online.presentation.ffi.nomination

import android.view.View
import android.widget.TextView
import com.bravazo.online.R
import com.nestoleh.bottomsheetspinner.adapter.BottomSheetSpinnerItemClickListener
import com.nestoleh.bottomsheetspinner.adapter.BottomSheetSpinnerItemViewHolder

class NominationViewHolder(
    itemView: View,
    onItemClickListener: BottomSheetSpinnerItemClickListener?
) : BottomSheetSpinnerItemViewHolder(itemView, onItemClickListener) {

    companion object {
        val LAYOUT_SELECTED: Int = R.layout.item_shape_selected
        val LAYOUT_DROPDOWN: Int = R.layout.item_shape_dropdown
    }

    /**
     * Looked up on the first bindShape and cached after that, so both layouts need a TextView with
     * id shapeName.
     */
    private val shapeName: TextView by lazy { itemView.findViewById<TextView>(R.id.shapeName) }

    fun bindShape(shape: String) {
        shapeName.text = shape
    }
}
