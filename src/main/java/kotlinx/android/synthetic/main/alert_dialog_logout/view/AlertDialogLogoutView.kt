// Stand-in for the removed Kotlin Android Extensions plugin: the views of
// res/layout/alert_dialog_logout.xml by id, looked up the way the plugin's synthetic properties did.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.alert_dialog_logout.view

inline val android.view.View.btnLogout: android.widget.Button
    get() = findViewById(com.bravazo.online.R.id.btnLogout)

inline val android.view.View.btnNo: android.widget.Button
    get() = findViewById(com.bravazo.online.R.id.btnNo)
