/*
 * Binds the edit-profile bottom sheet layout, whose root is a ConstraintLayout, to typed
 * references. inflate builds R.layout.fragment_bottom_sheet_edit_profile and calls bind. bind
 * collects twelve descendant views and one nested app-bar binding by id, in a fixed order. It also
 * reuses the root itself as the container field. The first missing id aborts with a
 * NullPointerException naming that resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class FragmentBottomSheetEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSimpan;

  /**
   * Not a separate child: bind assigns the root view here, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText edtForm;

  /**
   * Holds a nested binding object rather than a View; its own fields reach the views inside the
   * included app-bar layout.
   */
  @NonNull
  public final LayoutAppbarBinding iAppBar;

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
  public final Spinner spinnerGender;

  @NonNull
  public final NestedScrollView svEditProfile;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView tvTitleEdt;

  /**
   * Stores the references unchecked; bind is the only caller and has already ensured none is null.
   */
  private FragmentBottomSheetEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSimpan, @NonNull ConstraintLayout container,
      @NonNull EditText edtForm, @NonNull LayoutAppbarBinding iAppBar,
      @NonNull ImageView ivRemoveField, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llInputEdittext, @NonNull ProgressBar progressSaveChange,
      @NonNull RelativeLayout rlProgressSave, @NonNull Spinner spinnerGender,
      @NonNull NestedScrollView svEditProfile, @NonNull TextView textGender,
      @NonNull TextView tvTitleEdt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSimpan = btnSimpan;
    this.container = container;
    this.edtForm = edtForm;
    this.iAppBar = iAppBar;
    this.ivRemoveField = ivRemoveField;
    this.llGender = llGender;
    this.llInputEdittext = llInputEdittext;
    this.progressSaveChange = progressSaveChange;
    this.rlProgressSave = rlProgressSave;
    this.spinnerGender = spinnerGender;
    this.svEditProfile = svEditProfile;
    this.textGender = textGender;
    this.tvTitleEdt = tvTitleEdt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; when attaching is
    // requested, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the failed view; a fully
    // successful pass returns from inside the block.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSimpan;
      Button btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      // Cast happens before the remaining lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even if later views are also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.edtForm;
      EditText edtForm = ViewBindings.findChildViewById(rootView, id);
      if (edtForm == null) {
        break missingId;
      }

      id = R.id.iAppBar;
      // Looked up as a plain View because the id marks the included layout's root; only after the
      // null check is it handed to LayoutAppbarBinding.bind.
      View iAppBar = ViewBindings.findChildViewById(rootView, id);
      if (iAppBar == null) {
        break missingId;
      }
      // Any failure inside LayoutAppbarBinding.bind propagates from this call before the remaining
      // lookups run.
      LayoutAppbarBinding binditAppBar = LayoutAppbarBinding.bind(iAppBar);

      id = R.id.ivRemoveField;
      ImageView ivRemoveField = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveField == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llInputEdittext;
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

      id = R.id.spinnerGender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.svEditProfile;
      NestedScrollView svEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (svEditProfile == null) {
        break missingId;
      }

      id = R.id.textGender;
      TextView textGender = ViewBindings.findChildViewById(rootView, id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.tvTitleEdt;
      TextView tvTitleEdt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEdt == null) {
        break missingId;
      }

      // The root is cast a second time here; the same object is passed both as rootView and as
      // container.
      return new FragmentBottomSheetEditProfileBinding((ConstraintLayout) rootView, btnCancel,
          btnSimpan, container, edtForm, binditAppBar, ivRemoveField, llGender, llInputEdittext,
          progressSaveChange, rlProgressSave, spinnerGender, svEditProfile, textGender, tvTitleEdt);
    }
    // getResourceName resolves the id to its full "package:type/entry" name, throwing
    // Resources.NotFoundException if the resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
