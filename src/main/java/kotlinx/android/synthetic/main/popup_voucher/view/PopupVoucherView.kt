package kotlinx.android.synthetic.main.popup_voucher.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bravazo.online.R

// What the removed Kotlin Android Extensions plugin gave for layout/popup_voucher.xml (views of an inflated copy): each view by its id.
val View.btnGunakanVoucher: Button get() = findViewById(R.id.btnGunakanVoucher)
val View.cardNotValid: LinearLayout get() = findViewById(R.id.cardNotValid)
val View.closeVoucher: ImageView get() = findViewById(R.id.closeVoucher)
val View.edtVcInput: EditText get() = findViewById(R.id.edtVcInput)
val View.layoutVoucherSuccess: LinearLayout get() = findViewById(R.id.layoutVoucherSuccess)
val View.pbVoucher: ProgressBar get() = findViewById(R.id.pbVoucher)
val View.textDetailVoucher: TextView get() = findViewById(R.id.textDetailVoucher)
val View.textVoucher: TextView get() = findViewById(R.id.textVoucher)
