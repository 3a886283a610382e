/*
 * Gives typed access to the views of the activity_edit_phone layout, whose root must be a
 * RelativeLayout. The inflate overloads create the tree from the layout resource and forward its
 * root to bind. bind resolves each required child by id under that root and passes them to the
 * private constructor only when none is missing. Otherwise it throws a NullPointerException naming
 * the first absent id. getRoot and container hold the same root view; every other field points at
 * a descendant found by id.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

/**
 * Instances are immutable and only come from bind, so holding one guarantees all of its views were
 * present when it was built.
 */
public final class ActivityEditPhoneBinding implements ViewBinding {
  /**
   * Also stored as container, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPhone;

  @NonNull
  public final Button btnSimpanPhone;

  /**
   * Filled by casting the root view, not by an id lookup, so it needs no presence check and exists
   * whenever binding succeeds.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final EditText edtDate;

  @NonNull
  public final EditText edtForm;

  @NonNull
  public final EditText edtLokasi;

  @NonNull
  public final EditText edtNama;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPonselPhone;

  @NonNull
  public final TextView noPonsel;

  @NonNull
  public final ProgressBar proGressProfile;

  @NonNull
  public final NestedScrollView scrolling;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView textLokasi;

  @NonNull
  public final TextView textPassword;

  @NonNull
  public final TextView titleForm;

  @NonNull
  public final LinearLayout topbar;

  /**
   * Only bind calls this, passing views in declaration order. Many parameters are EditText or
   * TextView, so a misordered argument would compile and silently bind the wrong view.
   */
  private ActivityEditPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPhone,
      @NonNull Button btnSimpanPhone, @NonNull RelativeLayout container,
      @NonNull TextView descTitle, @NonNull EditText edtDate, @NonNull EditText edtForm,
      @NonNull EditText edtLokasi, @NonNull EditText edtNama, @NonNull EditText edtPassword,
      @NonNull EditText edtPonselPhone, @NonNull TextView noPonsel,
      @NonNull ProgressBar proGressProfile, @NonNull NestedScrollView scrolling,
      @NonNull Spinner spinnerGender, @NonNull TextView textDate, @NonNull TextView textEmail,
      @NonNull TextView textGender, @NonNull TextView textLokasi, @NonNull TextView textPassword,
      @NonNull TextView titleForm, @NonNull LinearLayout topbar) {
    this.rootView = rootView;
    this.backPhone = backPhone;
    this.btnSimpanPhone = btnSimpanPhone;
    this.container = container;
    this.descTitle = descTitle;
    this.edtDate = edtDate;
    this.edtForm = edtForm;
    this.edtLokasi = edtLokasi;
    this.edtNama = edtNama;
    this.edtPassword = edtPassword;
    this.edtPonselPhone = edtPonselPhone;
    this.noPonsel = noPonsel;
    this.proGressProfile = proGressProfile;
    this.scrolling = scrolling;
    this.spinnerGender = spinnerGender;
    this.textDate = textDate;
    this.textEmail = textEmail;
    this.textGender = textGender;
    this.textLokasi = textLokasi;
    this.textPassword = textPassword;
    this.titleForm = titleForm;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout's root. parent, when
    // given, only shapes the layout parameters created for that root.
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The label gives every failed check one exit: breaking out skips the constructor call and
    // falls through to the error lines after the block.
    missingId: {
      id = R.id.backPhone;
      ImageView backPhone = ViewBindings.findChildViewById(rootView, id);
      if (backPhone == null) {
        break missingId;
      }

      id = R.id.btnSimpanPhone;
      Button btnSimpanPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanPhone == null) {
        break missingId;
      }

      // Cast rather than looked up. The constructor call casts rootView again, so container and
      // rootView end up as the same object.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.descTitle;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.edtDate;
      EditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edtForm;
      EditText edtForm = ViewBindings.findChildViewById(rootView, id);
      if (edtForm == null) {
        break missingId;
      }

      id = R.id.edtLokasi;
      EditText edtLokasi = ViewBindings.findChildViewById(rootView, id);
      if (edtLokasi == null) {
        break missingId;
      }

      id = R.id.edtNama;
      EditText edtNama = ViewBindings.findChildViewById(rootView, id);
      if (edtNama == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPonselPhone;
      EditText edtPonselPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPonselPhone == null) {
        break missingId;
      }

      id = R.id.noPonsel;
      TextView noPonsel = ViewBindings.findChildViewById(rootView, id);
      if (noPonsel == null) {
        break missingId;
      }

      id = R.id.proGressProfile;
      ProgressBar proGressProfile = ViewBindings.findChildViewById(rootView, id);
      if (proGressProfile == null) {
        break missingId;
      }

      id = R.id.scrolling;
      NestedScrollView scrolling = ViewBindings.findChildViewById(rootView, id);
      if (scrolling == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textGender;
      TextView textGender = ViewBindings.findChildViewById(rootView, id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.textLokasi;
      TextView textLokasi = ViewBindings.findChildViewById(rootView, id);
      if (textLokasi == null) {
        break missingId;
      }

      id = R.id.textPassword;
      TextView textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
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

      // Only reachable when all lookups returned non-null views, so no @NonNull field is left
      // empty.
      return new ActivityEditPhoneBinding((RelativeLayout) rootView, backPhone, btnSimpanPhone,
          container, descTitle, edtDate, edtForm, edtLokasi, edtNama, edtPassword, edtPonselPhone,
          noPonsel, proGressProfile, scrolling, spinnerGender, textDate, textEmail, textGender,
          textLokasi, textPassword, titleForm, topbar);
    }
    // Builds the message from the resource name, in package:type/entry form, so a missing
    // spinnerGender is reported as id/spinnerGender rather than a raw integer. The throw keeps a
    // partly resolved binding from reaching callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
