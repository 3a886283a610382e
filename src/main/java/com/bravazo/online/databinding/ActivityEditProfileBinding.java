/*
 * Maps the activity_edit_profile layout onto typed fields, so callers reach its views without
 * searching by id. Both inflate overloads build the tree from the layout resource and pass its
 * root to bind. bind finds each required descendant by id and either hands them all to the private
 * constructor or throws a NullPointerException naming the first id it could not find. The root is
 * kept only as rootView and exposed through getRoot. It must be a RelativeLayout, because bind
 * casts it when constructing the result.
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
 * Fields are final and set only in the private constructor, which is reached solely through bind,
 * so a binding always matches one complete view tree.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The only reference to the root. It is cast from the view bind received and returned unchanged
   * by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBio;

  @NonNull
  public final Button btnRegis;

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
  public final EditText edtPonsel;

  @NonNull
  public final LinearLayout layoutDateEdit;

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
   * Called only from the end of bind with views in declaration order. Several neighbouring
   * parameters share the EditText or TextView type, so a reordering would compile yet wire fields
   * to the wrong views.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBio,
      @NonNull Button btnRegis, @NonNull TextView descTitle, @NonNull EditText edtDate,
      @NonNull EditText edtForm, @NonNull EditText edtLokasi, @NonNull EditText edtNama,
      @NonNull EditText edtPassword, @NonNull EditText edtPonsel,
      @NonNull LinearLayout layoutDateEdit, @NonNull TextView noPonsel,
      @NonNull ProgressBar proGressProfile, @NonNull NestedScrollView scrolling,
      @NonNull Spinner spinnerGender, @NonNull TextView textDate, @NonNull TextView textEmail,
      @NonNull TextView textGender, @NonNull TextView textLokasi, @NonNull TextView textPassword,
      @NonNull TextView titleForm, @NonNull LinearLayout topbar) {
    this.rootView = rootView;
    this.backBio = backBio;
    this.btnRegis = btnRegis;
    this.descTitle = descTitle;
    this.edtDate = edtDate;
    this.edtForm = edtForm;
    this.edtLokasi = edtLokasi;
    this.edtNama = edtNama;
    this.edtPassword = edtPassword;
    this.edtPonsel = edtPonsel;
    this.layoutDateEdit = layoutDateEdit;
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
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so it returns the layout's root rather than parent.
    // A supplied parent only decides which layout parameters the root receives.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Breaking out of this labeled block skips the return entirely and continues at the error
    // lines below, with id left at the failing lookup.
    missingId: {
      id = R.id.backBio;
      ImageView backBio = ViewBindings.findChildViewById(rootView, id);
      if (backBio == null) {
        break missingId;
      }

      id = R.id.btnRegis;
      Button btnRegis = ViewBindings.findChildViewById(rootView, id);
      if (btnRegis == null) {
        break missingId;
      }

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

      id = R.id.edtPonsel;
      EditText edtPonsel = ViewBindings.findChildViewById(rootView, id);
      if (edtPonsel == null) {
        break missingId;
      }

      id = R.id.layoutDateEdit;
      LinearLayout layoutDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateEdit == null) {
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

      // The single cast of rootView happens here, after all lookups. Reaching this line means none
      // of the passed views is null.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, backBio, btnRegis, descTitle,
          edtDate, edtForm, edtLokasi, edtNama, edtPassword, edtPonsel, layoutDateEdit, noPonsel,
          proGressProfile, scrolling, spinnerGender, textDate, textEmail, textGender, textLokasi,
          textPassword, titleForm, topbar);
    }
    // getResourceName converts the stored id into its package:type/entry name, so a missing
    // layoutDateEdit is reported as id/layoutDateEdit. Throwing instead of returning means callers
    // never see a binding with absent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
