package com.bravazo.online.presentation.profile

import android.os.Bundle
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.databinding.ActivityEditProfileBinding

/**
 * The biodata form opened from the profile's edit icon and the account list's user row.
 */
class EditProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityEditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBio.setOnClickListener { onBackPressed() }
    }

    override fun attachView() {}

    override fun detachView() {}
}
