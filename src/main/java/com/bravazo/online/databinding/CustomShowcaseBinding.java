/*
 * Inflates the custom_showcase layout, whose root is a CustomShowcaseViewLayout, and holds
 * references to its next button and title text. The inflate overloads lead to bind, which finds
 * both children by ID and throws naming the first missing one before any holder is built.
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
import com.bravazo.online.presentation.showcase.CustomShowcaseViewLayout;

public final class CustomShowcaseBinding implements ViewBinding {
    /**
     * getRoot returns this with its concrete CustomShowcaseViewLayout type, so callers can use
     * that class's own methods without casting.
     */
    @NonNull
    private final CustomShowcaseViewLayout rootView;

    @NonNull
    public final AppCompatButton spotlightMessageNextButton;

    @NonNull
    public final TextView spotlightTitle;

    private CustomShowcaseBinding(@NonNull CustomShowcaseViewLayout rootView,
            @NonNull AppCompatButton spotlightMessageNextButton,
            @NonNull TextView spotlightTitle) {
        this.rootView = rootView;
        this.spotlightMessageNextButton = spotlightMessageNextButton;
        this.spotlightTitle = spotlightTitle;
    }

    @Override
    @NonNull
    public CustomShowcaseViewLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomShowcaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attach false and relies on addView below; the parent, when
        // non-null, is still passed so the root gets matching layout params.
        View root = inflater.inflate(R.layout.custom_showcase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomShowcaseBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block, leaving its ID for the error below.
        int id;
        missingId: {
            // The button is checked before the title, so if both are missing the error names
            // spotlight_message_next_button.
            id = R.id.spotlight_message_next_button;
            AppCompatButton spotlightMessageNextButton = ViewBindings.findChildViewById(rootView, id);
            if (spotlightMessageNextButton == null) {
                break missingId;
            }

            id = R.id.spotlight_title;
            TextView spotlightTitle = ViewBindings.findChildViewById(rootView, id);
            if (spotlightTitle == null) {
                break missingId;
            }

            // The root must itself be a CustomShowcaseViewLayout; any other view type fails this
            // cast with ClassCastException.
            return new CustomShowcaseBinding((CustomShowcaseViewLayout) rootView,
                    spotlightMessageNextButton, spotlightTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
