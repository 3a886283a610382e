/*
 * Holds typed references to the fragment_search layout: a ConstraintLayout root with sixteen
 * required children, namely four Buttons, an EditText, a HorizontalScrollView, two LinearLayouts,
 * four RecyclerViews, two ShimmerFrameLayouts and two TextViews. Callers either inflate the layout
 * through an inflate overload or wrap an existing tree with bind. Both paths end in bind, which
 * looks up each child by id and passes them all to the private constructor. Every field is final
 * and non-null, so a binding exists only when all sixteen views were found.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every public field below is a descendant that
   * bind found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnComedy;

  @NonNull
  public final Button btnDrama;

  @NonNull
  public final Button btnSemua;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final HorizontalScrollView layoutGenre;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final LinearLayout layoutTopBar;

  @NonNull
  public final RecyclerView recGenre;

  @NonNull
  public final RecyclerView recGenreList;

  @NonNull
  public final RecyclerView recPopuler;

  @NonNull
  public final RecyclerView recSearch;

  @NonNull
  public final ShimmerFrameLayout shSearch;

  @NonNull
  public final ShimmerFrameLayout shSearchResult;

  @NonNull
  public final TextView titleItem;

  @NonNull
  public final TextView titlePopuler;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor stores the references with no further checks.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnComedy, @NonNull Button btnDrama, @NonNull Button btnSemua,
      @NonNull EditText edtSearch, @NonNull HorizontalScrollView layoutGenre,
      @NonNull LinearLayout layoutHome, @NonNull LinearLayout layoutTopBar,
      @NonNull RecyclerView recGenre, @NonNull RecyclerView recGenreList,
      @NonNull RecyclerView recPopuler, @NonNull RecyclerView recSearch,
      @NonNull ShimmerFrameLayout shSearch, @NonNull ShimmerFrameLayout shSearchResult,
      @NonNull TextView titleItem, @NonNull TextView titlePopuler) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnComedy = btnComedy;
    this.btnDrama = btnDrama;
    this.btnSemua = btnSemua;
    this.edtSearch = edtSearch;
    this.layoutGenre = layoutGenre;
    this.layoutHome = layoutHome;
    this.layoutTopBar = layoutTopBar;
    this.recGenre = recGenre;
    this.recGenreList = recGenreList;
    this.recPopuler = recPopuler;
    this.recSearch = recSearch;
    this.shSearch = shSearch;
    this.shSearchResult = shSearchResult;
    this.titleItem = titleItem;
    this.titlePopuler = titlePopuler;
  }

  /**
   * Returns the ConstraintLayout that bind received, already narrowed from View by the cast in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. If attachToParent is true, parent must be non-null,
   * otherwise parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout root itself rather than parent, and
    // parent only supplies the root's layout parameters. If true were passed, inflate would return
    // parent and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards keeps root pointing at the inflated layout, which is what
      // bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing tree whose root must be a ConstraintLayout; any other root type fails with
   * ClassCastException at the constructor call. Required children are looked up in a fixed order,
   * and the first missing one causes a throw.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if btnAction and btnComedy are found but btnDrama is not, the message names
    // btnDrama and the later ids are never searched.
    missingId: {
      id = R.id.btnAction;
      // findChildViewById returns null rather than throwing when no descendant carries the id,
      // which is what each null check below relies on.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnComedy;
      Button btnComedy = ViewBindings.findChildViewById(rootView, id);
      if (btnComedy == null) {
        break missingId;
      }

      id = R.id.btnDrama;
      Button btnDrama = ViewBindings.findChildViewById(rootView, id);
      if (btnDrama == null) {
        break missingId;
      }

      id = R.id.btnSemua;
      Button btnSemua = ViewBindings.findChildViewById(rootView, id);
      if (btnSemua == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.layoutGenre;
      HorizontalScrollView layoutGenre = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenre == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      LinearLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      LinearLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.recGenre;
      RecyclerView recGenre = ViewBindings.findChildViewById(rootView, id);
      if (recGenre == null) {
        break missingId;
      }

      id = R.id.recGenreList;
      RecyclerView recGenreList = ViewBindings.findChildViewById(rootView, id);
      if (recGenreList == null) {
        break missingId;
      }

      id = R.id.recPopuler;
      RecyclerView recPopuler = ViewBindings.findChildViewById(rootView, id);
      if (recPopuler == null) {
        break missingId;
      }

      id = R.id.recSearch;
      RecyclerView recSearch = ViewBindings.findChildViewById(rootView, id);
      if (recSearch == null) {
        break missingId;
      }

      id = R.id.shSearch;
      ShimmerFrameLayout shSearch = ViewBindings.findChildViewById(rootView, id);
      if (shSearch == null) {
        break missingId;
      }

      id = R.id.shSearchResult;
      ShimmerFrameLayout shSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (shSearchResult == null) {
        break missingId;
      }

      id = R.id.titleItem;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.titlePopuler;
      TextView titlePopuler = ViewBindings.findChildViewById(rootView, id);
      if (titlePopuler == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, btnAction, btnComedy, btnDrama,
          btnSemua, edtSearch, layoutGenre, layoutHome, layoutTopBar, recGenre, recGenreList,
          recPopuler, recSearch, shSearch, shSearchResult, titleItem, titlePopuler);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the exception
    // text identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required id, not that an argument was
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
