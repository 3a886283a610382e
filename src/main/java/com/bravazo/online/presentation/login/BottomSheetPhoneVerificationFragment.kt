/*
 * Lets the user choose WhatsApp or SMS as the channel for a phone OTP. When actionTo is "otp", the
 * choice goes straight back through the action callback. Otherwise it posts an OTP request through
 * the activity-scoped AuthViewModel and observes the result, switching the tapped button in and
 * out of its loading state. On success it dismisses the sheet, reports action(true, "") and opens
 * OtpActivity, passing the constructor values and the response's expiry as extras.
 */
package com.bravazo.online.presentation.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bravazo.online.R
import com.bravazo.online.data.detail.model.UserData
import com.bravazo.online.data.remote.Status
import com.bravazo.online.databinding.FragmentBottomSheetPhoneVerificationBinding
import com.bravazo.online.presentation.viewmodel.AuthViewModel
import com.bravazo.online.utils.WidgetUtil
import com.bravazo.online.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import timber.log.Timber

/**
 * The constructor parameters hold the login context that is copied into the OtpActivity extras.
 * action receives (isSuccess, verificationType) and defaults to a callback that does nothing.
 */
class BottomSheetPhoneVerificationFragment(
    private var phone: String = "",
    private var actionLogin: Int = 0,
    private var hashId: String = "",
    private var actionTo: String = "",
    private var userData: UserData? = null,
    private var isSocmed: Boolean = false,
    private var password: String = "",
    private var havePassword: Boolean = false,
    private var loginFrom: String = "",
    private var type: Int = 0,
    private var popupWatchAds: Boolean = false,
    private var isMyVoucher: Boolean = false,
    private var action: (Boolean, String) -> Unit = { isSuccess, verificationType ->

    }
) : BottomSheetDialogFragment() {

    private var _binding: FragmentBottomSheetPhoneVerificationBinding? = null
    // Throws if read before onCreateView assigns _binding.
    private val binding get() = _binding!!
    // Scoped to the host activity, so this fragment and the activity share one AuthViewModel
    // instance.
    private val authViewModel by activityViewModels<AuthViewModel>()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentBottomSheetPhoneVerificationBinding.inflate(inflater, container, false)
        // Must run after inflation, because initUi attaches listeners to the binding's views.
        initUi()

        return binding.root
    }

    private fun initUi() {
        // Both buttons share this one JsonObject. addProperty overwrites "whatsapp", so tapping
        // SMS after WhatsApp sends whatsapp=false.
        val bodyPhoneRequest = JsonObject()
        bodyPhoneRequest.addProperty("phone", phone)

        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnWhatsapp.setOnClickListener {
            // With "otp", no request is sent here. Only the chosen channel is reported, with
            // isSuccess false.
            if (actionTo == "otp") {
                action(false, "whatsapp")
            } else {
                bodyPhoneRequest.addProperty("whatsapp", true)
                postAuthPhoneLoginOtpRequest(bodyPhoneRequest, true)
            }
        }
        binding.btnSms.setOnClickListener {
            if (actionTo == "otp") {
                action(false, "sms")
            } else {
                bodyPhoneRequest.addProperty("whatsapp", false)
                postAuthPhoneLoginOtpRequest(bodyPhoneRequest, false)
            }
        }
    }

    // isButtonWhatsapp picks which button and progress bar pair shows the request state. Each call
    // adds a new observer tied to this fragment's lifecycle.
    private fun postAuthPhoneLoginOtpRequest(body: JsonObject, isButtonWhatsapp: Boolean = false) {
        authViewModel.postAuthPhoneLoginOtpRequest(body).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    if (isButtonWhatsapp) {
                        WidgetUtil.loadingButton(binding.btnWhatsapp, binding.pbWhatsapp, true)
                    } else {
                        WidgetUtil.loadingButton(binding.btnSms, binding.pbSms, true)
                    }
                }

                // Restores the tapped button's label, then logs the error and shows it as a "code
                // - message" toast.
                Status.ERROR -> {
                    if (isButtonWhatsapp) {
                        WidgetUtil.loadingButton(
                            binding.btnWhatsapp,
                            binding.pbWhatsapp,
                            false,
                            getString(R.string.whatsapp)
                        )
                    } else {
                        WidgetUtil.loadingButton(
                            binding.btnSms,
                            binding.pbSms,
                            false,
                            getString(R.string.sms)
                        )
                    }
                    val errorMessage = "${it.code} - ${it.message}"
                    Timber.e("Error: $errorMessage")

                    requireActivity().showToast(errorMessage)
                }

                Status.SUCCESS -> {
                    // The sheet closes first. The button reset and the OTP screen launch follow in
                    // the same callback.
                    dismiss()
                    if (isButtonWhatsapp) {
                        WidgetUtil.loadingButton(
                            binding.btnWhatsapp,
                            binding.pbWhatsapp,
                            false,
                            getString(R.string.whatsapp)
                        )
                    } else {

                        WidgetUtil.loadingButton(
                            binding.btnSms,
                            binding.pbSms,
                            false,
                            getString(R.string.sms)
                        )
                    }

                    val dataResponse = it.data
                    // The nested data may be null, and then the expiresAt extra is null.
                    val data = dataResponse?.data

                    // Success is reported with an empty verification type, whereas the "otp" path
                    // reports the channel name with false.
                    action(true, "")
                    Timber.d("passwordOtp")

                    val intent = Intent(requireActivity(), OtpActivity::class.java).apply {
                        putExtra("action", actionLogin)
                        putExtra("hashId", hashId)
                        putExtra("expiresAt", data?.expiresAt)
                        putExtra("actionTo", actionTo)
                        putExtra("isSocmed", isSocmed)
                        putExtra("name", userData?.first_name)
                        putExtra("password", password)
                        putExtra("havePassword", havePassword)
                        // Only the email falls back to an empty string. The other userData fields
                        // pass null when userData or the field is null.
                        putExtra("emailValue", userData?.email?.mail.orEmpty())
                        putExtra("phoneValue", userData?.phone?.number)
                        putExtra("birthdata", userData?.birthdate)
                        putExtra("type", type)
                        putExtra("loginFrom", loginFrom)
                        putExtra("popupWatchAds", popupWatchAds)
                        putExtra("phone", phone)
                        putExtra("isMyVoucher", isMyVoucher)
                    }
                    startActivity(intent)
                }

                else -> {}
            }
        }
    }
}
