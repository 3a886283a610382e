/*
 * Shows the signed-in user's account screen, or a sign-in card when no session token is stored.
 * onResume calls loadProfile, which switches views by token and calls getProfile; that resets the
 * verification state and asks ProfileViewModel to fetch. The userData observer then fills the
 * name, contact rows, a single verification prompt and the completion note. The email and phone
 * fields hold whichever value that prompt shows, and btnVerify reads them to start email
 * verification or a phone OTP request. Other buttons open screens, the voucher sheet or the logout
 * dialog; logout clears PrefManager and restarts MainActivity.
 */
package com.bravazo.online.presentation.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravazo.online.R
import com.bravazo.online.base.BaseFragment
import com.bravazo.online.data.detail.model.UserData
import com.bravazo.online.data.detail.model.payment.VoucherData
import com.bravazo.online.databinding.PopupVoucherBinding
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.detail.DetailViewModel
import com.bravazo.online.presentation.history.HistoryActivity
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.login.LoginViewModel
import com.bravazo.online.presentation.login.OtpActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.register.RegisterActivity
import com.bravazo.online.presentation.register.RegisterViewModel
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.clickLogoutEventLog
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.maskingEmail
import com.bravazo.online.utils.sendUserProfile
import com.bravazo.online.utils.showAppCompatAlertAction
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.toVisibilityOrGone
import com.bravazo.online.utils.visitMyAccountEventLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.alert_dialog_logout.view.*
import kotlinx.android.synthetic.main.fragment_profile.*
import kotlinx.android.synthetic.main.popup_bottomsheet_phone_otp.view.*
import kotlinx.android.synthetic.main.popup_waiting_verification.view.*
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class ProfileFragment : BaseFragment() {

    /**
     * Koin's inject() is lazy, so each dependency is resolved on first access rather than when the
     * fragment is built.
     */
    private val registerViewModel: RegisterViewModel by inject()
    internal val profileViewModel: ProfileViewModel by inject()
    private val loginViewModel: LoginViewModel by inject()
    private val myVoucherViewModel: MyVoucherViewModel by inject()
    private val detailViewModel: DetailViewModel by inject()
    internal val prefManager: PrefManager by inject()

    /**
     * Holds the latest profile emission; btnCompleted reads it, so a tap before the first emission
     * sends the empty, false and null defaults.
     */
    private var userData: UserData? = null
    /**
     * Set only when the verification prompt is for an email, either the unverified main address or
     * a pending one; getProfile resets it to null before each fetch.
     */
    private var email: String? = null
    /**
     * Set only when the prompt is for an unverified phone number, and reset to null by getProfile;
     * btnVerify uses it only as a switch, because the number itself is read back from the screen.
     */
    private var phone: String? = null
    private var isThereAnyEmptyBiodata: Boolean? = false
    private var isThereAnyEmptyProfile: Boolean? = false
    /**
     * Raised by getProfile(true) and lowered by the next userData emission after that emission is
     * sent through sendUserProfile, so only one profile push follows each request.
     */
    private var updatedData: Boolean = false

    override fun attachView() {
    }

    override fun detachView() {
    }

    lateinit var adapter: MyVoucherAdapter

    /**
     * Registered as a property initializer so it exists before the fragment starts, which the
     * Activity Result API requires; registering later would throw.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Passing true makes the next profile emission also go out through sendUserProfile,
            // because the edit screen may have changed the data.
            getProfile(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_profile, container, false)

    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No result is needed here: when this screen returns, onResume runs loadProfile, which
        // fetches the profile again.
        imgEdit.setOnClickListener {
            proGress.visibility = View.GONE
            startActivity(Intent(requireActivity(), EditProfileActivity::class.java))
        }

        btnAccountInfo.setOnClickListener {
            writeLogEvent(btnAccountInfo.text.toString())
            // Uses the launcher rather than startActivity so that a RESULT_OK return triggers a
            // refetch that is flagged as updated.
            resultLauncher.launch(Intent(requireActivity(), EditListActivity::class.java))
        }

        btnVoucher.setOnClickListener {
            if (!::adapter.isInitialized) return@setOnClickListener
            requireActivity().voucherDialogBottomSheet(
                PopupVoucherBinding.inflate(LayoutInflater.from(requireActivity())),
                BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme),
                adapter,
                detailViewModel,
                prefManager
            )
        }

        btnTransactionHistory.setOnClickListener {
            writeLogEvent(btnTransactionHistory.text.toString())
            startActivity(Intent(requireActivity(), HistoryActivity::class.java))
        }

        clBeforeVerify.visibility = View.GONE

        btnMasukAkun.setOnClickListener {
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            // LoginActivity receives the extra "auth" with the value "auth".
            intent.putExtra("auth", "auth")
            startActivity(intent)
        }

        textLogout.setOnClickListener {
            postLogout()
        }

        btnHelpCenter.setOnClickListener {
            writeLogEvent(btnHelpCenter.text.toString())
            startActivity(Intent(requireActivity(), HelpCenterActivity::class.java))
        }

        btnPrivacy.setOnClickListener {
            writeLogEvent(btnPrivacy.text.toString())
            // putExtra returns the same Intent, so the chained run starts the activity from inside
            // apply once both extras are set.
            Intent(requireActivity(), ProfileInfoActivity::class.java).apply {
                putExtra("title", "Kebijakan Privasi")
                putExtra("desc", getString(R.string.kebijakan))
                .run { startActivity(this) }
            }
        }

        btnTerms.setOnClickListener {
            writeLogEvent(btnTerms.text.toString())
            Intent(requireActivity(), ProfileInfoActivity::class.java).apply {
                putExtra("title", "Ketentuan Layanan")
                putExtra("desc", getString(R.string.ketentuan))
                .run { startActivity(this) }
            }
        }

        btnAbout.setOnClickListener {
            writeLogEvent(btnAbout.text.toString())
            Intent(requireActivity(), ProfileInfoActivity::class.java).apply {
                putExtra("title", "Tentang Kami")
                putExtra("desc", getString(R.string.tentang))
                .run { startActivity(this) }            }
        }

        tvVersionName.text = "V 1.3.453 (453)"

        btnOurValue.setOnClickListener {
            writeLogEvent(btnOurValue.text.toString())
            // The market scheme opens the store app; if no installed app handles it,
            // ActivityNotFoundException is thrown and the catch opens the web store page instead.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.bravazo.online")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.bravazo.online")
                    )
                )
            }
        }

        btnCompleted.setOnClickListener {
            proGress.visibility = View.GONE
            // The full first name is passed as name and the password text is always empty. A
            // missing password flag is treated as false.
            RegisterActivity.goToCompletingData(
                null,
                false,
                requireActivity(),
                0,
                false,
                false,
                completingBiodata = true,
                name = userData?.first_name ?: "",
                password = "",
                havePassword = userData?.password ?: false,
                emailValue = userData?.email?.mail,
                phoneValue = userData?.phone?.number,
                birthdata = userData?.birthdate,
                gender = userData?.gender,
                loginFrom = "")
        }

        btnVerify.setOnClickListener {

            // After a fetch, at most one of phone and email is non-null, because each prompt
            // branch in the observer needs clBeforeVerify to be hidden. In practice only one of
            // the two blocks below runs.
            if (phone != null) {
                writeLogEvent("${btnVerify.text} Nomor Ponsel")
                val view = LayoutInflater.from(requireActivity()).inflate(
                    R.layout.popup_bottomsheet_phone_otp,
                    requireActivity().findViewById(R.id.clRootConfirmPopup)
                )
                val dialog =
                    BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)

                view.btnWhatsapp.setOnClickListener {
                    // Reads the number back from tvBeforeVerifyPhone, which holds the converted
                    // form written by the observer, for example "0812..." rather than "+62812...".
                    // The phone field is not used here.
                    val phone = requireView().findViewById<TextView>(R.id.tvBeforeVerifyPhone)
                    postPhone(phone?.text.toString(), true)
                    dialog.dismiss()
                }
                view.btnSms.setOnClickListener {
                    val phone = requireView().findViewById<TextView>(R.id.tvBeforeVerifyPhone)
                    postPhone(phone?.text.toString(), false)
                    dialog.dismiss()
                }

                if (dialog.isShowing) {
                    dialog.dismiss()
                }

                dialog.setContentView(view)
                dialog.show()
            }

            // Email verification shows the waiting popup only on a 2xx code. Any other code just
            // shows the server message.
            email?.let { emailData ->
                writeLogEvent("${btnVerify.text} Email")
                proGress.visibility = View.VISIBLE
                registerViewModel.verifyEmail(emailData).observe(viewLifecycleOwner) {
                    if (it.code in 200..299) {
                        proGress.visibility = View.GONE
                        showToast(it.message, requireActivity())
                        showPopupVerificationEmail(emailData)
                    } else {
                        proGress.visibility = View.GONE
                        showToast(it.message, requireActivity())
                    }
                }
            }
        }

        // The adapter and voucher observers are only set up when a token exists. btnVoucher checks
        // that the lateinit adapter has been assigned before reading it.
        if (prefManager.getCurrentUserToken().isNotEmpty()) {
            val listMyVoucher = myVoucherViewModel.listMyVoucher
            adapter = MyVoucherAdapter(listMyVoucher, object : MyVoucherAdapter.MyVoucherListener {
                override fun onUsingVoucher(data: VoucherData) {
                    // A voucher with id_title is stored as the current voucher and opens
                    // DetailActivity for that title. A voucher without one goes through the
                    // confirmation dialog instead.
                    if (data.id_title != null) {
                        Log.e("BioskopApp", "imageVoucherSave ${data.image}")
                        prefManager.saveCurrentVoucher(data)
                        Intent(requireActivity(), DetailActivity::class.java).apply {
                            putExtra("hashid", data.id_title)
                            startActivity(this)
                        }
                    } else {
                        requireActivity().showConfirmDialogUsingVoucher(
                            prefManager,
                            data
                        )
                    }
                }
            }, detailViewModel, requireActivity())

            myVoucherViewModel.getMyVoucher()
            // Only a true emission redraws the list; false and null leave the adapter unchanged.
            myVoucherViewModel.isSuccess.observe(viewLifecycleOwner) {
                if (it == true)
                    adapter.notifyDataChanged()
            }
        }

        // The loading flag is mapped through toVisibilityOrGone onto the shared progress spinner.
        profileViewModel.isLoading.observe(viewLifecycleOwner) {
            proGress.visibility =
                it.toVisibilityOrGone()
        }

        profileViewModel.userData.observe(viewLifecycleOwner) {
            // Every emission is saved to PrefManager before any view work, so later readers of the
            // stored profile see the newest data.
            profileViewModel.prefManager.saveCurrentProfile(it)

            if (updatedData) {
                updatedData = false
                requireActivity().sendUserProfile(it, false)
            }

            // This is a mutable companion flag; while it stays true, every emission logs a visit
            // event, not only the first one.
            if (CLEVERTAP_LOG_MYACCOUNT) {
                requireActivity().visitMyAccountEventLog()
                Log.d("CekSound", "visitMyAccountEventLog")
            }

            val akunName = requireView().findViewById<TextView>(R.id.akunName)
            akunName?.let { tvAkunName ->
                tvAkunName.text = it.first_name
            }

            userData = it

            // This branch runs first and takes priority: an unverified main email claims the
            // prompt, which blocks the phone and pending-email prompts below.
            if (!it.email.verified) {
                email = it.email.mail
                clBeforeVerify?.let { clVerify ->
                    clVerify.visibility = View.VISIBLE
                }

                tvBeforeVerifyPhone?.let { tvPhone ->
                    tvPhone.text = email
                }

                tvBeforeVerifyDesc?.let { tvDesc ->
                    tvDesc.text = String.format(
                        requireActivity().getString(R.string.placeholder_text_belum_terverifikasi),
                        "Email"
                    )
                }
            }

            // The phone prompt only shows when no email prompt is already visible
            if (!it.phone.verified && clBeforeVerify?.visibility == View.GONE) {
                // Example: "+6281234" is shown as "081234", because every "+62" is replaced with
                // "0"; the raw value stays in the phone field.
                phone = it.phone.number
                clBeforeVerify?.let { clVerify ->
                    clVerify.visibility = View.VISIBLE
                }

                tvBeforeVerifyPhone?.let { tvPhone ->
                    tvPhone.text = phone?.replace("+62", "0")
                }

                tvBeforeVerifyDesc?.let { tvDesc ->
                    tvDesc.text = String.format(
                        requireActivity().getString(R.string.placeholder_text_belum_terverifikasi),
                        "Nomor ponsel"
                    )
                }

                // The phone row is hidden while the prompt shows the same number.
                clPhone.visibility = View.GONE
            } else {
                // This branch also runs when the phone is unverified but the email prompt already
                // holds clBeforeVerify, so the row then shows an unverified number.
                clPhone.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textPhone)?.let { tvPhone ->
                    tvPhone.text = it.phone.number?.replace("+62", "0")
                }
                // The listener is replaced on every emission. It copies the displayed text with
                // "+62" turned into "0" and uses a string resource as the clip label.
                requireView().findViewById<ImageView>(R.id.ivPhoneCopy).setOnClickListener {
                    val clipboard =
                        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip: ClipData = ClipData.newPlainText(
                        requireActivity().getString(R.string.kode_transaksi_berhasil_disalin),
                        textPhone.text.toString().replace("+62", "0")
                    )
                    clipboard?.setPrimaryClip(clip)
                    requireActivity().showToastCustom(
                        message = "Nomor Hp berhasil disalin"
                    )
                }
            }

            // A pending address change is prompted only when neither the email nor the phone
            // prompt took clBeforeVerify, and it points email at the pending address for
            // btnVerify.
            if (!it.pending_email.isNullOrBlank() && clBeforeVerify?.visibility == View.GONE) {
                clBeforeVerify?.let { clVerify ->
                    clVerify.visibility = View.VISIBLE
                }
                email = it.pending_email

                tvBeforeVerifyPhone?.let { tvPhone ->
                    tvPhone.text = email
                }

                tvBeforeVerifyDesc?.let { tvDesc ->
                    tvDesc.text = String.format(
                        requireActivity().getString(R.string.placeholder_text_belum_terverifikasi),
                        "Email"
                    )
                }
            }
            // The email row always shows the current main address, even while a pending one is
            // being prompted.
            textEmail?.let { tvEmail ->
                tvEmail.text = it.email.mail
            }

            // Copies whatever textEmail currently shows, so it matches the line above.
            requireView().findViewById<ImageView>(R.id.ivEmailCopy).setOnClickListener {
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip: ClipData = ClipData.newPlainText(
                        requireActivity().getString(R.string.kode_transaksi_berhasil_disalin),
                    textEmail.text.toString()
                )
                clipboard?.setPrimaryClip(clip)
                requireActivity().showToastCustom(
                    message = "Email berhasil disalin"
                )
            }

            // Example: a profile with a phone and an email but password false counts as
            // incomplete. A null password does not count, because only an exact false matches.
            isThereAnyEmptyProfile = (it.phone.number.isNullOrEmpty() ||
                    it.email.mail.isNullOrEmpty() || it.password == false)

            // Example: a profile with a birthdate and a gender but a null location counts as
            // missing biodata.
            isThereAnyEmptyBiodata = (it.birthdate.isNullOrEmpty() ||
                    it.gender.isNullOrEmpty() || it.location == null)

            // The note appears when either flag is true, so one missing item from either group is
            // enough.
            clNoteCompleted?.let { cl ->
                cl.visibility = (isThereAnyEmptyProfile == true || isThereAnyEmptyBiodata == true).toVisibilityOrGone()
            }

            // Only the biodata flag is stored; the profile flag stays local to this fragment.
            profileViewModel.prefManager.saveThereAnyEmptyBiodata(isThereAnyEmptyBiodata)

            Log.d("BioskopApp", "isThereAnyEmptyProfile $isThereAnyEmptyBiodata")
        }

        profileViewModel.navigateToLogin.observe(viewLifecycleOwner) {
            // A null emission shows nothing.
            val dialog = it ?: return@observe

            // The message is resolved with a context; if withContext yields null, no alert
            // appears.
            dialog.withContext(context ?: requireActivity())?.let { message ->
                requireActivity().showAppCompatAlertAction(message) {
                    startActivity(
                        Intent(context ?: requireActivity(), LoginActivity::class.java).apply {
                            // NEW_TASK together with CLEAR_TASK removes every activity in the
                            // task, so Back cannot return to this signed-in screen.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                }
            }
        }
    }

    /**
     * Lets code holding this fragment show or hide the shared spinner directly.
     */
    fun proGressVisibility(visibility: Int) {
        proGress.visibility = visibility
    }

    /**
     * Requests an OTP for the given number over WhatsApp when viaWA is true and over SMS
     * otherwise, and then routes on the returned status.
     */
    private fun postPhone(phone: String, viaWA: Boolean) {
        proGress.visibility = View.VISIBLE
        launch(Dispatchers.Main) {
            // Observed with the activity as lifecycle owner, so the observer lasts as long as the
            // activity rather than this fragment's view.
            loginViewModel.postPhone(phone, viaWA).observe(
                requireActivity()
            ) {
                proGress.visibility = View.GONE
                when (it.status) {
                    in 200..299 -> {
                        // A 2xx status consumes one stored OTP chance before OtpActivity opens
                        // with the expiry time and the number.
                        loginViewModel.removeCurrentOtpChance()
                        val intent = Intent(requireActivity(), OtpActivity::class.java)
                        // OtpActivity receives a fixed limit of 4.
                        intent.putExtra("limitOtp", 4)
                        intent.putExtra("expiresAt", it.data?.expiresAt)
                        intent.putExtra("phone", phone)
                        startActivity(intent)
                    }
                    // A 400 status opens the limit dialog with the server's helper text and
                    // expiry; any other status only shows the message.
                    400 -> {
                        with(OtpActivity) {
                            requireActivity().confirmLimitDialog(
                                it.data?.helperMessage,
                                it.data?.expiresAt
                            )
                        }
                        Log.d("BioskopApp", "confirmLimitDialog Profile")
                    }
                    else -> {
                        showToast(it.message, requireActivity())
                    }
                }
            }
        }
    }

    /**
     * Used only by the resend action in the waiting popup. It shows a success toast on 2xx and the
     * server message otherwise.
     */
    private fun postVerifEmail(email: String) {
        registerViewModel.verifyEmail(email).observe(viewLifecycleOwner) {
            if (it.code in 200..299) {
                requireActivity().showToastCustom(
                    message = String.format(
                        getString(R.string.placeholder_berhasil_placeholder),
                        "Email",
                        "dikirim ulang"
                    )
                )
            } else {
                showToast(it.message, requireActivity())
            }
        }
    }

    /**
     * Builds a fresh bottom sheet on each call; it shows the address through maskingEmail, and
     * resend can be tapped repeatedly, each tap sending a new request.
     */
    private fun showPopupVerificationEmail(email: String) {
        val view = LayoutInflater.from(requireActivity()).inflate(
            R.layout.popup_waiting_verification,
            requireActivity().findViewById(R.id.clRootConfirmPopup)
        )
        val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        view.close.setOnClickListener {
            dialog.dismiss()
        }
        view.tvEmailInfo.text = email.maskingEmail()
        view.resendEmailVerif.setOnClickListener {
            postVerifEmail(email)
        }

        if (dialog.isShowing) {
            dialog.dismiss()
        }

        dialog.setContentView(view)
        dialog.show()
    }

    private fun getProfile(updatedData: Boolean? = false) {
        // The prompt is hidden and both targets are cleared so the next emission can choose the
        // prompt from scratch; without this, a stale prompt would block the checks that require
        // clBeforeVerify to be hidden.
        requireView().findViewById<ConstraintLayout>(R.id.clBeforeVerify)?.let {
            it.visibility = View.GONE
        }
        phone = null
        email = null
        // A true argument stays set until the next profile emission sends it; false or null
        // does not clear it.
        if (updatedData == true) this.updatedData = true
        // The fetch runs in a coroutine, and the results arrive through the userData and isLoading
        // observers set in onViewCreated.
        launch {
            profileViewModel.getProfile()
        }
    }

    /**
     * Shows a confirmation dialog that cannot be cancelled by Back or an outside tap, so the user
     * must pick one of the two buttons.
     */
    private fun postLogout() {
        val builder = AlertDialog.Builder(
            requireActivity(),
            R.style.BioskopDialogTheme
        ).create()
        // Inflated with a null parent because the AlertDialog becomes its container through
        // setView.
        val view = layoutInflater.inflate(R.layout.alert_dialog_logout, null)
        builder.setView(view)
        builder.setCancelable(false)

        view.btnNo.setOnClickListener {
            builder.dismiss()
        }
        view.btnLogout.setOnClickListener {
            builder.dismiss()
            requireActivity().clickLogoutEventLog()
            launch {
                // Whatever value postLogout emits, the observer clears all preferences, starts
                // MainActivity and finishes the host activity.
                profileViewModel.postLogout().observe(requireActivity()) {
                    prefManager.clear()
                    startActivity(
                        Intent(
                            requireActivity(),
                            MainActivity::class.java
                        )
                    )
                    requireActivity().finish()
                }
            }
        }
        builder.show()
    }

    /**
     * The token decides between two mutually exclusive view sets: the signed-in controls with a
     * profile fetch, or the sign-in card with those controls hidden.
     */
    private fun loadProfile() {
        if (prefManager.getCurrentUserToken().isNotEmpty()) {
            requireView().findViewById<AppCompatButton>(R.id.btnVoucher).visibility =
                View.VISIBLE
            // With no token, no fetch happens, so stale userData and prompts stay in memory but
            // are hidden.
            getProfile()
            requireView().findViewById<TextView>(R.id.akunName).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.clEmail).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imgEdit).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.textLogout).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.cardNotsign).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.clAccountButtonAfterLogin).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<AppCompatButton>(R.id.btnVoucher).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.akunName).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.clEmail).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.imgEdit).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.textLogout).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.cardNotsign).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.clAccountButtonAfterLogin).visibility =
                View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the profile is fetched again each time the user returns to this
        // screen.
        loadProfile()
    }

    companion object {
        /**
         * A mutable flag shared by every instance; the userData observer checks it on each
         * emission.
         */
        var CLEVERTAP_LOG_MYACCOUNT = true
    }

    private fun writeLogEvent(nameEvent: String) {
    }
}
