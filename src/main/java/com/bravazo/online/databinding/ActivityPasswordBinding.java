/*
 * Turns the activity_password layout into a set of typed view references that cannot be null.
 * Inflation produces the view tree; bind then finds each required child by id in a fixed order and
 * passes them to the private constructor, which stores them in public final fields. Callers build
 * the binding once and then work only with the fields and getRoot(). The root must be a
 * RelativeLayout and also serves as container. If any listed child is absent, bind throws with the
 * name of the first id it could not find.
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
 * bind is the only way to create an instance, so holding a binding means every required view was
 * found in the tree.
 */
public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot() and identical to container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnForward;

  @NonNull
  public final TextView clickHere;

  /**
   * Taken from the root by a cast instead of an id lookup, so it is always the same view as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView icDanger;

  /**
   * Required like every other field: a layout without imgEye cannot be bound at all.
   */
  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final LinearLayout llInputPassword;

  @NonNull
  public final ProgressBar proGress;

  @NonNull
  public final TextView questionDaftar;

  @NonNull
  public final RelativeLayout rlBackgroundBtn;

  @NonNull
  public final RelativeLayout rlErrorAlert;

  @NonNull
  public final RelativeLayout rlSuccess;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvErrorPass;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvSuccessInfo;

  /**
   * Called only from bind after every lookup has produced a view, so each argument is already
   * non-null.
   */
  private ActivityPasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btnForward, @NonNull TextView clickHere, @NonNull RelativeLayout container,
      @NonNull TextView descTitle, @NonNull EditText edtPassword, @NonNull ImageView icDanger,
      @NonNull ImageView imgEye, @NonNull LinearLayout llInputPassword,
      @NonNull ProgressBar proGress, @NonNull TextView questionDaftar,
      @NonNull RelativeLayout rlBackgroundBtn, @NonNull RelativeLayout rlErrorAlert,
      @NonNull RelativeLayout rlSuccess, @NonNull TextView tvEmail, @NonNull TextView tvErrorDesc,
      @NonNull TextView tvErrorPass, @NonNull TextView tvErrorTitle,
      @NonNull TextView tvSuccessInfo) {
    this.rootView = rootView;
    this.back = back;
    this.btnForward = btnForward;
    this.clickHere = clickHere;
    this.container = container;
    this.descTitle = descTitle;
    this.edtPassword = edtPassword;
    this.icDanger = icDanger;
    this.imgEye = imgEye;
    this.llInputPassword = llInputPassword;
    this.proGress = proGress;
    this.questionDaftar = questionDaftar;
    this.rlBackgroundBtn = rlBackgroundBtn;
    this.rlErrorAlert = rlErrorAlert;
    this.rlSuccess = rlSuccess;
    this.tvEmail = tvEmail;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorPass = tvErrorPass;
    this.tvErrorTitle = tvErrorTitle;
    this.tvSuccessInfo = tvSuccessInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root has no layout parameters from a container and remains detached.
   */
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout parameters from that parent while
    // inflate still returns the root itself instead of the parent.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    // A true flag needs a non-null parent; attaching after inflation keeps root as the layout's
    // own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so an absent child throws here even after
    // the root is inside parent.
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout; it must be a RelativeLayout containing every
   * id below.
   */
  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips construction and goes to the error path, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.back;
      // The result type is taken from the local variable, so a view of another class under this id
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

      id = R.id.clickHere;
      TextView clickHere = ViewBindings.findChildViewById(rootView, id);
      if (clickHere == null) {
        break missingId;
      }

      // The cast follows the first three lookups, so a root that is not a RelativeLayout fails
      // here only if back, btnForward and clickHere were all found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.descTitle;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      // The layout id is ic_danger while the field is icDanger; renaming the id in the layout
      // breaks this lookup.
      id = R.id.ic_danger;
      ImageView icDanger = ViewBindings.findChildViewById(rootView, id);
      if (icDanger == null) {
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

      id = R.id.proGress;
      ProgressBar proGress = ViewBindings.findChildViewById(rootView, id);
      if (proGress == null) {
        break missingId;
      }

      id = R.id.questionDaftar;
      TextView questionDaftar = ViewBindings.findChildViewById(rootView, id);
      if (questionDaftar == null) {
        break missingId;
      }

      id = R.id.rlBackgroundBtn;
      RelativeLayout rlBackgroundBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBackgroundBtn == null) {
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

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvErrorDesc;
      TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tvErrorPass;
      TextView tvErrorPass = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPass == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvSuccessInfo;
      TextView tvSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessInfo == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the root is cast again for the rootView field.
      return new ActivityPasswordBinding((RelativeLayout) rootView, back, btnForward, clickHere,
          container, descTitle, edtPassword, icDanger, imgEye, llInputPassword, proGress,
          questionDaftar, rlBackgroundBtn, rlErrorAlert, rlSuccess, tvEmail, tvErrorDesc,
          tvErrorPass, tvErrorTitle, tvSuccessInfo);
    }
    // Example: if imgEye is absent, lookups through ic_danger succeed, id stays R.id.imgEye, and
    // the message ends with its full name in the form package:id/imgEye.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so the missing view can be identified only
    // from this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
