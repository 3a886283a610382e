/*
 * Shows a bottom sheet where the user chooses between watching a movie with ads or paying to watch
 * without them, and reports that choice through the action callback. When a promo price is set,
 * the sheet shows it along with the struck-through regular price. Next reports "rbWatchWithoutAds"
 * or "rbWatchAds" with shouldDismiss false and leaves closing to the caller. The close button and
 * any other dismissal report an empty string with shouldDismiss true. The callDismiss flag makes
 * sure onDismiss only reports when neither button already has.
 */
package com.bravazo.online.presentation.detail

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.databinding.FragmentBottomSheetWatchAdsBinding
import com.bravazo.online.utils.WidgetUtil
import com.bravazo.online.utils.formatRupiah
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.content.DialogInterface
import timber.log.Timber

class BottomSheetWatchAdsFragment(
    private var priceMovie: Long = 0,
    private var pricePromoNormalMovie: Long = 0,
    private val action: (result: String, shouldDismiss: Boolean) -> Unit = { _, _ -> }
) : BottomSheetDialogFragment() {

    private var _binding: FragmentBottomSheetWatchAdsBinding? = null
    private val binding get() = _binding!!

    // Starts true and is cleared once a button has called action, so onDismiss sends its empty
    // result only for closings that nothing else has reported.
    private var callDismiss: Boolean = true

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetWatchAdsBinding.inflate(inflater, container, false)

        with(binding) {
            // A zero promo means there is no promo. For example, price 50000 with promo 0 shows
            // 50000 alone, while promo 35000 shows 35000 with 50000 struck through beside it.
            if (pricePromoNormalMovie == 0.toLong()) {
                tvWatchWithoutAdsPrice.text = priceMovie.formatRupiah()
                tvWatchWithoutAdsPricePromo.visibility = View.GONE
            } else {
                tvWatchWithoutAdsPrice.text = pricePromoNormalMovie.formatRupiah()
                tvWatchWithoutAdsPricePromo.visibility = View.GONE

                tvWatchWithoutAdsPricePromo.apply {
                    // OR keeps the view's existing paint flags and only adds strike-through.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text = priceMovie.formatRupiah()
                    visibility = View.VISIBLE
                }
            }

            btnClose.setOnClickListener {
                action("", true)
                // Cleared before dismiss() so the onDismiss triggered by it does not send the same
                // empty result a second time.
                callDismiss = false
                dismiss()
            }

            // The two cards act as a hand-made radio group: each click outlines its own card,
            // greys the other and checks only its own radio button.
            clWatchWithoutAds.setOnClickListener {
                clWatchWithoutAds.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.shape_round16_outline_bluedark
                )
                clWatchAds.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.shape_round16_outline_gray
                )
                rbWatchWithoutAds.isChecked = true
                rbWatchAds.isChecked = false
            }

            clWatchAds.setOnClickListener {
                clWatchWithoutAds.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.shape_round16_outline_gray
                )
                clWatchAds.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.shape_round16_outline_bluedark
                )
                rbWatchWithoutAds.isChecked = false
                rbWatchAds.isChecked = true
            }

            btnNext.setOnClickListener {
                // The sheet stays open in a loading state, since the result goes out with
                // shouldDismiss false.
                WidgetUtil.loadingButton(btnNext, pbNext, true)
                // Cleared before action: a caller that dismisses at once would otherwise also get
                // the empty result from onDismiss.
                callDismiss = false
                // Any state other than the without-ads button being checked reports the ads
                // option.
                if (rbWatchWithoutAds.isChecked) {
                    action("rbWatchWithoutAds", false)
                } else {
                    action("rbWatchAds", false)
                }
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Covers closings not made by a button, such as back press or a tap outside.
        if (callDismiss) {
            action("", true)
            Timber.d("onDismiss")
        }
    }
}
