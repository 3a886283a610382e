/*
 * Turns the fragment_bottom_sheet_nomination_summary layout into a holder whose final fields
 * reference its edit and submit buttons, button container, list, scroll container and two text
 * views. inflate creates the tree and calls bind on its root. bind checks each view by id in
 * declaration order and either builds the holder or throws naming the first absent id. The
 * RecyclerView field arrives without an adapter from this code, so any caller must set one.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class FragmentBottomSheetNominationSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final RecyclerView rvNomination;

  @NonNull
  public final NestedScrollView svNominationSummary;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentBottomSheetNominationSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEdit, @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout clButton, @NonNull RecyclerView rvNomination,
      @NonNull NestedScrollView svNominationSummary, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnSubmit = btnSubmit;
    this.clButton = clButton;
    this.rvNomination = rvNomination;
    this.svNominationSummary = svNominationSummary;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetNominationSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to turn them into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetNominationSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the result is the layout's root. With true,
    // inflate would return the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_nomination_summary, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetNominationSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search first records its id, so a break carries the failing id to the throw below. For
    // example, if btnEdit, btnSubmit and clButton are found but rvNomination is not, id equals
    // R.id.rvNomination, and svNominationSummary and the text views are never searched.
    missingId: {
      id = R.id.btnEdit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clButton;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.rvNomination;
      RecyclerView rvNomination = ViewBindings.findChildViewById(rootView, id);
      if (rvNomination == null) {
        break missingId;
      }

      id = R.id.svNominationSummary;
      NestedScrollView svNominationSummary = ViewBindings.findChildViewById(rootView, id);
      if (svNominationSummary == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentBottomSheetNominationSummaryBinding((ConstraintLayout) rootView, btnEdit,
          btnSubmit, clButton, rvNomination, svNominationSummary, tvDesc, tvTitle);
    }
    // Maps the failed numeric id to its package:type/entry name so the error message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
