/*
 * Wraps the popup_hadiah layout, whose binding holds only the root ConstraintLayout and no child
 * views. Both inflate methods end in bind, which checks for null and casts.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravazo.online.R;

public final class PopupHadiahBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private PopupHadiahBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupHadiahBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupHadiahBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, supplies layout params only; with attachToParent true, a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.popup_hadiah, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupHadiahBinding bind(@NonNull View rootView) {
        // No child views are looked up, so this null check and the cast below are the only
        // validation done.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new PopupHadiahBinding((ConstraintLayout) rootView);
    }
}
