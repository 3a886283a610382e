/*
 * Shows a full-screen summary of nomination answers and, after a confirmation sheet, posts the
 * answers of completed questions in one bulk request. When the view is created, the answer list is
 * built from the question entries marked done and their matching answers, while the recycler is
 * handed both full lists. Submit opens BottomSheetFfiFragment, whose OK button triggers the post
 * through the activity-scoped FfiViewModel. The observed result either shows an error toast or
 * reports true through the callback and closes the dialog. Edit closes the dialog without calling
 * the callback.
 */
package com.bravazo.online.presentation.ffi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.Status
import com.bravazo.online.data.remote.response.ffi.NominationRequest
import com.bravazo.online.data.remote.response.ffi.NominationSaveDetailRequest
import com.bravazo.online.data.remote.response.ffi.NominationSaveRequest
import com.bravazo.online.databinding.FragmentBottomSheetNominationSummaryBinding
import com.bravazo.online.presentation.adapter.ffi.NominationSummaryFfiAdapter
import com.bravazo.online.presentation.viewmodel.FfiViewModel
import com.bravazo.online.utils.PreferenceUtils
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import okhttp3.ResponseBody
import timber.log.Timber

class BottomSheetNominationSummary(
    private val dataNominationSaveAll: List<NominationSaveRequest> = arrayListOf(),
    private val dataNominationSave: List<NominationSaveDetailRequest> = arrayListOf(),
    private val action: (Boolean) -> Unit = {},
) :
    DialogFragment() {
    private var _binding: FragmentBottomSheetNominationSummaryBinding? = null
    private val binding get() = _binding!!

    // Scoped to the host activity, so the same FfiViewModel instance is shared with the activity
    // and its other fragments.
    private val ffiViewModel: FfiViewModel by activityViewModels()

    // Filled in onCreateView and sent unchanged as the bulk request body.
    private val dataNomination: MutableList<NominationRequest> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system rebuilds has lost the answers and the callback it was given, so it
        // closes rather than post an empty list.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBottomSheetNominationSummaryBinding.inflate(inflater, container, false)

        // Collect the saved answers of every completed question into the request list
        dataNominationSaveAll.filter { it.done }?.let { dataSaveAll ->
            dataSaveAll.forEach { saveAll ->
                dataNominationSave.filter { it.questionId == saveAll.id }?.let { dataSave ->
                    dataSave.forEach { save ->
                        dataNomination.add(
                            NominationRequest(
                                questionId = save.questionId,
                                userId = save.userId,
                                nominationId = save.nominationId,
                                point = save.point,
                            )
                        )
                    }
                }
            }
        }

        // Example: with questions id 1 done and id 2 not done, and answers for questions 1, 2, 1
        // in that order, dataNomination holds the two answers of question 1 in their order and
        // skips question 2's.
        Timber.d("BioskopApp dataNominationSaveAll $dataNominationSaveAll")
        Timber.d("BioskopApp dataNominationSave $dataNominationSave")
        Timber.d("BioskopApp dataNomination $dataNomination")

        setupRecycler()
        initUi()

        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.DialogThemeFullScreen;
    }

    private fun initUi() {
        binding.apply {
            btnEdit.setOnClickListener {
                dismiss()
            }

            Timber.d("BioskopApp PreferenceUtils ${PreferenceUtils.userPhase1} ${PreferenceUtils.userPhase2} ${PreferenceUtils.userPhase3}")

            btnSubmit.apply {
                // Submit is hidden only when the three stored phases are exactly 1, 2 and 3; any
                // other combination shows it.
                if (PreferenceUtils.userPhase1 == 1 && PreferenceUtils.userPhase2 == 2 && PreferenceUtils.userPhase3 == 3) {
                    toGone()
                } else {
                    toVisible()
                }

                setOnClickListener {
                    popupFfi()
                }
            }
        }
    }

    private fun postAnswerBulkFfi(body: MutableList<NominationRequest>) {
        // The fragment is the lifecycle owner, so updates stop reaching answerBulkFfiResponse once
        // this dialog is destroyed.
        ffiViewModel.postAnswerBulkFfi(body).observe(this) {
            answerBulkFfiResponse(it)
        }
    }

    private fun answerBulkFfiResponse(it: BaseUiResponse<ResponseBody>) {
        binding.apply {
            // Statuses other than ERROR and SUCCESS are ignored, so the dialog stays open until
            // one of those two arrives.
            when (it.status) {
                Status.ERROR -> {
                    var msg = "${it.code} - ${it.message}"
                    Timber.e("Error: $msg")
                    showToast(msg, root.context)
                }

                Status.SUCCESS -> {
                    // The callback runs before dismiss, so the caller learns of the success while
                    // this dialog is still attached.
                    action(true)
                    dismiss()
                }

                else -> {
                }
            }
        }
    }

    private fun setupRecycler() {
        binding.apply {
            // The adapter starts empty and then receives both full input lists, not the filtered
            // dataNomination.
            val adapter = NominationSummaryFfiAdapter(arrayListOf(), arrayListOf())

            rvNomination.apply {
                layoutManager =
                    LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
                setAdapter(adapter)
            }

            (rvNomination.adapter as? NominationSummaryFfiAdapter)?.setListNomination(
                dataNominationSaveAll,
                dataNominationSave
            )
        }

    }

    private fun popupFfi() {
        // Cancel text is empty, so the sheet shows only the OK button, and only its (true, false)
        // result leads to a post; closing the sheet any other way sends nothing.
        val bottomSheetFragment = BottomSheetFfiFragment(
            title = "Pilihan Anda akan terekam oleh Komite FFI 2025, bersifat final, dan tidak dapat diganggu gugat.",
            desc = "",
            ok = "Kirim Pilihan Saya",
            cancel = "",
            action = { confirmStart, confirmCancel ->
                if (confirmStart) {
                    postAnswerBulkFfi(dataNomination)
                }
            }

        )

        bottomSheetFragment.show(
            requireActivity().supportFragmentManager,
            "BottomSheetDialog"
        )
    }

}
