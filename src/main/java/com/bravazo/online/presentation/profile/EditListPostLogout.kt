package com.bravazo.online.presentation.profile

import android.content.Intent
import com.bravazo.online.presentation.main.MainActivity

// Once the logout call answers, clear stored preferences and return to the main screen.
internal suspend fun EditListActivity.postLogoutAndObserve() {
    profileViewModel.postLogout().observe(this) {
        // Runs on any emitted response, since the value is never inspected.
        prefManager.clear()
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing drops this screen from the back stack so Back cannot reach it.
        finish()
    }
}
