/*
 * Inflates the custom_showcase_skippable layout, rooted at a CustomShowcaseSkippableViewLayout,
 * and holds a container, next and skip buttons, and a title. Compared with the other showcase
 * holders it adds the skip button and the clResumePlay container, each required like the rest.
 * bind checks the four children in a fixed order and returns a holder only when all are present,
 * and otherwise throws naming the first missing ID.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.bravazo.online.presentation.showcase.CustomShowcaseSkippableViewLayout;

/**
 * Once obtained from inflate or bind, every field is non-null and final, so the holder reflects
 * the view tree as it stood at bind time.
 */
public final class CustomShowcaseSkippableBinding implements ViewBinding {
    @NonNull
    private final CustomShowcaseSkippableViewLayout rootView;

    /**
     * A ConstraintLayout container checked first in bind, so its absence is reported ahead of any
     * missing button or title.
     */
    @NonNull
    public final ConstraintLayout clResumePlay;

    @NonNull
    public final AppCompatButton spotlightMessageNextButton;

    @NonNull
    public final AppCompatButton spotlightMessageSkipButton;

    @NonNull
    public final TextView spotlightTitle;

    private CustomShowcaseSkippableBinding(@NonNull CustomShowcaseSkippableViewLayout rootView,
            @NonNull ConstraintLayout clResumePlay,
            @NonNull AppCompatButton spotlightMessageNextButton,
            @NonNull AppCompatButton spotlightMessageSkipButton,
            @NonNull TextView spotlightTitle) {
        this.rootView = rootView;
        this.clResumePlay = clResumePlay;
        this.spotlightMessageNextButton = spotlightMessageNextButton;
        this.spotlightMessageSkipButton = spotlightMessageSkipButton;
        this.spotlightTitle = spotlightTitle;
    }

    @Override
    @NonNull
    public CustomShowcaseSkippableViewLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomShowcaseSkippableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomShowcaseSkippableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the result is the layout root, not the parent;
        // attaching, when requested, happens through addView.
        View root = inflater.inflate(R.layout.custom_showcase_skippable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomShowcaseSkippableBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block, leaving its ID for the error below.
        int id;
        missingId: {
            // Each step assigns id before looking up, so a break leaves id on the absent view;
            // with clResumePlay present but the skip button missing, the error names
            // spotlight_message_skip_button.
            id = R.id.clResumePlay;
            ConstraintLayout clResumePlay = ViewBindings.findChildViewById(rootView, id);
            if (clResumePlay == null) {
                break missingId;
            }

            id = R.id.spotlight_message_next_button;
            AppCompatButton spotlightMessageNextButton = ViewBindings.findChildViewById(rootView, id);
            if (spotlightMessageNextButton == null) {
                break missingId;
            }

            id = R.id.spotlight_message_skip_button;
            AppCompatButton spotlightMessageSkipButton = ViewBindings.findChildViewById(rootView, id);
            if (spotlightMessageSkipButton == null) {
                break missingId;
            }

            id = R.id.spotlight_title;
            TextView spotlightTitle = ViewBindings.findChildViewById(rootView, id);
            if (spotlightTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a CustomShowcaseSkippableViewLayout; otherwise it
            // throws ClassCastException after all four lookups have passed.
            return new CustomShowcaseSkippableBinding((CustomShowcaseSkippableViewLayout) rootView,
                    clResumePlay, spotlightMessageNextButton, spotlightMessageSkipButton,
                    spotlightTitle);
        }
        // Reports the resource name, such as "com.bravazo.online:id/clResumePlay", instead of the
        // bare integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Only a break reaches here; getResourceName throws Resources.NotFoundException instead if
        // the ID has no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
