/*
 * Turns the activity_otp layout into a set of typed, non-null view references. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up each required child
 * by id and then passes everything to the private constructor, which stores the views in public
 * final fields. Callers create the binding once, read the fields and pass getRoot() to the screen;
 * no view is looked up again afterwards. If a child is absent, bind stops at the first one in its
 * lookup order and throws rather than returning a partial binding.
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

/**
 * Instances come only from bind, because the constructor is private, so all fields are set
 * together and never reassigned.
 */
public final class ActivityOtpBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot(); it is the same object as container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnForward;

  /**
   * This view is not looked up by id: bind casts the root itself to RelativeLayout and stores it
   * here, so container and getRoot() are one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final ImageView icDanger;

  @NonNull
  public final ProgressBar proGressOtp;

  @NonNull
  public final RelativeLayout rlErrorAlert;

  @NonNull
  public final RelativeLayout rlSuccess;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView titleForm;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView tvErrorChance;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvErrorForm;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvKirimulangdalam;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSuccessInfo;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null when stored.
   */
  private ActivityOtpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btnForward, @NonNull RelativeLayout container, @NonNull TextView descTitle,
      @NonNull EditText edtOtp, @NonNull ImageView icDanger, @NonNull ProgressBar proGressOtp,
      @NonNull RelativeLayout rlErrorAlert, @NonNull RelativeLayout rlSuccess,
      @NonNull TextView textTimer, @NonNull TextView titleForm, @NonNull LinearLayout topbar,
      @NonNull TextView tvErrorChance, @NonNull TextView tvErrorDesc, @NonNull TextView tvErrorForm,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvKirimulangdalam,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvSuccessInfo) {
    this.rootView = rootView;
    this.back = back;
    this.btnForward = btnForward;
    this.container = container;
    this.descTitle = descTitle;
    this.edtOtp = edtOtp;
    this.icDanger = icDanger;
    this.proGressOtp = proGressOtp;
    this.rlErrorAlert = rlErrorAlert;
    this.rlSuccess = rlSuccess;
    this.textTimer = textTimer;
    this.titleForm = titleForm;
    this.topbar = topbar;
    this.tvErrorChance = tvErrorChance;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorForm = tvErrorForm;
    this.tvErrorTitle = tvErrorTitle;
    this.tvKirimulangdalam = tvKirimulangdalam;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSuccessInfo = tvSuccessInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container and stays detached
   * until the caller places it.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent shape the root's layout parameters, while
    // inflate still returns the new root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    // A true flag requires a non-null parent; attaching here, after inflation, keeps root pointing
    // at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so an absent child throws here
    // even after the root has been added to parent.
    return bind(root);
  }

  /**
   * Takes a view that already holds this layout; the view must be a RelativeLayout and must
   * contain every id listed below.
   */
  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.back;
      // The result type comes from the local variable, so a view of another class under this id
      // fails with a cast error, not the missing-view message.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnForward;
      Button btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      // The cast happens after back and btnForward are found, so a root that is not a
      // RelativeLayout fails here unless one of those two lookups has already failed.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.descTitle;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.edtOtp;
      EditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      // The layout id is ic_danger while the field is icDanger; renaming the id in the layout
      // breaks this lookup.
      id = R.id.ic_danger;
      ImageView icDanger = ViewBindings.findChildViewById(rootView, id);
      if (icDanger == null) {
        break missingId;
      }

      id = R.id.proGressOtp;
      ProgressBar proGressOtp = ViewBindings.findChildViewById(rootView, id);
      if (proGressOtp == null) {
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

      id = R.id.tvErrorChance;
      TextView tvErrorChance = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorChance == null) {
        break missingId;
      }

      id = R.id.tvErrorDesc;
      TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tvErrorForm;
      TextView tvErrorForm = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorForm == null) {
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

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSuccessInfo;
      TextView tvSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessInfo == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the root is cast again for the private
      // rootView field.
      return new ActivityOtpBinding((RelativeLayout) rootView, back, btnForward, container,
          descTitle, edtOtp, icDanger, proGressOtp, rlErrorAlert, rlSuccess, textTimer, titleForm,
          topbar, tvErrorChance, tvErrorDesc, tvErrorForm, tvErrorTitle, tvKirimulangdalam,
          tvPhoneNumber, tvSuccessInfo);
    }
    // Example: if tvErrorForm is absent, the earlier lookups succeed, id stays R.id.tvErrorForm,
    // and the message ends with its full name in the form package:id/tvErrorForm.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers can tell which view was
    // missing only from this message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
