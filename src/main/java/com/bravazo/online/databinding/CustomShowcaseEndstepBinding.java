/*
 * Inflates the custom_showcase_endstep layout, rooted at a CustomShowcaseEndStepViewLayout, and
 * holds its understand button and title. It differs from the plain showcase holder only in the
 * root class and in carrying an understand button where that one has a next button. bind resolves
 * both children by ID in order and throws naming the first missing one.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.bravazo.online.presentation.showcase.CustomShowcaseEndStepViewLayout;

public final class CustomShowcaseEndstepBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot typed as CustomShowcaseEndStepViewLayout.
     */
    @NonNull
    private final CustomShowcaseEndStepViewLayout rootView;

    @NonNull
    public final AppCompatButton spotlightMessageUnderstandButton;

    @NonNull
    public final TextView spotlightTitle;

    private CustomShowcaseEndstepBinding(@NonNull CustomShowcaseEndStepViewLayout rootView,
            @NonNull AppCompatButton spotlightMessageUnderstandButton,
            @NonNull TextView spotlightTitle) {
        this.rootView = rootView;
        this.spotlightMessageUnderstandButton = spotlightMessageUnderstandButton;
        this.spotlightTitle = spotlightTitle;
    }

    @Override
    @NonNull
    public CustomShowcaseEndStepViewLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomShowcaseEndstepBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes yield no layout params, so the caller
        // must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomShowcaseEndstepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_showcase_endstep, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomShowcaseEndstepBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block, leaving its ID for the error below.
        int id;
        missingId: {
            // Setting id before each lookup lets the shared throw below report exactly which view
            // was absent.
            id = R.id.spotlight_message_understand_button;
            AppCompatButton spotlightMessageUnderstandButton = ViewBindings.findChildViewById(rootView, id);
            if (spotlightMessageUnderstandButton == null) {
                break missingId;
            }

            id = R.id.spotlight_title;
            TextView spotlightTitle = ViewBindings.findChildViewById(rootView, id);
            if (spotlightTitle == null) {
                break missingId;
            }

            // Built only after both lookups succeed; a root of any other class fails this cast
            // with ClassCastException.
            return new CustomShowcaseEndstepBinding((CustomShowcaseEndStepViewLayout) rootView,
                    spotlightMessageUnderstandButton, spotlightTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
