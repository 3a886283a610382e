// Stand-in for the removed Kotlin Android Extensions plugin: the views of
// res/layout/popup_waiting_verification.xml by id, looked up the way the plugin's synthetic properties did.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.popup_waiting_verification.view

/**
 * These properties read from a View, such as an inflated popup root or a dialog's content view,
 * and search only that view and its descendants. On a view whose subtree lacks the id, the read
 * fails.
 */
inline val android.view.View.close: android.widget.ImageView
    get() = findViewById(com.bravazo.online.R.id.close)

inline val android.view.View.llUsingPhone: android.widget.LinearLayout
    get() = findViewById(com.bravazo.online.R.id.llUsingPhone)

inline val android.view.View.resendEmailVerif: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.resendEmailVerif)

/**
 * Each read repeats findViewById on the popup's subtree, so code that sets several texts can hold
 * a result in a local to skip the repeated searches.
 */
inline val android.view.View.tvDikirimKeEmail: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvDikirimKeEmail)

inline val android.view.View.tvEmailInfo: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvEmailInfo)

inline val android.view.View.tvInstruction: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvInstruction)

inline val android.view.View.tvTitleConfirm: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvTitleConfirm)

inline val android.view.View.tvUsingPhoneOtp: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvUsingPhoneOtp)
