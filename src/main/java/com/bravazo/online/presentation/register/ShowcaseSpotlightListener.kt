/*
 * Advances a multi-step spotlight tour each time a step ends. The step index, current target view
 * and round-rect flag live in Ref holders shared with the code that starts the tour, so every
 * onEnd call reads and updates the same state. When the ended view is the current target and
 * another showcase entry follows, it sets the activity's builder for that entry and starts it. The
 * last entry gets the end-step layout.
 */
package com.bravazo.online.presentation.register

import android.view.View
import com.bravazo.online.R
import com.bravazo.online.databinding.ActivityRegister2Binding
import com.matadesigns.spotlight.abstraction.SpotlightListener
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class ShowcaseSpotlightListener(
    private val stepShowcase: Ref.IntRef,
    private val activity: Register2Activity,
    private val viewTarget: Ref.ObjectRef<View>,
    private val binding: ActivityRegister2Binding,
    private val drawRoundRect: Ref.BooleanRef
) : SpotlightListener {
    override fun onEnd(targetView: View) {
        Timber.d(
            "showcasesDetail 0 ${stepShowcase.element + 1} " +
                "${activity.showcasesDetail.size}"
        )
        // Ends on any other view are ignored, so only the tracked target moves the tour on.
        if (targetView == viewTarget.element) {
            // With 3 entries, step 1 shows index 2; at step 2 nothing follows and the tour stops.
            if (stepShowcase.element + 1 < activity.showcasesDetail.size) {
                // Skippable entries get pass-through off and the skippable layout, and all others
                // get pass-through on and the plain layout.
                if (activity.showcasesDetail[stepShowcase.element + 1].skippable == true) {
                    activity.builder
                        .setPassThrough(false)
                        .setMessageLayout(R.layout.custom_showcase_skippable)
                } else {
                    activity.builder
                        .setPassThrough(true)
                        .setMessageLayout(R.layout.custom_showcase)
                }

                Timber.d(
                    "showcasesDetail 1 ${stepShowcase.element + 1} , " +
                        "${activity.showcasesDetail.size}"
                )
                // The target number picks the view; 12002 and any unknown number fall back to
                // dialogOrder.
                viewTarget.element = when (activity.showcasesDetail[stepShowcase.element + 1].targetNumber) {
                    12001 -> {
                        binding.btnGoogle
                    }
                    12003 -> {
                        binding.btnFacebook
                    }
                    12004 -> {
                        binding.llEmailSignUp
                    }
                    else -> {
                        binding.dialogOrder
                    }
                }
                Timber.d(
                    "showcasesDetail 2 $targetView , ${viewTarget.element} , " +
                        "${activity.showcasesDetail[stepShowcase.element + 1].targetNumber}"
                )

                activity.builder
                    .setTargetView(viewTarget.element)
                    .setTitle(activity.showcasesDetail[stepShowcase.element + 1].content ?: "")

                // The step is advanced only after the builder is set, because every lookup above
                // reads index step + 1.
                stepShowcase.element += 1
                Timber.d(
                    "showcasesDetail 3 ${stepShowcase.element} ${activity.showcasesDetail.size}"
                )
                // After the increment, step + 1 equal to size marks the final entry, so its layout
                // is replaced by the end-step one.
                if (stepShowcase.element + 1 == activity.showcasesDetail.size) {
                    activity.builder
                        .setMessageLayout(R.layout.custom_showcase_endstep)
                }
                activity.builder
                    .build()
                    .startSpotlight(null, false, drawRoundRect.element)
            }
        }
    }

    override fun onStart(targetView: View) {
        // This method is intentionally empty
    }
}
