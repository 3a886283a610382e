/*
 * A message panel for the last step of a spotlight tour. Once it is inflated from layout XML, its
 * understand button ends the whole tour through the SpotlightView the library stored on it. The
 * library fills gravity and view through the SpotlightMessage setters, and the class only holds
 * them for the library to read back.
 */
package com.bravazo.online.presentation.showcase

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.bravazo.online.R
import com.matadesigns.spotlight.SpotlightView
import com.matadesigns.spotlight.abstraction.SpotlightMessage
import com.matadesigns.spotlight.config.SpotlightMessageGravity

class CustomShowcaseEndStepViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), SpotlightMessage {

    private var spotlightGravity: SpotlightMessageGravity? = null
    private var spotlightView: SpotlightView? = null

    override fun getSpotlightGravity(): SpotlightMessageGravity? {
        return spotlightGravity
    }

    override fun setSpotlightGravity(spotlightGravity: SpotlightMessageGravity?) {
        this.spotlightGravity = spotlightGravity
    }

    override fun getSpotlightView(): SpotlightView? {
        return spotlightView
    }

    override fun setSpotlightView(spotlightView: SpotlightView?) {
        this.spotlightView = spotlightView
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The cast throws if the inflated layout has no view with this id, or if that view is not
        // an AppCompatButton.
        val understandButton = findViewById(R.id.spotlight_message_understand_button) as AppCompatButton
        // Because of the ?. call, a tap before setSpotlightView has run, or after it was set to
        // null, does nothing.
        understandButton.setOnClickListener { spotlightView?.skipSpotlight() }
    }
}
