/*
 * Runs the countdown shown on DetailActivity. On each tick it asks the activity's timeString to
 * split the remaining milliseconds into day, hour, minute and second texts and writes them into
 * four TextViews. When the countdown ends, onFinish switches the screen from its timer state to a
 * watch-or-buy state. It does this by hiding the timer, enabling btnNonton and setting the
 * activity's isPreAvaible to true. It depends on the activity's paid flag and on the price text
 * already shown on screen.
 */
package com.bravazo.online.presentation.detail

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.utils.toVisibilityOrGone
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DetailActivityTimer(millisInFuture: Long,
                          countDownInterval: Long,
                          val activity: DetailActivity,
                          val targetDate: Date
): CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // All the formatting happens in the activity's timeString, so this method only copies the
        // four fields of the returned TimerModel into the views.
        val time: TimerModel = activity.timeString(millisUntilFinished)
        activity.findViewById<TextView>(R.id.textHari).text = time.dayModel
        activity.findViewById<TextView>(R.id.textJam).text = time.hourModel
        activity.findViewById<TextView>(R.id.textMenit).text = time.minuteModel
        activity.findViewById<TextView>(R.id.textDetik).text = time.secondModel
    }

    override fun onFinish() {
        val c = Calendar.getInstance()
        // The current time is formatted to a string and parsed back with the same pattern, which
        // drops the milliseconds. If parsing yields null, the preorder layouts keep their
        // visibility, but the rest of onFinish still runs.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val onlyDate = df.format(c.time)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentDate: Date? = sdf.parse(onlyDate)
        if (currentDate != null) {
            val diff: Long = currentDate.time - targetDate.time
            // TimeUnit truncates toward zero. For example, 9.5 days past targetDate gives 9, so
            // layoutPreoderSedang is gone, while 7.9 days gives 7, so it is visible. A target
            // still in the future gives a negative value, which also counts as visible.
            val dayDiff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            Log.e("BioskopApp","dayDiff: $dayDiff")
            activity.findViewById<LinearLayout>(R.id.layoutPreoder).visibility = View.GONE
            activity.findViewById<LinearLayout>(R.id.layoutPreoderSedang).visibility = (dayDiff < 8).toVisibilityOrGone()
        }
        activity.findViewById<TextView>(R.id.textSedangTayang).textAlignment = View.TEXT_ALIGNMENT_CENTER
        activity.findViewById<TextView>(R.id.textSedangTayang).setTextColor(ContextCompat.getColor(activity,R.color.blue_primary_light))
        activity.findViewById<TextView>(R.id.textSedangTayang).text = activity.getString(R.string.sedang_tayang)
        activity.findViewById<LinearLayout>(R.id.layoutTimer).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.next).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.next).setImageResource(R.drawable.ic_nonton)
        // The button reads beli_tiket only when the user has not paid and the price text is not
        // exactly "GRATIS". Otherwise it reads nonton.
        activity.findViewById<TextView>(R.id.tvWatch).text = if(!activity.paid && activity.findViewById<TextView>(R.id.textPrice).text.toString() != "GRATIS") activity.getString(R.string.beli_tiket) else activity.getString(R.string.nonton)
        activity.findViewById<LinearLayout>(R.id.btnNonton).alpha = 1f
        activity.findViewById<LinearLayout>(R.id.btnNonton).isEnabled = true
        activity.isPreAvaible = true
    }
}
