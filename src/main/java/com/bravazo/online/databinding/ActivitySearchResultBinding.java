/*
 * Holds typed references to the views of the activity_search_result layout: an app bar and
 * toolbar, a search field, four lists, a loading placeholder, a pull-to-refresh container and an
 * empty-state group with its texts and button. inflate creates the tree and delegates to bind.
 * bind checks all eighteen required children in the order the fields are declared and throws
 * NullPointerException naming the first ID it cannot find. Construction happens only after every
 * check passes, so callers can use any field without null checks. No state is shared beyond these
 * references, which stay the same for the life of the instance.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * The top view cast from the argument to bind; a root that is not a ConstraintLayout fails at
   * that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appbar and toolbar are each looked up from the root on their own, so a missing toolbar is
   * reported even when appbar is present.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnUnderstandSearch;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivImageConfirmHorizontal;

  /**
   * Four separate lists, each a required child; an absent one is reported by its own ID rather
   * than by a shared one.
   */
  @NonNull
  public final RecyclerView rvBlogSearch;

  @NonNull
  public final RecyclerView rvGenre;

  @NonNull
  public final RecyclerView rvPackageSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final ShimmerFrameLayout shSearchResult;

  @NonNull
  public final SwipeRefreshLayout srlSearchResult;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBlogSearch;

  @NonNull
  public final TextView tvDescConfirmHorizontal;

  @NonNull
  public final TextView tvGenreTitle;

  @NonNull
  public final TextView tvPackageSearch;

  @NonNull
  public final TextView tvSearchSearch;

  @NonNull
  public final TextView tvTitleConfirmHorizontal;

  /**
   * Reachable only through bind, which supplies a non-null value for every parameter. The
   * constructor only stores them and does no checking.
   */
  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnUnderstandSearch,
      @NonNull ConstraintLayout clEmpty, @NonNull EditText edtSearch,
      @NonNull ImageView ivImageConfirmHorizontal, @NonNull RecyclerView rvBlogSearch,
      @NonNull RecyclerView rvGenre, @NonNull RecyclerView rvPackageSearch,
      @NonNull RecyclerView rvSearchResult, @NonNull ShimmerFrameLayout shSearchResult,
      @NonNull SwipeRefreshLayout srlSearchResult, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvBlogSearch, @NonNull TextView tvDescConfirmHorizontal,
      @NonNull TextView tvGenreTitle, @NonNull TextView tvPackageSearch,
      @NonNull TextView tvSearchSearch, @NonNull TextView tvTitleConfirmHorizontal) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnUnderstandSearch = btnUnderstandSearch;
    this.clEmpty = clEmpty;
    this.edtSearch = edtSearch;
    this.ivImageConfirmHorizontal = ivImageConfirmHorizontal;
    this.rvBlogSearch = rvBlogSearch;
    this.rvGenre = rvGenre;
    this.rvPackageSearch = rvPackageSearch;
    this.rvSearchResult = rvSearchResult;
    this.shSearchResult = shSearchResult;
    this.srlSearchResult = srlSearchResult;
    this.toolbar = toolbar;
    this.tvBlogSearch = tvBlogSearch;
    this.tvDescConfirmHorizontal = tvDescConfirmHorizontal;
    this.tvGenreTitle = tvGenreTitle;
    this.tvPackageSearch = tvPackageSearch;
    this.tvSearchSearch = tvSearchSearch;
    this.tvTitleConfirmHorizontal = tvTitleConfirmHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container and no attaching; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, not the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      // Adding the view here requires a non-null parent; a null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws even though the root may already
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits either by returning a finished binding or by breaking with id set to the
    // failed ID. Only the break path reaches the message code that follows.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names exactly the view that
      // was missing.
      id = R.id.appbar;
      // Each lookup searches rootView's descendants for the ID and yields null when none matches.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnUnderstandSearch;
      AppCompatButton btnUnderstandSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstandSearch == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivImageConfirmHorizontal;
      ImageView ivImageConfirmHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivImageConfirmHorizontal == null) {
        break missingId;
      }

      id = R.id.rvBlogSearch;
      RecyclerView rvBlogSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvBlogSearch == null) {
        break missingId;
      }

      id = R.id.rvGenre;
      RecyclerView rvGenre = ViewBindings.findChildViewById(rootView, id);
      if (rvGenre == null) {
        break missingId;
      }

      id = R.id.rvPackageSearch;
      RecyclerView rvPackageSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.shSearchResult;
      ShimmerFrameLayout shSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (shSearchResult == null) {
        break missingId;
      }

      id = R.id.srlSearchResult;
      SwipeRefreshLayout srlSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (srlSearchResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A null toolbar stops the method here, so the text views checked after it are never looked
      // up in that case.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBlogSearch;
      TextView tvBlogSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogSearch == null) {
        break missingId;
      }

      id = R.id.tvDescConfirmHorizontal;
      TextView tvDescConfirmHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvDescConfirmHorizontal == null) {
        break missingId;
      }

      id = R.id.tvGenreTitle;
      TextView tvGenreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreTitle == null) {
        break missingId;
      }

      id = R.id.tvPackageSearch;
      TextView tvPackageSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchSearch;
      TextView tvSearchSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSearch == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirmHorizontal;
      TextView tvTitleConfirmHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirmHorizontal == null) {
        break missingId;
      }

      // The 18 found views are passed positionally in field order; reordering the constructor
      // parameters would require the same change here.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, appbar,
          btnUnderstandSearch, clEmpty, edtSearch, ivImageConfirmHorizontal, rvBlogSearch, rvGenre,
          rvPackageSearch, rvSearchResult, shSearchResult, srlSearchResult, toolbar, tvBlogSearch,
          tvDescConfirmHorizontal, tvGenreTitle, tvPackageSearch, tvSearchSearch,
          tvTitleConfirmHorizontal);
    }
    // The local String shares the label's name, which Java allows. getResourceName yields a form
    // such as "com.bravazo.online:id/edtSearch".
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved resource name of the first missing view, e.g. one ending
    // in "id/edtSearch" when the search field is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
