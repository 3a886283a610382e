/*
 * Keeps direct references to the views of the activity_search_ffi layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * required child by ID in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. Only when all fourteen children are found does bind call the
 * private constructor, so every public field of an instance is non-null. The app bar child is held
 * as its own nested binding rather than as a raw view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivitySearchFfiBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the passed root to ConstraintLayout, so a root of any other
   * type fails with ClassCastException after the lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * Binding for the included app bar, built by LayoutAppbarFfiBinding.bind from the child found
   * under R.id.iAppBar; the app bar's inner views are reached through this object.
   */
  @NonNull
  public final LayoutAppbarFfiBinding iAppBar;

  @NonNull
  public final ImageView ivImageConfirmHorizontal;

  @NonNull
  public final ProgressBar pbScroll;

  @NonNull
  public final RecyclerView rvResultMovie;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final ShimmerFrameLayout shResultMovie;

  @NonNull
  public final SwipeRefreshLayout srlSearch;

  @NonNull
  public final TextView tvDescConfirmHorizontal;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvTitleConfirmHorizontal;

  /**
   * Plain views typed only as View: bind requires them to exist but needs nothing class-specific
   * from them.
   */
  @NonNull
  public final View vShimmerResultMovie1;

  @NonNull
  public final View vShimmerResultMovie2;

  @NonNull
  public final View vShimmerResultMovie3;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The constructor
   * stores its arguments as given and checks nothing itself.
   */
  private ActivitySearchFfiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull LayoutAppbarFfiBinding iAppBar,
      @NonNull ImageView ivImageConfirmHorizontal, @NonNull ProgressBar pbScroll,
      @NonNull RecyclerView rvResultMovie, @NonNull AppCompatEditText searchView,
      @NonNull ShimmerFrameLayout shResultMovie, @NonNull SwipeRefreshLayout srlSearch,
      @NonNull TextView tvDescConfirmHorizontal, @NonNull TextView tvSearchTitle,
      @NonNull TextView tvTitleConfirmHorizontal, @NonNull View vShimmerResultMovie1,
      @NonNull View vShimmerResultMovie2, @NonNull View vShimmerResultMovie3) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.iAppBar = iAppBar;
    this.ivImageConfirmHorizontal = ivImageConfirmHorizontal;
    this.pbScroll = pbScroll;
    this.rvResultMovie = rvResultMovie;
    this.searchView = searchView;
    this.shResultMovie = shResultMovie;
    this.srlSearch = srlSearch;
    this.tvDescConfirmHorizontal = tvDescConfirmHorizontal;
    this.tvSearchTitle = tvSearchTitle;
    this.tvTitleConfirmHorizontal = tvTitleConfirmHorizontal;
    this.vShimmerResultMovie1 = vShimmerResultMovie1;
    this.vShimmerResultMovie2 = vShimmerResultMovie2;
    this.vShimmerResultMovie3 = vShimmerResultMovie3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFfiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params derived from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_search_ffi, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so
      // callers that attach must supply a parent.
      parent.addView(root);
    }
    // A missing child in the freshly inflated tree makes bind throw, so inflate fails the same
    // way.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFfiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that failed, and the
    // code after the block turns that ID into the error message. The success path returns from
    // inside the block and never reaches that code.
    missingId: {
      // Lookups run in declaration order and the first null decides the error. If both pbScroll
      // and searchView were absent, id would hold R.id.pbScroll and only that name would be
      // reported.
      id = R.id.clEmpty;
      // findChildViewById searches below rootView, so the root's own ID never counts as a match.
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.iAppBar;
      View iAppBar = ViewBindings.findChildViewById(rootView, id);
      if (iAppBar == null) {
        break missingId;
      }
      // Reached only when the included view exists. The nested bind may throw for its own missing
      // children before the lookups below run.
      LayoutAppbarFfiBinding binding_iAppBar = LayoutAppbarFfiBinding.bind(iAppBar);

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

      id = R.id.rvResultMovie;
      RecyclerView rvResultMovie = ViewBindings.findChildViewById(rootView, id);
      if (rvResultMovie == null) {
        break missingId;
      }

      id = R.id.searchView;
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shResultMovie;
      ShimmerFrameLayout shResultMovie = ViewBindings.findChildViewById(rootView, id);
      if (shResultMovie == null) {
        break missingId;
      }

      id = R.id.srlSearch;
      SwipeRefreshLayout srlSearch = ViewBindings.findChildViewById(rootView, id);
      if (srlSearch == null) {
        break missingId;
      }

      id = R.id.tvDescConfirmHorizontal;
      TextView tvDescConfirmHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvDescConfirmHorizontal == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirmHorizontal;
      TextView tvTitleConfirmHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirmHorizontal == null) {
        break missingId;
      }

      id = R.id.vShimmerResultMovie1;
      View vShimmerResultMovie1 = ViewBindings.findChildViewById(rootView, id);
      if (vShimmerResultMovie1 == null) {
        break missingId;
      }

      id = R.id.vShimmerResultMovie2;
      View vShimmerResultMovie2 = ViewBindings.findChildViewById(rootView, id);
      if (vShimmerResultMovie2 == null) {
        break missingId;
      }

      id = R.id.vShimmerResultMovie3;
      View vShimmerResultMovie3 = ViewBindings.findChildViewById(rootView, id);
      if (vShimmerResultMovie3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, matching the type of the
      // rootView field.
      return new ActivitySearchFfiBinding((ConstraintLayout) rootView, clEmpty, binding_iAppBar,
          ivImageConfirmHorizontal, pbScroll, rvResultMovie, searchView, shResultMovie, srlSearch,
          tvDescConfirmHorizontal, tvSearchTitle, tvTitleConfirmHorizontal, vShimmerResultMovie1,
          vShimmerResultMovie2, vShimmerResultMovie3);
    }
    // Reached only through a break. The name comes in "package:type/entry" form, e.g.
    // "com.bravazo.online:id/pbScroll".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
