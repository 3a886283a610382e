/*
 * Gives typed access to the popup_alamat layout: a LinearLayout root holding three
 * AutoCompleteTextViews, three TextViews, a save Button and a ProgressBar. Callers get it through
 * inflate, which inflates the layout and calls bind, or through bind on a root they already have.
 * bind treats the root itself as the alamatdialog view and looks up the other eight children by
 * id, throwing at the first one that is absent.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class PopupAlamatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it from a cast of the root, not from an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout alamatdialog;

  @NonNull
  public final Button btnsimpanAlamat;

  @NonNull
  public final AutoCompleteTextView edtKota;

  @NonNull
  public final AutoCompleteTextView edtNegara;

  @NonNull
  public final AutoCompleteTextView edtProvinsi;

  @NonNull
  public final ProgressBar progressSaveChangeAddr;

  @NonNull
  public final TextView textKota;

  @NonNull
  public final TextView textLokasi;

  @NonNull
  public final TextView textProvinsi;

  /**
   * bind passes one reference for both rootView and alamatdialog, so these two parameters always
   * receive the same view.
   */
  private PopupAlamatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alamatdialog,
      @NonNull Button btnsimpanAlamat, @NonNull AutoCompleteTextView edtKota,
      @NonNull AutoCompleteTextView edtNegara, @NonNull AutoCompleteTextView edtProvinsi,
      @NonNull ProgressBar progressSaveChangeAddr, @NonNull TextView textKota,
      @NonNull TextView textLokasi, @NonNull TextView textProvinsi) {
    this.rootView = rootView;
    this.alamatdialog = alamatdialog;
    this.btnsimpanAlamat = btnsimpanAlamat;
    this.edtKota = edtKota;
    this.edtNegara = edtNegara;
    this.edtProvinsi = edtProvinsi;
    this.progressSaveChangeAddr = progressSaveChangeAddr;
    this.textKota = textKota;
    this.textLokasi = textLokasi;
    this.textProvinsi = textProvinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlamatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlamatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, which needs parent to be non-null
    // in that case.
    View root = inflater.inflate(R.layout.popup_alamat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlamatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException and never reaches the missing-view error.
      LinearLayout alamatdialog = (LinearLayout) rootView;

      // id is set before each lookup so that a break leaves it on the failing child; e.g. with the
      // button present but edtKota absent, the message names edtKota.
      id = R.id.btnsimpanAlamat;
      Button btnsimpanAlamat = ViewBindings.findChildViewById(rootView, id);
      if (btnsimpanAlamat == null) {
        break missingId;
      }

      id = R.id.edtKota;
      AutoCompleteTextView edtKota = ViewBindings.findChildViewById(rootView, id);
      if (edtKota == null) {
        break missingId;
      }

      id = R.id.edtNegara;
      AutoCompleteTextView edtNegara = ViewBindings.findChildViewById(rootView, id);
      if (edtNegara == null) {
        break missingId;
      }

      id = R.id.edtProvinsi;
      AutoCompleteTextView edtProvinsi = ViewBindings.findChildViewById(rootView, id);
      if (edtProvinsi == null) {
        break missingId;
      }

      id = R.id.progressSaveChangeAddr;
      ProgressBar progressSaveChangeAddr = ViewBindings.findChildViewById(rootView, id);
      if (progressSaveChangeAddr == null) {
        break missingId;
      }

      id = R.id.textKota;
      TextView textKota = ViewBindings.findChildViewById(rootView, id);
      if (textKota == null) {
        break missingId;
      }

      id = R.id.textLokasi;
      TextView textLokasi = ViewBindings.findChildViewById(rootView, id);
      if (textLokasi == null) {
        break missingId;
      }

      id = R.id.textProvinsi;
      TextView textProvinsi = ViewBindings.findChildViewById(rootView, id);
      if (textProvinsi == null) {
        break missingId;
      }

      // Passing rootView twice, once as the root and once through alamatdialog, makes getRoot()
      // and the alamatdialog field refer to one view.
      return new PopupAlamatBinding((LinearLayout) rootView, alamatdialog, btnsimpanAlamat,
          edtKota, edtNegara, edtProvinsi, progressSaveChangeAddr, textKota, textLokasi,
          textProvinsi);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
