/*
 * Shows a bottom sheet with an optional title, description and up to two buttons, all taken from
 * constructor arguments and applied once when the view is inflated. Each empty text hides its
 * view, so a caller can show a title alone or a single button. Both buttons report back through
 * one callback whose two flags tell which was pressed, and each closes the sheet right after the
 * callback returns.
 */
package com.bravazo.online.presentation.ffi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.databinding.FragmentBottomSheetFfiBinding
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFfiFragment(
    private val title: String = "",
    private val desc: String = "",
    private val ok: String = "",
    private val cancel: String = "",
    private val action: (Boolean, Boolean) -> Unit = { _, _ -> },
) :
    BottomSheetDialogFragment() {
    private var _binding: FragmentBottomSheetFfiBinding? = null
    // Throws if read before onCreateView has assigned the binding.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentBottomSheetFfiBinding.inflate(inflater, container, false)
        binding.apply {
            // The OK button's margin params are edited in the branch below and assigned back
            // afterwards so the new end margin takes effect.
            val lBtnOk = binding.btnOk.layoutParams as MarginLayoutParams

            tvTitle.apply {
                text = title

                if (title.isNotEmpty()) {
                    toVisible()
                } else {
                    toGone()
                }
            }

            tvDesc.apply {
                text = desc
                if (desc.isNotEmpty()) {
                    toVisible()
                } else {
                    toGone()
                }

            }

            btnOk.apply {
                text = ok

                // Only this exact label gets the red background and an end margin of 1 pixel; any
                // other label, empty included, gets green with the margin_2xs dimension.
                if (ok == "Mulai Menonton") {
                    background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_fill_red_ffi)

                    lBtnOk.marginEnd = 1
                } else {
                    background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_fill_green)

                    lBtnOk.marginEnd = resources.getDimensionPixelSize(R.dimen.margin_2xs)
                }

                setOnClickListener {
                    // OK passes (true, false) and cancel below passes (false, true), so a caller
                    // tells the two apart by which flag is set.
                    action(true, false)
                    dismiss()
                }

                if (ok.isNotEmpty()) {
                    toVisible()
                } else {
                    toGone()
                }

                layoutParams = lBtnOk

            }

            btnCancel.apply {
                text = cancel

                setOnClickListener {
                    action(false, true)
                    dismiss()
                }

                if (cancel.isNotEmpty()) {
                    toVisible()
                } else {
                    toGone()
                }
            }

        }

        return binding.root
    }

}
