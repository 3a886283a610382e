/*
 * Turns the fragment_bottom_sheet_geo_restriction layout into a holder whose final fields
 * reference its button, location container, icon and two text views. inflate creates the view tree
 * and passes its root to bind. bind searches the root's children by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class FragmentBottomSheetGeoRestrictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUnderstand;

  @NonNull
  public final ConstraintLayout clLocationInfo;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvLocationWarning;

  @NonNull
  public final TextView tvTitleLocation;

  /**
   * Reached only from bind after every lookup returned a view, so no field is ever null.
   */
  private FragmentBottomSheetGeoRestrictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUnderstand, @NonNull ConstraintLayout clLocationInfo,
      @NonNull ImageView ivLocation, @NonNull TextView tvLocationWarning,
      @NonNull TextView tvTitleLocation) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.clLocationInfo = clLocationInfo;
    this.ivLocation = ivLocation;
    this.tvLocationWarning = tvLocationWarning;
    this.tvTitleLocation = tvTitleLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetGeoRestrictionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetGeoRestrictionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root. Attaching,
    // when asked, happens separately just below.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_geo_restriction, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetGeoRestrictionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and a break jumps past the return to the throw. If
    // btnUnderstand and clLocationInfo are found but ivLocation is not, id is R.id.ivLocation and
    // the two text views are never searched.
    missingId: {
      id = R.id.btnUnderstand;
      AppCompatButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.clLocationInfo;
      ConstraintLayout clLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLocationInfo == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationWarning;
      TextView tvLocationWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationWarning == null) {
        break missingId;
      }

      id = R.id.tvTitleLocation;
      TextView tvTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLocation == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given view is not a ConstraintLayout.
      return new FragmentBottomSheetGeoRestrictionBinding((ConstraintLayout) rootView,
          btnUnderstand, clLocationInfo, ivLocation, tvLocationWarning, tvTitleLocation);
    }
    // Resolves the integer id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
