/*
 * A callback that leaves the detail screen and opens the main screen on the paid list, page 1.
 */
package com.bravazo.online.presentation.detail

import android.content.Intent
import com.bravazo.online.presentation.main.MainActivity

private class OpenPaidListAction(
    private val activity: DetailActivity
) : () -> Unit {
    override fun invoke() {
        val intentPaidMovies = Intent(activity, MainActivity::class.java)
        // Combined with NEW_TASK, this clears the existing task, so MainActivity becomes its root
        // and Back does not return to the detail screen.
        intentPaidMovies.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intentPaidMovies.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intentPaidMovies.putExtra("type", "paid")
        intentPaidMovies.putExtra("page", 1)
        activity.startActivity(intentPaidMovies)
        activity.finish()
    }
}
