/*
 * Shows a confirmation screen whose text and single button depend on an integer vote status read
 * from the launching intent. When the status is 1, the button asks FfiViewModel to resend a recap
 * email for the stored user id. The observed response then drives the button's loading state and
 * ends in either a bottom sheet or an error toast. For any other status, the button opens
 * HomeFfiActivity and closes this screen.
 */
package com.bravazo.online.presentation.ffi

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.Status
import com.bravazo.online.databinding.ActivityThankYouBinding
import com.bravazo.online.presentation.viewmodel.FfiViewModel
import com.bravazo.online.utils.PreferenceUtils
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import com.bravazo.online.utils.WidgetUtil
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import timber.log.Timber

@AndroidEntryPoint
class ThankYouActivity : Hilt_ThankYouActivity() {
    private lateinit var binding: ActivityThankYouBinding

    private var voteStatus: Int = 0
    private val ffiViewModel: FfiViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThankYouBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra yields 0, so only an explicit 1 selects the resend layout; every other
        // value falls to the second branch.
        voteStatus = intent.getIntExtra(VOTE_STATUS, 0)

        if (voteStatus == 1) {
            binding.tvTitle.toGone()
            binding.tvDesc.text = "Anda sudah memberikan hak suara Anda untuk nominasi Piala Citra FFI 2025"
            binding.tvDesc2.text = "Silakan cek email Anda untuk melihat ringkasan pilihan Anda. " +
                    "Jika belum, Anda bisa mengirim ulang ringkasan pilihan ke email Anda."
            binding.btnOk.text = "Kirim Ulang Email"
            // Each tap requests and observes a new result, bound to this activity's lifecycle.
            binding.btnOk.setOnClickListener {
                getAnswerRecapEmailSendFfi()
            }
        } else {
            binding.tvTitle.toVisible()
            binding.tvDesc.text = "Pilihan nominasi Anda sudah berhasil dikirim!"
            binding.tvDesc2.text = "Kami akan mengirimkan rekapan pilihan nominasi Piala Citra 2025 ke email Anda."
            binding.btnOk.text = "Kembali ke Beranda"
            binding.btnOk.setOnClickListener {
                // Finishing after the launch keeps this screen out of the back stack.
                startActivity(Intent(this, HomeFfiActivity::class.java))
                finish()
            }
        }
    }

    private fun getAnswerRecapEmailSendFfi() {
        // The user id is read from preferences at tap time, not when the screen opens.
        val answerRecapEmailSendFfi = ffiViewModel.getAnswerRecapEmailSendFfi(PreferenceUtils.userId)
        answerRecapEmailSendFfi.observe(this) {
            answerRecapEmailSendFfi(it)
        }
    }

    /**
     * SUCCESS and ERROR both restore the button label set in onCreate for the resend branch, since
     * the loading state replaces it with a progress bar. Any status not listed is ignored.
     */
    private fun answerRecapEmailSendFfi(response: BaseUiResponse<ResponseBody>) {
        when (response.status) {
            Status.LOADING -> {
                WidgetUtil.loadingButton(
                    button = binding.btnOk,
                    progressBar = binding.pbOk,
                    isLoading = true
                )
            }
            Status.SUCCESS -> {
                WidgetUtil.loadingButton(
                    button = binding.btnOk,
                    progressBar = binding.pbOk,
                    isLoading = false,
                    textButton = "Kirim Ulang Email"
                )
                popupFfi()
            }
            Status.ERROR -> {
                WidgetUtil.loadingButton(
                    button = binding.btnOk,
                    progressBar = binding.pbOk,
                    isLoading = false,
                    textButton = "Kirim Ulang Email"
                )
                Timber.e("Error: ${response.code} - ${response.message}")
                // The toast shows the code and message joined by a dash, matching the log line.
                binding.root.context.showToast("${response.code} - ${response.message}")
            }
            else -> {}
        }
    }

    private fun popupFfi() {
        BottomSheetFfiFragment(
            "",
            "Anda telah mengirimkan pilihan suara nominasi ",
            "Kembali ke Ruang Penayangan",
            "",
        ) { isClicked, _ ->
            if (isClicked){
                val intent = Intent(this, HomeFfiActivity::class.java)
                startActivity(intent)
                finish()
            }
        }.show(supportFragmentManager, "BottomSheetDialog")
    }

    companion object{
        /**
         * Intent extra key that callers must use when putting the vote status.
         */
        var VOTE_STATUS = "VOTE_STATUS"
    }
}
