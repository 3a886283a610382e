package kotlinx.android.synthetic.main.popup_phone.view

import android.view.View
import android.widget.ImageView
import com.bravazo.online.R

// What the removed Kotlin Android Extensions plugin gave for layout/popup_phone.xml (views of an inflated copy): each view by its id.
val View.imgClosePhone: ImageView get() = findViewById(R.id.imgClosePhone)
