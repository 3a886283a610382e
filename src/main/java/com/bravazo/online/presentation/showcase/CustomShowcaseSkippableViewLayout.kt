/*
 * A message panel for a spotlight tour step that offers two buttons. Skip ends the whole tour and
 * next moves on to the following target, and both act through the SpotlightView the library stored
 * on it. Gravity and view arrive through the SpotlightMessage setters and are only held here, so
 * the buttons work only after the library has set the view.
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

class CustomShowcaseSkippableViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :  LinearLayout(context, attrs, defStyleAttr), SpotlightMessage {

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

        // Both lookups run after inflation, so the layout must contain both ids. A missing id
        // gives null, and the non-null declared type then throws here.
        val skipButton: AppCompatButton = findViewById<AppCompatButton>(R.id.spotlight_message_skip_button)
        val nextTargetButton: AppCompatButton = findViewById<AppCompatButton>(R.id.spotlight_message_next_button)

        // The ?. calls turn taps into no-ops while no SpotlightView has been assigned.
        skipButton.setOnClickListener { spotlightView?.skipSpotlight() }
        nextTargetButton.setOnClickListener { spotlightView?.nextSpotlight() }
    }
}
