/*
 * Wraps the activity_edit_password layout in a typed holder, so callers use its views as fields
 * instead of searching the tree by id. Both inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind looks up each required child under that root. It either
 * throws, naming the first missing view's resource name, or hands every view to the private
 * constructor. Construction only happens after all lookups succeed, so no field of a built
 * instance is null, and getRoot and container return the same RelativeLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * All fields are final and assigned once in the private constructor, which only bind calls. An
 * instance therefore describes one fully resolved view tree and never changes afterwards.
 */
public final class ActivityEditPasswordBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind stores the same object in container, so
   * the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPassword;

  @NonNull
  public final Button btnSimpanPassword;

  /**
   * Unlike the other views, this one is not found by id: bind fills it by casting the root itself.
   * It stays valid only while the layout's root element is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final EditText edtNewPass;

  @NonNull
  public final EditText edtNewPassRetype;

  @NonNull
  public final EditText edtOldPassword;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgEyeRetype;

  @NonNull
  public final LinearLayout llOldPassword;

  @NonNull
  public final LinearLayout llRetypeNewPass;

  @NonNull
  public final TextView noPonsel;

  @NonNull
  public final ProgressBar proGressPasword;

  @NonNull
  public final NestedScrollView scrolling;

  @NonNull
  public final TextView titleForm;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView tvInfoPassword;

  @NonNull
  public final TextView tvInfoPasswordError;

  @NonNull
  public final TextView tvInfoPasswordRetype;

  @NonNull
  public final TextView tvInfoTip;

  @NonNull
  public final TextView tvRetype;

  /**
   * Private, so no binding can be built from unchecked views. The parameter order must match the
   * argument list at the end of bind: several parameters share a type, so a swap would still
   * compile and bind the wrong view.
   */
  private ActivityEditPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backPassword, @NonNull Button btnSimpanPassword,
      @NonNull RelativeLayout container, @NonNull TextView descTitle,
      @NonNull EditText edtNewPass, @NonNull EditText edtNewPassRetype,
      @NonNull EditText edtOldPassword, @NonNull ImageView imgEye, @NonNull ImageView imgEyeRetype,
      @NonNull LinearLayout llOldPassword, @NonNull LinearLayout llRetypeNewPass,
      @NonNull TextView noPonsel, @NonNull ProgressBar proGressPasword,
      @NonNull NestedScrollView scrolling, @NonNull TextView titleForm,
      @NonNull LinearLayout topbar, @NonNull TextView tvInfoPassword,
      @NonNull TextView tvInfoPasswordError, @NonNull TextView tvInfoPasswordRetype,
      @NonNull TextView tvInfoTip, @NonNull TextView tvRetype) {
    this.rootView = rootView;
    this.backPassword = backPassword;
    this.btnSimpanPassword = btnSimpanPassword;
    this.container = container;
    this.descTitle = descTitle;
    this.edtNewPass = edtNewPass;
    this.edtNewPassRetype = edtNewPassRetype;
    this.edtOldPassword = edtOldPassword;
    this.imgEye = imgEye;
    this.imgEyeRetype = imgEyeRetype;
    this.llOldPassword = llOldPassword;
    this.llRetypeNewPass = llRetypeNewPass;
    this.noPonsel = noPonsel;
    this.proGressPasword = proGressPasword;
    this.scrolling = scrolling;
    this.titleForm = titleForm;
    this.topbar = topbar;
    this.tvInfoPassword = tvInfoPassword;
    this.tvInfoPasswordError = tvInfoPasswordError;
    this.tvInfoPasswordRetype = tvInfoPasswordRetype;
    this.tvInfoTip = tvInfoTip;
    this.tvRetype = tvRetype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout's own root rather than
    // parent. A non-null parent still lets the inflater build layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_edit_password, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. Adding after inflation keeps root pointing at the layout's own root
    // for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Every break skips the return and lands on the error lines after this block, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.backPassword;
      ImageView backPassword = ViewBindings.findChildViewById(rootView, id);
      if (backPassword == null) {
        break missingId;
      }

      id = R.id.btnSimpanPassword;
      Button btnSimpanPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanPassword == null) {
        break missingId;
      }

      // Cast rather than looked up, so container needs no null check. The return below casts
      // rootView again, making both fields the same object.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.descTitle;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.edtNewPass;
      EditText edtNewPass = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPass == null) {
        break missingId;
      }

      id = R.id.edtNewPassRetype;
      EditText edtNewPassRetype = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassRetype == null) {
        break missingId;
      }

      id = R.id.edtOldPassword;
      EditText edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.imgEye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.imgEyeRetype;
      ImageView imgEyeRetype = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeRetype == null) {
        break missingId;
      }

      id = R.id.llOldPassword;
      LinearLayout llOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (llOldPassword == null) {
        break missingId;
      }

      id = R.id.llRetypeNewPass;
      LinearLayout llRetypeNewPass = ViewBindings.findChildViewById(rootView, id);
      if (llRetypeNewPass == null) {
        break missingId;
      }

      id = R.id.noPonsel;
      TextView noPonsel = ViewBindings.findChildViewById(rootView, id);
      if (noPonsel == null) {
        break missingId;
      }

      id = R.id.proGressPasword;
      ProgressBar proGressPasword = ViewBindings.findChildViewById(rootView, id);
      if (proGressPasword == null) {
        break missingId;
      }

      id = R.id.scrolling;
      NestedScrollView scrolling = ViewBindings.findChildViewById(rootView, id);
      if (scrolling == null) {
        break missingId;
      }

      id = R.id.titleForm;
      TextView titleForm = ViewBindings.findChildViewById(rootView, id);
      if (titleForm == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvInfoPassword;
      TextView tvInfoPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPassword == null) {
        break missingId;
      }

      id = R.id.tvInfoPasswordError;
      TextView tvInfoPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPasswordError == null) {
        break missingId;
      }

      id = R.id.tvInfoPasswordRetype;
      TextView tvInfoPasswordRetype = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPasswordRetype == null) {
        break missingId;
      }

      id = R.id.tvInfoTip;
      TextView tvInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTip == null) {
        break missingId;
      }

      id = R.id.tvRetype;
      TextView tvRetype = ViewBindings.findChildViewById(rootView, id);
      if (tvRetype == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which is what lets each field carry
      // @NonNull.
      return new ActivityEditPasswordBinding((RelativeLayout) rootView, backPassword,
          btnSimpanPassword, container, descTitle, edtNewPass, edtNewPassRetype, edtOldPassword,
          imgEye, imgEyeRetype, llOldPassword, llRetypeNewPass, noPonsel, proGressPasword,
          scrolling, titleForm, topbar, tvInfoPassword, tvInfoPasswordError, tvInfoPasswordRetype,
          tvInfoTip, tvRetype);
    }
    // getResourceName turns the numeric id into a package:type/entry name. A missing tvInfoTip
    // therefore gives a message ending in id/tvInfoTip instead of a bare integer. Throwing here
    // means a caller never receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
