/*
 * A message panel for a spotlight tour step whose only control is a next button, which advances
 * the tour through the SpotlightView the library stored on it. Gravity and view are set and read
 * back through the SpotlightMessage methods, and this class only keeps them.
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

class CustomShowcaseViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :  LinearLayout(context, attrs, defStyleAttr), SpotlightMessage {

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
        // The cast throws if the layout lacks this id or the view is not an AppCompatButton.
        val nextTargetButton = this.findViewById(R.id.spotlight_message_next_button) as AppCompatButton
        // The view is read at click time, so a tap before the library sets it does nothing.
        nextTargetButton.setOnClickListener { this.spotlightView?.nextSpotlight() }
    }
}
