// Stand-in for the removed Kotlin Android Extensions plugin: the views of
// res/layout/popup_bottomsheet_phone_otp.xml by id, looked up the way the plugin's synthetic properties did.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.popup_bottomsheet_phone_otp.view

inline val android.view.View.btnSms: androidx.appcompat.widget.AppCompatButton
    get() = findViewById(com.bravazo.online.R.id.btnSms)

inline val android.view.View.btnWhatsapp: androidx.appcompat.widget.AppCompatButton
    get() = findViewById(com.bravazo.online.R.id.btnWhatsapp)
