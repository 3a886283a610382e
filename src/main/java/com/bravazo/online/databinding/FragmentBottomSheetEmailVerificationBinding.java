/*
 * Binds the email-verification bottom sheet layout, whose root is a LinearLayout, to typed
 * references. inflate builds R.layout.fragment_bottom_sheet_email_verification and calls bind.
 * bind finds four descendant views by id and builds the binding only if all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing resource.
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

public final class FragmentBottomSheetEmailVerificationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerifyEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbVerifEmail;

  @NonNull
  public final TextView tvEmailInfo;

  private FragmentBottomSheetEmailVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVerifyEmail, @NonNull ImageView ivClose, @NonNull ProgressBar pbVerifEmail,
      @NonNull TextView tvEmailInfo) {
    this.rootView = rootView;
    this.btnVerifyEmail = btnVerifyEmail;
    this.ivClose = ivClose;
    this.pbVerifEmail = pbVerifEmail;
    this.tvEmailInfo = tvEmailInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetEmailVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetEmailVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; attaching happens by
    // addView only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetEmailVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order. Example: if both pbVerifEmail and tvEmailInfo are absent,
    // id stops at R.id.pbVerifEmail and only that one is reported.
    missingId: {
      id = R.id.btnVerifyEmail;
      Button btnVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyEmail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The LinearLayout cast is reached only after all four lookups succeed; another root type
      // throws ClassCastException here.
      return new FragmentBottomSheetEmailVerificationBinding((LinearLayout) rootView, btnVerifyEmail,
          ivClose, pbVerifEmail, tvEmailInfo);
    }
    // Converts the id to its resource name for the message; an id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
