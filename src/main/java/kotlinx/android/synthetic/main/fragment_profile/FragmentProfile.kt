// Stand-in for the removed Kotlin Android Extensions plugin: the views of
// res/layout/fragment_profile.xml by id, looked up the way the plugin's synthetic properties did.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_profile

/**
 * The Fragment versions go through requireView(), which throws IllegalStateException while the
 * fragment has no view: before onCreateView has returned one, or after onDestroyView. Reads from
 * callbacks outside that window fail.
 */
inline val androidx.fragment.app.Fragment.btnAbout: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById(com.bravazo.online.R.id.btnAbout)

inline val androidx.fragment.app.Fragment.btnAccountInfo: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById(com.bravazo.online.R.id.btnAccountInfo)

inline val androidx.fragment.app.Fragment.btnCompleted: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById(com.bravazo.online.R.id.btnCompleted)

inline val androidx.fragment.app.Fragment.btnHelpCenter: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById(com.bravazo.online.R.id.btnHelpCenter)

/**
 * Only this button is typed Button rather than AppCompatButton; an AppCompatButton under this id
 * still passes the cast, since it extends Button.
 */
inline val androidx.fragment.app.Fragment.btnMasukAkun: android.widget.Button
    get() = requireView().findViewById(com.bravazo.online.R.id.btnMasukAkun)

inline val androidx.fragment.app.Fragment.btnOurValue: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById(com.bravazo.online.R.id.btnOurValue)

inline val androidx.fragment.app.Fragment.btnPrivacy: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById(com.bravazo.online.R.id.btnPrivacy)

inline val androidx.fragment.app.Fragment.btnTerms: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById(com.bravazo.online.R.id.btnTerms)

inline val androidx.fragment.app.Fragment.btnTransactionHistory: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById(com.bravazo.online.R.id.btnTransactionHistory)

inline val androidx.fragment.app.Fragment.btnVerify: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById(com.bravazo.online.R.id.btnVerify)

/**
 * The Activity property in activity_order reads R.id.btnVoucher as a LinearLayout. The same id can
 * map to different classes in different layouts because the cast is checked only against the view
 * actually found.
 */
inline val androidx.fragment.app.Fragment.btnVoucher: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById(com.bravazo.online.R.id.btnVoucher)

inline val androidx.fragment.app.Fragment.clBeforeVerify: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById(com.bravazo.online.R.id.clBeforeVerify)

inline val androidx.fragment.app.Fragment.clNoteCompleted: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById(com.bravazo.online.R.id.clNoteCompleted)

inline val androidx.fragment.app.Fragment.clPhone: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById(com.bravazo.online.R.id.clPhone)

/**
 * The lookups search only this fragment's own view hierarchy, so a view of the hosting activity
 * with the same id is not found here.
 */
inline val androidx.fragment.app.Fragment.imgEdit: android.widget.ImageView
    get() = requireView().findViewById(com.bravazo.online.R.id.imgEdit)

/**
 * This proGress differs from the Activity ones by its receiver, so inside a Fragment this one
 * applies even when the activity packages are imported too.
 */
inline val androidx.fragment.app.Fragment.proGress: android.widget.ProgressBar
    get() = requireView().findViewById(com.bravazo.online.R.id.proGress)

inline val androidx.fragment.app.Fragment.textEmail: android.widget.TextView
    get() = requireView().findViewById(com.bravazo.online.R.id.textEmail)

inline val androidx.fragment.app.Fragment.textLogout: android.widget.TextView
    get() = requireView().findViewById(com.bravazo.online.R.id.textLogout)

inline val androidx.fragment.app.Fragment.textPhone: android.widget.TextView
    get() = requireView().findViewById(com.bravazo.online.R.id.textPhone)

inline val androidx.fragment.app.Fragment.tvBeforeVerifyDesc: android.widget.TextView
    get() = requireView().findViewById(com.bravazo.online.R.id.tvBeforeVerifyDesc)

inline val androidx.fragment.app.Fragment.tvBeforeVerifyPhone: android.widget.TextView
    get() = requireView().findViewById(com.bravazo.online.R.id.tvBeforeVerifyPhone)

inline val androidx.fragment.app.Fragment.tvVersionName: android.widget.TextView
    get() = requireView().findViewById(com.bravazo.online.R.id.tvVersionName)
