/*
 * Shows a bottom sheet that offers a support email address, which the user can copy to the
 * clipboard or hand to an email app, and lets the user close the sheet. All three actions are
 * wired as click listeners inside onCreateView. The copy and send actions read the address from
 * tvEmail's text at the moment of the click, so whatever that view shows is what gets copied and
 * sent.
 */
package com.bravazo.online.presentation.play

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bravazo.online.databinding.FragmentBottomSheetEmailUsBinding
import com.bravazo.online.utils.showToastCustom
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetEmailUsFragment() : BottomSheetDialogFragment()  {

    /**
     * Set in onCreateView; the binding getter throws if it is read while this is still null.
     */
    private var _binding: FragmentBottomSheetEmailUsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetEmailUsBinding.inflate(inflater, container, false)

        binding.apply {

            binding.ivClose.setOnClickListener {
                dismiss()
            }

            binding.tvCopyEmail.setOnClickListener {
                val clipboard: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The first argument is only the clip's label for the system; the copied content
                // is the email text.
                val clip: ClipData = ClipData.newPlainText("Email berhasil disalin", binding.tvEmail.text.toString())
                clipboard.setPrimaryClip(clip)
                requireActivity().showToastCustom("Email berhasil disalin")
            }

            binding.btnDirectEmail.setOnClickListener {
                val intent = Intent(Intent.ACTION_SEND)
                // The mailto selector limits matching apps to email clients, while ACTION_SEND
                // still carries the recipient in EXTRA_EMAIL.
                intent.selector = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(binding.tvEmail.text.toString()))

                // Any exception from startActivity is swallowed, so a tap with no usable email app
                // silently does nothing.
                try {
                    startActivity(
                        Intent.createChooser(
                            intent,
                            "Choose Email Client..."
                        )
                    )
                } catch (e: Exception) {
                    // No email client could handle the intent; ignore
                }
            }

        }

        return binding.root
    }

}
