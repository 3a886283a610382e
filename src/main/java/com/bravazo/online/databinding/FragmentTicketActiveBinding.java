/*
 * Gives typed access to the views of the fragment_ticket_active layout so callers never look views
 * up by id themselves. Both inflate overloads inflate the layout and pass its root to bind; bind
 * can also be called directly on a root inflated elsewhere. bind finds all twenty-two child views
 * in a fixed order and hands them, with the root, to the private constructor. If any id is
 * missing, no binding is returned and an exception names the first id that was not found. The
 * object holds only these final references, and getRoot returns the root so callers can attach or
 * display it.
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
 * Instances come only from bind, because the constructor is private; every field is final, so a
 * binding always points at the views found when it was created.
 */
public final class FragmentTicketActiveBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, so a layout whose top
   * element is another class fails there with a ClassCastException.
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
   * The twelve isShimmer fields are declared as plain View, so bind accepts a view of any class
   * under those ids; they come in pairs, the second of each carrying the suffix 2.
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
   * rvVenue, shVenue and srlVenue are the only fields whose names differ from the ticket history
   * binding, which holds the same set of view types under other ids.
   */
  @NonNull
  public final RecyclerView rvVenue;

  @NonNull
  public final ShimmerFrameLayout shVenue;

  @NonNull
  public final SwipeRefreshLayout srlVenue;

  @NonNull
  public final TextView tvDescConfirmHorizontal;

  @NonNull
  public final TextView tvTitleConfirmHorizontal;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null; it
   * stores references and does no checks of its own.
   */
  private FragmentTicketActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clShimmer,
      @NonNull ConstraintLayout clShimmer2, @NonNull View isShimmerDate,
      @NonNull View isShimmerDate2, @NonNull View isShimmerDateTitle,
      @NonNull View isShimmerDateTitle2, @NonNull View isShimmerDuration,
      @NonNull View isShimmerDuration2, @NonNull View isShimmerGenre,
      @NonNull View isShimmerGenre2, @NonNull View isShimmerMovieTitle,
      @NonNull View isShimmerMovieTitle2, @NonNull View isShimmerRating,
      @NonNull View isShimmerRating2, @NonNull ImageView ivImageConfirmHorizontal,
      @NonNull ProgressBar pbScroll, @NonNull RecyclerView rvVenue,
      @NonNull ShimmerFrameLayout shVenue, @NonNull SwipeRefreshLayout srlVenue,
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
    this.rvVenue = rvVenue;
    this.shVenue = shVenue;
    this.srlVenue = srlVenue;
    this.tvDescConfirmHorizontal = tvDescConfirmHorizontal;
    this.tvTitleConfirmHorizontal = tvTitleConfirmHorizontal;
  }

  /**
   * Returns the same view that was passed to bind, the single root that ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has no container to build LayoutParams from, and the
   * root's layout_ attributes are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentTicketActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes; attaching is always false here and done by hand below, so the inflater returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_ticket_active, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root view, whether inflated by the overloads above or elsewhere; the lookups
   * search rootView's children, and the first id that is not found ends the search.
   */
  @NonNull
  public static FragmentTicketActiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block stands in for nested ifs: a null lookup breaks out to the throw below, and
    // full success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // For example, if clEmpty is found but clShimmer is not, id holds R.id.clShimmer when the
      // break happens, the later lookups are skipped, and the message names clShimmer; only the
      // first missing view is ever reported.
      id = R.id.clEmpty;
      // The result is cast to the declared type at assignment, so a view under this id that is not
      // a ConstraintLayout throws ClassCastException here instead of being reported as missing.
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

      id = R.id.rvVenue;
      RecyclerView rvVenue = ViewBindings.findChildViewById(rootView, id);
      if (rvVenue == null) {
        break missingId;
      }

      id = R.id.shVenue;
      ShimmerFrameLayout shVenue = ViewBindings.findChildViewById(rootView, id);
      if (shVenue == null) {
        break missingId;
      }

      id = R.id.srlVenue;
      SwipeRefreshLayout srlVenue = ViewBindings.findChildViewById(rootView, id);
      if (srlVenue == null) {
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

      // The root itself is cast only now, after every child lookup has succeeded.
      return new FragmentTicketActiveBinding((ConstraintLayout) rootView, clEmpty, clShimmer,
          clShimmer2, isShimmerDate, isShimmerDate2, isShimmerDateTitle, isShimmerDateTitle2,
          isShimmerDuration, isShimmerDuration2, isShimmerGenre, isShimmerGenre2, isShimmerMovieTitle,
          isShimmerMovieTitle2, isShimmerRating, isShimmerRating2, ivImageConfirmHorizontal,
          pbScroll, rvVenue, shVenue, srlVenue, tvDescConfirmHorizontal, tvTitleConfirmHorizontal);
    }
    // getResourceName turns the last recorded id into its package:type/entry name, which makes the
    // message readable; it throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
