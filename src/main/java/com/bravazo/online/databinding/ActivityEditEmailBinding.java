/*
 * Gives typed, null-checked access to the views of the activity_edit_email layout, whose root is a
 * RelativeLayout. Callers either call inflate, which builds the view tree from the layout resource
 * and hands it to bind, or call bind directly on a tree inflated elsewhere. bind resolves every
 * required view by id and passes them all to the private constructor, so an instance exists only
 * once each view was found. Otherwise bind throws, naming the first id that failed. All fields are
 * final and set once in the constructor.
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

import com.bravazo.online.R;

public final class ActivityEditEmailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind also passes this same object as
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backEmail;

  @NonNull
  public final Button btnSimpanEmail;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final EditText edtDate;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtEmailName;

  @NonNull
  public final EditText edtLokasi;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPonsel;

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
  public final TextView titleMasuk;

  @NonNull
  public final LinearLayout topbar;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityEditEmailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backEmail,
      @NonNull Button btnSimpanEmail, @NonNull RelativeLayout container,
      @NonNull TextView descTitle, @NonNull EditText edtDate, @NonNull EditText edtEmail,
      @NonNull EditText edtEmailName, @NonNull EditText edtLokasi, @NonNull EditText edtPassword,
      @NonNull EditText edtPonsel, @NonNull TextView noPonsel, @NonNull ProgressBar proGressProfile,
      @NonNull NestedScrollView scrolling, @NonNull Spinner spinnerGender,
      @NonNull TextView textDate, @NonNull TextView textEmail, @NonNull TextView textGender,
      @NonNull TextView textLokasi, @NonNull TextView textPassword, @NonNull TextView titleMasuk,
      @NonNull LinearLayout topbar) {
    this.rootView = rootView;
    this.backEmail = backEmail;
    this.btnSimpanEmail = btnSimpanEmail;
    this.container = container;
    this.descTitle = descTitle;
    this.edtDate = edtDate;
    this.edtEmail = edtEmail;
    this.edtEmailName = edtEmailName;
    this.edtLokasi = edtLokasi;
    this.edtPassword = edtPassword;
    this.edtPonsel = edtPonsel;
    this.noPonsel = noPonsel;
    this.proGressProfile = proGressProfile;
    this.scrolling = scrolling;
    this.spinnerGender = spinnerGender;
    this.textDate = textDate;
    this.textEmail = textEmail;
    this.textGender = textGender;
    this.textLokasi = textLokasi;
    this.textPassword = textPassword;
    this.titleMasuk = titleMasuk;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // that parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned root is already a child of parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityEditEmailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried;
    // only a full pass reaches the return.
    missingId: {
      id = R.id.back_email;
      // findViewById searches the root and all of its descendants, so the view may sit at any
      // depth in the tree.
      ImageView backEmail = rootView.findViewById(id);
      if (backEmail == null) {
        break missingId;
      }

      id = R.id.btn_simpan_email;
      Button btnSimpanEmail = rootView.findViewById(id);
      if (btnSimpanEmail == null) {
        break missingId;
      }

      // The container is the root view itself, so it needs no lookup or null check; a root that is
      // not a RelativeLayout makes this cast throw ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.descTitle;
      TextView descTitle = rootView.findViewById(id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.edtDate;
      EditText edtDate = rootView.findViewById(id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtEmailName;
      EditText edtEmailName = rootView.findViewById(id);
      if (edtEmailName == null) {
        break missingId;
      }

      id = R.id.edtLokasi;
      EditText edtLokasi = rootView.findViewById(id);
      if (edtLokasi == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPonsel;
      EditText edtPonsel = rootView.findViewById(id);
      if (edtPonsel == null) {
        break missingId;
      }

      id = R.id.noPonsel;
      TextView noPonsel = rootView.findViewById(id);
      if (noPonsel == null) {
        break missingId;
      }

      id = R.id.proGress_profile;
      ProgressBar proGressProfile = rootView.findViewById(id);
      if (proGressProfile == null) {
        break missingId;
      }

      id = R.id.scrolling;
      NestedScrollView scrolling = rootView.findViewById(id);
      if (scrolling == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = rootView.findViewById(id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textGender;
      TextView textGender = rootView.findViewById(id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.textLokasi;
      TextView textLokasi = rootView.findViewById(id);
      if (textLokasi == null) {
        break missingId;
      }

      id = R.id.textPassword;
      TextView textPassword = rootView.findViewById(id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.title_masuk;
      TextView titleMasuk = rootView.findViewById(id);
      if (titleMasuk == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, so both fields refer to
      // one object.
      return new ActivityEditEmailBinding((RelativeLayout) rootView, backEmail, btnSimpanEmail,
          container, descTitle, edtDate, edtEmail, edtEmailName, edtLokasi, edtPassword, edtPonsel,
          noPonsel, proGressProfile, scrolling, spinnerGender, textDate, textEmail, textGender,
          textLokasi, textPassword, titleMasuk, topbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so an absent title_masuk view is reported by that resource name
    // rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
