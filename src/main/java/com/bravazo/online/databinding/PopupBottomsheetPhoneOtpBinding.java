/*
 * Holds typed references to the views of the popup_bottomsheet_phone_otp layout: a
 * ConstraintLayout root, two AppCompatButtons, an ImageView, a LinearLayout with a countdown
 * TextView, and description and title TextViews. inflate builds the tree and hands its root to
 * bind. bind can also be called directly on an existing root. bind looks up the seven children in
 * a fixed order and stops at the first one it cannot find, which it reports by resource name in a
 * NullPointerException. clRootConfirmPopup and getRoot() return the same root object.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class PopupBottomsheetPhoneOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSms;

  @NonNull
  public final AppCompatButton btnWhatsapp;

  @NonNull
  public final ConstraintLayout clRootConfirmPopup;

  @NonNull
  public final ImageView ivImageInfo;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDescConfirm;

  @NonNull
  public final TextView tvTitleConfirm;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the final fields can be
   * null.
   */
  private PopupBottomsheetPhoneOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSms, @NonNull AppCompatButton btnWhatsapp,
      @NonNull ConstraintLayout clRootConfirmPopup, @NonNull ImageView ivImageInfo,
      @NonNull LinearLayout llCountdown, @NonNull TextView tvCountDown,
      @NonNull TextView tvDescConfirm, @NonNull TextView tvTitleConfirm) {
    this.rootView = rootView;
    this.btnSms = btnSms;
    this.btnWhatsapp = btnWhatsapp;
    this.clRootConfirmPopup = clRootConfirmPopup;
    this.ivImageInfo = ivImageInfo;
    this.llCountdown = llCountdown;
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
  public static PopupBottomsheetPhoneOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the view unattached. The layout_ attributes on the layout's
    // root then produce no LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomsheetPhoneOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the inflated root and not the
    // parent. The parent, if given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.popup_bottomsheet_phone_otp, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomsheetPhoneOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these blocks sets which id is reported. If both btn_whatsapp and
      // tv_title_confirm are missing, the break happens at btn_whatsapp and only that name appears
      // in the message.
      id = R.id.btn_sms;
      AppCompatButton btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      AppCompatButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      // The root is reused as clRootConfirmPopup without a lookup. The cast fails with
      // ClassCastException if the layout's root is some other view type.
      ConstraintLayout clRootConfirmPopup = (ConstraintLayout) rootView;

      id = R.id.ivImageInfo;
      // findChildViewById returns whatever type the caller expects, so a view with this id that is
      // not an ImageView throws ClassCastException at this assignment rather than breaking out.
      ImageView ivImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivImageInfo == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_desc_confirm;
      TextView tvDescConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDescConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title_confirm;
      TextView tvTitleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirm == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null.
      return new PopupBottomsheetPhoneOtpBinding((ConstraintLayout) rootView, btnSms, btnWhatsapp,
          clRootConfirmPopup, ivImageInfo, llCountdown, tvCountDown, tvDescConfirm, tvTitleConfirm);
    }
    // The message names the entry, e.g. "Missing required view with ID:
    // com.bravazo.online:id/btn_whatsapp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
