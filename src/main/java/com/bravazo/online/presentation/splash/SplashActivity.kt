/*
 * Runs the splash screen: on creation it empties the app cache and stores any deep-link path, then
 * on each resume it waits 800 ms and observes a version check from OnboardingViewModel. The
 * response status picks a forced-update dialog, an optional-update dialog, a maintenance dialog
 * that closes the screen, or going straight on. checkToken is the shared way out: it reports the
 * stored profile when a token exists, opens MainActivity and finishes. forceUpdate and softUpdate
 * start Play Core update flows under MY_REQUEST_CODE, and onActivityResult reads force to decide
 * whether a cancelled or failed flow still continues.
 */
package com.bravazo.online.presentation.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.onboarding.OnboardingViewModel
import com.bravazo.online.utils.Constant
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.showAppCompatAlert
import com.bravazo.online.utils.showAppCompatAlertAction
import com.bravazo.online.utils.openPlaystoreOrLink
import com.bravazo.online.utils.sendUserProfile
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.io.File

class SplashActivity : BaseActivity() {

    /**
     * A new Handler is created on every onResume, so each resume schedules its own delayed version
     * check.
     */
    lateinit var handler: Handler

    /**
     * Play update flows are started with this code, and onActivityResult only handles results that
     * carry it.
     */
    private val MY_REQUEST_CODE: Int = 100
    private var versionCode: Int = 0

    private lateinit var appUpdateManager: AppUpdateManager

    internal val viewModel by inject<OnboardingViewModel>()

    /**
     * Set from the latest version-check data and only overwritten when that data carries a
     * non-null force value, so it stays false if the server never sends one.
     */
    internal var force = false

    private val prefManager by inject<PrefManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        versionCode = packageManager.getPackageInfo(packageName, 0).versionCode

        // Failures while clearing are caught inside deleteCache, so the splash continues even if
        // the cache cannot be removed.
        deleteCache(this)

        val data = intent.data
        if (data != null) {
            // A link without a path stores an empty string; launches without a URI leave the
            // constant unchanged.
            Constant.DATAAPPSFLYER = data.path ?: ""
        }
    }

    private fun deleteCache(context: Context) {
        try {
            val dir = context.cacheDir
            deleteDir(dir)
            Log.d("BioskopApp", "deleteCache $dir")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth-first and returns true only if every entry and the directory itself were
     * removed. It stops at the first child that fails, leaving later siblings in place. For
     * example, a dir holding file a and folder b with file c deletes a, then c, then b, then dir.
     * A null or missing path returns false.
     */
    private fun deleteDir(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
                Log.d("BioskopApp", "deleteDir $success")
            }
            // A directory can only be deleted once empty, which is why its children are removed
            // first.
            dir.delete()
        } else if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }

    override fun onResume() {
        super.onResume()

        handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            GlobalScope.launch(Dispatchers.Main) {
                // The LiveData is observed with the activity as lifecycle owner, so the callback
                // runs for each emission while the screen is active.
                val data = viewModel.getVersionCheck()
                data.observe(this@SplashActivity) {
                    it?.data?.force?.let { value -> force = value }
                    when(it?.status) {
                        // For status 426, a forced update shows a dialog that cannot be dismissed
                        // and only opens the store or redirect link, so the user never reaches
                        // MainActivity. Otherwise an update/skip dialog appears, where skipping
                        // continues through checkToken.
                        426 -> {
                            if (it.data?.force == true) {
                                this@SplashActivity.showAppCompatAlert(it.data?.note ?: "Ada pembaharuan aplikasi Bioskop Online", dismissable = false) {
                                    this@SplashActivity.openPlaystoreOrLink(it.data?.redirect_link)
                                }
                            } else {
                                val message = it?.data?.note ?: "Ada pembaharuan aplikasi Bioskop Online"
                                val positiveText = getString(R.string.update)
                                val negativeText = getString(R.string.lewati)
                                this@SplashActivity.showAppCompatAlertAction(message,
                                    actionTitle = positiveText,
                                    dismissTitle = negativeText,
                                    actionListener = {
                                        this@SplashActivity.openPlaystoreOrLink(it?.data?.redirect_link)
                                    },
                                    dismissListener = {
                                        checkToken()
                                    })
                            }
                        }
                        503 -> {
                            // Only an explicit maintenance flag blocks entry: the dialog's action
                            // closes the splash without opening MainActivity, while a 503 without
                            // the flag proceeds normally.
                            if (it.data?.maintenance == true) {
                                this@SplashActivity.showAppCompatAlert(it.data?.note ?: "Maaf saat ini aplikasi tidak dapat dibuka karena ada pemeliharaan sistem aplikasi Bioskop Online") {
                                    finish()
                                }
                            } else {
                                checkToken()
                            }
                        }
                        else -> {
                            // Any other status, including a null response, proceeds to the main
                            // screen.
                            checkToken()
                        }
                    }
                }
            }
        }, 800L)
    }

    private fun forceUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo->
            Log.d("MY_APP", "${appUpdateInfo.updateAvailability()} ${appUpdateInfo.updatePriority()}")
            // The immediate flow is requested only when an update is available and that type is
            // allowed; in any other case the app continues at once.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE)
            } else {
                checkToken()
            }
        }
    }

    private fun softUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo->
            Log.d("MY_APP", "updateAvailability: ${appUpdateInfo.updateAvailability()}, updatePriority: ${appUpdateInfo.updatePriority()}," +
                    " availableVersionCode: ${appUpdateInfo.availableVersionCode()}, versionCode: $versionCode, ${appUpdateInfo.availableVersionCode() > (versionCode - 10)} ${appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)}")
            // Same check as forceUpdate but for the flexible flow; versionCode appears only in the
            // log line above.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, MY_REQUEST_CODE)
                Log.d("MY_APP", "appUpdateManager.startUpdateFlowForResult")
            } else {
                checkToken()
                Log.d("MY_APP", "checkToken")
            }
        }
    }

    /**
     * The profile is sent only when the stored token is non-empty and profile data exists.
     * MainActivity is opened either way, and finishing removes the splash from the back stack.
     */
    internal fun checkToken() {
        val token = prefManager.getCurrentUserToken()
        Log.e("BioskopApp", "tokennya: ${token.isNotEmpty()}")
        if (token.isNotEmpty()) {
            val profile = prefManager.getCurrentUserData()
            profile?.let {
                sendUserProfile(it, isLoggedIn = true)
            }
        }

        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == MY_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    checkToken()
                    Log.d("MY_APP", "Result Ok")
                }
                RESULT_CANCELED -> {
                    // When force is true, a cancelled flow leaves the user on the splash instead
                    // of moving on.
                    if (!force) {
                        checkToken()
                    }
                    Log.d("MY_APP", "Result Cancelled")
                }
                RESULT_IN_APP_UPDATE_FAILED -> {
                    // A failed update follows the same rule as a cancel: it continues only when
                    // the update is not forced. Result codes other than the three handled here are
                    // ignored.
                    if (!force) {
                        checkToken()
                    }
                    Log.d("MY_APP", "Update Failure")
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun attachView() {
    }

    override fun detachView() {
    }

    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        super.onDestroy()
    }
}
