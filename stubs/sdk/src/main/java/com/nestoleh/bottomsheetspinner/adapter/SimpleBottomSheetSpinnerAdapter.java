/*
 * Stand-in for the BottomSheetSpinner library's SimpleBottomSheetSpinnerAdapter
 * (com.nestoleh.bottomsheetspinner.adapter), used because the nestoleh bottomsheetspinner is not
 * served by Maven Central. Only what this app calls.
 */
package com.nestoleh.bottomsheetspinner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner adapter over a fixed list: one kind of holder for the selected value (SVH), one for
 * the drop-down rows (DVH).
 */
public abstract class SimpleBottomSheetSpinnerAdapter<T,
        SVH extends BottomSheetSpinnerItemViewHolder,
        DVH extends BottomSheetSpinnerItemViewHolder> {
    private final List<T> items;

    public SimpleBottomSheetSpinnerAdapter(@Nullable List<T> items) {
        this.items = items == null ? new ArrayList<T>() : new ArrayList<>(items);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public int getCount() {
        return items.size();
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public boolean isEnabled(int position) {
        return true;
    }

    @NonNull
    public abstract SVH onCreateSelectedViewHolder(@NonNull ViewGroup parent, int viewType);

    @NonNull
    public abstract DVH onCreateDropDownViewHolder(@NonNull ViewGroup parent, int viewType,
            @NonNull BottomSheetSpinnerItemClickListener itemClickListener);

    public abstract void onBindSelectedViewHolder(@NonNull SVH holder, int position);

    public abstract void onBindDropDownViewHolder(@NonNull DVH holder, int position);
}
