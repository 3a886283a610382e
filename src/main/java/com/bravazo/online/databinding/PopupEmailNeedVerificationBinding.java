/*
 * Wraps the popup_email_need_verification layout so callers get its verify button, close icon,
 * progress bar and info text as typed fields. Both inflate methods end in bind, which looks up
 * each required child once and throws on the first one missing. The root LinearLayout is both
 * getRoot and clRootConfirmPopup, as they refer to the same view.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class PopupEmailNeedVerificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnVerifyEmail;

    @NonNull
    public final LinearLayout clRootConfirmPopup;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ProgressBar pbVerifEmail;

    @NonNull
    public final TextView tvEmailInfo;

    private PopupEmailNeedVerificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerifyEmail,
            @NonNull LinearLayout clRootConfirmPopup, @NonNull ImageView close, @NonNull ProgressBar pbVerifEmail,
            @NonNull TextView tvEmailInfo) {
        this.rootView = rootView;
        this.btnVerifyEmail = btnVerifyEmail;
        this.clRootConfirmPopup = clRootConfirmPopup;
        this.close = close;
        this.pbVerifEmail = pbVerifEmail;
        this.tvEmailInfo = tvEmailInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupEmailNeedVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupEmailNeedVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below leaves attaching to the caller's flag while
        // the parent still supplies layout params; with attachToParent true, a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.popup_email_need_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupEmailNeedVerificationBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block with id still holding that view's id; for
        // example, if the close icon is absent, id equals R.id.close and the message below names
        // it.
        missingId: {
            id = R.id.btnVerifyEmail;
            Button btnVerifyEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifyEmail == null) {
                break missingId;
            }

            // The root itself fills this field, so the cast throws ClassCastException unless the
            // root is a LinearLayout.
            LinearLayout clRootConfirmPopup = (LinearLayout) rootView;

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.pbVerifEmail;
            ProgressBar pbVerifEmail = ViewBindings.findChildViewById(rootView, id);
            if (pbVerifEmail == null) {
                break missingId;
            }

            id = R.id.tvEmailInfo;
            TextView tvEmailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailInfo == null) {
                break missingId;
            }

            return new PopupEmailNeedVerificationBinding((LinearLayout) rootView, btnVerifyEmail, clRootConfirmPopup,
                    close, pbVerifEmail, tvEmailInfo);
        }
        // Turns the numeric id into its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
