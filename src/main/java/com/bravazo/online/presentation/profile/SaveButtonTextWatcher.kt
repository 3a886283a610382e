/*
 * Enables the save button in a view only while the typed text is long enough and differs from the
 * stored old value, and dims it to half opacity otherwise.
 */
package com.bravazo.online.presentation.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import com.bravazo.online.R
import kotlin.jvm.internal.Ref

class SaveButtonTextWatcher(
    private val oldData: Ref.ObjectRef<String>,
    private val view: View
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val dataNew = editable.toString()
        // oldData.element is read on each change, so the caller can update it later; with old
        // value "abc", typing "abc" disables the button and "abcd" enables it.
        val shouldEnableButton = isLongEnough(dataNew) && dataNew != oldData.element

        view.findViewById<Button>(R.id.btnSimpan).isEnabled = shouldEnableButton
        view.findViewById<Button>(R.id.btnSimpan).alpha = if (shouldEnableButton) 1f else 0.5f
    }

    companion object {
        /** The name rule: three or more characters. */
        fun isLongEnough(name: String) = name.length > 2
    }
}
