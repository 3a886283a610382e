/*
 * Binds the item_nomination_summary layout to typed fields: a ConstraintLayout root, two category
 * TextViews, a divider, and five numbered sets, each made of a ConstraintLayout, a nomination
 * TextView and a score TextView that share one suffix. The unsuffixed names count as the first set
 * and the suffixes 2 to 5 as the rest. inflate builds the tree and hands its root to bind. bind
 * resolves eighteen children in a fixed order and either returns the binding or throws, naming the
 * first id it cannot find.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ItemNominationSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, cast in bind, so it is the same object getRoot returns rather than a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout clItemNominationSummary;

  /**
   * The fields numbered 2 to 5 repeat this one, and all five containers must exist or bind throws,
   * so a layout with fewer than five sets fails to bind.
   */
  @NonNull
  public final ConstraintLayout clNomination;

  @NonNull
  public final ConstraintLayout clNomination2;

  @NonNull
  public final ConstraintLayout clNomination3;

  @NonNull
  public final ConstraintLayout clNomination4;

  @NonNull
  public final ConstraintLayout clNomination5;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvNomination;

  @NonNull
  public final TextView tvNomination2;

  @NonNull
  public final TextView tvNomination3;

  @NonNull
  public final TextView tvNomination4;

  @NonNull
  public final TextView tvNomination5;

  /**
   * The score views follow the same one-to-five numbering as the nomination views and are just as
   * required.
   */
  @NonNull
  public final TextView tvNominationScore;

  @NonNull
  public final TextView tvNominationScore2;

  @NonNull
  public final TextView tvNominationScore3;

  @NonNull
  public final TextView tvNominationScore4;

  @NonNull
  public final TextView tvNominationScore5;

  @NonNull
  public final View vDivider;

  /**
   * The parameter order matches both the field order and the order in which bind finds the views;
   * since many parameters share a type, swapping two arguments would still compile and would
   * silently mix up the sets.
   */
  private ItemNominationSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemNominationSummary,
      @NonNull ConstraintLayout clNomination, @NonNull ConstraintLayout clNomination2,
      @NonNull ConstraintLayout clNomination3, @NonNull ConstraintLayout clNomination4,
      @NonNull ConstraintLayout clNomination5, @NonNull TextView tvCategory,
      @NonNull TextView tvCategoryName, @NonNull TextView tvNomination,
      @NonNull TextView tvNomination2, @NonNull TextView tvNomination3,
      @NonNull TextView tvNomination4, @NonNull TextView tvNomination5,
      @NonNull TextView tvNominationScore, @NonNull TextView tvNominationScore2,
      @NonNull TextView tvNominationScore3, @NonNull TextView tvNominationScore4,
      @NonNull TextView tvNominationScore5, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clItemNominationSummary = clItemNominationSummary;
    this.clNomination = clNomination;
    this.clNomination2 = clNomination2;
    this.clNomination3 = clNomination3;
    this.clNomination4 = clNomination4;
    this.clNomination5 = clNomination5;
    this.tvCategory = tvCategory;
    this.tvCategoryName = tvCategoryName;
    this.tvNomination = tvNomination;
    this.tvNomination2 = tvNomination2;
    this.tvNomination3 = tvNomination3;
    this.tvNomination4 = tvNomination4;
    this.tvNomination5 = tvNomination5;
    this.tvNominationScore = tvNominationScore;
    this.tvNominationScore2 = tvNominationScore2;
    this.tvNominationScore3 = tvNominationScore3;
    this.tvNominationScore4 = tvNominationScore4;
    this.tvNominationScore5 = tvNominationScore5;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNominationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNominationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attach is false here; parent only supplies
    // layout params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_nomination_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNominationSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // whatever its children are.
      ConstraintLayout clItemNominationSummary = (ConstraintLayout) rootView;
      // Lookups run containers first, then the category texts, nomination texts, scores and the
      // divider; when several ids are absent, only the earliest in this order is reported, so
      // missing clNomination5 and tvCategory together reports clNomination5.
      id = R.id.clNomination;
      ConstraintLayout clNomination = ViewBindings.findChildViewById(rootView, id);
      if (clNomination == null) {
        break missingId;
      }

      id = R.id.clNomination2;
      ConstraintLayout clNomination2 = ViewBindings.findChildViewById(rootView, id);
      if (clNomination2 == null) {
        break missingId;
      }

      id = R.id.clNomination3;
      ConstraintLayout clNomination3 = ViewBindings.findChildViewById(rootView, id);
      if (clNomination3 == null) {
        break missingId;
      }

      id = R.id.clNomination4;
      ConstraintLayout clNomination4 = ViewBindings.findChildViewById(rootView, id);
      if (clNomination4 == null) {
        break missingId;
      }

      id = R.id.clNomination5;
      ConstraintLayout clNomination5 = ViewBindings.findChildViewById(rootView, id);
      if (clNomination5 == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvNomination;
      TextView tvNomination = ViewBindings.findChildViewById(rootView, id);
      if (tvNomination == null) {
        break missingId;
      }

      id = R.id.tvNomination2;
      TextView tvNomination2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNomination2 == null) {
        break missingId;
      }

      id = R.id.tvNomination3;
      TextView tvNomination3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNomination3 == null) {
        break missingId;
      }

      id = R.id.tvNomination4;
      TextView tvNomination4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNomination4 == null) {
        break missingId;
      }

      id = R.id.tvNomination5;
      TextView tvNomination5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNomination5 == null) {
        break missingId;
      }

      id = R.id.tvNominationScore;
      TextView tvNominationScore = ViewBindings.findChildViewById(rootView, id);
      if (tvNominationScore == null) {
        break missingId;
      }

      id = R.id.tvNominationScore2;
      TextView tvNominationScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNominationScore2 == null) {
        break missingId;
      }

      id = R.id.tvNominationScore3;
      TextView tvNominationScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNominationScore3 == null) {
        break missingId;
      }

      id = R.id.tvNominationScore4;
      TextView tvNominationScore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNominationScore4 == null) {
        break missingId;
      }

      id = R.id.tvNominationScore5;
      TextView tvNominationScore5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNominationScore5 == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is what lets every field
      // be marked NonNull.
      return new ItemNominationSummaryBinding((ConstraintLayout) rootView, clItemNominationSummary,
          clNomination, clNomination2, clNomination3, clNomination4, clNomination5, tvCategory,
          tvCategoryName, tvNomination, tvNomination2, tvNomination3, tvNomination4, tvNomination5,
          tvNominationScore, tvNominationScore2, tvNominationScore3, tvNominationScore4,
          tvNominationScore5, vDivider);
    }
    // A missing fourth score gives "Missing required view with ID:
    // com.bravazo.online:id/tvNominationScore4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
