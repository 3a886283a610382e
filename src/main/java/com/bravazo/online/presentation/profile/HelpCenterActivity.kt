package com.bravazo.online.presentation.profile

import android.os.Bundle
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.databinding.ActivityHelpCenterBinding

/**
 * The help centre page opened from the profile's help-centre button.
 */
class HelpCenterActivity : BaseActivity() {

    private lateinit var binding: ActivityHelpCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backInfo.setOnClickListener { onBackPressed() }
    }

    override fun attachView() {}

    override fun detachView() {}
}
