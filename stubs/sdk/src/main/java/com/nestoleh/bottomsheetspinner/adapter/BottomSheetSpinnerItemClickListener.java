/*
 * Stand-in for the BottomSheetSpinner library's BottomSheetSpinnerItemClickListener
 * (com.nestoleh.bottomsheetspinner.adapter), used because the nestoleh bottomsheetspinner is not
 * served by Maven Central. Only what this app calls.
 */
package com.nestoleh.bottomsheetspinner.adapter;

public interface BottomSheetSpinnerItemClickListener {
    void onItemClicked(int position);
}
