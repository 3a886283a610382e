/*
 * Wraps the popup_notfound layout, giving callers its close icon and title text as typed fields,
 * with the root LinearLayout behind getRoot. Either inflate method inflates the layout and hands
 * the result to bind, which looks up both children once and throws naming the first one it cannot
 * find.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class PopupNotfoundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeSearch;

    @NonNull
    public final TextView titleForm;

    private PopupNotfoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeSearch,
            @NonNull TextView titleForm) {
        this.rootView = rootView;
        this.closeSearch = closeSearch;
        this.titleForm = titleForm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupNotfoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupNotfoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so only the attachToParent flag decides attaching; parent must be
        // non-null when that flag is true.
        View root = inflater.inflate(R.layout.popup_notfound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupNotfoundBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // A missing child breaks out here with id still set to it; if closeSearch is found but
        // titleForm is absent, the error names titleForm.
        missingId: {
            id = R.id.closeSearch;
            ImageView closeSearch = ViewBindings.findChildViewById(rootView, id);
            if (closeSearch == null) {
                break missingId;
            }

            id = R.id.titleForm;
            TextView titleForm = ViewBindings.findChildViewById(rootView, id);
            if (titleForm == null) {
                break missingId;
            }

            // The cast throws unless the root is a LinearLayout.
            return new PopupNotfoundBinding((LinearLayout) rootView, closeSearch, titleForm);
        }
        // Turns the failing id into its resource name; the NullPointerException marks a layout
        // lacking a required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
