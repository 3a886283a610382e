/*
 * Binds the film screen's layout, with its tab strip, title and paging container, to typed fields.
 * Both inflate overloads lead into bind, which looks up the three children in order and returns an
 * instance only when all of them are found. Unlike the RelativeLayout bindings, no child field
 * stands for the root, which is reached only through getRoot.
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
import androidx.viewpager.widget.ViewPager;

import com.bravazo.online.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFilmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleFilm;

  @NonNull
  public final ViewPager viewPagerFilm;

  private ActivityFilmBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView titleFilm, @NonNull ViewPager viewPagerFilm) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleFilm = titleFilm;
    this.viewPagerFilm = viewPagerFilm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is assigned before each lookup, so when one of the three views is missing, id holds
    // that view's ID at the break.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleFilm;
      TextView titleFilm = ViewBindings.findChildViewById(rootView, id);
      if (titleFilm == null) {
        break missingId;
      }

      id = R.id.viewPagerFilm;
      ViewPager viewPagerFilm = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFilm == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // root of the wrong type causes a ClassCastException.
      return new ActivityFilmBinding((ConstraintLayout) rootView, tabLayout, titleFilm,
          viewPagerFilm);
    }
    // Example: if tabLayout and titleFilm are present but viewPagerFilm is absent, the message
    // ends with the resource name for R.id.viewPagerFilm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
