/*
 * Gives typed access to the views of the fragment_ticket_history layout through one final field
 * per view. Both inflate overloads inflate the layout and pass its root to bind, which can also be
 * called on a root inflated elsewhere. bind finds all twenty-two child views in a fixed order,
 * passes them with the root to the private constructor, and throws instead of returning a partial
 * binding when any id is missing. The view types and most ids match the ticket active binding; the
 * list, shimmer and refresh views use ticket history ids. getRoot returns the root for the caller
 * to attach or display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Only bind creates instances, through the private constructor, and all fields are final, so the
 * references never change after binding.
 */
public final class FragmentTicketHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; its ConstraintLayout type means bind fails with a ClassCastException if
   * the layout's top element is another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clShimmer;

  @NonNull
  public final ConstraintLayout clShimmer2;

  /**
   * Declared as plain View, like the other isShimmer fields, so any view class under these ids is
   * accepted; each one has a partner with the suffix 2.
   */
  @NonNull
  public final View isShimmerDate;

  @NonNull
  public final View isShimmerDate2;

  @NonNull
  public final View isShimmerDateTitle;

  @NonNull
  public final View isShimmerDateTitle2;

  @NonNull
  public final View isShimmerDuration;

  @NonNull
  public final View isShimmerDuration2;

  @NonNull
  public final View isShimmerGenre;

  @NonNull
  public final View isShimmerGenre2;

  @NonNull
  public final View isShimmerMovieTitle;

  @NonNull
  public final View isShimmerMovieTitle2;

  @NonNull
  public final View isShimmerRating;

  @NonNull
  public final View isShimmerRating2;

  @NonNull
  public final ImageView ivImageConfirmHorizontal;

  @NonNull
  public final ProgressBar pbScroll;

  /**
   * rvTicketHistory, shTicketHistory and srlTicketHistory are looked up under their own ids, so
   * renaming them in the layout breaks bind with a missing-view exception.
   */
  @NonNull
  public final RecyclerView rvTicketHistory;

  @NonNull
  public final ShimmerFrameLayout shTicketHistory;

  @NonNull
  public final SwipeRefreshLayout srlTicketHistory;

  @NonNull
  public final TextView tvDescConfirmHorizontal;

  @NonNull
  public final TextView tvTitleConfirmHorizontal;

  /**
   * Reached only from bind once all lookups have succeeded, so no argument can be null; it
   * performs no validation itself.
   */
  private FragmentTicketHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clShimmer,
      @NonNull ConstraintLayout clShimmer2, @NonNull View isShimmerDate,
      @NonNull View isShimmerDate2, @NonNull View isShimmerDateTitle,
      @NonNull View isShimmerDateTitle2, @NonNull View isShimmerDuration,
      @NonNull View isShimmerDuration2, @NonNull View isShimmerGenre,
      @NonNull View isShimmerGenre2, @NonNull View isShimmerMovieTitle,
      @NonNull View isShimmerMovieTitle2, @NonNull View isShimmerRating,
      @NonNull View isShimmerRating2, @NonNull ImageView ivImageConfirmHorizontal,
      @NonNull ProgressBar pbScroll, @NonNull RecyclerView rvTicketHistory,
      @NonNull ShimmerFrameLayout shTicketHistory, @NonNull SwipeRefreshLayout srlTicketHistory,
      @NonNull TextView tvDescConfirmHorizontal, @NonNull TextView tvTitleConfirmHorizontal) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clShimmer = clShimmer;
    this.clShimmer2 = clShimmer2;
    this.isShimmerDate = isShimmerDate;
    this.isShimmerDate2 = isShimmerDate2;
    this.isShimmerDateTitle = isShimmerDateTitle;
    this.isShimmerDateTitle2 = isShimmerDateTitle2;
    this.isShimmerDuration = isShimmerDuration;
    this.isShimmerDuration2 = isShimmerDuration2;
    this.isShimmerGenre = isShimmerGenre;
    this.isShimmerGenre2 = isShimmerGenre2;
    this.isShimmerMovieTitle = isShimmerMovieTitle;
    this.isShimmerMovieTitle2 = isShimmerMovieTitle2;
    this.isShimmerRating = isShimmerRating;
    this.isShimmerRating2 = isShimmerRating2;
    this.ivImageConfirmHorizontal = ivImageConfirmHorizontal;
    this.pbScroll = pbScroll;
    this.rvTicketHistory = rvTicketHistory;
    this.shTicketHistory = shTicketHistory;
    this.srlTicketHistory = srlTicketHistory;
    this.tvDescConfirmHorizontal = tvDescConfirmHorizontal;
    this.tvTitleConfirmHorizontal = tvTitleConfirmHorizontal;
  }

  /**
   * Gives back the exact view bind received, as the ViewBinding interface expects.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes until
   * it is added to a container.
   */
  @NonNull
  public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the root
    // while still returning the layout root; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_ticket_history, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind checks it, so a failed lookup leaves it already inside
    // parent.
    return bind(root);
  }

  /**
   * Searches rootView's children for each required id in declaration order and stops at the first
   * one that is missing.
   */
  @NonNull
  public static FragmentTicketHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Success returns from inside the labeled block; any break skips the return and falls through
    // to the code that builds the error.
    missingId: {
      // Trace: with clEmpty, clShimmer and clShimmer2 present but isShimmerDate absent, id equals
      // R.id.isShimmerDate at the break, so the message names isShimmerDate and the remaining
      // eighteen lookups never run.
      id = R.id.clEmpty;
      // The found view is cast to ConstraintLayout on assignment, so a view of another class under
      // this id raises ClassCastException rather than the missing-view error.
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clShimmer;
      ConstraintLayout clShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clShimmer == null) {
        break missingId;
      }

      id = R.id.clShimmer2;
      ConstraintLayout clShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (clShimmer2 == null) {
        break missingId;
      }

      id = R.id.isShimmerDate;
      View isShimmerDate = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerDate == null) {
        break missingId;
      }

      id = R.id.isShimmerDate2;
      View isShimmerDate2 = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerDate2 == null) {
        break missingId;
      }

      id = R.id.isShimmerDateTitle;
      View isShimmerDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerDateTitle == null) {
        break missingId;
      }

      id = R.id.isShimmerDateTitle2;
      View isShimmerDateTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerDateTitle2 == null) {
        break missingId;
      }

      id = R.id.isShimmerDuration;
      View isShimmerDuration = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerDuration == null) {
        break missingId;
      }

      id = R.id.isShimmerDuration2;
      View isShimmerDuration2 = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerDuration2 == null) {
        break missingId;
      }

      id = R.id.isShimmerGenre;
      View isShimmerGenre = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerGenre == null) {
        break missingId;
      }

      id = R.id.isShimmerGenre2;
      View isShimmerGenre2 = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerGenre2 == null) {
        break missingId;
      }

      id = R.id.isShimmerMovieTitle;
      View isShimmerMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerMovieTitle == null) {
        break missingId;
      }

      id = R.id.isShimmerMovieTitle2;
      View isShimmerMovieTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerMovieTitle2 == null) {
        break missingId;
      }

      id = R.id.isShimmerRating;
      View isShimmerRating = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerRating == null) {
        break missingId;
      }

      id = R.id.isShimmerRating2;
      View isShimmerRating2 = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerRating2 == null) {
        break missingId;
      }

      id = R.id.ivImageConfirmHorizontal;
      ImageView ivImageConfirmHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivImageConfirmHorizontal == null) {
        break missingId;
      }

      id = R.id.pbScroll;
      ProgressBar pbScroll = ViewBindings.findChildViewById(rootView, id);
      if (pbScroll == null) {
        break missingId;
      }

      id = R.id.rvTicketHistory;
      RecyclerView rvTicketHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketHistory == null) {
        break missingId;
      }

      id = R.id.shTicketHistory;
      ShimmerFrameLayout shTicketHistory = ViewBindings.findChildViewById(rootView, id);
      if (shTicketHistory == null) {
        break missingId;
      }

      id = R.id.srlTicketHistory;
      SwipeRefreshLayout srlTicketHistory = ViewBindings.findChildViewById(rootView, id);
      if (srlTicketHistory == null) {
        break missingId;
      }

      id = R.id.tvDescConfirmHorizontal;
      TextView tvDescConfirmHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvDescConfirmHorizontal == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirmHorizontal;
      TextView tvTitleConfirmHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirmHorizontal == null) {
        break missingId;
      }

      // The cast of rootView happens only here, once every child view is known to exist.
      return new FragmentTicketHistoryBinding((ConstraintLayout) rootView, clEmpty, clShimmer,
          clShimmer2, isShimmerDate, isShimmerDate2, isShimmerDateTitle, isShimmerDateTitle2,
          isShimmerDuration, isShimmerDuration2, isShimmerGenre, isShimmerGenre2, isShimmerMovieTitle,
          isShimmerMovieTitle2, isShimmerRating, isShimmerRating2, ivImageConfirmHorizontal,
          pbScroll, rvTicketHistory, shTicketHistory, srlTicketHistory, tvDescConfirmHorizontal,
          tvTitleConfirmHorizontal);
    }
    // The recorded id is resolved to a package:type/entry name for the message; an id these
    // resources do not know makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null return, so callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
