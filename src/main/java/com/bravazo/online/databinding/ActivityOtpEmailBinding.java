/*
 * Turns the activity_otp_email layout into a set of typed references that cannot be null. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind finds each
 * required child by id in a fixed order and hands the results to the private constructor, which
 * keeps them in public final fields. The root must be a RelativeLayout and is exposed both as
 * getRoot() and as container. A single absent child makes bind throw, naming the first id that was
 * not found.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * bind is the only way to create an instance, so no binding exists until every required view has
 * been found.
 */
public final class ActivityOtpEmailBinding implements ViewBinding {
  /**
   * Holds the top view of the layout for getRoot(); it is the same object as container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnForward;

  /**
   * Looked up as an androidx ConstraintLayout, so the layout must use that class under clInputCode
   * or the lookup fails with a cast error.
   */
  @NonNull
  public final ConstraintLayout clInputCode;

  /**
   * Filled from the root itself rather than by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final ImageView icDanger;

  /**
   * The layout needs two separate progress bars, pbOtp and pbResendOtp; bind requires both and
   * fails if either is absent.
   */
  @NonNull
  public final ProgressBar pbOtp;

  @NonNull
  public final ProgressBar pbResendOtp;

  @NonNull
  public final RelativeLayout rlErrorAlert;

  @NonNull
  public final RelativeLayout rlSuccess;

  @NonNull
  public final TextView textTimer;

  /**
   * One of four AppCompatEditText fields, tietOtp1 to tietOtp4, that bind looks up in numeric
   * order; each must exist, and the first missing one is the one reported.
   */
  @NonNull
  public final AppCompatEditText tietOtp1;

  @NonNull
  public final AppCompatEditText tietOtp2;

  @NonNull
  public final AppCompatEditText tietOtp3;

  @NonNull
  public final AppCompatEditText tietOtp4;

  @NonNull
  public final TextView titleForm;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView tvEmailInfo;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvKirimulangdalam;

  @NonNull
  public final TextView tvSuccessInfo;

  /**
   * Called only by bind, and only once all lookups have produced views, so no argument reaches
   * this constructor as null.
   */
  private ActivityOtpEmailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnForward, @NonNull ConstraintLayout clInputCode,
      @NonNull RelativeLayout container, @NonNull TextView descTitle, @NonNull ImageView icDanger,
      @NonNull ProgressBar pbOtp, @NonNull ProgressBar pbResendOtp,
      @NonNull RelativeLayout rlErrorAlert, @NonNull RelativeLayout rlSuccess,
      @NonNull TextView textTimer, @NonNull AppCompatEditText tietOtp1,
      @NonNull AppCompatEditText tietOtp2, @NonNull AppCompatEditText tietOtp3,
      @NonNull AppCompatEditText tietOtp4, @NonNull TextView titleForm, @NonNull LinearLayout topbar,
      @NonNull TextView tvEmailInfo, @NonNull TextView tvErrorDesc, @NonNull TextView tvErrorTitle,
      @NonNull TextView tvKirimulangdalam, @NonNull TextView tvSuccessInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnForward = btnForward;
    this.clInputCode = clInputCode;
    this.container = container;
    this.descTitle = descTitle;
    this.icDanger = icDanger;
    this.pbOtp = pbOtp;
    this.pbResendOtp = pbResendOtp;
    this.rlErrorAlert = rlErrorAlert;
    this.rlSuccess = rlSuccess;
    this.textTimer = textTimer;
    this.tietOtp1 = tietOtp1;
    this.tietOtp2 = tietOtp2;
    this.tietOtp3 = tietOtp3;
    this.tietOtp4 = tietOtp4;
    this.titleForm = titleForm;
    this.topbar = topbar;
    this.tvEmailInfo = tvEmailInfo;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
    this.tvKirimulangdalam = tvKirimulangdalam;
    this.tvSuccessInfo = tvSuccessInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityOtpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over the parent with false means the parent supplies layout parameters, yet inflate
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_otp_email, parent, false);
    // A true flag needs a non-null parent; adding the view only after inflation keeps root as the
    // layout's top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new root whether or not it was attached, so a missing child throws
    // here even after the root is inside parent.
    return bind(root);
  }

  /**
   * Works on any view already holding this layout; the view must be a RelativeLayout containing
   * every id below.
   */
  @NonNull
  public static ActivityOtpEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips construction and lands on the error path with id
    // left at the lookup that failed.
    missingId: {
      id = R.id.btnBack;
      // The view's type is taken from the local variable, so a view of another class under this id
      // fails with a cast error, not the missing-view message.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnForward;
      Button btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.clInputCode;
      ConstraintLayout clInputCode = ViewBindings.findChildViewById(rootView, id);
      if (clInputCode == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root that is not a RelativeLayout fails here with
      // a cast error only if btnBack, btnForward and clInputCode were all found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.descTitle;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      // The layout id is ic_danger while the field is icDanger; renaming the id in the layout
      // breaks this lookup.
      id = R.id.ic_danger;
      ImageView icDanger = ViewBindings.findChildViewById(rootView, id);
      if (icDanger == null) {
        break missingId;
      }

      id = R.id.pbOtp;
      ProgressBar pbOtp = ViewBindings.findChildViewById(rootView, id);
      if (pbOtp == null) {
        break missingId;
      }

      id = R.id.pbResendOtp;
      ProgressBar pbResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (pbResendOtp == null) {
        break missingId;
      }

      id = R.id.rlErrorAlert;
      RelativeLayout rlErrorAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorAlert == null) {
        break missingId;
      }

      id = R.id.rlSuccess;
      RelativeLayout rlSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccess == null) {
        break missingId;
      }

      id = R.id.textTimer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.tietOtp1;
      AppCompatEditText tietOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (tietOtp1 == null) {
        break missingId;
      }

      id = R.id.tietOtp2;
      AppCompatEditText tietOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (tietOtp2 == null) {
        break missingId;
      }

      id = R.id.tietOtp3;
      AppCompatEditText tietOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (tietOtp3 == null) {
        break missingId;
      }

      id = R.id.tietOtp4;
      AppCompatEditText tietOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (tietOtp4 == null) {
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

      id = R.id.tvEmailInfo;
      TextView tvEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInfo == null) {
        break missingId;
      }

      id = R.id.tvErrorDesc;
      TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvKirimulangdalam;
      TextView tvKirimulangdalam = ViewBindings.findChildViewById(rootView, id);
      if (tvKirimulangdalam == null) {
        break missingId;
      }

      id = R.id.tvSuccessInfo;
      TextView tvSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessInfo == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the root is cast once more for the rootView
      // field.
      return new ActivityOtpEmailBinding((RelativeLayout) rootView, btnBack, btnForward,
          clInputCode, container, descTitle, icDanger, pbOtp, pbResendOtp, rlErrorAlert, rlSuccess,
          textTimer, tietOtp1, tietOtp2, tietOtp3, tietOtp4, titleForm, topbar, tvEmailInfo,
          tvErrorDesc, tvErrorTitle, tvKirimulangdalam, tvSuccessInfo);
    }
    // Example: if the layout lacks tietOtp3, lookups up to tietOtp2 succeed, id stays
    // R.id.tietOtp3, and the message ends with its full name in the form package:id/tietOtp3.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so only this message text tells a caller
    // which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
