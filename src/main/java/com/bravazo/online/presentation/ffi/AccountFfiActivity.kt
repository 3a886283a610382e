/*
 * Shows the signed-in user's festival account: it fetches the profile through FfiViewModel, fills
 * the header views, stores id, email and up to three role phases in PreferenceUtils, and then
 * fetches the product list to show how many items are watched. Each onResume sets up the toolbar
 * and buttons and starts the profile request. A successful profile response starts the product
 * request, so the watched count always follows a profile load. The user-info shimmer is shown
 * until the first profile response arrives, and after that the swipe-refresh spinner shows
 * loading.
 */
package com.bravazo.online.presentation.ffi

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.Status
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.ffi.ProductFfiResponse
import com.bravazo.online.data.remote.response.ffi.UserProfileFfiResponse
import com.bravazo.online.databinding.ActivityAccountFfiBinding
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.viewmodel.FfiViewModel
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.openHelpChat
import com.bravazo.online.utils.PreferenceUtils
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toInvisible
import com.bravazo.online.utils.toVisible
import dagger.hilt.android.AndroidEntryPoint
import org.koin.android.ext.android.inject as koinInject
import timber.log.Timber

@AndroidEntryPoint
class AccountFfiActivity : Hilt_AccountFfiActivity() {

    private val ffiViewModel: FfiViewModel by viewModels()
    /**
     * Comes from Koin rather than Hilt and is only passed to openHelpChat.
     */
    private val prefManager: PrefManager by koinInject()

    private lateinit var binding: ActivityAccountFfiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAccountFfiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Until the first response the content is hidden but keeps its layout space, and the two
        // shimmers stand in for it.
        binding.clUserInfo.toInvisible()
        binding.shUserInfo.toVisible()
        binding.shTvMovieWatched.toVisible()
    }

    /**
     * The toolbar, click listeners and profile request are all set up here rather than in
     * onCreate, so they run again each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        toolbar()
        initUi()
        getUserProfileFfi()
    }

    private fun toolbar() {
        setSupportActionBar(binding.iAppBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.iAppBar.appbar.background = ContextCompat.getDrawable(this, R.color.color_ffi)

        binding.iAppBar.tvToolbar.text = "Akun Saya"
        binding.iAppBar.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back)
        binding.iAppBar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initUi() {
        binding.btnMovieWatched.setOnClickListener {
        }

        binding.btnSettingFfi.setOnClickListener {
            // Opens this fixed address in whatever app handles ACTION_VIEW for it.
            val url = "https://library.example/pustaka?year=2024"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }

        binding.btnHelpCenter.setOnClickListener { openHelpChat(prefManager) }

        binding.btnBo.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes the current back stack, so MainActivity becomes the
            // only screen and back does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

        // A pull to refresh reruns the whole onResume setup, which includes a new profile request.
        binding.srlAccount.setOnRefreshListener {
            onResume()
        }
    }

    private fun getUserProfileFfi() {
        ffiViewModel.getUserProfileFfi().observe(this) {
            userProfileFfiResponse(it)
        }
    }

    private fun userProfileFfiResponse(response: BaseUiResponse<DataResponse<UserProfileFfiResponse>>) {
        when (response.status) {
            Status.LOADING -> {
                // shUserInfo only becomes GONE after a first ERROR or SUCCESS. On the first load
                // the shimmer shows progress, and after that the swipe spinner does.
                if (binding.shUserInfo.visibility == View.GONE) {
                    binding.srlAccount.isRefreshing = true
                }
            }
            Status.ERROR -> {
                binding.srlAccount.isRefreshing = false

                binding.clUserInfo.toVisible()
                binding.shUserInfo.toGone()
                // The code and message are joined as "code - message". Exactly one text with code
                // 0 is only logged, and every other error is also shown as a toast.
                val errorMessage = "${response.code} - ${response.message}"
                Timber.e("Error: $errorMessage")
                if (errorMessage != "0 - Terjadi Masalah pada koneksi anda") {
                    showToast(errorMessage, this@AccountFfiActivity)
                }
            }
            Status.SUCCESS -> {
                binding.srlAccount.isRefreshing = false

                binding.clUserInfo.toVisible()
                binding.shUserInfo.toGone()
                // A SUCCESS with a null inner payload ends the spinner and shimmer but leaves the
                // fields empty and never requests products.
                val userProfileFfiResponse = response.data?.data
                if (userProfileFfiResponse != null) {
                    // The festival screens read the account and its phases from here.
                    PreferenceUtils.userId = userProfileFfiResponse.id
                    PreferenceUtils.userEmail = userProfileFfiResponse.email
                    // This runs before the role slots are written, so anything it resets comes
                    // before the new values.
                    PreferenceUtils.clearUserRoleFfi()
                    // Roles at indexes 0 to 2 go into slots 1 to 3. If the list is null or
                    // shorter, the missing slots are not written. Any roles past the third are
                    // ignored.
                    userProfileFfiResponse.roles?.getOrNull(0)?.let { PreferenceUtils.userPhase1 = it.phase; PreferenceUtils.userRoleName1 = it.name }
                    userProfileFfiResponse.roles?.getOrNull(1)?.let { PreferenceUtils.userPhase2 = it.phase; PreferenceUtils.userRoleName2 = it.name }
                    userProfileFfiResponse.roles?.getOrNull(2)?.let { PreferenceUtils.userPhase3 = it.phase; PreferenceUtils.userRoleName3 = it.name }
                    fill(userProfileFfiResponse)
                    getProductFfi(userProfileFfiResponse.id)
                }
            }
            else -> {}
        }
    }

    private fun fill(userProfileFfiResponse: UserProfileFfiResponse) {
        binding.tvUserName.text = userProfileFfiResponse.name

        // Without a phone number, both the number and its copy icon are removed from the layout.
        // The email row has no such check.
        if (userProfileFfiResponse.phone == null) {
            binding.tvUserPhone.toGone()
            binding.ivPhoneCopy.toGone()
        } else {
            binding.tvUserPhone.toVisible()
            binding.ivPhoneCopy.toVisible()
        }
        // A null phone is still set as the text, which shows nothing.
        binding.tvUserPhone.text = userProfileFfiResponse.phone
        binding.tvUserEmail.text = userProfileFfiResponse.email

        binding.ivPhoneCopy.setOnClickListener {
            val clipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText(
                "Nomor HP berhasil disalin",
                binding.tvUserPhone.text.toString()
            )
            clipboard?.setPrimaryClip(clip)
            this@AccountFfiActivity.showToastCustom("Nomor HP berhasil disalin")
        }

        binding.ivEmailCopy.setOnClickListener {
            val clipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText(
                "Email berhasil disalin",
                binding.tvUserEmail.text.toString()
            )
            clipboard?.setPrimaryClip(clip)
            this@AccountFfiActivity.showToastCustom("Email berhasil disalin")
        }
    }

    /**
     * Gets the product list filtered by the stored ffiPhase, sent as a string, and by this user's
     * id, sorted by title in ascending order.
     */
    private fun getProductFfi(userId: Int) {
        ffiViewModel.getProductFfi(null, 999, null, "", "", "title", "ASC", "", PreferenceUtils.ffiPhase.toString(), userId, null, null).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    // On error the count shimmer is hidden, and tvMovieWatched keeps whatever text
                    // it had before.
                    binding.shTvMovieWatched.toGone()
                    val errorMessage = "${it.code} - ${it.message}"
                    Timber.e("Error: $errorMessage")
                    if (errorMessage != "0 - Terjadi Masalah pada koneksi anda") {
                        showToast(errorMessage, this@AccountFfiActivity)
                    }
                }
                Status.SUCCESS -> {
                    binding.shTvMovieWatched.toGone()
                    val dataResponse = it.data?.data

                    var watchCount = 0
                    // Counts the items whose watchStatusId is exactly 2. A null list leaves the
                    // count at 0.
                    dataResponse?.forEach { dataResponse ->
                        if (dataResponse.watchStatusId == 2) {
                            watchCount++
                            Timber.d("BioskopApp ProductCount watchCount $watchCount")
                        }
                        Timber.d("BioskopApp ProductCount watchCount $watchCount" + " , watchStatusId " + dataResponse.watchStatusId)
                    }
                    Timber.d("BioskopApp ProductCount ${it.data?.meta?.total}" + " , Phase ${PreferenceUtils.ffiPhase}" + " , watchCount $watchCount" + " , data ${dataResponse?.size}")

                    // The number of watched items in the returned page is shown over meta.total.
                    // For example, 3 matching items and a total of 10 gives "3/10".
                    binding.tvMovieWatched.text = "$watchCount/${it.data?.meta?.total}"
                }
                else -> {}
            }
        }
    }
}
