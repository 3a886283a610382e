// Stand-in for the removed Kotlin Android Extensions plugin: the views of
// res/layout/activity_film.xml by id, looked up the way the plugin's synthetic properties did.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_film

inline val androidx.fragment.app.Fragment.tabLayout: com.google.android.material.tabs.TabLayout
    get() = requireView().findViewById(com.bravazo.online.R.id.tabLayout)

inline val androidx.fragment.app.Fragment.view_pager_film: androidx.viewpager.widget.ViewPager
    get() = requireView().findViewById(com.bravazo.online.R.id.view_pager_film)
