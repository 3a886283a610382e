/*
 * Gives typed access to the fifteen child views of the rating bottom sheet layout and to its
 * ConstraintLayout root. Both inflate overloads inflate the layout resource and pass the inflated
 * root to bind. Callers that already hold a root can call bind directly. bind resolves each ID in
 * a fixed order and throws on the first one it cannot find. A returned instance therefore has
 * every field filled, and the views are ready for callers to set text, visibility and listeners
 * on.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class FragmentBottomSheetRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout clBiodataWarning;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clLocationWarning;

  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final ImageView ivBiodataWarning;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbNext;

  @NonNull
  public final TextView tvBiodataWarning;

  @NonNull
  public final TextView tvBiodataWarningDesc;

  @NonNull
  public final TextView tvLocationWarning;

  @NonNull
  public final TextView tvRating;

  /**
   * The two dividers are typed as plain View, so any view class with this ID passes bind. Fields
   * with narrower types fail with ClassCastException if the found view is of another class.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * The constructor is private so that bind is the only way to build an instance, and bind passes
   * views only after it has checked that none is null.
   */
  private FragmentBottomSheetRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnNext,
      @NonNull ConstraintLayout clBiodataWarning, @NonNull ConstraintLayout clButton,
      @NonNull ConstraintLayout clLocationWarning, @NonNull ConstraintLayout clRating,
      @NonNull ImageView ivBiodataWarning, @NonNull ImageView ivClose, @NonNull ProgressBar pbNext,
      @NonNull TextView tvBiodataWarning, @NonNull TextView tvBiodataWarningDesc,
      @NonNull TextView tvLocationWarning, @NonNull TextView tvRating, @NonNull View vDivider1,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.clBiodataWarning = clBiodataWarning;
    this.clButton = clButton;
    this.clLocationWarning = clLocationWarning;
    this.clRating = clRating;
    this.ivBiodataWarning = ivBiodataWarning;
    this.ivClose = ivClose;
    this.pbNext = pbNext;
    this.tvBiodataWarning = tvBiodataWarning;
    this.tvBiodataWarningDesc = tvBiodataWarningDesc;
    this.tvLocationWarning = tvLocationWarning;
    this.tvRating = tvRating;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root keeps whatever layout params the inflater
    // gives it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only lets it build layout params for the
    // root, and attaching through the inflater would return the parent rather than the root that
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_rating, parent, false);
    if (attachToParent) {
      // Dereferences parent, so passing null together with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its ID in id. When a lookup returns null, the break leaves id
    // naming that view, and the code after this block turns it into an error message.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The four ConstraintLayout containers are found below the root like the other views. A view
      // found with the right ID but of another class throws ClassCastException here instead of the
      // missing-view error.
      id = R.id.clBiodataWarning;
      ConstraintLayout clBiodataWarning = ViewBindings.findChildViewById(rootView, id);
      if (clBiodataWarning == null) {
        break missingId;
      }

      id = R.id.clButton;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.clLocationWarning;
      ConstraintLayout clLocationWarning = ViewBindings.findChildViewById(rootView, id);
      if (clLocationWarning == null) {
        break missingId;
      }

      id = R.id.clRating;
      ConstraintLayout clRating = ViewBindings.findChildViewById(rootView, id);
      if (clRating == null) {
        break missingId;
      }

      id = R.id.ivBiodataWarning;
      ImageView ivBiodataWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivBiodataWarning == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pbNext;
      ProgressBar pbNext = ViewBindings.findChildViewById(rootView, id);
      if (pbNext == null) {
        break missingId;
      }

      id = R.id.tvBiodataWarning;
      TextView tvBiodataWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvBiodataWarning == null) {
        break missingId;
      }

      id = R.id.tvBiodataWarningDesc;
      TextView tvBiodataWarningDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBiodataWarningDesc == null) {
        break missingId;
      }

      id = R.id.tvLocationWarning;
      TextView tvLocationWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationWarning == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The cast of the root runs only after all fifteen lookups succeed. A wrong root class
      // therefore surfaces here, not as a missing ID.
      return new FragmentBottomSheetRatingBinding((ConstraintLayout) rootView, btnCancel, btnNext,
          clBiodataWarning, clButton, clLocationWarning, clRating, ivBiodataWarning, ivClose,
          pbNext, tvBiodataWarning, tvBiodataWarningDesc, tvLocationWarning, tvRating, vDivider1,
          vDivider2);
    }
    // For example, if every view but vDivider2 is present, the first fourteen checks pass and the
    // last one breaks. id then equals R.id.vDivider2, and that ID's resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
