/*
 * Stand-in for the BottomSheetSpinner library's BottomSheetSpinnerItemViewHolder
 * (com.nestoleh.bottomsheetspinner.adapter), used because the nestoleh bottomsheetspinner is not
 * served by Maven Central. Only what this app calls.
 */
package com.nestoleh.bottomsheetspinner.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A spinner row; with a listener, a tap on the row reports its position. */
public class BottomSheetSpinnerItemViewHolder extends RecyclerView.ViewHolder {
    public BottomSheetSpinnerItemViewHolder(@NonNull View itemView,
            @Nullable final BottomSheetSpinnerItemClickListener onItemClickListener) {
        super(itemView);
        if (onItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClicked(position);
                    }
                }
            });
        }
    }
}
