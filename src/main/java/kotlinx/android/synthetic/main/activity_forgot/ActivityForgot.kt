// Stand-in for the removed Kotlin Android Extensions plugin: the views of
// res/layout/activity_forgot.xml by id, looked up the way the plugin's synthetic properties did.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_forgot

/**
 * back, imgDeleteForm, rlErrorAlert and tvErrorTitle are also declared in the activity_login
 * package under the same names. A file that wildcard-imports both packages gets an ambiguous name,
 * so each screen imports only its own layout's package.
 */
inline val android.app.Activity.back: android.widget.ImageView
    get() = findViewById(com.bravazo.online.R.id.back)

inline val android.app.Activity.btnConfirm: android.widget.Button
    get() = findViewById(com.bravazo.online.R.id.btnConfirm)

/**
 * Each read repeats the lookup; hold the result in a local when reading and writing it in one
 * step.
 */
inline val android.app.Activity.edtEmail: android.widget.EditText
    get() = findViewById(com.bravazo.online.R.id.edtEmail)

inline val android.app.Activity.imgDeleteForm: android.widget.ImageView
    get() = findViewById(com.bravazo.online.R.id.imgDeleteForm)

inline val android.app.Activity.llFormEdt: android.widget.LinearLayout
    get() = findViewById(com.bravazo.online.R.id.llFormEdt)

inline val android.app.Activity.proGress: android.widget.ProgressBar
    get() = findViewById(com.bravazo.online.R.id.proGress)

/**
 * Cast to RelativeLayout, so that id must sit on a RelativeLayout in this layout.
 */
inline val android.app.Activity.rlErrorAlert: android.widget.RelativeLayout
    get() = findViewById(com.bravazo.online.R.id.rlErrorAlert)

inline val android.app.Activity.tvErrorForm: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvErrorForm)

inline val android.app.Activity.tvErrorTitle: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvErrorTitle)
