/*
 * Wraps the remove-account layout, whose root is a RelativeLayout, so callers reach its twelve
 * child views through typed final fields instead of repeated lookups. Callers start with either
 * inflate overload, which builds the view tree and hands it to bind; bind can also be called
 * directly on a tree inflated elsewhere. bind looks up the views in a fixed order and builds the
 * object only when all are found, so no field is left null. A missing view ends in a
 * NullPointerException that names it.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ActivityRemoveAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backInfo;

  @NonNull
  public final Button btnForward;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final LinearLayout llInputPassword;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar proGress;

  @NonNull
  public final RelativeLayout rlBackgroundBtn;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvErrorPass;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPhoneValue;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ActivityRemoveAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backInfo,
      @NonNull Button btnForward, @NonNull EditText edtPassword, @NonNull ImageView imgEye,
      @NonNull LinearLayout llInputPassword, @NonNull LinearLayout llToolbar,
      @NonNull ProgressBar proGress, @NonNull RelativeLayout rlBackgroundBtn,
      @NonNull TextView tvEmailValue, @NonNull TextView tvErrorPass, @NonNull TextView tvNameValue,
      @NonNull TextView tvPhoneValue) {
    this.rootView = rootView;
    this.backInfo = backInfo;
    this.btnForward = btnForward;
    this.edtPassword = edtPassword;
    this.imgEye = imgEye;
    this.llInputPassword = llInputPassword;
    this.llToolbar = llToolbar;
    this.proGress = proGress;
    this.rlBackgroundBtn = rlBackgroundBtn;
    this.tvEmailValue = tvEmailValue;
    this.tvErrorPass = tvErrorPass;
    this.tvNameValue = tvNameValue;
    this.tvPhoneValue = tvPhoneValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater would then
    // return parent instead of the inflated view, and bind needs the layout's own root. parent
    // still supplies layout params, and addView attaches the root afterwards. Passing
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_remove_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup sets id before searching, so a break carries the id of the view that failed, and
    // views after it are not searched. ViewBindings.findChildViewById searches below rootView and
    // returns null when no view has the id.
    missingId: {
      id = R.id.backInfo;
      ImageView backInfo = ViewBindings.findChildViewById(rootView, id);
      if (backInfo == null) {
        break missingId;
      }

      id = R.id.btnForward;
      Button btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgEye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.llInputPassword;
      LinearLayout llInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (llInputPassword == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.proGress;
      ProgressBar proGress = ViewBindings.findChildViewById(rootView, id);
      if (proGress == null) {
        break missingId;
      }

      id = R.id.rlBackgroundBtn;
      RelativeLayout rlBackgroundBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBackgroundBtn == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tvErrorPass;
      TextView tvErrorPass = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPass == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tvPhoneValue;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, for instance when bind is given a tree from another
      // layout.
      return new ActivityRemoveAccountBinding((RelativeLayout) rootView, backInfo, btnForward,
          edtPassword, imgEye, llInputPassword, llToolbar, proGress, rlBackgroundBtn, tvEmailValue,
          tvErrorPass, tvNameValue, tvPhoneValue);
    }
    // Example: if the tree lacks tvErrorPass but has every earlier view, id equals
    // R.id.tvErrorPass, and getResourceName yields a package:id/tvErrorPass name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
