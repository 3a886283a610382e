package com.bravazo.online.presentation.profile

import android.widget.AutoCompleteTextView
import com.bravazo.online.R
import kotlinx.coroutines.delay

suspend fun EditListActivity.autoFillSingleCountry() {
    // The check runs only after a fixed 600 ms wait.
    delay(600L)
    // The country is filled only when exactly one exists.
    if (locationViewModel.listCountry.isNotEmpty() && locationViewModel.listCountry.size == 1) {
        bootomSheetLocation?.findViewById<AutoCompleteTextView>(R.id.edtNegara)
            ?.setText(locationViewModel.listCountry[0]?.name)
    }
}
