/*
 * Shows a bottom sheet that warns the user before continuing. It can show an age-rating notice for
 * adult content, a biodata warning and a location restriction message. It shows either a cancel
 * button or a close icon, chosen from the login token, locationWatched and
 * PreferenceUtils.showPermissionLocation. The user's choice goes back through action as
 * (isContinue, isCancel). The callDismiss flag lets onDismiss report a cancel only when no button
 * has already reported a result.
 */
package com.bravazo.online.presentation.detail

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.databinding.FragmentBottomSheetRatingBinding
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.PreferenceUtils
import com.bravazo.online.utils.WidgetUtil
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toInvisible
import com.bravazo.online.utils.toVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import timber.log.Timber

class BottomSheetRatingFragment(
    private val isAdult: Boolean = false,
    private val rating: String = "",
    private val restrictionMessage: String = "",
    private val biodataWarning: Boolean = false,
    private val isFree: Boolean = false,
    private val locationWatched: Boolean = false,
    private val action: (isContinue: Boolean, isCancel: Boolean) -> Unit = { isContinue, isCancel -> },
) : BottomSheetDialogFragment() {
    private var _binding: FragmentBottomSheetRatingBinding? = null
    // Stays true until a button handler has reported a result. While it is true, onDismiss treats
    // any dismissal as a cancel.
    private var callDismiss = true
    private val prefManager: PrefManager by inject()
    private val binding get() = _binding!!

    override fun getTheme() = R.style.BottomSheetDialogTheme
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetRatingBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.apply {
            if (isAdult) {
                tvRating.toVisible()
                // The rating value is wrapped in a font tag so it shows in the given colour, and
                // BufferType.SPANNABLE keeps those spans.
                tvRating.setText(
                    Html.fromHtml("Film ini memiliki rating <font color='#FFB000'>$rating</font> . Mohon kebijakan Anda untuk menonton sesuai dengan batas usia"),
                    TextView.BufferType.SPANNABLE,
                )

                // The divider is made invisible, so it keeps its space, only when neither the
                // biodata section nor the location section will be shown below it.
                if (restrictionMessage.isEmpty() && !biodataWarning) vDivider1.toInvisible() else vDivider1.toVisible()

                if (biodataWarning) {
                    clBiodataWarning.toVisible()
                } else {
                    clBiodataWarning.toGone()
                }

                // Branches are tried in order. For example, with a non-empty message,
                // locationWatched false and showPermissionLocation 1: with no token the first
                // branch matches (close icon only). With a token and biodataWarning the second
                // matches (close icon only). With a token and no biodataWarning the third matches
                // (cancel button shown). If no branch matches, for instance when
                // showPermissionLocation is below 0, both views keep their layout visibility.
                if (isAdult && restrictionMessage.isNotEmpty() && prefManager.getCurrentUserToken().isEmpty() && !locationWatched && PreferenceUtils.showPermissionLocation > 0) {
                    btnCancel.toGone()
                    ivClose.toVisible()
                } else if (isAdult && restrictionMessage.isNotEmpty() && biodataWarning && prefManager.getCurrentUserToken().isNotEmpty() && !locationWatched && PreferenceUtils.showPermissionLocation > 0) {
                    btnCancel.toGone()
                    ivClose.toVisible()
                } else if (isAdult && restrictionMessage.isNotEmpty() && prefManager.getCurrentUserToken().isNotEmpty() && !locationWatched && PreferenceUtils.showPermissionLocation > 0) {
                    btnCancel.toVisible()
                    ivClose.toGone()
                } else if (restrictionMessage.isEmpty() || locationWatched || PreferenceUtils.showPermissionLocation == 0) {
                    btnCancel.toGone()
                    ivClose.toVisible()
                }
            } else {
                // For non-adult content the rating notice is hidden, and the first divider is
                // always invisible.
                tvRating.toGone()
                vDivider1.toInvisible()

                clBiodataWarning.toGone()
                // On this path the biodata warning appears only when the content is also free.
                if (biodataWarning && isFree) {
                    clBiodataWarning.toVisible()
                } else {
                    clBiodataWarning.toGone()
                }
                // Same four-way choice between the cancel button and the close icon as the adult
                // branch, without the isAdult test.
                if (restrictionMessage.isNotEmpty() && prefManager.getCurrentUserToken().isEmpty() && !locationWatched && PreferenceUtils.showPermissionLocation > 0) {
                    btnCancel.toGone()
                    ivClose.toVisible()
                } else if (restrictionMessage.isNotEmpty() && biodataWarning && prefManager.getCurrentUserToken().isNotEmpty() && !locationWatched && PreferenceUtils.showPermissionLocation > 0) {
                    btnCancel.toGone()
                    ivClose.toVisible()
                } else if (restrictionMessage.isNotEmpty() && prefManager.getCurrentUserToken().isNotEmpty() && !locationWatched && PreferenceUtils.showPermissionLocation > 0) {
                    btnCancel.toVisible()
                    ivClose.toGone()
                } else if (restrictionMessage.isEmpty() || locationWatched || PreferenceUtils.showPermissionLocation == 0) {
                    btnCancel.toGone()
                    ivClose.toVisible()
                }
            }

            Timber.d("restrictionMessage $restrictionMessage | ${restrictionMessage.isNotEmpty()}")
            // A non-empty restrictionMessage shows the location section and its divider. An empty
            // one removes the section.
            if (restrictionMessage.isNotEmpty()) {
                clLocationWarning.toVisible()
                tvLocationWarning.text = restrictionMessage
                vDivider2.toVisible()
            } else {
                clLocationWarning.toGone()
                vDivider2.toInvisible()
            }

            val buttonNext: Button = binding.btnNext
            // This reads the visibility set by the branches above, so it must stay after them.
            if (clBiodataWarning.visibility == View.VISIBLE) buttonNext.text =
                getString(R.string.lengkapi)
            // The next button gets the filled style whenever the biodata section is shown or the
            // close icon has replaced the cancel button.
            if (clBiodataWarning.visibility == View.VISIBLE || btnCancel.visibility == View.GONE) {
                buttonNext.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.dark_theme
                    )
                )
                buttonNext.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.shape_round_fill_bluelight
                )
            }

            buttonNext.setOnClickListener {
                // Puts the next button into its loading state and leaves the sheet open, so
                // closing it is left to the code behind action.
                WidgetUtil.loadingButton(buttonNext, binding.pbNext, true)
                // Cleared before action: a handler that dismisses at once would otherwise get
                // the cancel callback right after continue.
                callDismiss = false
                action(true, false)
            }
            ivClose.setOnClickListener {
                // The cancel is reported before callDismiss is cleared and the sheet is dismissed,
                // so onDismiss does not report it a second time.
                action(false, true)
                callDismiss = false
                dismiss()
            }
            btnCancel.setOnClickListener {
                action(false, true)
                callDismiss = false
                dismiss()
            }
        }.root
    }

    // Runs on every dismissal, including swipe, back press or a tap outside. It sends
    // action(false, true) only if no button handler has already reported a result.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (callDismiss) {
            action(false, true)
            Timber.d("onDismiss")
        }
    }

}
