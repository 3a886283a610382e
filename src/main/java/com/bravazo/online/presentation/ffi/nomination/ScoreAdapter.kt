/*
 * Feeds a bottom-sheet spinner with ScoreSpinnerEntity strings, reusing NominationViewHolder and
 * its two layouts, so score entries look the same as nomination entries. Views are created from
 * the selected or the dropdown layout. Both bind paths end in onBindDropDownViewHolder, which
 * writes the entry's string into the holder's text. View type and enabled state are read from the
 * entry's Type.
 */
package com.bravazo.online.presentation.ffi.nomination

import android.view.LayoutInflater
import android.view.ViewGroup
import com.nestoleh.bottomsheetspinner.adapter.BottomSheetSpinnerItemClickListener
import com.nestoleh.bottomsheetspinner.adapter.BottomSheetSpinnerItemViewHolder
import com.nestoleh.bottomsheetspinner.adapter.SimpleBottomSheetSpinnerAdapter

class ScoreAdapter(
    entities: List<ScoreSpinnerEntity>? = null
) : SimpleBottomSheetSpinnerAdapter<ScoreSpinnerEntity, BottomSheetSpinnerItemViewHolder, BottomSheetSpinnerItemViewHolder>(entities) {

    override fun onCreateSelectedViewHolder(parent: ViewGroup, viewType: Int): BottomSheetSpinnerItemViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(NominationViewHolder.LAYOUT_SELECTED, parent, false)

        // No listener is set here, because clicks are wired only for dropdown rows.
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
        // Dropdown rows get the click listener that is handed to this method.
        return NominationViewHolder(itemView, itemClickListener)
    }

    override fun onBindSelectedViewHolder(holder: BottomSheetSpinnerItemViewHolder, position: Int) {
        // The selected view shows the same string as its dropdown row.
        onBindDropDownViewHolder(holder, position)
    }

    /**
     * Item is the only subclass, so this check always passes. The cast holds because both create
     * methods return NominationViewHolder.
     */
    override fun onBindDropDownViewHolder(holder: BottomSheetSpinnerItemViewHolder, position: Int) {
        val item = getItem(position)
        if (item is ScoreSpinnerEntity.Item) {
            bindScoreViewHolder(holder as NominationViewHolder, item.value)
        }
    }

    private fun bindScoreViewHolder(holder: NominationViewHolder, shape: String) {
        holder.bindShape(shape)
    }

    /**
     * Type has only ITEM, so its ordinal, and therefore every view type, is 0.
     */
    override fun getItemViewType(position: Int) = getItemType(position).ordinal

    /**
     * Always true here, since every entry's type is ITEM.
     */
    override fun isEnabled(position: Int) = getItemType(position) == ScoreSpinnerEntity.Type.ITEM

    private fun getItemType(position: Int): ScoreSpinnerEntity.Type {
        return getItem(position).type
    }
}
