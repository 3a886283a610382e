package com.bravazo.online.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Collapses a text longer than maxLine lines to those lines, ending in expandText. With viewMore,
 * tapping expandText shows the whole text again. The full text is kept in the view's tag.
 */
fun makeTextViewResizable(tv: TextView, maxLine: Int, expandText: String, viewMore: Boolean) {
    if (tv.tag == null) {
        tv.tag = tv.text
    }
    tv.post {
        val layout = tv.layout ?: return@post
        if (maxLine <= 0 || layout.lineCount <= maxLine) return@post
        val full = tv.tag as CharSequence
        val end = (layout.getLineEnd(maxLine - 1) - expandText.length - 1).coerceIn(0, full.length)
        val text = SpannableStringBuilder(full.subSequence(0, end)).append(" ").append(expandText)
        if (viewMore) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    tv.text = tv.tag as CharSequence
                }
            }, text.length - expandText.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.movementMethod = LinkMovementMethod.getInstance()
        }
        tv.text = text
    }
}
