/*
 * Shows a bottom sheet that asks the user to verify an email address. Tapping the button sends a
 * resend request through the activity-scoped AccountViewModel, with a JSON body holding the email
 * and a fixed platform value. The request's status stream switches between the progress bar and
 * the button. On success the sheet closes and opens OtpEmailActivity, passing the email and
 * password from the constructor.
 */
package com.bravazo.online.presentation.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bravazo.online.R
import com.bravazo.online.data.remote.Status
import com.bravazo.online.databinding.FragmentBottomSheetEmailVerificationBinding
import com.bravazo.online.presentation.viewmodel.AccountViewModel
import com.bravazo.online.utils.maskingEmail
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import timber.log.Timber

class BottomSheetEmailVerificationFragment(private var email: String = "", private var password: String = "", private var action: (Boolean) -> Unit = {}) :
    BottomSheetDialogFragment() {
    private var _binding : FragmentBottomSheetEmailVerificationBinding? = null
    // Throws if read before onCreateView sets _binding, so the listeners and the observer depend
    // on the view having been inflated first.
    private val binding get() = _binding!!
    // Scoped to the host activity, so this sheet shares the activity's AccountViewModel instance.
    private val accountViewModel: AccountViewModel by activityViewModels()

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBottomSheetEmailVerificationBinding.inflate(inflater, container, false)

        binding.apply {
            ivClose.setOnClickListener{
                dismiss()
            }
            tvEmailInfo.text = email.maskingEmail()
            btnVerifyEmail.setOnClickListener {
                val userPostEmailResend = JsonObject()
                userPostEmailResend.addProperty("email", email)
                userPostEmailResend.addProperty("platform", "app_mobile_android")
                postUserEmailResend(userPostEmailResend)
            }
        }

        return binding.root
    }

    private fun postUserEmailResend(body : JsonObject) {
        accountViewModel.postUserEmailResend(body).observe(this) { response ->
            when(response.status) {
                Status.LOADING -> {
                    // While loading, the button is hidden, so it cannot be tapped again until the
                    // request ends.
                    binding.pbVerifEmail.toVisible()
                    binding.btnVerifyEmail.toGone()
                }
                Status.SUCCESS -> {
                    binding.pbVerifEmail.toGone()
                    binding.btnVerifyEmail.toVisible()
                    dismiss()
                    // The extra holds the raw email, not the masked text shown in tvEmailInfo.
                    startActivity(Intent(requireActivity(), OtpEmailActivity::class.java).apply {
                        this.putExtra("email", email)
                        this.putExtra("password", password)
                    })
                }
                Status.ERROR -> {
                    binding.pbVerifEmail.toGone()
                    binding.btnVerifyEmail.toVisible()
                    // For code 422 and message "Invalid", the log and the toast read "422 -
                    // Invalid".
                    val errorMessage = "${response.code} - ${response.message}"
                    Timber.e("Error: $errorMessage")
                    requireActivity().showToast(errorMessage)
                }
                else -> {}
            }
        }
    }
}
