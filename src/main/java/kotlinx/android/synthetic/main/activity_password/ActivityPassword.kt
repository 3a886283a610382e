// Stand-in for the removed Kotlin Android Extensions plugin: the views of
// res/layout/activity_password.xml by id, looked up the way the plugin's synthetic properties did.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_password

/**
 * Being inline, each read compiles to a findViewById call at the use site. R.id.back is one
 * app-wide id, so the property finds that view in whatever layout the activity has set, not only
 * in activity_password.
 */
inline val android.app.Activity.back: android.widget.ImageView
    get() = findViewById(com.bravazo.online.R.id.back)

inline val android.app.Activity.btnForward: android.widget.Button
    get() = findViewById(com.bravazo.online.R.id.btnForward)

inline val android.app.Activity.clickHere: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.clickHere)

/**
 * The EditText type is checked only against the view actually found, so an id of the same name
 * that holds another class throws ClassCastException on read.
 */
inline val android.app.Activity.edtPassword: android.widget.EditText
    get() = findViewById(com.bravazo.online.R.id.edtPassword)

inline val android.app.Activity.imgEye: android.widget.ImageView
    get() = findViewById(com.bravazo.online.R.id.imgEye)

inline val android.app.Activity.llInputPassword: android.widget.LinearLayout
    get() = findViewById(com.bravazo.online.R.id.llInputPassword)

/**
 * The activity_register package declares a property with the same name and id; star-importing both
 * packages makes the name ambiguous, so a caller imports one of them.
 */
inline val android.app.Activity.proGress: android.widget.ProgressBar
    get() = findViewById(com.bravazo.online.R.id.proGress)

inline val android.app.Activity.rlBackgroundBtn: android.widget.RelativeLayout
    get() = findViewById(com.bravazo.online.R.id.rlBackgroundBtn)

inline val android.app.Activity.rlErrorAlert: android.widget.RelativeLayout
    get() = findViewById(com.bravazo.online.R.id.rlErrorAlert)

inline val android.app.Activity.tvEmail: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvEmail)

inline val android.app.Activity.tvErrorDesc: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvErrorDesc)

inline val android.app.Activity.tvErrorPass: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvErrorPass)

inline val android.app.Activity.tvErrorTitle: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvErrorTitle)
