/*
 * Gives typed access to the views of the phone-verification bottom sheet layout, so callers do not
 * have to look them up again. Both inflate overloads inflate the layout and pass its root to bind,
 * and a caller can also pass an already inflated root to bind directly. bind finds each child by
 * ID and stops with a named ID as soon as one is absent. Only then does it call the private
 * constructor, so every field of a built instance holds a found view.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class FragmentBottomSheetPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSms;

  @NonNull
  public final AppCompatButton btnWhatsapp;

  /**
   * This is the same object as rootView, because bind stores the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clRootConfirmPopup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImageInfo;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final ProgressBar pbSms;

  @NonNull
  public final ProgressBar pbWhatsapp;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDescConfirm;

  @NonNull
  public final TextView tvTitleConfirm;

  /**
   * The constructor is private, so instances come only from bind, after each argument has been
   * found.
   */
  private FragmentBottomSheetPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSms, @NonNull AppCompatButton btnWhatsapp,
      @NonNull ConstraintLayout clRootConfirmPopup, @NonNull ImageView ivClose,
      @NonNull ImageView ivImageInfo, @NonNull LinearLayout llCountdown,
      @NonNull ProgressBar pbSms, @NonNull ProgressBar pbWhatsapp, @NonNull TextView tvCountDown,
      @NonNull TextView tvDescConfirm, @NonNull TextView tvTitleConfirm) {
    this.rootView = rootView;
    this.btnSms = btnSms;
    this.btnWhatsapp = btnWhatsapp;
    this.clRootConfirmPopup = clRootConfirmPopup;
    this.ivClose = ivClose;
    this.ivImageInfo = ivImageInfo;
    this.llCountdown = llCountdown;
    this.pbSms = pbSms;
    this.pbWhatsapp = pbWhatsapp;
    this.tvCountDown = tvCountDown;
    this.tvDescConfirm = tvDescConfirm;
    this.tvTitleConfirm = tvTitleConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetPhoneVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetPhoneVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach in both cases, and the parent only supplies layout params
    // for the root. Attaching through the inflater would return the parent instead of the inflated
    // root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_phone_verification, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetPhoneVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before it looks the view up. A break therefore leaves id
    // holding the first absent view in this fixed order, and no later lookup runs.
    missingId: {
      id = R.id.btnSms;
      AppCompatButton btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      AppCompatButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      // The root fills this field directly. A root that is not a ConstraintLayout throws
      // ClassCastException here, after both button lookups have already succeeded.
      ConstraintLayout clRootConfirmPopup = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImageInfo;
      ImageView ivImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivImageInfo == null) {
        break missingId;
      }

      id = R.id.llCountdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.pbSms;
      ProgressBar pbSms = ViewBindings.findChildViewById(rootView, id);
      if (pbSms == null) {
        break missingId;
      }

      id = R.id.pbWhatsapp;
      ProgressBar pbWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (pbWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvDescConfirm;
      TextView tvDescConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDescConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirm;
      TextView tvTitleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirm == null) {
        break missingId;
      }

      return new FragmentBottomSheetPhoneVerificationBinding((ConstraintLayout) rootView, btnSms,
          btnWhatsapp, clRootConfirmPopup, ivClose, ivImageInfo, llCountdown, pbSms, pbWhatsapp,
          tvCountDown, tvDescConfirm, tvTitleConfirm);
    }
    // For example, if btnSms is found but btnWhatsapp is not, the break leaves id equal to
    // R.id.btnWhatsapp. The message then ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
