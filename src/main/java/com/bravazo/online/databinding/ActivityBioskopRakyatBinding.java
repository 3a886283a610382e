/*
 * Binds the layout that holds an app bar with a toolbar and its title text, a tab strip and a view
 * pager into typed fields. The steps match the account-settings binding: inflate builds the view
 * tree and passes it to bind, which checks five views in order and either returns a full instance
 * or throws naming the first absent id.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravazo.online.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityBioskopRakyatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tlDetailVenue;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvToolbar;

  /**
   * A ViewPager from the androidx viewpager library, not ViewPager2; code that sets its adapter
   * must use that API.
   */
  @NonNull
  public final ViewPager vpDetailVenue;

  private ActivityBioskopRakyatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TabLayout tlDetailVenue,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvToolbar,
      @NonNull ViewPager vpDetailVenue) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tlDetailVenue = tlDetailVenue;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
    this.vpDetailVenue = vpDetailVenue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBioskopRakyatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBioskopRakyatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_bioskop_rakyat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBioskopRakyatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out
    // so its resource name can be reported below.
    int id;
    // Breaking out of this block leaves id holding the lookup that returned null, such as
    // R.id.toolbar when appbar and tlDetailVenue were found first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.tlDetailVenue;
      TabLayout tlDetailVenue = ViewBindings.findChildViewById(rootView, id);
      if (tlDetailVenue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      MaterialTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.vpDetailVenue;
      ViewPager vpDetailVenue = ViewBindings.findChildViewById(rootView, id);
      if (vpDetailVenue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityBioskopRakyatBinding((ConstraintLayout) rootView, appbar, tlDetailVenue,
          toolbar, tvToolbar, vpDetailVenue);
    }
    // Resolves the failing integer id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
