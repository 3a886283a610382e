/*
 * Holds typed references to the views of the popup_bottomsheet_confirm_horizontal layout: a
 * ConstraintLayout root, a negative Button, a positive Button and a description TextView. Callers
 * either use inflate, which builds the view tree and passes its root to bind, or call bind on a
 * root they already hold. bind finds every child by id before it constructs anything, so a
 * returned binding never has a null field. A missing child ends in NullPointerException instead.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class PopupBottomsheetConfirmHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegativeAction;

  @NonNull
  public final Button btnPositiveAction;

  @NonNull
  public final ConstraintLayout clRootConfirmPopup;

  @NonNull
  public final TextView tvDescConfirm;

  /**
   * Private, so bind is the only way to get an instance, and each field is assigned once here.
   */
  private PopupBottomsheetConfirmHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegativeAction, @NonNull Button btnPositiveAction,
      @NonNull ConstraintLayout clRootConfirmPopup, @NonNull TextView tvDescConfirm) {
    this.rootView = rootView;
    this.btnNegativeAction = btnNegativeAction;
    this.btnPositiveAction = btnPositiveAction;
    this.clRootConfirmPopup = clRootConfirmPopup;
    this.tvDescConfirm = tvDescConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomsheetConfirmHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomsheetConfirmHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies LayoutParams and the
    // inflater returns the layout's own root rather than the parent. Attaching is then done by
    // addView below.
    View root = inflater.inflate(R.layout.popup_bottomsheet_confirm_horizontal, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomsheetConfirmHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it names the view that was not found. For
      // example, if btn_negative_action is present and btn_positive_action is absent, the block
      // exits holding R.id.btn_positive_action and tv_desc_confirm is never searched.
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

      // The root itself serves as clRootConfirmPopup, so no lookup is needed. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clRootConfirmPopup = (ConstraintLayout) rootView;

      id = R.id.tv_desc_confirm;
      TextView tvDescConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDescConfirm == null) {
        break missingId;
      }

      return new PopupBottomsheetConfirmHorizontalBinding((ConstraintLayout) rootView,
          btnNegativeAction, btnPositiveAction, clRootConfirmPopup, tvDescConfirm);
    }
    // Gives names such as com.bravazo.online:id/tv_desc_confirm for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
