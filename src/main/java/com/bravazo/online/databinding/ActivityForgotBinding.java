/*
 * Binds the forgot-password screen's layout, including its email input and error alert views, to
 * typed fields. Callers reach bind either directly with an inflated root or through an inflate
 * overload. bind checks the twelve child IDs in a fixed order and stops at the first missing one.
 * A successful call returns an instance with the root, those twelve views and container, which is
 * the root LinearLayout itself.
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

public final class ActivityForgotBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the public container field refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView icDanger;

  @NonNull
  public final ImageView imgDeleteForm;

  @NonNull
  public final LinearLayout llFormEdt;

  @NonNull
  public final ProgressBar proGress;

  @NonNull
  public final RelativeLayout rlErrorAlert;

  @NonNull
  public final TextView titleMasuk;

  @NonNull
  public final TextView tvErrorForm;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Only bind calls this, after confirming each argument was found, so no field of a built
   * instance is null.
   */
  private ActivityForgotBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btnConfirm, @NonNull LinearLayout container, @NonNull TextView descTitle,
      @NonNull EditText edtEmail, @NonNull ImageView icDanger, @NonNull ImageView imgDeleteForm,
      @NonNull LinearLayout llFormEdt, @NonNull ProgressBar proGress,
      @NonNull RelativeLayout rlErrorAlert, @NonNull TextView titleMasuk,
      @NonNull TextView tvErrorForm, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.descTitle = descTitle;
    this.edtEmail = edtEmail;
    this.icDanger = icDanger;
    this.imgDeleteForm = imgDeleteForm;
    this.llFormEdt = llFormEdt;
    this.proGress = proGress;
    this.rlErrorAlert = rlErrorAlert;
    this.titleMasuk = titleMasuk;
    this.tvErrorForm = tvErrorForm;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the returned root is not in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens afterwards by hand and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before every lookup lets the code after this block name exactly the view whose
    // lookup broke out; views after the first missing one are never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root doubles as container, so it is cast rather than looked up; a root that is not a
      // LinearLayout throws ClassCastException here, before descTitle is checked.
      LinearLayout container = (LinearLayout) rootView;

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

      // The resource ID ic_danger fills the field icDanger, and title_masuk further down fills
      // titleMasuk.
      id = R.id.ic_danger;
      ImageView icDanger = ViewBindings.findChildViewById(rootView, id);
      if (icDanger == null) {
        break missingId;
      }

      id = R.id.imgDeleteForm;
      ImageView imgDeleteForm = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteForm == null) {
        break missingId;
      }

      id = R.id.llFormEdt;
      LinearLayout llFormEdt = ViewBindings.findChildViewById(rootView, id);
      if (llFormEdt == null) {
        break missingId;
      }

      id = R.id.proGress;
      ProgressBar proGress = ViewBindings.findChildViewById(rootView, id);
      if (proGress == null) {
        break missingId;
      }

      id = R.id.rlErrorAlert;
      RelativeLayout rlErrorAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorAlert == null) {
        break missingId;
      }

      id = R.id.title_masuk;
      TextView titleMasuk = ViewBindings.findChildViewById(rootView, id);
      if (titleMasuk == null) {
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

      return new ActivityForgotBinding((LinearLayout) rootView, back, btnConfirm, container,
          descTitle, edtEmail, icDanger, imgDeleteForm, llFormEdt, proGress, rlErrorAlert,
          titleMasuk, tvErrorForm, tvErrorTitle);
    }
    // Example: if back through rlErrorAlert are found but title_masuk is missing, id holds
    // R.id.title_masuk and the exception text ends with its resource name in
    // package:id/title_masuk form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
