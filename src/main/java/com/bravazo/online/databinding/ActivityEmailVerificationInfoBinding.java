/*
 * Gives the screen that waits for email confirmation typed access to its views. Callers either
 * inflate the layout through an inflate overload or pass an existing root to bind, and both paths
 * end in bind. bind resolves each child ID in a fixed order and fails on the first one it cannot
 * find. On success the instance holds the root plus the found views, with container referring to
 * the root itself.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ActivityEmailVerificationInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; container shares this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView playBLueDaftar;

  @NonNull
  public final ProgressBar proGress;

  @NonNull
  public final TextView tvDescWaitingConfirmEmail;

  @NonNull
  public final TextView tvTitleWaitingConfirmEmail;

  /**
   * Reachable only from bind, so each field is non-null once an instance exists.
   */
  private ActivityEmailVerificationInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull Button btnBack, @NonNull TextView btnResend,
      @NonNull RelativeLayout container, @NonNull ImageView playBLueDaftar,
      @NonNull ProgressBar proGress, @NonNull TextView tvDescWaitingConfirmEmail,
      @NonNull TextView tvTitleWaitingConfirmEmail) {
    this.rootView = rootView;
    this.back = back;
    this.btnBack = btnBack;
    this.btnResend = btnResend;
    this.container = container;
    this.playBLueDaftar = playBLueDaftar;
    this.proGress = proGress;
    this.tvDescWaitingConfirmEmail = tvDescWaitingConfirmEmail;
    this.tvTitleWaitingConfirmEmail = tvTitleWaitingConfirmEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, producing a detached root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind runs on the root whether or not it joins the parent
    // afterwards; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_email_verification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned right before every lookup, so it always holds the ID of the view being
    // checked when a break leaves the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnResend;
      // btnResend is bound as a TextView, so it keeps TextView's API even though it is used like a
      // button.
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      // The root is cast directly because it is the container; a non-RelativeLayout root throws
      // ClassCastException before any later lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.playBLueDaftar;
      ImageView playBLueDaftar = ViewBindings.findChildViewById(rootView, id);
      if (playBLueDaftar == null) {
        break missingId;
      }

      id = R.id.proGress;
      ProgressBar proGress = ViewBindings.findChildViewById(rootView, id);
      if (proGress == null) {
        break missingId;
      }

      id = R.id.tvDescWaitingConfirmEmail;
      TextView tvDescWaitingConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvDescWaitingConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tvTitleWaitingConfirmEmail;
      TextView tvTitleWaitingConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWaitingConfirmEmail == null) {
        break missingId;
      }

      return new ActivityEmailVerificationInfoBinding((RelativeLayout) rootView, back, btnBack,
          btnResend, container, playBLueDaftar, proGress, tvDescWaitingConfirmEmail,
          tvTitleWaitingConfirmEmail);
    }
    // Example: if every view up to proGress is found but tvDescWaitingConfirmEmail is missing, the
    // exception names that ID's resource name, for instance package:id/tvDescWaitingConfirmEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
