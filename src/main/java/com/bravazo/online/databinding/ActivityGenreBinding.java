/*
 * Binds the views of R.layout.activity_genre to typed final fields, so callers reach them without
 * their own lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * finds each required child by id in a fixed order, wraps the included app bar in a
 * LayoutAppbarBinding, and builds the object only when all four children are present. The first
 * missing id ends bind with a NullPointerException naming that id.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;

public final class ActivityGenreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppbarBinding iAppBar;

  @NonNull
  public final RecyclerView rvGenre;

  @NonNull
  public final RecyclerView rvPopularSearch;

  @NonNull
  public final SwipeRefreshLayout srlGenre;

  private ActivityGenreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbarBinding iAppBar, @NonNull RecyclerView rvGenre,
      @NonNull RecyclerView rvPopularSearch, @NonNull SwipeRefreshLayout srlGenre) {
    this.rootView = rootView;
    this.iAppBar = iAppBar;
    this.rvGenre = rvGenre;
    this.rvPopularSearch = rvPopularSearch;
    this.srlGenre = srlGenre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view; attachToParent then adds it, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iAppBar;
      View iAppBar = ViewBindings.findChildViewById(rootView, id);
      if (iAppBar == null) {
        break missingId;
      }
      // The included layout is bound right after its null check, so an exception from
      // LayoutAppbarBinding.bind ends this method before rvGenre is looked up.
      LayoutAppbarBinding binding_iAppBar = LayoutAppbarBinding.bind(iAppBar);

      id = R.id.rvGenre;
      RecyclerView rvGenre = ViewBindings.findChildViewById(rootView, id);
      if (rvGenre == null) {
        break missingId;
      }

      id = R.id.rvPopularSearch;
      RecyclerView rvPopularSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularSearch == null) {
        break missingId;
      }

      id = R.id.srlGenre;
      SwipeRefreshLayout srlGenre = ViewBindings.findChildViewById(rootView, id);
      if (srlGenre == null) {
        break missingId;
      }

      return new ActivityGenreBinding((ConstraintLayout) rootView, binding_iAppBar, rvGenre,
          rvPopularSearch, srlGenre);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing rvGenre
    // gives a message ending in id/rvGenre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
