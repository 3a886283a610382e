/*
 * Shows a bottom sheet with the location warning text passed to the constructor. Pressing the
 * button closes the sheet. The view binding is created in onCreateView and is read through the
 * non-null binding getter.
 */
package com.bravazo.online.presentation.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravazo.online.R
import com.bravazo.online.databinding.FragmentBottomSheetGeoRestrictionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetGeoRestrictionFragment(
    private val locationWarning: String = ""
) : BottomSheetDialogFragment() {
    private var _binding: FragmentBottomSheetGeoRestrictionBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!


    override fun getTheme() = R.style.BottomSheetDialogTheme
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetGeoRestrictionBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.apply {
            tvLocationWarning.text = locationWarning
            btnUnderstand.setOnClickListener {
                // The label makes dismiss apply to the fragment, because inside apply the receiver
                // is the binding.
                this@BottomSheetGeoRestrictionFragment.dismiss()
            }
        }.root
    }

}
