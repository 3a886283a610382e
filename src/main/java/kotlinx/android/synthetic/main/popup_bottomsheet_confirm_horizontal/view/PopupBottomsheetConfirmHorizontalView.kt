// Stand-in for the removed Kotlin Android Extensions plugin: the views of
// res/layout/popup_bottomsheet_confirm_horizontal.xml by id, looked up the way the plugin's synthetic properties did.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.popup_bottomsheet_confirm_horizontal.view

inline val android.view.View.btnNegativeAction: android.widget.Button
    get() = findViewById(com.bravazo.online.R.id.btnNegativeAction)

inline val android.view.View.btnPositiveAction: android.widget.Button
    get() = findViewById(com.bravazo.online.R.id.btnPositiveAction)

inline val android.view.View.tvDescConfirm: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvDescConfirm)
