/*
 * An expanded Cast controller screen built on Brightcove's default one. It stores the videoId and
 * portraitImg extras, using empty strings when they are absent, and sets RESULT_OK when it is
 * destroyed.
 */
package com.bravazo.online.presentation.play

import android.app.Activity
import android.os.Bundle
import com.brightcove.cast.DefaultExpandedControllerActivity

class ExpandedControllerCastActivity : DefaultExpandedControllerActivity() {

    private var videoId: String = ""
    private var portraitImg: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoId = intent.getStringExtra("videoId") ?: ""
        portraitImg = intent.getStringExtra("portraitImg") ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        setResult(Activity.RESULT_OK)
    }
}
