/*
 * Feeds a bottom-sheet spinner with string entries and shows each one as text, either in the
 * closed (selected) view or in a dropdown row. The create methods inflate one of two
 * NominationViewHolder layouts. Both bind paths go through onBindDropDownViewHolder, which takes
 * the entry at the position and writes its string into the holder. Row view type and enabled state
 * come from the entry's Type.
 */
package com.bravazo.online.presentation.ffi.nomination

import android.view.LayoutInflater
import android.view.ViewGroup
import com.nestoleh.bottomsheetspinner.adapter.BottomSheetSpinnerItemClickListener
import com.nestoleh.bottomsheetspinner.adapter.BottomSheetSpinnerItemViewHolder
import com.nestoleh.bottomsheetspinner.adapter.SimpleBottomSheetSpinnerAdapter

class NominationAdapter(
    entities: List<NominationSpinnerEntity>? = null
) : SimpleBottomSheetSpinnerAdapter<NominationSpinnerEntity, BottomSheetSpinnerItemViewHolder, BottomSheetSpinnerItemViewHolder>(entities) {

    override fun onCreateSelectedViewHolder(parent: ViewGroup, viewType: Int): BottomSheetSpinnerItemViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(NominationViewHolder.LAYOUT_SELECTED, parent, false)

        // The selected view gets no click listener; only dropdown rows receive the one passed in.
        return NominationViewHolder(itemView, null)
    }

    override fun onCreateDropDownViewHolder(
        parent: ViewGroup,
        viewType: Int,
        itemClickListener: BottomSheetSpinnerItemClickListener
    ): BottomSheetSpinnerItemViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(NominationViewHolder.LAYOUT_DROPDOWN, parent, false)
        return NominationViewHolder(itemView, itemClickListener)
    }

    override fun onBindSelectedViewHolder(holder: BottomSheetSpinnerItemViewHolder, position: Int) {
        // The selected view and the dropdown row show the same text, so they share one binding
        // path.
        onBindDropDownViewHolder(holder, position)
    }

    override fun onBindDropDownViewHolder(holder: BottomSheetSpinnerItemViewHolder, position: Int) {
        val item = getItem(position)
        if (item is NominationSpinnerEntity.Item) {
            // The cast holds because both create methods here return NominationViewHolder.
            bindScoreViewHolder(holder as NominationViewHolder, item.value)
        }
    }

    private fun bindScoreViewHolder(holder: NominationViewHolder, shape: String) {
        holder.bindShape(shape)
    }

    /**
     * Type has a single constant, so every row reports view type 0.
     */
    override fun getItemViewType(position: Int) = getItemType(position).ordinal

    /**
     * Every entry carries Type.ITEM, so each row is enabled.
     */
    override fun isEnabled(position: Int) = getItemType(position) == NominationSpinnerEntity.Type.ITEM

    private fun getItemType(position: Int): NominationSpinnerEntity.Type {
        return getItem(position).type
    }
}
