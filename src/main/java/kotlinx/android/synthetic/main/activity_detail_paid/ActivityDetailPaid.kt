/*
 * Looks up the paid-detail screen's views by id on each access. Every getter calls findViewById
 * afresh and caches nothing, so a screen that reads one view many times pays a lookup each time.
 * The lookups only find views once this layout is the activity's content view.
 */
package kotlinx.android.synthetic.main.activity_detail_paid

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bravazo.online.R

// What the removed Kotlin Android Extensions plugin gave for layout/activity_detail_paid.xml: each view by its id.
val Activity.btnKonfirmasi: View get() = findViewById(R.id.btnKonfirmasi)
val Activity.btnPlayNow: View get() = findViewById(R.id.btnPlayNow)
/**
 * Typed as TextView so text can be set without a cast; the ones typed View give only View members.
 */
val Activity.descRangkumanPaid: TextView get() = findViewById(R.id.descRangkumanPaid)
val Activity.imageTopDetail: ImageView get() = findViewById(R.id.imageTopDetail)
val Activity.llConfirm: View get() = findViewById(R.id.llConfirm)
val Activity.llDatePreOrder: View get() = findViewById(R.id.llDatePreOrder)
/**
 * Plain View type, so only visibility and other View members are reachable without a cast.
 */
val Activity.preorderInfo: View get() = findViewById(R.id.preorderInfo)
val Activity.proGressPaid: View get() = findViewById(R.id.proGressPaid)
val Activity.textAgeRating: TextView get() = findViewById(R.id.textAgeRating)
val Activity.textDateAvailble: TextView get() = findViewById(R.id.textDateAvailble)
val Activity.textDescType: TextView get() = findViewById(R.id.textDescType)
val Activity.textDuration: TextView get() = findViewById(R.id.textDuration)
val Activity.textGenreDetailPaid: TextView get() = findViewById(R.id.textGenreDetailPaid)
/**
 * Same id-per-access lookup; the view's own class stays hidden behind View.
 */
val Activity.textNanti: View get() = findViewById(R.id.textNanti)
val Activity.titleDetail: TextView get() = findViewById(R.id.titleDetail)
val Activity.tvDurationInfo: TextView get() = findViewById(R.id.tvDurationInfo)
val Activity.tvPreOrderDate: TextView get() = findViewById(R.id.tvPreOrderDate)
