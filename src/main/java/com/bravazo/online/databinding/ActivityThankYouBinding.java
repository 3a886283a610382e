/*
 * Gives typed access to the activity_thank_you layout, which shows texts, two images, a button and
 * a progress bar. inflate builds the view tree and passes it to bind. bind confirms all seven
 * required children exist, then constructs the binding. If any child is absent, bind throws
 * NullPointerException with that child's resource name instead.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ActivityThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView ivFfi2025;

  @NonNull
  public final ImageView ivThankYou;

  @NonNull
  public final ProgressBar pbOk;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and only called from bind once all seven lookups have returned non-null views; it
   * simply stores them.
   */
  private ActivityThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull ImageView ivFfi2025, @NonNull ImageView ivThankYou,
      @NonNull ProgressBar pbOk, @NonNull TextView tvDesc, @NonNull TextView tvDesc2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivFfi2025 = ivFfi2025;
    this.ivThankYou = ivThankYou;
    this.pbOk = pbOk;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params because attachToRoot is false; the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankYouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup failure breaks out of this block with id still holding the failed ID; success
    // returns from inside, skipping the error code.
    missingId: {
      // Checks run in field order, so if btnOk and tvTitle were both missing, only btnOk would be
      // named in the exception.
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivFfi2025;
      ImageView ivFfi2025 = ViewBindings.findChildViewById(rootView, id);
      if (ivFfi2025 == null) {
        break missingId;
      }

      id = R.id.ivThankYou;
      ImageView ivThankYou = ViewBindings.findChildViewById(rootView, id);
      if (ivThankYou == null) {
        break missingId;
      }

      id = R.id.pbOk;
      ProgressBar pbOk = ViewBindings.findChildViewById(rootView, id);
      if (pbOk == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting here gives ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityThankYouBinding((ConstraintLayout) rootView, btnOk, ivFfi2025, ivThankYou,
          pbOk, tvDesc, tvDesc2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ensures no binding with a null field is ever returned; the message carries the name resolved
    // from the failed ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
