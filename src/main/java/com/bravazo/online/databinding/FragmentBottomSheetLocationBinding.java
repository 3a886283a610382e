/*
 * Turns the fragment_bottom_sheet_location layout into a holder of final fields for its three
 * dropdown fields, district input, four input layouts, three error texts, save button with its
 * container and progress bar, and close icon. inflate builds the tree and hands the root to bind.
 * bind finds each child by id, stopping and throwing at the first one missing. The layout's top
 * LinearLayout is exposed twice, once through getRoot and once as clRootConfirmPopup. Both refer
 * to the same object, because bind takes that field from the root itself rather than from a
 * search.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentBottomSheetLocationBinding implements ViewBinding {
  /**
   * Same object as clRootConfirmPopup. Changing one, such as its visibility or padding, changes
   * what the other shows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView actvCity;

  @NonNull
  public final MaterialAutoCompleteTextView actvCountry;

  @NonNull
  public final MaterialAutoCompleteTextView actvProvince;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Not searched for by id. bind casts the root view into this field, so it holds whatever view
   * bind received.
   */
  @NonNull
  public final LinearLayout clRootConfirmPopup;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbSave;

  @NonNull
  public final TextInputEditText tietDistrict;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilDistrict;

  @NonNull
  public final TextInputLayout tilProvince;

  @NonNull
  public final MaterialTextView tvErrorCity;

  @NonNull
  public final MaterialTextView tvErrorDistrict;

  @NonNull
  public final MaterialTextView tvErrorProvince;

  /**
   * Private, so the only way to get an instance is bind, which passes the root in twice: as
   * rootView and as clRootConfirmPopup.
   */
  private FragmentBottomSheetLocationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView actvCity,
      @NonNull MaterialAutoCompleteTextView actvCountry,
      @NonNull MaterialAutoCompleteTextView actvProvince, @NonNull AppCompatButton btnSave,
      @NonNull LinearLayout clRootConfirmPopup, @NonNull ConstraintLayout clSave,
      @NonNull ImageView ivClose, @NonNull ProgressBar pbSave,
      @NonNull TextInputEditText tietDistrict, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilDistrict,
      @NonNull TextInputLayout tilProvince, @NonNull MaterialTextView tvErrorCity,
      @NonNull MaterialTextView tvErrorDistrict, @NonNull MaterialTextView tvErrorProvince) {
    this.rootView = rootView;
    this.actvCity = actvCity;
    this.actvCountry = actvCountry;
    this.actvProvince = actvProvince;
    this.btnSave = btnSave;
    this.clRootConfirmPopup = clRootConfirmPopup;
    this.clSave = clSave;
    this.ivClose = ivClose;
    this.pbSave = pbSave;
    this.tietDistrict = tietDistrict;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilDistrict = tilDistrict;
    this.tilProvince = tilProvince;
    this.tvErrorCity = tvErrorCity;
    this.tvErrorDistrict = tvErrorDistrict;
    this.tvErrorProvince = tvErrorProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than the parent, so bind below
    // searches the right tree. The parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_location, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so leaving this block by break leaves id on the first
    // missing view. For example, if the three dropdowns and btnSave are found but clSave is not,
    // id is R.id.clSave, the remaining ten searches are skipped, and the message names clSave.
    missingId: {
      id = R.id.actvCity;
      MaterialAutoCompleteTextView actvCity = ViewBindings.findChildViewById(rootView, id);
      if (actvCity == null) {
        break missingId;
      }

      id = R.id.actvCountry;
      MaterialAutoCompleteTextView actvCountry = ViewBindings.findChildViewById(rootView, id);
      if (actvCountry == null) {
        break missingId;
      }

      id = R.id.actvProvince;
      MaterialAutoCompleteTextView actvProvince = ViewBindings.findChildViewById(rootView, id);
      if (actvProvince == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root is assigned directly because findChildViewById searches only the root's children
      // and so would not match the root's own id. This step cannot break out of the block, but the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout clRootConfirmPopup = (LinearLayout) rootView;

      id = R.id.clSave;
      ConstraintLayout clSave = ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pbSave;
      ProgressBar pbSave = ViewBindings.findChildViewById(rootView, id);
      if (pbSave == null) {
        break missingId;
      }

      id = R.id.tietDistrict;
      TextInputEditText tietDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tietDistrict == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilCountry;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.tilDistrict;
      TextInputLayout tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.tilProvince;
      TextInputLayout tilProvince = ViewBindings.findChildViewById(rootView, id);
      if (tilProvince == null) {
        break missingId;
      }

      id = R.id.tvErrorCity;
      MaterialTextView tvErrorCity = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCity == null) {
        break missingId;
      }

      id = R.id.tvErrorDistrict;
      MaterialTextView tvErrorDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDistrict == null) {
        break missingId;
      }

      id = R.id.tvErrorProvince;
      MaterialTextView tvErrorProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorProvince == null) {
        break missingId;
      }

      // Reached only after all fifteen searched views were found. The root fills both the rootView
      // and clRootConfirmPopup slots, giving sixteen fields in all.
      return new FragmentBottomSheetLocationBinding((LinearLayout) rootView, actvCity, actvCountry,
          actvProvince, btnSave, clRootConfirmPopup, clSave, ivClose, pbSave, tietDistrict, tilCity,
          tilCountry, tilDistrict, tilProvince, tvErrorCity, tvErrorDistrict, tvErrorProvince);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
