/*
 * Binds the 34 required views of R.layout.activity_home_ffi to public final fields, which the view
 * code reads directly. inflate builds the view tree and passes its root to bind. bind looks up
 * every id beneath that root in one fixed sequence and calls the private constructor only after
 * all lookups succeed, so no instance ever holds a null view. A missing id stops the sequence at
 * that point and is reported by name in a NullPointerException. A view of the wrong class stops it
 * with a ClassCastException instead.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityHomeFfiBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ConstraintLayout by the cast at construction and
   * returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnNomination;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final ImageButton imgProfileHomeFfi;

  @NonNull
  public final ImageButton imgSearchHomeFfi;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this id. The same holds
   * for isShimmerCategory2, isShimmerCategory3, tvShimmerCarousel and the three vShimmerLatest
   * fields.
   */
  @NonNull
  public final View isShimmerCategory;

  @NonNull
  public final View isShimmerCategory2;

  @NonNull
  public final View isShimmerCategory3;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llTextBanner;

  @NonNull
  public final ProgressBar pbScroll;

  @NonNull
  public final RecyclerView rvMovieFfi;

  @NonNull
  public final RecyclerView rvResumePlayFfi;

  /**
   * One of three ShimmerFrameLayout fields. Unlike the View-typed placeholders, the view with this
   * id must really be a ShimmerFrameLayout or the assignment in bind fails.
   */
  @NonNull
  public final ShimmerFrameLayout shBanner;

  @NonNull
  public final ShimmerFrameLayout shCategory;

  @NonNull
  public final ShimmerFrameLayout shProductHome;

  @NonNull
  public final SwipeRefreshLayout srlHome;

  @NonNull
  public final HorizontalScrollView svCategory;

  @NonNull
  public final NestedScrollView svHome;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed AppCompatTextView, as are tvNotWatched and tvWatched, while the other text fields are
   * plain TextView. An AppCompatTextView in the layout satisfies either type, but a plain TextView
   * would not satisfy this one.
   */
  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final TextView tvDescBanner;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final AppCompatTextView tvNotWatched;

  @NonNull
  public final View tvShimmerCarousel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBanner;

  @NonNull
  public final TextView tvTitleResumePlayTitle;

  @NonNull
  public final AppCompatTextView tvWatched;

  @NonNull
  public final View vShimmerLatest1;

  @NonNull
  public final View vShimmerLatest2;

  @NonNull
  public final View vShimmerLatest3;

  /**
   * Private, so bind is the only way to get an instance. Several parameters share a type, such as
   * ivLogo and ivMovie or the three shimmer layouts, so swapping two of them in a call would still
   * compile but exchange the views.
   */
  private ActivityHomeFfiBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatButton btnNomination, @NonNull CardView cvBanner,
      @NonNull ImageButton imgProfileHomeFfi, @NonNull ImageButton imgSearchHomeFfi,
      @NonNull View isShimmerCategory, @NonNull View isShimmerCategory2,
      @NonNull View isShimmerCategory3, @NonNull ImageView ivLogo, @NonNull ImageView ivMovie,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llTextBanner,
      @NonNull ProgressBar pbScroll, @NonNull RecyclerView rvMovieFfi,
      @NonNull RecyclerView rvResumePlayFfi, @NonNull ShimmerFrameLayout shBanner,
      @NonNull ShimmerFrameLayout shCategory, @NonNull ShimmerFrameLayout shProductHome,
      @NonNull SwipeRefreshLayout srlHome, @NonNull HorizontalScrollView svCategory,
      @NonNull NestedScrollView svHome, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView tvAll, @NonNull TextView tvDescBanner, @NonNull TextView tvLogo,
      @NonNull AppCompatTextView tvNotWatched, @NonNull View tvShimmerCarousel,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleBanner,
      @NonNull TextView tvTitleResumePlayTitle, @NonNull AppCompatTextView tvWatched,
      @NonNull View vShimmerLatest1, @NonNull View vShimmerLatest2,
      @NonNull View vShimmerLatest3) {
    // Plain assignments with no checks; the non-null guarantee on every field rests entirely on
    // bind having tested each view first.
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNomination = btnNomination;
    this.cvBanner = cvBanner;
    this.imgProfileHomeFfi = imgProfileHomeFfi;
    this.imgSearchHomeFfi = imgSearchHomeFfi;
    this.isShimmerCategory = isShimmerCategory;
    this.isShimmerCategory2 = isShimmerCategory2;
    this.isShimmerCategory3 = isShimmerCategory3;
    this.ivLogo = ivLogo;
    this.ivMovie = ivMovie;
    this.llCategory = llCategory;
    this.llTextBanner = llTextBanner;
    this.pbScroll = pbScroll;
    this.rvMovieFfi = rvMovieFfi;
    this.rvResumePlayFfi = rvResumePlayFfi;
    this.shBanner = shBanner;
    this.shCategory = shCategory;
    this.shProductHome = shProductHome;
    this.srlHome = srlHome;
    this.svCategory = svCategory;
    this.svHome = svHome;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvDescBanner = tvDescBanner;
    this.tvLogo = tvLogo;
    this.tvNotWatched = tvNotWatched;
    this.tvShimmerCarousel = tvShimmerCarousel;
    this.tvTitle = tvTitle;
    this.tvTitleBanner = tvTitleBanner;
    this.tvTitleResumePlayTitle = tvTitleResumePlayTitle;
    this.tvWatched = tvWatched;
    this.vShimmerLatest1 = vShimmerLatest1;
    this.vShimmerLatest2 = vShimmerLatest2;
    this.vShimmerLatest3 = vShimmerLatest3;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers need
   * no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeFfiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes produce no layout params until some
    // container adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeFfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root params from that parent
    // without adding it. The explicit addView below then attaches it, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_home_ffi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeFfiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, the exception names the
      // earliest one. If both appbar and toolbar are absent, only appbar is reported.
      id = R.id.appbar;
      // findChildViewById is generic, so the assignment to AppCompatButton, CardView and the like
      // casts the result. A view that has the id but the wrong class throws ClassCastException
      // here rather than reaching the constructor.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnNomination;
      AppCompatButton btnNomination = ViewBindings.findChildViewById(rootView, id);
      if (btnNomination == null) {
        break missingId;
      }

      id = R.id.cvBanner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.imgProfileHomeFfi;
      ImageButton imgProfileHomeFfi = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileHomeFfi == null) {
        break missingId;
      }

      id = R.id.imgSearchHomeFfi;
      ImageButton imgSearchHomeFfi = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchHomeFfi == null) {
        break missingId;
      }

      id = R.id.isShimmerCategory;
      // A View-typed lookup only fails when the id is absent, since any view class passes the
      // implicit cast.
      View isShimmerCategory = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerCategory == null) {
        break missingId;
      }

      id = R.id.isShimmerCategory2;
      View isShimmerCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerCategory2 == null) {
        break missingId;
      }

      id = R.id.isShimmerCategory3;
      View isShimmerCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (isShimmerCategory3 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMovie;
      ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llTextBanner;
      LinearLayout llTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (llTextBanner == null) {
        break missingId;
      }

      id = R.id.pbScroll;
      ProgressBar pbScroll = ViewBindings.findChildViewById(rootView, id);
      if (pbScroll == null) {
        break missingId;
      }

      id = R.id.rvMovieFfi;
      RecyclerView rvMovieFfi = ViewBindings.findChildViewById(rootView, id);
      if (rvMovieFfi == null) {
        break missingId;
      }

      id = R.id.rvResumePlayFfi;
      RecyclerView rvResumePlayFfi = ViewBindings.findChildViewById(rootView, id);
      if (rvResumePlayFfi == null) {
        break missingId;
      }

      id = R.id.shBanner;
      ShimmerFrameLayout shBanner = ViewBindings.findChildViewById(rootView, id);
      if (shBanner == null) {
        break missingId;
      }

      id = R.id.shCategory;
      ShimmerFrameLayout shCategory = ViewBindings.findChildViewById(rootView, id);
      if (shCategory == null) {
        break missingId;
      }

      id = R.id.shProductHome;
      ShimmerFrameLayout shProductHome = ViewBindings.findChildViewById(rootView, id);
      if (shProductHome == null) {
        break missingId;
      }

      id = R.id.srlHome;
      SwipeRefreshLayout srlHome = ViewBindings.findChildViewById(rootView, id);
      if (srlHome == null) {
        break missingId;
      }

      id = R.id.svCategory;
      HorizontalScrollView svCategory = ViewBindings.findChildViewById(rootView, id);
      if (svCategory == null) {
        break missingId;
      }

      id = R.id.svHome;
      NestedScrollView svHome = ViewBindings.findChildViewById(rootView, id);
      if (svHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Like every lookup here, this searches the views inside rootView, so a toolbar defined only
      // in another layout does not satisfy it.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDescBanner;
      TextView tvDescBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBanner == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvNotWatched;
      AppCompatTextView tvNotWatched = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWatched == null) {
        break missingId;
      }

      id = R.id.tvShimmerCarousel;
      View tvShimmerCarousel = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerCarousel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBanner;
      TextView tvTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBanner == null) {
        break missingId;
      }

      id = R.id.tvTitleResumePlayTitle;
      TextView tvTitleResumePlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResumePlayTitle == null) {
        break missingId;
      }

      id = R.id.tvWatched;
      AppCompatTextView tvWatched = ViewBindings.findChildViewById(rootView, id);
      if (tvWatched == null) {
        break missingId;
      }

      id = R.id.vShimmerLatest1;
      View vShimmerLatest1 = ViewBindings.findChildViewById(rootView, id);
      if (vShimmerLatest1 == null) {
        break missingId;
      }

      id = R.id.vShimmerLatest2;
      View vShimmerLatest2 = ViewBindings.findChildViewById(rootView, id);
      if (vShimmerLatest2 == null) {
        break missingId;
      }

      id = R.id.vShimmerLatest3;
      View vShimmerLatest3 = ViewBindings.findChildViewById(rootView, id);
      if (vShimmerLatest3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. The root cast requires the
      // layout's top view to be a ConstraintLayout, or ClassCastException ends the call.
      return new ActivityHomeFfiBinding((ConstraintLayout) rootView, appbar, btnNomination,
          cvBanner, imgProfileHomeFfi, imgSearchHomeFfi, isShimmerCategory, isShimmerCategory2,
          isShimmerCategory3, ivLogo, ivMovie, llCategory, llTextBanner, pbScroll, rvMovieFfi,
          rvResumePlayFfi, shBanner, shCategory, shProductHome, srlHome, svCategory, svHome,
          toolbar, tvAll, tvDescBanner, tvLogo, tvNotWatched, tvShimmerCarousel, tvTitle,
          tvTitleBanner, tvTitleResumePlayTitle, tvWatched, vShimmerLatest1, vShimmerLatest2,
          vShimmerLatest3);
    }
    // Reached only through a break, with id still holding the failed lookup's value.
    // getResourceName turns that into a package:type/entry string, so a missing pbScroll yields a
    // message ending in id/pbScroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
