/*
 * Inflates the activity_unsubscribe layout and holds typed, final references to its root
 * ConstraintLayout and to the child views callers need: cancel and confirm buttons, two
 * containers, an included app bar, two progress bars, four radio buttons with their group, and a
 * text field with its input layout. Both inflate overloads lead into bind, which looks up each
 * child by ID in a fixed order. It builds the holder only after every lookup succeeds, and
 * otherwise throws naming the first missing ID. The app bar is stored as its own
 * LayoutAppbarBinding, so its children are reached through that nested holder.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only through inflate or bind, so every public field is non-null once a caller has
 * one, and the final fields keep pointing at the views found at bind time.
 */
public final class ActivityUnsubscribeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
     * to ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final ConstraintLayout clButton;

    @NonNull
    public final ConstraintLayout clLoading;

    /**
     * Holds the binding of the included app bar layout rather than the raw included View.
     */
    @NonNull
    public final LayoutAppbarBinding iAppBar;

    @NonNull
    public final ProgressBar pbConfirm;

    @NonNull
    public final ProgressBar proGress;

    @NonNull
    public final RadioButton rbUnsubscribe1;

    @NonNull
    public final RadioButton rbUnsubscribe2;

    @NonNull
    public final RadioButton rbUnsubscribe3;

    @NonNull
    public final RadioButton rbUnsubscribe4;

    @NonNull
    public final RadioGroup rgUnsubscribe;

    @NonNull
    public final TextInputEditText tietReason;

    @NonNull
    public final TextInputLayout tilReason;

    /**
     * Private so the only caller is bind, which passes arguments already checked for null.
     */
    private ActivityUnsubscribeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
            @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout clLoading,
            @NonNull LayoutAppbarBinding iAppBar, @NonNull ProgressBar pbConfirm,
            @NonNull ProgressBar proGress, @NonNull RadioButton rbUnsubscribe1,
            @NonNull RadioButton rbUnsubscribe2, @NonNull RadioButton rbUnsubscribe3,
            @NonNull RadioButton rbUnsubscribe4, @NonNull RadioGroup rgUnsubscribe,
            @NonNull TextInputEditText tietReason, @NonNull TextInputLayout tilReason) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.clButton = clButton;
        this.clLoading = clLoading;
        this.iAppBar = iAppBar;
        this.pbConfirm = pbConfirm;
        this.proGress = proGress;
        this.rbUnsubscribe1 = rbUnsubscribe1;
        this.rbUnsubscribe2 = rbUnsubscribe2;
        this.rbUnsubscribe3 = rbUnsubscribe3;
        this.rbUnsubscribe4 = rbUnsubscribe4;
        this.rgUnsubscribe = rgUnsubscribe;
        this.tietReason = tietReason;
        this.tilReason = tilReason;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not turned into layout params,
        // and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent so the root gets layout params matching its type, but always with
        // attach false, because attaching with true would make inflate return the parent instead
        // of the layout root.
        View root = inflater.inflate(R.layout.activity_unsubscribe, parent, false);
        // The parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnsubscribeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block, leaving its ID for the error below.
        int id;
        missingId: {
            // Each lookup sets id first, so after a break id names the failing view; if btnCancel
            // is found but btnConfirm is not, the error reports R.id.btnConfirm.
            id = R.id.btnCancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.clButton;
            ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
            if (clButton == null) {
                break missingId;
            }

            id = R.id.clLoading;
            ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
            if (clLoading == null) {
                break missingId;
            }

            id = R.id.iAppBar;
            // Looked up as a plain View because its own binding class decides how to bind the
            // included layout's children.
            View iAppBar = ViewBindings.findChildViewById(rootView, id);
            if (iAppBar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception it raises surfaces ahead of a
            // missing view later in this block.
            LayoutAppbarBinding binditAppBar = LayoutAppbarBinding.bind(iAppBar);

            id = R.id.pbConfirm;
            ProgressBar pbConfirm = ViewBindings.findChildViewById(rootView, id);
            if (pbConfirm == null) {
                break missingId;
            }

            id = R.id.proGress;
            ProgressBar proGress = ViewBindings.findChildViewById(rootView, id);
            if (proGress == null) {
                break missingId;
            }

            id = R.id.rbUnsubscribe1;
            RadioButton rbUnsubscribe1 = ViewBindings.findChildViewById(rootView, id);
            if (rbUnsubscribe1 == null) {
                break missingId;
            }

            id = R.id.rbUnsubscribe2;
            RadioButton rbUnsubscribe2 = ViewBindings.findChildViewById(rootView, id);
            if (rbUnsubscribe2 == null) {
                break missingId;
            }

            id = R.id.rbUnsubscribe3;
            RadioButton rbUnsubscribe3 = ViewBindings.findChildViewById(rootView, id);
            if (rbUnsubscribe3 == null) {
                break missingId;
            }

            id = R.id.rbUnsubscribe4;
            RadioButton rbUnsubscribe4 = ViewBindings.findChildViewById(rootView, id);
            if (rbUnsubscribe4 == null) {
                break missingId;
            }

            id = R.id.rgUnsubscribe;
            RadioGroup rgUnsubscribe = ViewBindings.findChildViewById(rootView, id);
            if (rgUnsubscribe == null) {
                break missingId;
            }

            id = R.id.tietReason;
            TextInputEditText tietReason = ViewBindings.findChildViewById(rootView, id);
            if (tietReason == null) {
                break missingId;
            }

            id = R.id.tilReason;
            TextInputLayout tilReason = ViewBindings.findChildViewById(rootView, id);
            if (tilReason == null) {
                break missingId;
            }

            // Casts rootView, so a root that is not a ConstraintLayout fails here with
            // ClassCastException, even after all lookups have passed.
            return new ActivityUnsubscribeBinding((ConstraintLayout) rootView, btnCancel,
                    btnConfirm, clButton, clLoading, binditAppBar, pbConfirm, proGress,
                    rbUnsubscribe1, rbUnsubscribe2, rbUnsubscribe3, rbUnsubscribe4, rgUnsubscribe,
                    tietReason, tilReason);
        }
        // Reports the resource name, such as "com.bravazo.online:id/btnCancel", instead of the
        // bare integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only by a break, since the complete path returns inside the block; the thrown
        // type is NullPointerException even though the cause is a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
