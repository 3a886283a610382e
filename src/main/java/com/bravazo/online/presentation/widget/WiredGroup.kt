package com.bravazo.online.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * One set of views in a sheet layout that two kinds of callers share (popup_bottomsheet_confirm
 * and popup_bottomsheet_confirm_horizontal): each caller wires the buttons of one set only. The
 * set shows when the sheet is shown only if one of its buttons has been given a click listener.
 */
class WiredGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        visibility = if (isWired(this)) View.VISIBLE else View.GONE
    }

    private fun isWired(view: View): Boolean =
        view.hasOnClickListeners() ||
            (view is ViewGroup && (0 until view.childCount).any { isWired(view.getChildAt(it)) })
}
