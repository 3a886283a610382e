package kotlinx.android.synthetic.main.popup_order_detail.view

import android.view.View
import android.widget.ImageView
import com.bravazo.online.R

// What the removed Kotlin Android Extensions plugin gave for layout/popup_order_detail.xml (views of an inflated copy): each view by its id.
val View.imgClosePopupOrder: ImageView get() = findViewById(R.id.imgClosePopupOrder)
