// Stand-in for the removed Kotlin Android Extensions plugin: the views of
// res/layout/activity_register.xml by id, looked up the way the plugin's synthetic properties did.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_register

/**
 * This has the same name and R.id value as back in the activity_password package, so on a screen
 * that has the view, either property returns it; only the import decides which declaration is
 * used.
 */
inline val android.app.Activity.back: android.widget.ImageView
    get() = findViewById(com.bravazo.online.R.id.back)

/**
 * The view under this id must be an AppCompatButton or a subclass of it, otherwise the read throws
 * ClassCastException.
 */
inline val android.app.Activity.btnCompletingBiodata: androidx.appcompat.widget.AppCompatButton
    get() = findViewById(com.bravazo.online.R.id.btnCompletingBiodata)

inline val android.app.Activity.btnLater: android.widget.Button
    get() = findViewById(com.bravazo.online.R.id.btnLater)

/**
 * btnRegis is typed TextView; because Button extends TextView, a Button under this id passes the
 * cast as well.
 */
inline val android.app.Activity.btnRegis: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.btnRegis)

inline val android.app.Activity.descTitle2: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.descTitle2)

/**
 * AutoCompleteTextView extends EditText, so callers get suggestion methods such as setAdapter
 * besides plain text editing; edtCountry and edtProvince are typed the same way.
 */
inline val android.app.Activity.edtCity: android.widget.AutoCompleteTextView
    get() = findViewById(com.bravazo.online.R.id.edtCity)

inline val android.app.Activity.edtCountry: android.widget.AutoCompleteTextView
    get() = findViewById(com.bravazo.online.R.id.edtCountry)

inline val android.app.Activity.edtDate: android.widget.EditText
    get() = findViewById(com.bravazo.online.R.id.edtDate)

inline val android.app.Activity.edtEmail: android.widget.EditText
    get() = findViewById(com.bravazo.online.R.id.edtEmail)

inline val android.app.Activity.edtNama: android.widget.EditText
    get() = findViewById(com.bravazo.online.R.id.edtNama)

inline val android.app.Activity.edtPassword: android.widget.EditText
    get() = findViewById(com.bravazo.online.R.id.edtPassword)

inline val android.app.Activity.edtPonsel: android.widget.EditText
    get() = findViewById(com.bravazo.online.R.id.edtPonsel)

inline val android.app.Activity.edtProvince: android.widget.AutoCompleteTextView
    get() = findViewById(com.bravazo.online.R.id.edtProvince)

inline val android.app.Activity.imgEye: android.widget.ImageView
    get() = findViewById(com.bravazo.online.R.id.imgEye)

inline val android.app.Activity.llBirthdate: android.widget.LinearLayout
    get() = findViewById(com.bravazo.online.R.id.llBirthdate)

inline val android.app.Activity.llCity: android.widget.LinearLayout
    get() = findViewById(com.bravazo.online.R.id.llCity)

/**
 * Despite the shared ll prefix, llEmail, llFullname, llPassword and llPhone are typed
 * ConstraintLayout, while llBirthdate, llCity, llGender and llProvince are LinearLayout; each type
 * must match the element the layout declares under that id.
 */
inline val android.app.Activity.llEmail: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById(com.bravazo.online.R.id.llEmail)

inline val android.app.Activity.llFullname: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById(com.bravazo.online.R.id.llFullname)

inline val android.app.Activity.llGender: android.widget.LinearLayout
    get() = findViewById(com.bravazo.online.R.id.llGender)

inline val android.app.Activity.llPassword: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById(com.bravazo.online.R.id.llPassword)

inline val android.app.Activity.llPhone: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById(com.bravazo.online.R.id.llPhone)

inline val android.app.Activity.llProvince: android.widget.LinearLayout
    get() = findViewById(com.bravazo.online.R.id.llProvince)

/**
 * Nothing is cached: each read walks the view tree again, so code that reads a property in a loop
 * or on every keystroke repeats the search.
 */
inline val android.app.Activity.proGress: android.widget.ProgressBar
    get() = findViewById(com.bravazo.online.R.id.proGress)

inline val android.app.Activity.rlErrorAlert: android.widget.RelativeLayout
    get() = findViewById(com.bravazo.online.R.id.rlErrorAlert)

inline val android.app.Activity.rlSuccess: android.widget.RelativeLayout
    get() = findViewById(com.bravazo.online.R.id.rlSuccess)

inline val android.app.Activity.textMasuk: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.textMasuk)

inline val android.app.Activity.titleForm: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.titleForm)

inline val android.app.Activity.tvErrorDesc: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvErrorDesc)

/**
 * The per-field error texts (tvErrorEmail, tvErrorName, tvErrorPassword, tvErrorPhone) are
 * separate views from the form-wide tvErrorTitle and tvErrorDesc.
 */
inline val android.app.Activity.tvErrorEmail: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvErrorEmail)

inline val android.app.Activity.tvErrorName: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvErrorName)

inline val android.app.Activity.tvErrorPassword: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvErrorPassword)

inline val android.app.Activity.tvErrorPhone: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvErrorPhone)

inline val android.app.Activity.tvErrorTitle: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvErrorTitle)

/**
 * The three gender options are separate TextViews, and nothing here ties them together as one
 * choice group.
 */
inline val android.app.Activity.tvGenderFemale: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvGenderFemale)

inline val android.app.Activity.tvGenderMale: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvGenderMale)

inline val android.app.Activity.tvGenderOther: android.widget.TextView
    get() = findViewById(com.bravazo.online.R.id.tvGenderOther)
