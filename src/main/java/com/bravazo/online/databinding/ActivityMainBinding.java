/*
 * Binds the main screen layout, whose root is a CoordinatorLayout, to typed references for its
 * bottom navigation view and frame container. inflate builds the layout and calls bind, which
 * finds both children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bnMain;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CoordinatorLayout maincontainer;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bnMain, @NonNull FrameLayout flContainer,
      @NonNull CoordinatorLayout maincontainer) {
    this.rootView = rootView;
    this.bnMain = bnMain;
    this.flContainer = flContainer;
    this.maincontainer = maincontainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bnMain;
      BottomNavigationView bnMain = ViewBindings.findChildViewById(rootView, id);
      if (bnMain == null) {
        break missingId;
      }

      // The id is fl_container while the field is flContainer.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup because the child search skips the root
      // itself; maincontainer and getRoot return the same object.
      CoordinatorLayout maincontainer = (CoordinatorLayout) rootView;

      return new ActivityMainBinding((CoordinatorLayout) rootView, bnMain, flContainer,
          maincontainer);
    }
    // Reached only after a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
