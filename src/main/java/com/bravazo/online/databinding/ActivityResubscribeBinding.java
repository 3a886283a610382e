/*
 * Gives typed access to the views of the activity_resubscribe layout: inflate builds the tree,
 * bind resolves each required child by id, and a private constructor keeps the results in final
 * fields. Lookups run in a fixed order, and the first absent id stops bind with a
 * NullPointerException that names it. The included app bar is exposed as a nested
 * LayoutAppbarBinding, and the root must be a ConstraintLayout for the final cast to succeed.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Built only through bind, so a binding is never built with part of its views unresolved.
 */
public final class ActivityResubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubscribe;

  /**
   * Nested binding for the included app bar, produced from the child found under the iAppBar id.
   */
  @NonNull
  public final LayoutAppbarBinding iAppBar;

  @NonNull
  public final ProgressBar pbSubscribe;

  @NonNull
  public final TextInputEditText tietEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as MaterialTextView rather than TextView, so the view under this id must be a
   * MaterialTextView or a subclass of it.
   */
  @NonNull
  public final MaterialTextView tvErrorEmail;

  @NonNull
  public final TextView tvTitle;

  private ActivityResubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubscribe, @NonNull LayoutAppbarBinding iAppBar,
      @NonNull ProgressBar pbSubscribe, @NonNull TextInputEditText tietEmail,
      @NonNull TextInputLayout tilEmail, @NonNull TextView tvDesc,
      @NonNull MaterialTextView tvErrorEmail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.iAppBar = iAppBar;
    this.pbSubscribe = pbSubscribe;
    this.tietEmail = tietEmail;
    this.tilEmail = tilEmail;
    this.tvDesc = tvDesc;
    this.tvErrorEmail = tvErrorEmail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind always
    // receives the layout root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_resubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eight children in declaration order; id is updated before each search so a break
   * leaves it holding the missing one.
   */
  @NonNull
  public static ActivityResubscribeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnSubscribe;
      AppCompatButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.iAppBar;
      View iAppBar = ViewBindings.findChildViewById(rootView, id);
      if (iAppBar == null) {
        break missingId;
      }
      // A missing include is caught by the null check above under iAppBar; errors inside the
      // nested bind come from LayoutAppbarBinding itself.
      LayoutAppbarBinding binditAppBar = LayoutAppbarBinding.bind(iAppBar);

      id = R.id.pbSubscribe;
      ProgressBar pbSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (pbSubscribe == null) {
        break missingId;
      }

      id = R.id.tietEmail;
      TextInputEditText tietEmail = ViewBindings.findChildViewById(rootView, id);
      if (tietEmail == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvErrorEmail;
      MaterialTextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityResubscribeBinding((ConstraintLayout) rootView, btnSubscribe, binditAppBar,
          pbSubscribe, tietEmail, tilEmail, tvDesc, tvErrorEmail, tvTitle);
    }
    // Turns the failed id into its readable resource name for the exception message; for example,
    // a missing tvTitle leaves id at R.id.tvTitle and the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
