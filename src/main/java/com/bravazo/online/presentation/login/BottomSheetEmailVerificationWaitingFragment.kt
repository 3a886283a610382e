/*
 * Shows a bottom sheet while the user's email awaits verification, with the address masked.
 * Tapping close sets an OK result carrying the login action and register flag on the host
 * activity, then finishes it. Tapping resend builds a JSON body and observes the activity-scoped
 * account view model's resend call. Each status from that call toggles the progress bar or shows a
 * toast.
 */
package com.bravazo.online.presentation.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bravazo.online.R
import com.bravazo.online.data.remote.Status
import com.bravazo.online.databinding.FragmentBottomSheetEmailVerificationWaitingBinding
import com.bravazo.online.presentation.viewmodel.AccountViewModel
import com.bravazo.online.utils.maskingEmail
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import timber.log.Timber

class BottomSheetEmailVerificationWaitingFragment(
    private val email: String = "",
    private val password: String = "",
    private val actionLogin: Int = 0,
    private val isRegister: Boolean = false,
    private val action: (isSuccess: Boolean) -> Unit = {}
) : BottomSheetDialogFragment() {
    private var _binding: FragmentBottomSheetEmailVerificationWaitingBinding? = null
    // Throws if read while _binding is null, so it is only usable after onCreateView has inflated
    // the layout.
    private val binding get() = _binding!!
    private val accountViewModel: AccountViewModel by activityViewModels()
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetEmailVerificationWaitingBinding.inflate(inflater, container, false)
        binding.apply {
            tvEmailInfo.text = email.maskingEmail()
            // Email Verification
            ivClose.setOnClickListener {
                val intent = Intent()
                // These extras go back to the caller's result handler, telling it which login
                // action was in progress and whether it came from registration.
                intent.putExtra("action", actionLogin)
                intent.putExtra("isRegister", isRegister)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
            tvResend.setOnClickListener {
                val jsonNew = JsonObject()
                jsonNew.addProperty("email", email)
                // The platform value is fixed, so every resend request carries the same
                // identifier.
                jsonNew.addProperty("platform", "app_mobile_android")
                postUserEmailResend(jsonNew)
            }
        }
        val view: View = binding.root
        return view
    }

    private fun postUserEmailResend(jsonObject: JsonObject) {
        // Each tap starts a new call and adds another observer tied to this fragment's lifecycle.
        accountViewModel.postUserEmailResend(jsonObject).observe(this) {
            with(binding) {
                when (it.status) {
                    Status.LOADING -> {
                        pbEmailVerify.toVisible()
                    }
                    Status.ERROR -> {
                        pbEmailVerify.toGone()
                        // A code of 422 with message "Invalid" becomes "422 - Invalid", which is
                        // both logged and shown.
                        val message = "${it.code} - ${it.message}"
                        Timber.e("Error: $message")
                        requireActivity().showToast(message)
                    }
                    Status.SUCCESS -> {
                        pbEmailVerify.toGone()
                        it.data.let {
                            // The two literal arguments fill the format string's placeholders in
                            // order. The response data itself is not read.
                            requireActivity().showToastCustom(
                                String.format(
                                    getString(R.string.placeholder_berhasil_placeholder),
                                    "Email",
                                    "dikirim ulang"
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
