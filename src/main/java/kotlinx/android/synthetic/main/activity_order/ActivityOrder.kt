/*
 * Exposes the order screen's views as typed extension properties on any Activity, so callers read
 * them like fields. Each getter runs findViewById on the activity's current content view at every
 * read, and nothing is cached. The properties therefore work only after setContentView has set a
 * layout that has these ids. A missing id fails at the read rather than handing back null.
 */
package kotlinx.android.synthetic.main.activity_order

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bravazo.online.R

// What the removed Kotlin Android Extensions plugin gave for layout/activity_order.xml: each view by its id.
val Activity.backOrder: ImageView get() = findViewById(R.id.backOrder)
val Activity.btnLanjutkan: Button get() = findViewById(R.id.btnLanjutkan)
val Activity.btnVoucher: LinearLayout get() = findViewById(R.id.btnVoucher)
val Activity.descVoucher: TextView get() = findViewById(R.id.descVoucher)
val Activity.imageTopDetail: ImageView get() = findViewById(R.id.imageTopDetail)
val Activity.layoutVoucherOrderact: LinearLayout get() = findViewById(R.id.layoutVoucherOrderact)
/**
 * The declared type is enforced by a cast on return: if the view found under this id is of another
 * class, the read throws ClassCastException at run time, not at compile time.
 */
val Activity.proGressOrder: ProgressBar get() = findViewById(R.id.proGressOrder)
val Activity.textEpisodeOrder: TextView get() = findViewById(R.id.textEpisodeOrder)
val Activity.textGenreOrder: TextView get() = findViewById(R.id.textGenreOrder)
val Activity.textHapusVoucher: TextView get() = findViewById(R.id.textHapusVoucher)
val Activity.textPriceOrder: TextView get() = findViewById(R.id.textPriceOrder)
val Activity.textRiwayat: TextView get() = findViewById(R.id.textRiwayat)
val Activity.textVoucherOrder: TextView get() = findViewById(R.id.textVoucherOrder)
val Activity.titleDetailOrder: TextView get() = findViewById(R.id.titleDetailOrder)
