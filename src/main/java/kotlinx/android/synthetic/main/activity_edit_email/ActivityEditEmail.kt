// Stand-in for the removed Kotlin Android Extensions plugin: the views of
// res/layout/activity_edit_email.xml by id, looked up the way the plugin's synthetic properties did.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_edit_email

inline val android.app.Activity.backEmail: android.widget.ImageView
    get() = findViewById(com.bravazo.online.R.id.backEmail)

inline val android.app.Activity.btnSimpanEmail: android.widget.Button
    get() = findViewById(com.bravazo.online.R.id.btnSimpanEmail)

inline val android.app.Activity.edtEmailName: android.widget.EditText
    get() = findViewById(com.bravazo.online.R.id.edtEmailName)

inline val android.app.Activity.proGressProfile: android.widget.ProgressBar
    get() = findViewById(com.bravazo.online.R.id.proGressProfile)
