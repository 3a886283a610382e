/*
 * Exposes the views of popup_bottomsheet_confirm as final fields: a ConstraintLayout root with
 * positive and negative buttons, an info image, a countdown row and three texts. inflate inflates
 * the layout and passes the root to bind. bind runs the id lookups in order and returns only when
 * all seven children are found, otherwise it throws naming the first missing one. The root is also
 * exposed as clRootConfirmPopup.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class PopupBottomsheetConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegativeAction;

  @NonNull
  public final Button btnPositiveAction;

  /**
   * Alias of rootView, set by bind from a cast of the root, so it is never looked up by id.
   */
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

  private PopupBottomsheetConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegativeAction, @NonNull Button btnPositiveAction,
      @NonNull ConstraintLayout clRootConfirmPopup, @NonNull ImageView ivImageInfo,
      @NonNull LinearLayout llCountdown, @NonNull TextView tvCountDown,
      @NonNull TextView tvDescConfirm, @NonNull TextView tvTitleConfirm) {
    this.rootView = rootView;
    this.btnNegativeAction = btnNegativeAction;
    this.btnPositiveAction = btnPositiveAction;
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
  public static PopupBottomsheetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomsheetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; the branch below does the attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_bottomsheet_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomsheetConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Some ids use underscores while the fields use camel case, e.g. btn_negative_action is
      // stored in btnNegativeAction; the layout must keep these exact ids for the lookups to
      // succeed.
      id = R.id.btn_negative_action;
      Button btnNegativeAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeAction == null) {
        break missingId;
      }

      id = R.id.btn_positive_action;
      Button btnPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveAction == null) {
        break missingId;
      }

      // The cast sits between lookups: if both buttons exist but the root is not a
      // ConstraintLayout, a ClassCastException is thrown here instead of the missing-view error.
      ConstraintLayout clRootConfirmPopup = (ConstraintLayout) rootView;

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

      // The root is passed both as rootView and, through the earlier cast, as clRootConfirmPopup,
      // so both fields refer to one view.
      return new PopupBottomsheetConfirmBinding((ConstraintLayout) rootView, btnNegativeAction,
          btnPositiveAction, clRootConfirmPopup, ivImageInfo, llCountdown, tvCountDown,
          tvDescConfirm, tvTitleConfirm);
    }
    // Reached only through a break; e.g. if tvCountDown is absent, id is R.id.tvCountDown and the
    // NullPointerException message ends with its resource name.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
