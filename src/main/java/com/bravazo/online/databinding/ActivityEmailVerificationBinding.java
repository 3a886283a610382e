/*
 * Gives the email verification screen typed access to its views. Both inflate overloads and any
 * caller that already has a root view go through bind. bind looks up each required child by ID and
 * builds an instance only when every lookup succeeds. The returned object keeps the root and the
 * found views in final fields, so callers never receive a half-filled binding.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityEmailVerificationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; the public container field points at this same
   * RelativeLayout object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final LinearLayout llInputPassword;

  @NonNull
  public final ProgressBar proGress;

  @NonNull
  public final ProgressBar proGressVerification;

  @NonNull
  public final TextView titleMasuk;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * before calling here.
   */
  private ActivityEmailVerificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnConfirm, @NonNull RelativeLayout container,
      @NonNull TextView descTitle, @NonNull EditText edtEmail, @NonNull LinearLayout llInputPassword,
      @NonNull ProgressBar proGress, @NonNull ProgressBar proGressVerification,
      @NonNull TextView titleMasuk) {
    this.rootView = rootView;
    this.back = back;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.descTitle = descTitle;
    this.edtEmail = edtEmail;
    this.llInputPassword = llInputPassword;
    this.proGress = proGress;
    this.proGressVerification = proGressVerification;
    this.titleMasuk = titleMasuk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below; when attachToParent is true the parent must be non-null, or addView is
    // called on null.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a null result that breaks out of this
    // block leaves id naming the missing view; only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // container is the root itself, obtained by cast rather than lookup; a root of any other
      // type throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.descTitle;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.llInputPassword;
      LinearLayout llInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (llInputPassword == null) {
        break missingId;
      }

      id = R.id.proGress;
      ProgressBar proGress = ViewBindings.findChildViewById(rootView, id);
      if (proGress == null) {
        break missingId;
      }

      id = R.id.proGressVerification;
      ProgressBar proGressVerification = ViewBindings.findChildViewById(rootView, id);
      if (proGressVerification == null) {
        break missingId;
      }

      // The resource ID title_masuk fills the field titleMasuk.
      id = R.id.title_masuk;
      TextView titleMasuk = ViewBindings.findChildViewById(rootView, id);
      if (titleMasuk == null) {
        break missingId;
      }

      return new ActivityEmailVerificationBinding((RelativeLayout) rootView, back, btnConfirm,
          container, descTitle, edtEmail, llInputPassword, proGress, proGressVerification,
          titleMasuk);
    }
    // Example: with back and btnConfirm present but descTitle absent, id holds R.id.descTitle and
    // the message ends with that ID's full resource name in package:id/descTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
