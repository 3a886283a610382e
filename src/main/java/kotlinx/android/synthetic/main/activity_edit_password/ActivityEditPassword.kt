// Stand-in for the removed Kotlin Android Extensions plugin: the views of
// res/layout/activity_edit_password.xml by id, looked up the way the plugin's synthetic properties did.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_edit_password

/**
 * Inline, so each read expands at the use site into a findViewById call whose type argument is the
 * declared type; nothing is cached between reads.
 */
inline val android.app.Activity.backPassword: android.widget.ImageView
    get() = findViewById(com.bravazo.online.R.id.backPassword)

inline val android.app.Activity.btnSimpanPassword: android.widget.Button
    get() = findViewById(com.bravazo.online.R.id.btnSimpanPassword)

/**
 * Finds a view only after the activity's content view holds this id; before setContentView the
 * lookup has nothing to search.
 */
inline val android.app.Activity.edtNewPass: android.widget.EditText
    get() = findViewById(com.bravazo.online.R.id.edtNewPass)

/**
 * A separate lookup from edtNewPass: each of the two fields resolves its own id on every read.
 */
inline val android.app.Activity.edtNewPassRetype: android.widget.EditText
    get() = findViewById(com.bravazo.online.R.id.edtNewPassRetype)

inline val android.app.Activity.edtOldPassword: android.widget.EditText
    get() = findViewById(com.bravazo.online.R.id.edtOldPassword)

/**
 * imgEye and imgEyeRetype are distinct ids, so each one's image is changed on its own.
 */
inline val android.app.Activity.imgEye: android.widget.ImageView
    get() = findViewById(com.bravazo.online.R.id.imgEye)

inline val android.app.Activity.imgEyeRetype: android.widget.ImageView
    get() = findViewById(com.bravazo.online.R.id.imgEyeRetype)

/**
 * The result is cast to LinearLayout, so the element carrying this id in the layout must be a
 * LinearLayout or a subclass.
 */
inline val android.app.Activity.llOldPassword: android.widget.LinearLayout
    get() = findViewById(com.bravazo.online.R.id.llOldPassword)

inline val android.app.Activity.llRetypeNewPass: android.widget.LinearLayout
    get() = findViewById(com.bravazo.online.R.id.llRetypeNewPass)

/**
 * Name kept exactly as the id, proGressPasword, since the property must match R.id to resolve.
 */
inline val android.app.Activity.proGressPasword: android.widget.ProgressBar
    get() = findViewById(com.bravazo.online.R.id.proGressPasword)

inline val android.app.Activity.titleForm: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.titleForm)

/**
 * tvInfoPasswordError, tvInfoPasswordRetype and tvInfoTip are separate TextViews, each found by
 * its own id on every read.
 */
inline val android.app.Activity.tvInfoPasswordError: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvInfoPasswordError)

inline val android.app.Activity.tvInfoPasswordRetype: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvInfoPasswordRetype)

inline val android.app.Activity.tvInfoTip: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvInfoTip)
