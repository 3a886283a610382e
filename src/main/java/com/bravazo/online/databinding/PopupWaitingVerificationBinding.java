/*
 * Binds the popup_waiting_verification layout, whose root LinearLayout is also exposed as
 * clRootConfirmPopup. inflate builds the tree without attaching it, optionally adds it to a
 * parent, then calls bind. bind casts the root and looks up the eight required child views by id
 * in a fixed order. It then either builds the binding or throws, naming the first id it could not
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

public final class PopupWaitingVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clRootConfirmPopup;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llUsingPhone;

  @NonNull
  public final TextView resendEmailVerif;

  @NonNull
  public final TextView tvDikirimKeEmail;

  @NonNull
  public final TextView tvEmailInfo;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvTitleConfirm;

  @NonNull
  public final TextView tvUsingPhoneOtp;

  /**
   * bind passes the same object as rootView and clRootConfirmPopup, so both fields refer to one
   * view.
   */
  private PopupWaitingVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRootConfirmPopup, @NonNull ImageView close,
      @NonNull LinearLayout llUsingPhone, @NonNull TextView resendEmailVerif,
      @NonNull TextView tvDikirimKeEmail, @NonNull TextView tvEmailInfo,
      @NonNull TextView tvInstruction, @NonNull TextView tvTitleConfirm,
      @NonNull TextView tvUsingPhoneOtp) {
    this.rootView = rootView;
    this.clRootConfirmPopup = clRootConfirmPopup;
    this.close = close;
    this.llUsingPhone = llUsingPhone;
    this.resendEmailVerif = resendEmailVerif;
    this.tvDikirimKeEmail = tvDikirimKeEmail;
    this.tvEmailInfo = tvEmailInfo;
    this.tvInstruction = tvInstruction;
    this.tvTitleConfirm = tvTitleConfirm;
    this.tvUsingPhoneOtp = tvUsingPhoneOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWaitingVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and does not attach, so the caller must place getRoot in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWaitingVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root. With true, LayoutInflater
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.popup_waiting_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWaitingVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked.
      LinearLayout clRootConfirmPopup = (LinearLayout) rootView;

      id = R.id.close;
      // findChildViewById searches below rootView, so each id must belong to a descendant. Null
      // means the layout has no such view, and control leaves the block.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.llUsingPhone;
      LinearLayout llUsingPhone = ViewBindings.findChildViewById(rootView, id);
      if (llUsingPhone == null) {
        break missingId;
      }

      id = R.id.resendEmailVerif;
      TextView resendEmailVerif = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailVerif == null) {
        break missingId;
      }

      id = R.id.tvDikirimKeEmail;
      TextView tvDikirimKeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvDikirimKeEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailInfo;
      TextView tvEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInfo == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirm;
      TextView tvTitleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirm == null) {
        break missingId;
      }

      id = R.id.tvUsingPhoneOtp;
      TextView tvUsingPhoneOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingPhoneOtp == null) {
        break missingId;
      }

      return new PopupWaitingVerificationBinding((LinearLayout) rootView, clRootConfirmPopup, close,
          llUsingPhone, resendEmailVerif, tvDikirimKeEmail, tvEmailInfo, tvInstruction,
          tvTitleConfirm, tvUsingPhoneOtp);
    }
    // Reached only through a break, with id still set to the failed lookup. If close through
    // tvDikirimKeEmail are found but tvEmailInfo is not, the exception names tvEmailInfo and the
    // last three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
