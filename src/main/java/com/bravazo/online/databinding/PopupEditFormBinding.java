/*
 * Holds typed references to the views of the popup_edit_form layout, whose root is a
 * RelativeLayout. The children are two Buttons, an EditText, an ImageView, two LinearLayouts, a
 * ProgressBar, a second RelativeLayout, a ScrollView, a Spinner and three TextViews. inflate
 * builds the view tree and passes its root to bind, which may also be called on an existing root.
 * bind resolves the twelve child ids in order and constructs the binding only if all are present.
 * The first one missing becomes a NullPointerException that names it. container and getRoot()
 * refer to one and the same root view.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class PopupEditFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText edtForm;

  @NonNull
  public final ImageView ivRemoveField;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llInputEdittext;

  @NonNull
  public final ProgressBar progressSaveChange;

  @NonNull
  public final RelativeLayout rlProgressSave;

  @NonNull
  public final ScrollView scrolling;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView titleForm;

  @NonNull
  public final TextView tvTitleEdt;

  /**
   * Private, so bind is the single construction path, and it calls this only with non-null views.
   * The fields then never change.
   */
  private PopupEditFormBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSimpan, @NonNull RelativeLayout container, @NonNull EditText edtForm,
      @NonNull ImageView ivRemoveField, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llInputEdittext, @NonNull ProgressBar progressSaveChange,
      @NonNull RelativeLayout rlProgressSave, @NonNull ScrollView scrolling,
      @NonNull Spinner spinnerGender, @NonNull TextView textGender, @NonNull TextView titleForm,
      @NonNull TextView tvTitleEdt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSimpan = btnSimpan;
    this.container = container;
    this.edtForm = edtForm;
    this.ivRemoveField = ivRemoveField;
    this.llGender = llGender;
    this.llInputEdittext = llInputEdittext;
    this.progressSaveChange = progressSaveChange;
    this.rlProgressSave = rlProgressSave;
    this.scrolling = scrolling;
    this.spinnerGender = spinnerGender;
    this.textGender = textGender;
    this.titleForm = titleForm;
    this.tvTitleEdt = tvTitleEdt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view unattached. Without a parent, the layout_ attributes on the
    // layout's root produce no LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's root instead of
    // the parent. The parent only provides LayoutParams, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.popup_edit_form, parent, false);
    // Setting attachToParent to true while parent is null makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names, because id is reassigned just
      // before each search. If ll_gender and title_form are both absent, the block exits at
      // ll_gender and the eight later lookups are not run.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_simpan;
      Button btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      // The root is used as container directly. The cast throws ClassCastException if the layout's
      // root is not a RelativeLayout, and id is left unchanged by it.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.edtForm;
      // findChildViewById searches the views below rootView, not rootView itself. A match of
      // another type than EditText throws ClassCastException here instead of breaking out.
      EditText edtForm = ViewBindings.findChildViewById(rootView, id);
      if (edtForm == null) {
        break missingId;
      }

      id = R.id.ivRemoveField;
      ImageView ivRemoveField = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveField == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_input_edittext;
      LinearLayout llInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (llInputEdittext == null) {
        break missingId;
      }

      id = R.id.progressSaveChange;
      ProgressBar progressSaveChange = ViewBindings.findChildViewById(rootView, id);
      if (progressSaveChange == null) {
        break missingId;
      }

      id = R.id.rlProgressSave;
      RelativeLayout rlProgressSave = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressSave == null) {
        break missingId;
      }

      id = R.id.scrolling;
      ScrollView scrolling = ViewBindings.findChildViewById(rootView, id);
      if (scrolling == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.textGender;
      TextView textGender = ViewBindings.findChildViewById(rootView, id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.title_form;
      TextView titleForm = ViewBindings.findChildViewById(rootView, id);
      if (titleForm == null) {
        break missingId;
      }

      id = R.id.tv_title_edt;
      TextView tvTitleEdt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEdt == null) {
        break missingId;
      }

      // Only reached once all twelve lookups found their view.
      return new PopupEditFormBinding((RelativeLayout) rootView, btnCancel, btnSimpan, container,
          edtForm, ivRemoveField, llGender, llInputEdittext, progressSaveChange, rlProgressSave,
          scrolling, spinnerGender, textGender, titleForm, tvTitleEdt);
    }
    // Builds the message from the resource name, e.g. com.bravazo.online:id/spinner_gender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
