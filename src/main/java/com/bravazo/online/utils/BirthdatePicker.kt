package com.bravazo.online.utils

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

/**
 * The birthdate picker of the account screens (the account list and the profile form). [picked]
 * gets the day as the profile stores it (year-month-day) and as the forms show it
 * (day-month-year).
 */
fun Context.pickBirthdate(picked: (stored: String, shown: String) -> Unit) {
    val calendar = Calendar.getInstance()
    // Calendar months are zero-based, so month index 11 is the last month of the year.
    // This fixed day is both the picker's initial selection and, through maxDate below,
    // the latest day that can be picked.
    calendar.set(2021, 11, 31)
    val mYear = calendar[Calendar.YEAR]
    val mMonth = calendar[Calendar.MONTH]
    val mDay = calendar[Calendar.DAY_OF_MONTH]

    // The callback parameters shadow mYear, mMonth and mDay above.
    val dialog = DatePickerDialog(
        this,
        { _, mYear, mMonth, mDay ->
            val month =
                if ((mMonth + 1).toString().length < 2) "0${mMonth + 1}" else "${mMonth + 1}"
            val day =
                if (mDay.toString().length < 2) "0$mDay" else "$mDay"
            picked("$mYear-$month-$day", "$day-$month-$mYear")
        },
        mYear,
        mMonth,
        mDay
    )

    // Days after the fixed calendar day cannot be chosen.
    dialog.datePicker.maxDate = calendar.timeInMillis
    dialog.show()
}
